// Stand-in for the support library's LinearSmoothScroller.
package android.support.v7.widget;

import android.content.Context;

public class LinearSmoothScroller {
    /**
     * getVerticalSnapPreference always returns 0 here, while the library derives it from the
     * scroll direction.
     */
    public LinearSmoothScroller(Context context) {
    }

    protected int getVerticalSnapPreference() {
        return 0;
    }
}
