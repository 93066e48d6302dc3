// Stand-in for the support library's FragmentManager: it holds the activity that hosts the fragments.
package android.support.v4.app;

import android.app.Activity;

public class FragmentManager {
    final Activity activity;

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }
}
