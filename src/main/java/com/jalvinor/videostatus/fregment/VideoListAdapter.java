/*
 * Shows a scrolling list of VideoItem entries, where each position p greater than 0 with (p + 1)
 * divisible by AD_FREQUENCY becomes a native ad row instead of a video row. A video row gets its
 * thumbnail through Picasso and its name and counters as text. It then shows either the download
 * controls or the play controls, depending on the item's isDownloaded and isCompleted flags. Its
 * four click targets get listener objects that hold this adapter and the bound position.
 * Construction also prepares a loading dialog and starts an interstitial ad request, and
 * downloadVideo saves a file through okdownload into the app-named folder on external storage.
 */
package com.jalvinor.videostatus.fregment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Handler;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.abdularis.buttonprogress.DownloadButtonProgress;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.liulishuo.okdownload.DownloadTask;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.jalvinor.videostatus.appcontroller.NativeAdBinder;
import com.jalvinor.vidstatusstatusvideoslily.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;


public class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes shared by getItemViewType and onCreateViewHolder. AD_FREQUENCY 5 puts ads at
     * positions 4, 9, 14 and so on.
     */
    private static final int TYPE_NATIVE_AD = 1;
    private static final int TYPE_SONG = 0;
    private static final int AD_FREQUENCY = 5;
    public static ArrayList<VideoItem> sharedVideos;
    com.google.android.gms.ads.InterstitialAd interstitialAd;
    Context context;
    ArrayList<VideoItem> videos;
    Dialog loadingDialog;
    int pendingPosition;
    int clickCount = 0;
    /**
     * Holds only the latest task, and each downloadVideo call replaces it.
     */
    private DownloadTask downloadTask;

    /**
     * The list is kept by reference, so changes made to it elsewhere show after a notify call.
     * setupAds runs here, so every new adapter starts an interstitial request.
     */
    public VideoListAdapter(Context context, ArrayList<VideoItem> videos) {
        this.context = context;
        this.videos = videos;

        setupAds();
    }

    /**
     * The dialog has no title and a transparent background, and it cannot be closed by touching
     * outside it. The interstitial's listener is a SongPlayAdListener that receives this adapter.
     */
    private void setupAds() {
        loadingDialog = new Dialog(context);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.getWindow().setGravity(Gravity.CENTER);
        loadingDialog.getWindow().setWindowAnimations(R.style.PauseDialogAnimation1);
        loadingDialog.setContentView(R.layout.dialog_layout_progress);
        loadingDialog.setCanceledOnTouchOutside(false);

        ((TextView) loadingDialog.findViewById(R.id.tvWait)).setText("Loading Ads...");

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getResources().getString(R.string.admob_inter));
        interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        interstitialAd.setAdListener(new SongPlayAdListener(this));
    }

    /**
     * Requests a new ad into the same interstitial object built in setupAds, so setupAds must have
     * run first.
     */
    final void loadInterstitialAd() {
        interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_NATIVE_AD) {
            return new AdViewHolder(LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.ad_unified, viewGroup, false));
        }

        return new VideoViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.video_row_item, viewGroup, false));
    }

    /**
     * Handler() binds to the looper of the calling thread, so this must be called on a thread that
     * has one, such as the main thread. DismissAdRunnable runs 2000 ms later.
     */
    public void showAdAfterDelay() {
        Handler handler = new Handler();
        handler.postDelayed(new DismissAdRunnable(this), 2000);
    }

    void populateNativeAd(com.google.android.gms.ads.formats.UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        NativeAdBinder.populateNativeAd(nativeAd, adView, new AdCallbackListener(this));
    }

    /**
     * An ad row starts a fresh AdLoader request for up to five ads every time it is bound, and the
     * results go to a NativeAdLoadedListener that holds that holder. Only VideoViewHolder rows
     * reach the video branch.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int i) {
        if (getItemViewType(i) == TYPE_NATIVE_AD) {
            AdViewHolder adHolder = (AdViewHolder) holder;
            if (adHolder.getAdView() != null) {
                com.google.android.gms.ads.AdLoader.Builder loaderBuilder =
                        new com.google.android.gms.ads.AdLoader.Builder(context, context.getString(R.string.admob_native));

                loaderBuilder.forUnifiedNativeAd(new NativeAdLoadedListener(this, adHolder));
                loaderBuilder.withAdListener(new NativeAdFailedListener(this));
                com.google.android.gms.ads.AdLoader adLoader = loaderBuilder.build();
                adLoader.loadAds(new com.google.android.gms.ads.AdRequest.Builder().build(), 5);
            }
        }
        if (holder instanceof VideoViewHolder) {
            VideoViewHolder videoHolder = (VideoViewHolder) holder;
            VideoItem video = videos.get(i);
            // Play controls show when the item is downloaded or completed, and download controls
            // show only when both flags are false. For example, isDownloaded false with
            // isCompleted true shows the play controls. Each branch sets all four views because
            // holders are recycled and may still carry a previous row's state.
            if (!videos.get(i).isDownloaded) {
                if (videos.get(i).isCompleted) {
                    videoHolder.downloadButton.setVisibility(View.GONE);
                    videoHolder.downloadIcon.setVisibility(View.GONE);
                    videoHolder.viewText.setVisibility(View.VISIBLE);
                    videoHolder.thumbnail.setVisibility(View.VISIBLE);
                } else {
                    videoHolder.downloadButton.setVisibility(View.VISIBLE);
                    videoHolder.downloadIcon.setVisibility(View.VISIBLE);
                    videoHolder.viewText.setVisibility(View.GONE);
                    videoHolder.thumbnail.setVisibility(View.GONE);
                }
            } else {
                videoHolder.downloadButton.setVisibility(View.GONE);
                videoHolder.downloadIcon.setVisibility(View.GONE);
                videoHolder.viewText.setVisibility(View.VISIBLE);
                videoHolder.thumbnail.setVisibility(View.VISIBLE);
            }
            // The loading drawable stands in both while the image loads and when it fails.
            RequestCreator requestBuilder = Picasso.with(context).load(videos.get(i).getBigImage());
            requestBuilder.placeholder(R.drawable.loading);
            requestBuilder.error(R.drawable.loading);
            requestBuilder.into(videoHolder.videoThumbnail);
            videoHolder.nameText.setText(videos.get(i).getVideoName());
            // Selection is what lets a marquee-ellipsized TextView scroll.
            videoHolder.nameText.setSelected(true);
            // String.valueOf turns a null counter into the text "null".
            videoHolder.usedText.setText(String.valueOf(videos.get(i).getDownload()));
            videoHolder.shareText.setText(String.valueOf(videos.get(i).getShare()));
            videoHolder.counterText.setText(String.valueOf(videos.get(i).getViewCount()));
            // Each listener keeps the position i from this bind, not a live adapter position.
            videoHolder.viewText.setOnClickListener(new SongClickListener(this, i));
            videoHolder.thumbnail.setOnClickListener(new SongItemClickListener(this, i));
            videoHolder.downloadIcon.setOnClickListener(new DownloadClickListener(this, videoHolder, i, video));
            videoHolder.downloadButton.setOnClickListener(new RetryDownloadClickListener(this, videoHolder, i, video));
        }
    }

    // Every fifth row (never the first) is a native ad slot.
    @Override
    public int getItemViewType(int i) {
        if (i > 0 && (i + 1) % AD_FREQUENCY == 0) {
            return TYPE_NATIVE_AD;
        }
        return TYPE_SONG;
    }

    /**
     * Files go to <external storage>/<app_name>/, named after the video at position with ".mp4"
     * appended, so "Song" becomes "Song.mp4" and a null name becomes "null.mp4".
     * setPassIfAlreadyCompleted(false) keeps okdownload from skipping a file it already completed,
     * and progress callbacks come at most every 16 ms. The DownloadTaskListener gets the item, the
     * folder, the name and both controls.
     */
    final void downloadVideo(String url, final int position, final AppCompatButton downloadButton, final ImageView downloadIcon, final VideoItem video) {
        StringBuilder dirBuilder = new StringBuilder();
        dirBuilder.append(Environment.getExternalStorageDirectory().getPath()).append("/").append(context.getString(R.string.app_name)).append("/");
        File directory = new File(dirBuilder.toString());

        if (!directory.exists()) {
            directory.mkdirs();
        }
        String filename = videos.get(position).getVideoName() + ".mp4";
        // A name that resolves outside the folder, such as "../x", ends the call with no task and
        // no callback.
        if (!isInsideDirectory(directory, filename)) {
            return;
        }
        downloadTask = new DownloadTask.Builder(url, directory)
                .setFilename(filename)
                .setMinIntervalMillisCallbackProcess(16)
                .setPassIfAlreadyCompleted(false)
                .build();

        downloadTask.enqueue(new DownloadTaskListener(this, video, directory, filename, downloadButton, downloadIcon));
    }

    /**
     * Compares canonical paths with a trailing separator, so for base "/sdcard/App" a file
     * resolving to "/sdcard/App2/a.mp4" is rejected even though its path starts with
     * "/sdcard/App". Any IOException while resolving counts as outside.
     */
    private static boolean isInsideDirectory(File directory, String filename) {
        try {
            String base = directory.getCanonicalPath() + File.separator;
            return new File(directory, filename).getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * A missing path is a no-op, and the result of delete is not reported.
     */
    void deleteFile(String path) {
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Ad rows are counted inside videos.size(), so an ad row takes the index of a list entry. For
     * example, videos.get(4) is never bound.
     */
    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * adView is null if the inflated layout has no R.id.ad_view, and onBindViewHolder then starts
     * no ad request.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {
        private UnifiedNativeAdView adView;

        AdViewHolder(View view) {
            super(view);
            adView = view.findViewById(R.id.ad_view);
        }

        public UnifiedNativeAdView getAdView() {
            return adView;
        }
    }

    /**
     * Views are looked up once per holder and reused on every bind.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {

        CardView cardView;

        TextView nameText;
        TextView counterText;
        TextView shareText;
        TextView usedText;

        ImageView thumbnail;

        RelativeLayout progressLayout;
        DownloadButtonProgress downloadProgress;
        ImageView videoThumbnail;
        ImageView downloadIcon;

        TextView viewText;
        AppCompatButton downloadButton;

        VideoViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.ivThumbail);
            downloadIcon = view.findViewById(R.id.ivThumbailDownload);
            nameText = view.findViewById(R.id.tvName);
            counterText = view.findViewById(R.id.tv_counter);

            usedText = view.findViewById(R.id.txtSongUsed);
            shareText = view.findViewById(R.id.txtSongShare);

            cardView = view.findViewById(R.id.ll_org_theme);
            downloadButton = view.findViewById(R.id.imgDownload);

            progressLayout = view.findViewById(R.id.layoutProgress);
            videoThumbnail = view.findViewById(R.id.imgVideoThumbnail);
            downloadProgress = view.findViewById(R.id.progressDownload);

            viewText = view.findViewById(R.id.imgView);
        }
    }
}
