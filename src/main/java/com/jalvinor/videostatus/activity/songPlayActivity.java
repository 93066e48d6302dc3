/*
 * Full-screen player for one video picked by an intent position, with buttons that share a
 * matching local mp4 to other apps. onCreate builds a VideoListAdapter over an empty list, then
 * reads the entry at that position from the adapter's sharedVideos for name, view count, size,
 * preview URL and theme id. The setup steps run in a fixed order, and each onCreate reports a view
 * to VideoStore. Once a share chooser has been started, a share-count POST goes out through
 * Volley.
 */
package com.jalvinor.videostatus.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.devbrackets.android.exomedia.listener.VideoControlsVisibilityListener;
import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.jalvinor.vidstatusstatusvideoslily.R;
import com.jalvinor.videostatus.appcontroller.AppUtils;
import com.jalvinor.videostatus.fregment.VideoItem;
import com.jalvinor.videostatus.fregment.VideoListAdapter;
import com.jalvinor.videostatus.mycreations.VideoStore;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;

import com.android.volley.toolbox.Volley;

public class songPlayActivity extends AppCompatActivity implements VideoControlsVisibilityListener {

    VideoView videoView;
    ImageView thumbView;

    TextView nameText, counterText;

    public VideoListAdapter adapter;
    /**
     * Index into adapter.sharedVideos, read from the intent extra "position" and 0 when the extra
     * is absent.
     */
    int position;

    String folderPath;
    String fileName;
    /**
     * Built by initFilePaths and read by shareVideo, so shares work only after onCreate has run
     * it.
     */
    File videoFile;

    ImageView whatsappButton, facebookButton, instagramButton, moreButton;

    /**
     * Empty list handed to the VideoListAdapter built in onCreate.
     */
    private ArrayList<VideoItem> itemList;



    /*
     *
     *
     * Initialize View
     *
     * */
    private void initViews() {

        thumbView = findViewById(R.id.flImgThumb);
        nameText = findViewById(R.id.tvName);
        counterText = findViewById(R.id.tv_counter);
        videoView = findViewById(R.id.videoview);

        whatsappButton = findViewById(R.id.ivWhatsapp);
        facebookButton = findViewById(R.id.ivFacebook);
        instagramButton = findViewById(R.id.ivInsta);
        moreButton = findViewById(R.id.ivMore);
        findViewById(R.id.ivBack).setOnClickListener(new BackClickListener(this));

        // setupVideoPlayer runs later and replaces this listener, so the thumbnail ends up with
        // PlayPauseToggleListener.
        thumbView.setOnClickListener(new HideControlsClickListener(this));

        // The size text is parsed as an int, so non-digit text or a value above 2,147,483,647
        // throws NumberFormatException during onCreate.
        long total = Integer.parseInt(adapter.sharedVideos.get(position).getPreviewVideoSize());
        formatFileSize(total);

        AppUtils.applyArabicFont(this, R.id.tvName);
        AppUtils.applyArabicFont(this, R.id.tv_counter);
    }

    /*
     *
     *
     * Bind view data like filename, etc
     *
     * */
    private void bindViewData() {
        nameText.setText(adapter.sharedVideos.get(position).getVideoName());
        // The view count is parsed as a float before formatting; "1200" becomes 1200.0f, and
        // non-numeric text throws NumberFormatException.
        counterText.setText(AppUtils.formatCount(Float.parseFloat(adapter.sharedVideos.get(position).getViewCount())));

        whatsappButton.setOnClickListener(new WhatsAppShareClickListener(this));
        facebookButton.setOnClickListener(new FacebookShareClickListener(this));
        instagramButton.setOnClickListener(new InstagramShareClickListener(this));
        moreButton.setOnClickListener(new ShareClickListener(this));
    }

    /*
     *
     *
     * Initialize file to share on social apps
     *
     * */
    private void initFilePaths() {
        // The folder is the external storage root plus the app_name string and a slash; the file
        // is neither created nor checked here.
        folderPath = Environment.getExternalStorageDirectory().getPath() + "/"
                + getString(R.string.app_name) + "/";

        // The video name is used as-is, so a name containing a slash would point into a subfolder.
        fileName = adapter.sharedVideos.get(position).getVideoName() + ".mp4";
        videoFile = new File(folderPath, fileName);
    }

    private void setupVideoPlayer() {

        // Playback uses the entry's preview URL, not the local file that sharing sends.
        videoView.setVideoURI(Uri.parse(adapter.sharedVideos.get(position).getPreviewVideo()));

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The cast needs the video view's parent to be a FrameLayout, otherwise
        // ClassCastException; the view is then stretched to the display's full pixel width and
        // height.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) videoView.getLayoutParams();
        layoutParams.width = metrics.widthPixels;
        layoutParams.height = metrics.heightPixels;
        layoutParams.leftMargin = 0;

        videoView.setLayoutParams(layoutParams);

        videoView.setOnPreparedListener(new PreparedListener(this));
        videoView.setOnClickListener(new PlayPauseClickListener(this));
        videoView.setOnCompletionListener(new PlaybackCompleteListener(this));
        // Overwrites the HideControlsClickListener that initViews set on the thumbnail.
        thumbView.setOnClickListener(new PlayPauseToggleListener(this));

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to run before setContentView, or Android throws
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_song_play);

        itemList = new ArrayList<>();
        adapter = new VideoListAdapter(this, itemList);

        // The default of 0 picks the first entry when the caller passes no position.
        position = getIntent().getIntExtra("position", 0);

        // Order matters: initViews needs adapter and position, setupVideoPlayer overrides a
        // listener from initViews, and initFilePaths must come before any share click.
        initViews();
        setupVideoPlayer();
        initFilePaths();
        bindViewData();
        // A recreated activity runs onCreate again, so a rotation reports another view.
        VideoStore.reportView(adapter.sharedVideos.get(position).getThemeId(),this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also follows onCreate, so this runs before the video has ever been paused.
        videoView.resume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        videoView.pause();

    }

    public void shareVideo(String packageName, String appName) {
        Uri videoUri;
        // API 19 and below get a plain file URI; later versions go through FileProvider with the
        // authority set to the package name plus ".provider".
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            videoUri = Uri.fromFile(videoFile);
        } else {
            videoUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", videoFile);
        }
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("video/mp4");
        share.putExtra(Intent.EXTRA_STREAM, videoUri);
        // If the target app is missing, only a toast appears and no share count is reported.
        if (isAppInstalled(packageName, getApplicationContext())) {
            share.setPackage(packageName);
            // The chooser wraps the package-bound intent, and the count is reported as soon as it
            // starts, whether or not the user finishes sharing.
            startActivity(Intent.createChooser(share, getString(R.string.share_your_story)));
            reportShareCount(adapter.sharedVideos.get(position).getThemeId());
        } else {
            Toast.makeText(this, "Please Install " + appName, Toast.LENGTH_SHORT).show();
        }
    }

    private boolean isAppInstalled(String packageName, Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            // Asking for package info is the test: NameNotFoundException means the package is not
            // installed.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    void reportShareCount(String themeId) {
        // The third entry of endpointUrls is used as the share-count URL.
        String requestURL = AppUtils.endpointUrls.get(2);
        VideoRequest jsonRequest;
        // POST request carrying the theme id, with response and error listeners bound to this
        // activity.
        jsonRequest = new VideoRequest(this
                , Request.Method.POST, requestURL, new ResponseListener(this),
                new ErrorListener(this)
                , themeId);
        // Each call builds a new request queue rather than reusing one.
        Volley.newRequestQueue(this).add(jsonRequest);
    }

    @Override
    public void onControlsShown() {
    }

    @Override
    public void onControlsHidden() {
    }

    public String formatFileSize(long size) {
        // Zero and negative sizes return "0" with no unit, which also keeps log10 away from
        // non-positive input.
        if (size <= 0) {
            return "0";
        }
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB", "PB", "EB"};
        // Counts how many powers of 1024 fit: 1,572,864 bytes gives about 2.06, truncated to 2, so
        // the unit is MB.
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        // One decimal at most, with thousands grouped: 1,572,864 gives "1.5 MB", and 1023 gives
        // "1,023 B".
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }
}
