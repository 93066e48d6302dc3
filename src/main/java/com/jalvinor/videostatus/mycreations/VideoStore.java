/*
 * Keeps the found video paths and file names in two static lists paired by index. scanVideos fills
 * them and only appends, so callers clear both lists first. reportView and reportDownload each
 * send a POST with the video id through Volley, to the endpoint at index 3 or 4 of
 * AppUtils.endpointUrls.
 */
package com.jalvinor.videostatus.mycreations;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

import com.jalvinor.videostatus.appcontroller.AppUtils;

public class VideoStore {
    public static ArrayList<String> videoPaths = new ArrayList<>();
    public static ArrayList<String> videoNames = new ArrayList<>();


    // Collects the .mp4 files of the folder, walking its listing backwards.
    public static void scanVideos(File dirPath) {
        File[] files = dirPath.listFiles();
        // listFiles gives null when the path is not a directory or cannot be read. An existing
        // empty folder gives an empty array and prints nothing.
        if (files != null) {
            // listFiles order is not specified, so reversing it promises no sort order. A listing
            // of [a.mp4, b.txt, c.mp4] yields paths [c.mp4, a.mp4].
            for (int i = files.length - 1; i >= 0; i--) {
                String filePath = files[i].toString();

                File myFile = new File(filePath);
                // Only names that end in ".mp4" are collected, so "clip.mp4.tmp" is not.
                if (myFile.getName().endsWith(".mp4")) {
                    videoPaths.add(filePath);
                    videoNames.add(myFile.getName());
                }

                System.out.println(filePath);

            }
            return;
        }

        System.out.println("Empty Folder");
    }

    public static void reportView(String videoId, Context act) {
        ViewReportRequest request = new ViewReportRequest(
                Request.Method.POST, AppUtils.endpointUrls.get(3),
                new ViewReportListener(),
                new ViewReportErrorListener(), videoId);
        // A new request queue is made on every call.
        Volley.newRequestQueue(act).add(request);
    }

    public static void reportDownload(String videoId, Context ctx) {
        DownloadReportRequest request = new DownloadReportRequest(
                Request.Method.POST, AppUtils.endpointUrls.get(4),
                new DownloadReportListener(),
                new DownloadReportErrorListener(), videoId);
        Volley.newRequestQueue(ctx).add(request);
    }

}
