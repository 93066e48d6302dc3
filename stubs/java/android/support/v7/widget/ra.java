// Stand-in for the support library's LinearSmoothScroller: i() is its vertical snap preference.
package android.support.v7.widget;

import android.content.Context;

public class ra {
    public ra(Context context) {
    }

    protected int i() {
        return 0;
    }
}
