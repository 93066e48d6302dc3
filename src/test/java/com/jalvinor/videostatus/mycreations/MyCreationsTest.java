/*
 * Tests the saved-videos screen: the two-column grid built from a scan of the VidStatusLily
 * folder, the empty image, and the storage permission request and its repeat. It also tests the
 * player a cell opens, with its share buttons. The scan fills VideoStore's static videoNames and
 * videoPaths, which stay shared between tests, so tests that count on an empty start clear them
 * first. Files are created empty, since only their names are listed and the player test checks
 * only the URI given to the VideoView.
 */
package com.jalvinor.videostatus.mycreations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.jalvinor.videostatus.PermissionPrompt;
import com.jalvinor.videostatus.StartApp;
import com.jalvinor.vidstatusstatusvideoslily.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class MyCreationsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final File folder = new File(Environment.getExternalStorageDirectory(), "VidStatusLily");

    private void save(String... names) throws Exception {
        folder.mkdirs();
        for (String name : names) {
            new File(folder, name).createNewFile();
        }
    }

    private MyCreationActivity openGranted() {
        // Granting read access before building makes the screen scan at once instead of asking.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(MyCreationActivity.class).setup().get();
    }

    private playvideo openPlayer(MyCreationActivity grid, int position) throws Exception {
        RecyclerView cells = grid.findViewById(R.id.grid_CreationImages);
        // Cells appear only after layout, so the wait makes sure the cell at the position exists
        // before its frame is clicked.
        StartApp.waitFor(() -> cells.getChildCount() > position);
        cells.getChildAt(position).findViewById(R.id.framelayout).performClick();
        Intent started = shadowOf(grid).getNextStartedActivity();
        // The cell passes its position; the player's file below is the one saved at that position.
        assertEquals(position, started.getIntExtra("position", -1));
        return Robolectric.buildActivity(playvideo.class, started).setup().get();
    }

    @Test
    public void theGridListsTheSavedVideosInTwoSpacedColumnsWithTheAd() throws Exception {
        // notes.txt must be left out, as only .mp4 names enter the list.
        save("Sunset Promise.mp4", "First Love.mp4", "notes.txt");
        MyCreationActivity activity = openGranted();
        RecyclerView cells = activity.findViewById(R.id.grid_CreationImages);
        assertEquals(View.VISIBLE, cells.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.novideoimg).getVisibility());
        assertEquals(2, cells.getNumColumns());
        // Compared as sets, because the order of the folder listing is not fixed.
        assertEquals(new HashSet<>(Arrays.asList("Sunset Promise.mp4", "First Love.mp4")), new HashSet<>(VideoStore.videoNames));
        View left = cells.getAdapter().getView(0, null, cells);
        View right = cells.getAdapter().getView(1, null, cells);
        assertEquals(VideoStore.videoNames.get(1), StartApp.text(right, R.id.tvName));
        // Padding is 6 on the outer edges and 3 on each column's inner edge. The gap between the
        // columns is 3 + 3 = 6, matching the borders.
        assertEquals(new Rect(6, 6, 3, 6), new Rect(left.getPaddingLeft(), left.getPaddingTop(), left.getPaddingRight(), left.getPaddingBottom()));
        assertEquals(new Rect(3, 6, 6, 6), new Rect(right.getPaddingLeft(), right.getPaddingTop(), right.getPaddingRight(), right.getPaddingBottom()));
        // Once the ad is in, the placeholder holds one view and the loading text is hidden.
        assertEquals(1, ((FrameLayout) activity.findViewById(R.id.fl_adplaceholder)).getChildCount());
        assertEquals(View.GONE, activity.findViewById(R.id.tvLoadingAds).getVisibility());

        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withNoVideoTheEmptyImageShows() {
        MyCreationActivity activity = openGranted();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.novideoimg).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.grid_CreationImages).getVisibility());
    }

    @Test
    public void withoutPermissionItAsksAgainUntilGrantedThenScans() throws Exception {
        save("Last Dance.mp4");
        // Cleared so that the empty checks below are not fooled by an earlier test's scan.
        VideoStore.videoPaths.clear();
        VideoStore.videoNames.clear();
        MyCreationActivity activity = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        // Without the grant, the screen asks at creation with request code 5 and scans nothing.
        assertEquals(5, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertTrue(VideoStore.videoPaths.isEmpty());

        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // With the rationale flag set, a denial makes the screen ask again: the request is a new
        // object with the same code.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        PermissionPrompt.answer(activity, 5, asked.requestedPermissions, PackageManager.PERMISSION_DENIED);
        assertNotSame(asked, shadowOf(activity).getLastRequestedPermission());
        assertEquals(5, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertTrue(VideoStore.videoPaths.isEmpty());

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Once the grant is in place, the answer triggers the scan, and the grid replaces the
        // empty image.
        PermissionPrompt.answer(activity, 5, asked.requestedPermissions, PackageManager.PERMISSION_GRANTED);
        assertEquals(Arrays.asList("Last Dance.mp4"), VideoStore.videoNames);
        RecyclerView grid = activity.findViewById(R.id.grid_CreationImages);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.novideoimg).getVisibility());
        StartApp.waitFor(() -> grid.getChildCount() == 1);
    }

    @Test
    public void aDenialThatTheSystemNoLongerPromptsForIsNotAskedAgain() {
        MyCreationActivity activity = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // The rationale flag stays false, as after a denial the system no longer prompts for. So
        // the screen does not ask again, and the last request is still the first one.
        PermissionPrompt.answer(activity, 5, asked.requestedPermissions, PackageManager.PERMISSION_DENIED);
        assertSame(asked, shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void tappingACellPlaysThatVideoOnceTheOverlayIsTapped() throws Exception {
        save("Two Hearts.mp4");
        playvideo player = openPlayer(openGranted(), 0);
        // The player gets a file URI for the saved copy.
        assertEquals(Uri.fromFile(new File(folder, "Two Hearts.mp4")).toString(),
                ((ShadowVideoView) Shadow.extract(player.player)).getVideoURIString());
        // Playback does not start on its own; tapping the overlay starts it and hides the overlay.
        assertTrue(!player.player.isPlaying());
        player.overlay.performClick();
        assertTrue(player.player.isPlaying());
        assertEquals(View.GONE, player.overlay.getVisibility());
    }

    @Test
    public void sharingACreationGoesToTheInstalledAppOnly() throws Exception {
        save("Only You.mp4");
        playvideo player = openPlayer(openGranted(), 0);
        player.findViewById(R.id.ivFacebook).performClick();
        // With the target app not installed, the button only shows a toast.
        assertEquals("Please Install Facebook", ShadowToast.getTextOfLatestToast());

        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // Installing just this package makes its share button go through.
        shadowOf(app.getPackageManager()).installPackage(whatsapp);
        player.findViewById(R.id.ivWhatsapp).performClick();
        Intent share = shadowOf(player).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals("video/mp4", share.getType());
        // The same provider URI form as on the main player, with the space percent-encoded.
        assertEquals("content://com.jalvinor.vidstatusstatusvideoslily.provider/external_files/VidStatusLily/Only%20You.mp4",
                share.getParcelableExtra(Intent.EXTRA_STREAM).toString());
    }

    @Test
    public void theScanListsOnlyMp4NamesAndNothingForAMissingFolder() throws Exception {
        // Only the lower-case .mp4 ending counts, so b.MP4 is left out along with the audio and
        // image files.
        save("a.mp4", "b.MP4", "c.mp3", "d.png");
        VideoStore.videoPaths.clear();
        VideoStore.videoNames.clear();
        // A folder that does not exist adds nothing and does not throw.
        VideoStore.scanVideos(new File(folder, "missing"));
        assertTrue(VideoStore.videoPaths.isEmpty());
        VideoStore.scanVideos(folder);
        assertEquals(Arrays.asList("a.mp4"), VideoStore.videoNames);
        // Names and paths are kept in step: the file name goes in one list, its full path in the
        // other.
        assertEquals(Arrays.asList(new File(folder, "a.mp4").getPath()), VideoStore.videoPaths);
    }
}
