// Stand-in for the support library's FragmentStatePagerAdapter: one fragment a page, kept once made.
package android.support.v4.app;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class FragmentStatePagerAdapter {
    private final FragmentManager manager;
    private final SparseArray<Fragment> pages = new SparseArray<>();

    public FragmentStatePagerAdapter(FragmentManager manager) {
        this.manager = manager;
    }

    public abstract int getCount();

    public abstract Fragment getItem(int position);

    public View show(int position, ViewGroup container) {
        Fragment page = pages.get(position);
        if (page == null) {
            page = getItem(position);
            // Every page stays cached here, while the library destroys off-screen fragments and
            // keeps only their saved state.
            pages.put(position, page);
        }
        return page.show(manager.activity, container);
    }
}
