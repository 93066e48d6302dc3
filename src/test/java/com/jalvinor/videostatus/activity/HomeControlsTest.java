/*
 * Robolectric tests of MainActivity's home controls: the drawer rows, the bottom buttons, the
 * interstitial shown before My Creations, and the back-press dialog that either rates the app or
 * exits. Each test starts from an activity built by StartApp.start. Taps that end the process run
 * under a temporary SecurityManager whose checkExit throws, which turns System.exit into an
 * exception the test catches; the previous manager is restored afterwards. Started activities are
 * taken from the shadow's queue one at a time, so each check consumes the intent that the last tap
 * produced.
 */
package com.jalvinor.videostatus.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import com.jalvinor.videostatus.StartApp;
import com.jalvinor.videostatus.mycreations.MyCreationActivity;
import com.jalvinor.vidstatusstatusvideoslily.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class HomeControlsTest {
    private static final String STORE = "play.google.com/store/apps/details?id=com.jalvinor.vidstatusstatusvideoslily";
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity activity;

    /**
     * A distinct subclass, so that only the exit thrown from checkExit is caught and not other
     * SecurityExceptions.
     */
    private static class ProcessEnded extends SecurityException {
    }

    @Before
    public void start() throws Exception {
        activity = StartApp.start(app).get();
    }

    /** Runs the tap, which must end the process; System.exit is caught and the test goes on. */
    private static void tapEndingTheProcess(View button) {
        // The previous manager is saved so that finally can put it back even when the click fails
        // the test.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Allowing every permission check keeps setSecurityManager and all other calls
            // working; only exit is blocked.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new ProcessEnded();
            }
        });
        try {
            button.performClick();
            // Reaching this line means the click returned normally without calling System.exit;
            // fail's AssertionError is not a ProcessEnded, so it propagates.
            fail("the process did not end");
        } catch (ProcessEnded expected) {
            // System.exit was called
        } finally {
            System.setSecurityManager(previous);
        }
    }

    private LinearLayout openDrawer() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The toggle is found among the toolbar's children by its content description "Open
        // drawer".
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if ("Open drawer".contentEquals(String.valueOf(toolbar.getChildAt(i).getContentDescription()))) {
                toolbar.getChildAt(i).performClick();
            }
        }
        return activity.leftDrawer;
    }

    private void tapDrawerRow(String name) {
        LinearLayout drawer = openDrawer();
        assertEquals(View.VISIBLE, drawer.getVisibility());
        // Four rows are expected, matching the four names the drawer test taps.
        assertEquals(4, drawer.getChildCount());
        for (int i = 0; i < drawer.getChildCount(); i++) {
            View row = drawer.getChildAt(i);
            if (StartApp.text(row, R.id.tvDrawerName).equals(name)) {
                row.performClick();
                // A tap both hides the drawer and removes its rows, so the next openDrawer is
                // expected to add them again.
                assertEquals(View.GONE, drawer.getVisibility());
                assertEquals(0, drawer.getChildCount());
                return;
            }
        }
        fail("no row " + name);
    }

    private Intent started() {
        // getNextStartedActivity removes the intent it returns, and returns null when nothing has
        // been started since the last call.
        return shadowOf(activity).getNextStartedActivity();
    }

    private Dialog backDialog() {
        // Back press opens the dialog. The checks require the native ad to be loaded already:
        // exactly one view sits in the placeholder, and the loading label is gone.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(1, ((FrameLayout) dialog.findViewById(R.id.fl_adplaceholder)).getChildCount());
        assertEquals(View.GONE, dialog.findViewById(R.id.tvLoadingAds).getVisibility());
        return dialog;
    }

    private static void touch(View star) {
        // Only an ACTION_DOWN at (0, 0) is sent; the tests expect the star to react to this down
        // event alone.
        star.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    }

    @Test
    public void drawerRowsDoTheirActionsAndCloseIt() {
        tapDrawerRow("Close");
        // Close starts no activity.
        assertNull(started());
        tapDrawerRow("Rate us");
        assertEquals(Uri.parse("market://details?id=com.jalvinor.vidstatusstatusvideoslily"), started().getData());
        tapDrawerRow("Share App");
        // Share is wrapped in a chooser, so the real intent is the chooser's EXTRA_INTENT.
        Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Download App : http://" + STORE, share.getStringExtra(Intent.EXTRA_TEXT));
        tapDrawerRow("Privacy");
        assertEquals(Uri.parse("https://policy.example/home"), started().getData());

        // A click on the drawer container itself, not on a row, is expected to show a "Home" toast
        // and hide the drawer.
        LinearLayout drawer = openDrawer();
        drawer.performClick();
        assertEquals("Home", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, drawer.getVisibility());
    }

    @Test
    public void rateUsOpensTheWebListingWhenNoAppTakesTheMarketLink() {
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + STORE));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        // With checkActivities on, Robolectric starts only intents that something resolves. Only
        // the web URL has a resolver, so the market link fails and the web listing must open.
        shadowOf(app).checkActivities(true);
        activity.findViewById(R.id.lyRateus).performClick();
        assertEquals(web.getData(), started().getData());
    }

    @Test
    public void bottomButtonsRateShareAndAskForFeedback() {
        activity.findViewById(R.id.lyRateus).performClick();
        assertEquals(Uri.parse("market://details?id=com.jalvinor.vidstatusstatusvideoslily"), started().getData());
        activity.findViewById(R.id.lyShare).performClick();
        assertEquals(Intent.ACTION_SEND, ((Intent) started().getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        activity.findViewById(R.id.lyfeedback).performClick();
        Intent mail = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("VidStatusLily Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void myCreationsOpensAfterTheAdOrAtOnceWithoutOne() {
        // With a loaded ad, the tap still yields the My Creations intent, and isLoaded is still
        // true afterwards.
        assertTrue(activity.interstitialAd.isLoaded());
        activity.findViewById(R.id.lyMyCreations).performClick();
        assertEquals(MyCreationActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(activity.interstitialAd.isLoaded());

        // A new InterstitialAd that was never loaded gives the no-ad case, in which the tap must
        // open My Creations directly.
        activity.interstitialAd = new com.google.android.gms.ads.InterstitialAd(activity);
        activity.findViewById(R.id.lyMyCreations).performClick();
        assertEquals(MyCreationActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void rateDialogFillsStarsAndNeedsOneToSubmit() {
        Dialog dialog = backDialog();
        // Touching star 3 fills stars 1 to 3 and leaves 4 and 5 empty: the test i < 3 selects
        // star_fill for indices 0, 1 and 2.
        touch(dialog.findViewById(R.id.ivStar3));
        int[] stars = {R.id.ivStar1, R.id.ivStar2, R.id.ivStar3, R.id.ivStar4, R.id.ivStar5};
        for (int i = 0; i < 5; i++) {
            ImageView star = dialog.findViewById(stars[i]);
            assertEquals(i < 3 ? R.drawable.star_fill : R.drawable.star_empty, shadowOf(star.getDrawable()).getCreatedFromResId());
        }

        // This is a second dialog with no star touched: submit must only show a toast and keep the
        // dialog, so pref_key_rate stays false.
        dialog = backDialog();
        dialog.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please Select Your Review Star", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertFalse(activity.prefs.getBoolean("pref_key_rate", false));
        // Later ends the process even though no rating was given.
        tapEndingTheProcess(dialog.findViewById(R.id.btnLater));
    }

    @Test
    public void fourOrMoreStarsOpenTheStoreAndFewerThankThenTheProcessEnds() {
        int[] stars = {R.id.ivStar1, R.id.ivStar2, R.id.ivStar3, R.id.ivStar4, R.id.ivStar5};
        for (int i = 0; i < 5; i++) {
            // The flag is cleared on each pass so that back press shows the rating dialog again
            // and not the exit dialog.
            activity.prefs.putBoolean("pref_key_rate", false);
            ShadowToast.reset();
            Dialog dialog = backDialog();
            touch(dialog.findViewById(stars[i]));
            // Submit stores pref_key_rate and then exits; the store intent, if any, has already
            // been started before the exit.
            tapEndingTheProcess(dialog.findViewById(R.id.btnSubmit));
            assertTrue(activity.prefs.getBoolean("pref_key_rate", false));
            Intent store = started();
            // Index 3 is the fourth star: four or five stars open the https listing, while one to
            // three stars only show a thank-you toast.
            if (i >= 3) {
                assertEquals(Uri.parse("https://" + STORE), store.getData());
            } else {
                assertNull(store);
                assertEquals("Thank You!", ShadowToast.getTextOfLatestToast());
            }
        }
    }

    @Test
    public void afterARatingBackShowsTheExitDialog() {
        // With a rating stored, the back dialog has no stars and a labelled submit button; Later
        // only dismisses it, while submit on a new dialog ends the process.
        activity.prefs.putBoolean("pref_key_rate", true);
        Dialog dialog = backDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.btnSubmit)).getText().length() > 0);
        assertNull(dialog.findViewById(R.id.ivStar1));
        dialog.findViewById(R.id.btnLater).performClick();
        assertFalse(dialog.isShowing());
        tapEndingTheProcess(backDialog().findViewById(R.id.btnSubmit));
    }
}
