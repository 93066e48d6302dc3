// Stand-in for the support library's StaggeredGridLayoutManager: that many columns of the framework grid.
package android.support.v7.widget;

import android.view.ViewGroup;
import android.widget.AbsListView;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;

    public StaggeredGridLayoutManager(int spans, int orientation) {
        super(spans);
    }

    public static class LayoutParams extends AbsListView.LayoutParams {
        boolean fullSpan;

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public void setFullSpan(boolean fullSpan) {
            // This is stored only, so the item still fills one column here, unlike in the library.
            this.fullSpan = fullSpan;
        }
    }
}
