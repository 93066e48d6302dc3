// Stand-in for the support library's FragmentStatePagerAdapter: one fragment a page, kept once made.
package android.support.v4.app;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class C {
    private final r manager;
    private final SparseArray<l> pages = new SparseArray<>();

    public C(r manager) {
        this.manager = manager;
    }

    public abstract int a();

    public abstract l c(int position);

    public View show(int position, ViewGroup container) {
        l page = pages.get(position);
        if (page == null) {
            page = c(position);
            pages.put(position, page);
        }
        return page.show(manager.activity, container);
    }
}
