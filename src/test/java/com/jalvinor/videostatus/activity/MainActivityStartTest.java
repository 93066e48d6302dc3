/*
 * Robolectric tests of MainActivity's start-up: tabs built from the stub server's categories, the
 * offline dialog, and the permission request with code 123 together with its denial and grant
 * paths. Expected tab titles are read from the stub data file, so editing that file changes what
 * the first test expects. The last test clears AppUtils.endpointUrls, which is shared static
 * state, and then checks that a grant loads it again exactly once.
 */
package com.jalvinor.videostatus.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.jalvinor.videostatus.PermissionPrompt;
import com.jalvinor.videostatus.StartApp;
import com.jalvinor.videostatus.appcontroller.AppUtils;
import com.jalvinor.videostatus.fregment.CustomTabLayout;
import com.jalvinor.vidstatusstatusvideoslily.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * This helper is package-private, so other tests in this package can call it; it returns the
     * titles in tab order.
     */
    static List<String> tabTitles(MainActivity activity) {
        CustomTabLayout tabs = activity.findViewById(R.id.tabs);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(StartApp.text(tabs.getTabAt(i).getCustomView(), R.id.tabTextView));
        }
        return titles;
    }

    @Test
    public void startShowsTheServersCategoriesWithTheFirstTabSelected() throws Exception {
        MainActivity activity = StartApp.start(app).get();

        assertEquals("VidStatusLily", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        List<String> categories = new ArrayList<>();
        // Category lines are pipe-separated, and the third field, trimmed, is the tab title. The
        // pipe is escaped because split takes a regex.
        for (String line : Files.readAllLines(Paths.get("stubs/server/data.txt"))) {
            if (line.startsWith("category")) {
                categories.add(line.split("\\|")[2].trim());
            }
        }
        assertEquals(categories, tabTitles(activity));
        TextView first = ((CustomTabLayout) activity.findViewById(R.id.tabs)).getTabAt(0).getCustomView().findViewById(R.id.tabTextView);
        assertTrue(first.isSelected());
        // The selected tab must show white text on the tabshapeone background.
        assertEquals(Color.WHITE, first.getCurrentTextColor());
        assertEquals(R.drawable.tabshapeone, shadowOf(first.getBackground()).getCreatedFromResId());
        assertFalse(activity.progressDialog.isShowing());
        // The first row of the first category's list must be "First Love", which also depends on
        // the stub data.
        assertEquals("First Love", StartApp.text(StartApp.list(activity).getAdapter().getView(0, null, StartApp.list(activity)), R.id.tvName));
    }

    @Test
    public void offlineStartShowsTheDialogWhoseYesFinishes() {
        // A null active network makes the activity see no connection at start.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Opps!!", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Running the main looper's pending work applies the click's effects before isFinishing is
        // checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aDenialThatTheSystemNoLongerPromptsForClosesTheScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // No rationale flag is set, so the denial counts as one the system no longer prompts for:
        // the last request must stay the same object, and the activity finishes.
        PermissionPrompt.answer(activity, 123, MainActivity.permissions, PackageManager.PERMISSION_DENIED);
        assertSame(asked, shadowOf(activity).getLastRequestedPermission());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deniedPermissionAsksAgainAndAGrantStartsAsUsual() throws Exception {
        StartApp.ensureServer(app);
        // Clearing the list lets the test watch the app fill it after the grant.
        AppUtils.endpointUrls.clear();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(123, asked.requestCode);
        // Before any grant, no loading dialog is showing.
        assertFalse(activity.progressDialog.isShowing());

        for (String permission : MainActivity.permissions) {
            // A rationale of true marks each permission as one the user may be asked about again,
            // so a denial leads to a second request.
            shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }
        PermissionPrompt.answer(activity, 123, MainActivity.permissions, PackageManager.PERMISSION_DENIED);
        assertFalse(activity.progressDialog.isShowing());
        ShadowActivity.PermissionsRequest askedAgain = shadowOf(activity).getLastRequestedPermission();
        assertNotSame(asked, askedAgain);
        assertEquals(123, askedAgain.requestCode);

        // Granting in the shadow first makes permission checks agree with the GRANTED result
        // delivered next.
        shadowOf(app).grantPermissions(MainActivity.permissions);
        PermissionPrompt.answer(activity, 123, MainActivity.permissions, PackageManager.PERMISSION_GRANTED);
        // The grant starts loading, which the visible progress dialog shows.
        assertTrue(activity.progressDialog.isShowing());
        StartApp.waitFor(() -> AppUtils.endpointUrls.size() >= 5);
        // Advancing the main looper's clock by three seconds lets delayed posted work run before
        // the tabs are awaited.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        StartApp.waitFor(() -> tabTitles(activity).size() == 4);
        // Checking for exactly five after the earlier wait for at least five confirms that no
        // extra URLs were appended during the wait.
        assertEquals(5, AppUtils.endpointUrls.size());
        assertFalse(activity.progressDialog.isShowing());
    }
}
