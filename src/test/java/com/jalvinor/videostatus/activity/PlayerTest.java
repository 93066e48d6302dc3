/*
 * Drives the video player screen under Robolectric, starting from the home list that
 * StartApp.start fills. The tests check the ad step before a tap opens the player, the play and
 * pause toggle, sharing a saved copy through a chooser, and the number formats of the player and
 * AppUtils. Most tests reach the player through openPlayer. It clicks a row's thumbnail, catches
 * the Intent the home activity started, and builds songPlayActivity from that Intent, so the
 * extras match a real launch. Server counts are read before an action, and the test then waits for
 * exactly one more.
 */
package com.jalvinor.videostatus.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalvinor.videostatus.ServerCounts;
import com.jalvinor.videostatus.StartApp;
import com.jalvinor.videostatus.appcontroller.AppUtils;
import com.jalvinor.vidstatusstatusvideoslily.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The app's save folder. Sharing refuses a video that has no copy here, and the expected
     * content URIs end in this folder's name.
     */
    private final File folder = new File(Environment.getExternalStorageDirectory(), "VidStatusLily");

    /** Starts the app, taps the thumbnail of the row and opens the player that the tap starts. */
    private songPlayActivity openPlayer(int row) throws Exception {
        MainActivity home = StartApp.start(app).get();
        RecyclerView list = StartApp.list(home);
        list.getChildAt(row).findViewById(R.id.ivThumbail).performClick();
        Intent[] started = new Intent[1];
        // The ad step can delay the start, so the Intent may not exist right after the click. The
        // looper is polled until the home activity records one. The one-element array lets the
        // lambda hand the Intent out, since a lambda cannot assign a local variable.
        StartApp.waitFor(() -> (started[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertEquals(songPlayActivity.class.getName(), started[0].getComponent().getClassName());
        // Building from the captured Intent gives the player the extras the list put in it, rather
        // than an empty launch.
        return Robolectric.buildActivity(songPlayActivity.class, started[0]).setup().get();
    }

    private File saved(String name) throws Exception {
        // The folder may not exist yet in fresh test storage, so it is created first.
        folder.mkdirs();
        File video = new File(folder, name + ".mp4");
        // The source path is relative, so this needs the project root as the working directory.
        // Files.copy without options throws if the target exists, so each title can be saved only
        // once per test.
        Files.copy(new File("stubs/server/media/clip.mp4").toPath(), video.toPath());
        return video;
    }

    private static void installApp(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // Only a package name is registered, which is enough for the app's installed check to
        // pass; nothing from that package ever runs.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void theFirstTapGoesThroughTheAdThenThePlayerShowsTheVideoAndCountsAView() throws Exception {
        // Read before the tap, so the later wait checks for one more view whatever earlier tests
        // left on the server.
        int views = ServerCounts.count("1", "First Love", "main_view");
        MainActivity home = StartApp.start(app).get();
        StartApp.list(home).getChildAt(0).findViewById(R.id.imgView).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertEquals("Loading Ads...", ((TextView) loading.findViewById(R.id.tvWait)).getText().toString());
        // Nothing starts while the loading dialog shows. The player comes only once the ad step
        // ends, and the dialog is gone by then.
        assertNull(shadowOf(home).getNextStartedActivity());
        Intent[] started = new Intent[1];
        StartApp.waitFor(() -> (started[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertFalse(loading.isShowing());
        // The player is told row 0, and the title and counter checked below are row 0's.
        assertEquals(0, started[0].getIntExtra("position", -1));

        songPlayActivity player = Robolectric.buildActivity(songPlayActivity.class, started[0]).setup().get();
        assertEquals("First Love", ((TextView) player.findViewById(R.id.tvName)).getText().toString());
        // The counter goes through AppUtils.formatCount: the M suffix with two decimals matches
        // formatCount(1234567) in the last test.
        assertEquals("1.23 M", ((TextView) player.findViewById(R.id.tv_counter)).getText().toString());
        // The VideoView is pointed at the server's media URL, not at a saved file.
        assertEquals("http://127.0.0.1:8642/media/clip.mp4", ((ShadowVideoView) Shadow.extract(player.videoView)).getVideoURIString());
        // The server count rises some time after the player opens, so the test polls for the new
        // value rather than checking it once.
        ServerCounts.waitForCount("1", "First Love", "main_view", views + 1);
        player.findViewById(R.id.ivBack).performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void tappingTheVideoOrTheThumbnailTogglesPlayback() throws Exception {
        songPlayActivity player = openPlayer(1);
        // Each tap on the video flips playback. The thumbnail overlay hides while playing and
        // returns when paused, and tapping the overlay resumes too.
        player.videoView.performClick();
        assertTrue(player.videoView.isPlaying());
        assertEquals(View.GONE, player.thumbView.getVisibility());
        player.videoView.performClick();
        assertFalse(player.videoView.isPlaying());
        assertEquals(View.VISIBLE, player.thumbView.getVisibility());
        player.thumbView.performClick();
        assertTrue(player.videoView.isPlaying());
        assertEquals(View.GONE, player.thumbView.getVisibility());
    }

    @Test
    public void sharingToAnAppNeedsTheFileAndTheAppAndCountsTheShare() throws Exception {
        songPlayActivity player = openPlayer(2);
        // The file check comes first: with no saved copy the share stops at this toast, before any
        // check for the app.
        player.findViewById(R.id.ivWhatsapp).performClick();
        assertEquals("Please Download This Video", ShadowToast.getTextOfLatestToast());

        File video = saved("Sunset Promise");
        player.findViewById(R.id.ivWhatsapp).performClick();
        assertEquals("Please Install Whatsapp", ShadowToast.getTextOfLatestToast());
        // Neither refusal starts an activity.
        assertNull(shadowOf(player).getNextStartedActivity());

        int shares = ServerCounts.count("1", "Sunset Promise", "main_share");
        installApp("com.whatsapp");
        player.findViewById(R.id.ivWhatsapp).performClick();
        // The share goes through a chooser, whose EXTRA_INTENT holds the real share intent, pinned
        // to the installed package.
        Intent chooser = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals("video/mp4", share.getType());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a content URI under the app's provider authority, with the space in the
        // title percent-encoded, not a file URI.
        assertEquals("content://com.jalvinor.vidstatusstatusvideoslily.provider/external_files/VidStatusLily/Sunset%20Promise.mp4", stream.toString());
        // Reading the URI back through the content resolver proves the provider maps it to the
        // saved file: its bytes must equal the copy made by saved.
        try (InputStream in = app.getContentResolver().openInputStream(stream)) {
            assertArrayEquals(Files.readAllBytes(video.toPath()), in.readAllBytes());
        }
        ServerCounts.waitForCount("1", "Sunset Promise", "main_share", shares + 1);
    }

    @Test
    public void moreSharesTheSavedVideoWithTheAppLinkToAnyApp() throws Exception {
        songPlayActivity player = openPlayer(1);
        player.findViewById(R.id.ivMore).performClick();
        // Like the targeted share, this refuses with the same toast while the video is not saved.
        assertEquals("Please Download This Video", ShadowToast.getTextOfLatestToast());

        saved("Rainy Day Together");
        int shares = ServerCounts.count("1", "Rainy Day Together", "main_share");
        player.findViewById(R.id.ivMore).performClick();
        Intent share = shadowOf(player).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertNull(share.getPackage());
        assertEquals("video/*", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("VidStatusLily Created By : "));
        assertEquals("content", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        ServerCounts.waitForCount("1", "Rainy Day Together", "main_share", shares + 1);
    }

    @Test
    public void theCounterOffersTheAdOnTheFirstTapAndThenEveryFourth() throws Exception {
        MainActivity home = StartApp.start(app).get();
        View thumbnail = StartApp.list(home).getChildAt(0).findViewById(R.id.ivThumbail);
        StringBuilder taps = new StringBuilder();
        // getNextStartedActivity hands out each Intent once and is read right after each click,
        // without waiting. A tap that opens the player at once gives P, and one routed to the ad
        // gives A. So tap 1 and tap 5 are ads: APPPAP.
        for (int i = 0; i < 6; i++) {
            thumbnail.performClick();
            taps.append(shadowOf(home).getNextStartedActivity() == null ? 'A' : 'P');
        }
        assertEquals("APPPAP", taps.toString());
    }

    @Test
    public void sizesAndCountsAreFormattedOnTheirEdges() {
        // Built but not set up, so no layout or start-up work runs; only the formatting methods
        // are called.
        songPlayActivity player = Robolectric.buildActivity(songPlayActivity.class).get();
        // Zero gives a bare 0 with no unit. Below 1024 the byte count is grouped with a comma
        // (1,023 B). At 1024 the unit steps up to KB. 1536/1024 = 1.5 keeps one decimal, while an
        // exact 1 drops its decimals.
        assertEquals("0", player.formatFileSize(0));
        assertEquals("1,023 B", player.formatFileSize(1023));
        assertEquals("1 KB", player.formatFileSize(1024));
        assertEquals("1.5 KB", player.formatFileSize(1536));
        assertEquals("1 MB", player.formatFileSize(1024 * 1024));
        // Below 1000 a trailing space stands where the unit would go. 1234567 keeps two decimals
        // as 1.23 M, and the float 1e9 gives 1 B.
        assertEquals("999 ", AppUtils.formatCount(999));
        assertEquals("1 K", AppUtils.formatCount(1000));
        assertEquals("1.23 M", AppUtils.formatCount(1234567));
        assertEquals("1 B", AppUtils.formatCount(1e9f));
    }
}
