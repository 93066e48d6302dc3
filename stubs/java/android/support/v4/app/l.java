// Stand-in for the support library's Fragment: ViewPager runs its lifecycle.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class l {
    Activity activity;
    View view;
    private Bundle arguments;

    public void c(Bundle savedInstanceState) {
    }

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void a(View view, Bundle savedInstanceState) {
    }

    public void O() {
    }

    public void m(Bundle arguments) {
        this.arguments = arguments;
    }

    public Bundle i() {
        return arguments;
    }

    public Activity d() {
        return activity;
    }

    public Context k() {
        return activity;
    }

    public String a(int resId) {
        return activity.getString(resId);
    }

    /** Creates the fragment and its view the first time, and resumes it each time it is shown. */
    public View show(Activity host, ViewGroup container) {
        if (view == null) {
            activity = host;
            c(null);
            view = a(LayoutInflater.from(host), container, null);
            a(view, null);
        }
        O();
        return view;
    }
}
