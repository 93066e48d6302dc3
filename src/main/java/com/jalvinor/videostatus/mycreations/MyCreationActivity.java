/*
 * Shows the .mp4 files of the app-named folder on external storage as a two-column staggered grid,
 * with an empty-state image when none are found. onCreate starts a native ad request. initViews
 * then checks the storage permission, which scans the folder into VideoStore's static lists when
 * it is held, and builds VideoGalleryAdapter on that same path list. When the permission is
 * granted later, onRequestPermissionsResult rescans and notifies the adapter. A loaded native ad
 * is placed by NativeAdLoadedListener, which also stores it in nativeAd.
 */
package com.jalvinor.videostatus.mycreations;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.jalvinor.videostatus.appcontroller.AppUtils;
import com.jalvinor.vidstatusstatusvideoslily.R;

import java.io.File;

public class MyCreationActivity extends Activity {
    private ImageView backButton;
    private ImageView noVideoImage;

    private RecyclerView creationsGrid;
    private VideoGalleryAdapter galleryAdapter;

    /**
     * Kept so NativeAdLoadedListener can destroy the previous ad before storing a new one.
     */
    com.google.android.gms.ads.formats.UnifiedNativeAd nativeAd;

    /**
     * The permission check must come before the size test, because it is what fills
     * VideoStore.videoPaths. While the permission is still pending, the static lists keep whatever
     * an earlier scan left.
     */
    private void initViews() {
        noVideoImage = this.findViewById(R.id.novideoimg);
        creationsGrid = this.findViewById(R.id.grid_CreationImages);
        checkStoragePermission();
        if (VideoStore.videoPaths.size() <= 0) {
            noVideoImage.setVisibility(View.VISIBLE);
            creationsGrid.setVisibility(View.GONE);
        } else {
            noVideoImage.setVisibility(View.GONE);
            creationsGrid.setVisibility(View.VISIBLE);
        }

        backButton = findViewById(R.id.ivBack);
        backButton.setOnClickListener(new BackClickListener(this));

        // The adapter gets the shared list object itself, so a later clear and rescan changes what
        // it shows once it is notified.
        galleryAdapter = new VideoGalleryAdapter(this, VideoStore.videoPaths);
        RecyclerView.LayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setAutoMeasureEnabled(false);
        creationsGrid.setLayoutManager(staggeredGridLayoutManager);
        creationsGrid.setAdapter(galleryAdapter);
        AppUtils.applyArabicFont(this, R.id.tvTittle);

        addGridSpacing();
    }

    /**
     * Both lists are cleared because scanVideos only appends. A second scan without this would
     * list every file twice and break the index pairing of paths and names.
     */
    private void loadVideos() {
        VideoStore.videoPaths.clear();
        VideoStore.videoNames.clear();
        VideoStore.scanVideos(new File(Environment.getExternalStorageDirectory().getPath() + "/" + getString(R.string.app_name) + "/"));
    }

    /**
     * Below API 23 the storage permission comes with installation, so the scan runs at once.
     * Otherwise an ungranted permission is requested with code 5, the code
     * onRequestPermissionsResult handles.
     */
    private void checkStoragePermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            loadVideos();
        } else if (this.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            loadVideos();
        } else if (this.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            this.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 5);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_mycreation);

        // The ad request runs asynchronously, so its listener may fire before or after the grid is
        // set up.
        loadNativeAd();
        initViews();
    }

    /**
     * Failures go to AdLoadFailedListener, which does nothing, and tvLoadingAds is hidden only
     * when an ad arrives.
     */
    private void loadNativeAd() {
        com.google.android.gms.ads.AdLoader.Builder adLoaderBuilder = new com.google.android.gms.ads.AdLoader.Builder(this, getResources().getString(R.string.admob_native));
        adLoaderBuilder.forUnifiedNativeAd(new NativeAdLoadedListener(this));
        com.google.android.gms.ads.VideoOptions options = new com.google.android.gms.ads.VideoOptions.Builder().build();
        com.google.android.gms.ads.formats.NativeAdOptions.Builder nativeAdOptions = new com.google.android.gms.ads.formats.NativeAdOptions.Builder();
        nativeAdOptions.setVideoOptions(options);
        adLoaderBuilder.withNativeAdOptions(nativeAdOptions.build());
        adLoaderBuilder.withAdListener(new AdLoadFailedListener(this));
        adLoaderBuilder.build().loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 5:
                // On a grant the folder is scanned and the grid shown. A denial asks again while
                // the permission is still not held and the system still shows the prompt.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    loadVideos();
                    // If the scan finds nothing, the empty image stays. The notify is still needed
                    // because the list contents were replaced.
                    if (VideoStore.videoPaths.size() > 0) {
                        noVideoImage.setVisibility(View.GONE);
                        creationsGrid.setVisibility(View.VISIBLE);
                    }
                    galleryAdapter.notifyDataSetChanged();
                    return;
                }
                if (this.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        && this.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 5);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Each call adds another decoration, and RecyclerView sums the offsets of all decorations, so
     * this runs once, from initViews.
     */
    private void addGridSpacing() {
        this.creationsGrid.addItemDecoration(new GridSpacingDecoration(this));
    }
}
