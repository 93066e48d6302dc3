/*
 * Activity that shows one saved video full screen. onCreate resolves the file from the shared path
 * list and keeps it in videoFile. shareToApp later offers that same file to a given package
 * through a FileProvider content URI, after first checking that the package is installed. The
 * share listeners pass only a package name and a display name; everything else comes from the
 * activity's state.
 */
package com.jalvinor.videostatus.mycreations;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.jalvinor.vidstatusstatusvideoslily.R;

import java.io.File;

import android.support.v4.content.FileProvider;

/**
 * Plays one saved video, VideoStore.videoPaths at the extra "position". Tapping the overlay starts
 * it; the buttons share the file to WhatsApp or Facebook.
 */
public class playvideo extends Activity {
    VideoView player;
    View overlay;
    File videoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_playvideo);
        // When the extra is missing, the index falls back to 0, the first saved video; an index
        // outside the list makes get throw, and the activity fails to start.
        videoFile = new File(VideoStore.videoPaths.get(getIntent().getIntExtra("position", 0)));
        player = findViewById(R.id.videoview);
        overlay = findViewById(R.id.overlay);
        // Only the URI is set here; playback waits for the overlay tap.
        player.setVideoURI(Uri.fromFile(videoFile));
        overlay.setOnClickListener(new PlayAndHideClickListener(this));
        findViewById(R.id.ivWhatsapp).setOnClickListener(new WhatsAppShareListener(this));
        findViewById(R.id.ivFacebook).setOnClickListener(new FacebookShareListener(this));
    }

    public void shareToApp(String packageName, String appName) {
        // getPackageInfo throws NameNotFoundException when the package is absent; in that case a
        // toast is shown and the method returns before any intent is built.
        try {
            getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(this, "Please Install " + appName, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("video/mp4");
        // The authority is the package name plus ".provider"; it must match a declared
        // FileProvider, or getUriForFile throws IllegalArgumentException.
        share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".provider", videoFile));
        // Without the read grant, the receiving app could not open the content URI.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Setting the package limits the intent to that one app, so the chooser lists only its
        // targets.
        share.setPackage(packageName);
        startActivity(Intent.createChooser(share, getString(R.string.share_your_story)));
    }
}
