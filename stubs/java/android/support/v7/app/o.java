// Stand-in for the support library's AppCompatActivity: an Activity whose toolbar is the framework action bar.
package android.support.v7.app;

import android.app.Activity;
import android.support.v4.app.r;
import android.widget.Toolbar;

public class o extends Activity {
    private r fragments;

    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public a n() {
        return new a(getActionBar());
    }

    public r i() {
        if (fragments == null) {
            fragments = new r(this);
        }
        return fragments;
    }
}
