/*
 * Test helper that delivers a permission result to an activity by dispatching the activity result
 * Android uses for requestPermissions, giving every permission the same result code.
 */
package com.jalvinor.videostatus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

/** Answers an activity's permission request the way the system's prompt does. */
public class PermissionPrompt {
    public static void answer(Activity activity, int requestCode, String[] permissions, int result) {
        // There is one result per permission, all equal; for example, two permissions denied give
        // {-1, -1}.
        int[] results = new int[permissions.length];
        java.util.Arrays.fill(results, result);
        Intent data = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", permissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        // The "@android:requestPermissions:" who-string routes the result to
        // onRequestPermissionsResult rather than to onActivityResult.
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", requestCode, Activity.RESULT_OK, data);
    }
}
