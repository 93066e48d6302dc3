/*
 * Checks the home screen's category pages under Robolectric against the stub server. The tests
 * cover tab switching and styling, what a video row shows, the ad row at every fifth position,
 * loading more pages when the list is scrolled to its end, an offline start, and downloads into
 * the VidStatusLily folder. Most tests begin from StartApp.start, which leaves the first tab's
 * first page loaded. They then poll with StartApp.waitFor, because replies, image loads and
 * downloads reach the main looper later. Server counts are read before an action, so each check is
 * for exactly one more.
 */
package com.jalvinor.videostatus.fregment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jalvinor.videostatus.ServerCounts;
import com.jalvinor.videostatus.StartApp;
import com.jalvinor.videostatus.activity.MainActivity;
import com.jalvinor.videostatus.appcontroller.AppUtils;
import com.jalvinor.vidstatusstatusvideoslily.R;
import com.squareup.picasso.Picasso;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class CategoryPagesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final File folder = new File(Environment.getExternalStorageDirectory(), "VidStatusLily");

    /** The row at the position as it is on screen. */
    private static View shown(RecyclerView list, int position) {
        // Children are only the rows laid out on screen, so a position becomes a child index by
        // subtracting the first visible position. A row off screen gives null, which the download
        // tests wait out.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    private static String name(RecyclerView list, int position) {
        // Builds the row anew with no recycled view, so it works for positions that are not on
        // screen.
        return StartApp.text(list.getAdapter().getView(position, null, list), R.id.tvName);
    }

    private static void scrollToEnd(RecyclerView list) throws Exception {
        // Reaching the last row is what asks for the next page. The wait ends once that row is
        // laid out.
        int last = list.getCount() - 1;
        list.setSelection(last);
        StartApp.waitFor(() -> list.getLastVisiblePosition() >= last);
    }

    @Test
    public void tappingATabShowsItsCategoryAndStylesTheTabs() throws Exception {
        MainActivity activity = StartApp.start(app).get();
        // The click below goes to the parent of the tab's custom view, as a user's tap on the tab
        // would.
        CustomTabLayout tabs = activity.findViewById(R.id.tabs);
        ((View) tabs.getTabAt(1).getCustomView().getParent()).performClick();
        // The second tab's list starts empty and fills once its page arrives.
        StartApp.waitFor(() -> StartApp.list(activity).getCount() > 0);

        assertEquals("Broken Dreams", name(StartApp.list(activity), 0));
        TextView sad = tabs.getTabAt(1).getCustomView().findViewById(R.id.tabTextView);
        TextView love = tabs.getTabAt(0).getCustomView().findViewById(R.id.tabTextView);
        // The selected tab gets the tabshapeone background and white text; the others get the
        // unselected shape and black text. Only resource ids and colours are compared.
        assertEquals(R.drawable.tabshapeone, shadowOf(sad.getBackground()).getCreatedFromResId());
        assertEquals(Color.WHITE, sad.getCurrentTextColor());
        assertEquals(R.drawable.tabshapunselected, shadowOf(love.getBackground()).getCreatedFromResId());
        assertEquals(Color.BLACK, love.getCurrentTextColor());
    }

    @Test
    public void rowsShowTheVideoCountsAndThumbnailAndSavedVideosShowTheViewButton() throws Exception {
        folder.mkdirs();
        // An empty file under the video's name is enough for its row to count as saved; only the
        // name matters here.
        new File(folder, "Rainy Day Together.mp4").createNewFile();
        MainActivity activity = StartApp.start(app).get();
        RecyclerView list = StartApp.list(activity);
        JSONObject served = ServerCounts.video("1", "First Love");
        // Picasso keeps loaded pictures in memory: drop this one to see the placeholder come first.
        Picasso.with(activity).invalidate(served.getString("main_big_image"));
        View first = list.getAdapter().getView(0, null, list);

        assertEquals("First Love", StartApp.text(first, R.id.tvName));
        // The list shows the counts as the server sends them, while the player's counter goes
        // through formatCount.
        assertEquals(served.getString("main_view"), StartApp.text(first, R.id.tv_counter));
        assertEquals(served.getString("main_download"), StartApp.text(first, R.id.txtSongUsed));
        assertEquals(served.getString("main_share"), StartApp.text(first, R.id.txtSongShare));
        ImageView thumbnail = first.findViewById(R.id.imgVideoThumbnail);
        // The loading drawable shows until Picasso delivers the picture.
        assertEquals(R.drawable.loading, shadowOf(thumbnail.getDrawable()).getCreatedFromResId());
        // The wait ends once a decoded bitmap 64 pixels wide has replaced the placeholder.
        StartApp.waitFor(() -> thumbnail.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) thumbnail.getDrawable()).getBitmap().getWidth() == 64);
        // An unsaved row offers download and hides the view button. The saved row below shows the
        // reverse and also hides the thumbnail's download button.
        assertEquals(View.VISIBLE, first.findViewById(R.id.imgDownload).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.imgView).getVisibility());

        // Position 4 is the ad row, filled with the test ad's headline.
        assertEquals("Test Ad", StartApp.text(list.getAdapter().getView(4, null, list), R.id.ad_headline));
        View saved = list.getAdapter().getView(1, null, list);
        assertEquals(View.VISIBLE, saved.findViewById(R.id.imgView).getVisibility());
        assertEquals(View.GONE, saved.findViewById(R.id.imgDownload).getVisibility());
        assertEquals(View.GONE, saved.findViewById(R.id.ivThumbailDownload).getVisibility());
    }

    @Test
    public void everyFifthRowIsAnAdRow() {
        // An empty list is enough, since the view type depends on position only: 1 at positions 4,
        // 9 and 14 (every fifth, counting from 0) and 0 elsewhere.
        VideoListAdapter adapter = new VideoListAdapter(app, new ArrayList<>());
        for (int i = 0; i < 16; i++) {
            assertEquals("row " + i, i == 4 || i == 9 || i == 14 ? 1 : 0, adapter.getItemViewType(i));
        }
    }

    @Test
    public void scrollingToTheLastRowAppendsTheNextPagesUntilAnEmptyOne() throws Exception {
        MainActivity activity = StartApp.start(app).get();
        RecyclerView list = StartApp.list(activity);
        // The first page gives 6 rows: five videos, plus the ad at position 4.
        assertEquals(6, list.getCount());

        scrollToEnd(list);
        // The second page brings the total to 12, and row 6 is its first video.
        StartApp.waitFor(() -> list.getCount() == 12);
        assertEquals("Long Distance", name(list, 6));
        scrollToEnd(list);
        // The third page adds only 3, bringing the total to 15.
        StartApp.waitFor(() -> list.getCount() == 15);
        assertEquals("Two Hearts", name(list, 13));
        scrollToEnd(list);
        // One more scroll gets an empty page. The looper keeps running for 1.5 s of real time, and
        // the count must stay at 15.
        long end = System.currentTimeMillis() + 1500;
        StartApp.waitFor(() -> System.currentTimeMillis() > end);
        assertEquals(15, list.getCount());
    }

    @Test
    public void aPageThatFailsIsAskedForAgainOnTheNextScrollToTheEnd() throws Exception {
        MainActivity activity = StartApp.start(app).get();
        RecyclerView list = StartApp.list(activity);
        String pages = AppUtils.endpointUrls.get(1);
        // The test treats entry 1 as the endpoint for further pages; the suffix makes that request
        // fail.
        AppUtils.endpointUrls.set(1, pages + "-missing");
        scrollToEnd(list);
        long end = System.currentTimeMillis() + 1500;
        StartApp.waitFor(() -> System.currentTimeMillis() > end);

        // With the URL restored, leaving the end and coming back must ask again. A failed page
        // does not stop paging, so row 6 arrives as in the normal paging test.
        AppUtils.endpointUrls.set(1, pages);
        list.setSelection(0);
        StartApp.waitFor(() -> list.getFirstVisiblePosition() == 0);
        scrollToEnd(list);
        StartApp.waitFor(() -> list.getCount() == 12);
        assertEquals("Long Distance", name(list, 6));
    }

    @Test
    public void aListFirstOpenedOfflineShowsTheToastAndNoRows() throws Exception {
        // Repeats StartApp.start's steps by hand, so the network can be taken away after the
        // endpoints arrive and the 3-second start delay passes, but before the first list loads.
        StartApp.ensureServer(app);
        AppUtils.endpointUrls.clear();
        shadowOf(app).grantPermissions(MainActivity.permissions);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartApp.waitFor(() -> AppUtils.endpointUrls.size() >= 5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // A null active network counts as no connection. The tabs still come up, but the list
        // stays empty and the toast shows.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        StartApp.waitFor(() -> ((CustomTabLayout) activity.findViewById(R.id.tabs)).getTabCount() > 0);

        assertEquals("No Internet Connecation !", ShadowToast.getTextOfLatestToast());
        assertEquals(0, StartApp.list(activity).getCount());
    }

    @Test
    public void downloadSavesTheVideoShowsTheViewButtonAndCountsIt() throws Exception {
        int before = ServerCounts.count("1", "Coffee For Two", "main_download");
        MainActivity activity = StartApp.start(app).get();
        RecyclerView list = StartApp.list(activity);
        // Row 5 may be below the screen, so the list is scrolled there and the wait also needs the
        // row laid out.
        list.setSelection(5);
        StartApp.waitFor(() -> list.getLastVisiblePosition() >= 5 && shown(list, 5) != null);
        View row = shown(list, 5);
        assertEquals("Coffee For Two", StartApp.text(row, R.id.tvName));

        row.findViewById(R.id.ivThumbailDownload).performClick();
        // The progress layout shows as soon as the tap is made.
        assertEquals(View.VISIBLE, row.findViewById(R.id.layoutProgress).getVisibility());
        File video = new File(folder, "Coffee For Two.mp4");
        // When the download finishes, the row swaps the download button for the view button.
        StartApp.waitFor(() -> row.findViewById(R.id.imgView).getVisibility() == View.VISIBLE
                && row.findViewById(R.id.ivThumbailDownload).getVisibility() == View.GONE);
        // The row can change before the file is fully written, so the full 2321 bytes are awaited
        // on their own.
        StartApp.waitFor(() -> video.length() == 2321);
        ServerCounts.waitForCount("1", "Coffee For Two", "main_download", before + 1);
    }

    @Test
    public void aFailedDownloadLeavesNoFile() throws Exception {
        int before = ServerCounts.count("2", "Empty Room", "main_download");
        MainActivity activity = StartApp.start(app).get();
        CustomTabLayout tabs = activity.findViewById(R.id.tabs);
        ((View) tabs.getTabAt(1).getCustomView().getParent()).performClick();
        StartApp.waitFor(() -> StartApp.list(activity).getCount() > 1 && shown(StartApp.list(activity), 1) != null);
        View row = shown(StartApp.list(activity), 1);
        assertEquals("Empty Room", StartApp.text(row, R.id.tvName));

        row.findViewById(R.id.ivThumbailDownload).performClick();
        // The count still rises for this failing download. Waiting for it shows the attempt has
        // been made before the check that no file was left behind.
        ServerCounts.waitForCount("2", "Empty Room", "main_download", before + 1);
        assertFalse(new File(folder, "Empty Room.mp4").exists());
    }

    @Test
    public void aNameThatLeavesTheFolderIsNotDownloaded() throws Exception {
        StartApp.ensureServer(app);
        ArrayList<VideoItem> videos = new ArrayList<>();
        // A hand-built item whose name steps out of the folder with ../, passed straight to
        // downloadVideo with no row views.
        videos.add(new Gson().fromJson("{\"main_video_name\":\"../escape\",\"main_theme_id\":\"101\"}", VideoItem.class));
        VideoListAdapter adapter = new VideoListAdapter(app, videos);
        adapter.downloadVideo("http://127.0.0.1:8642/media/clip.mp4", 0, null, null, videos.get(0));
        long end = System.currentTimeMillis() + 1500;
        StartApp.waitFor(() -> System.currentTimeMillis() > end);
        // Nothing may appear one level up, where ../escape would resolve, yet the save folder
        // itself has been created.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "escape.mp4").exists());
        assertTrue(folder.isDirectory());
    }
}
