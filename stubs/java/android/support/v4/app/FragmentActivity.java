// Stand-in for the support library's FragmentActivity, which Glide's overloads name.
package android.support.v4.app;

import android.app.Activity;

/**
 * Unlike the library, this class has no getSupportFragmentManager.
 */
public class FragmentActivity extends Activity {
}
