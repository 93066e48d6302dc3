// Stand-in for an image loader under another short name; the work is in nD and uD.
package unnamed;

import android.app.Activity;

public class We {
    public static nD a(Activity activity) {
        return nD.a(activity);
    }
}
