// Stand-in for the support library's GridLayoutManager: that many columns of the framework grid.
package android.support.v7.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager(Context context, int spans) {
        super(spans);
    }
}
