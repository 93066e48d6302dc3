// Stand-in for the support library's LinearLayoutManager: one column of the framework list.
package android.support.v7.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    LinearLayoutManager(int spans) {
        super(spans);
    }

    /** The last visible adapter position. */
    public int findLastVisibleItemPosition() {
        return list.getLastVisiblePosition();
    }
}
