// Stand-in for the support library's Fragment: ViewPager runs its lifecycle.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    Activity activity;
    View view;
    private Bundle arguments;

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    public Bundle getArguments() {
        return arguments;
    }

    public Activity getActivity() {
        return activity;
    }

    public Context getContext() {
        return activity;
    }

    public String getString(int resId) {
        return activity.getString(resId);
    }

    /** Creates the fragment and its view the first time, and resumes it each time it is shown. */
    public View show(Activity host, ViewGroup container) {
        if (view == null) {
            activity = host;
            onCreate(null);
            view = onCreateView(LayoutInflater.from(host), container, null);
            onViewCreated(view, null);
        }
        // onResume runs on every show with no onPause in between, while the library pauses a
        // fragment before resuming it again.
        onResume();
        return view;
    }
}
