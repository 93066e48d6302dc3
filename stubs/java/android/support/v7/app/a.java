// Stand-in for the support library's ActionBar, handing on to the framework ActionBar.
package android.support.v7.app;

import android.app.ActionBar;

public class a {
    private final ActionBar bar;

    a(ActionBar bar) {
        this.bar = bar;
    }

    public void d(boolean showTitle) {
        bar.setDisplayShowTitleEnabled(showTitle);
    }

    public void e(boolean enabled) {
        bar.setHomeButtonEnabled(enabled);
    }
}
