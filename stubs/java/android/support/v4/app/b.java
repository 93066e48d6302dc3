// Stand-in for the support library's ActivityCompat.
package android.support.v4.app;

import android.app.Activity;

public class b {
    public static void a(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
