/*
 * Holds one video entry read from JSON. Gson fills each @Expose field from the "main_..." key
 * named in its @SerializedName, and every value is kept as a String with a getter. The three
 * public flags carry no annotations and hold screen state that VideoListAdapter reads to choose
 * between download and play controls. Implementing Serializable lets instances go through Java
 * serialization.
 */
package com.jalvinor.videostatus.fregment;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoItem implements Serializable {

    @Expose
    @SerializedName("main_preview_video")
    private String previewVideo;

    @Expose
    @SerializedName("main_preview_video_size")
    private String previewVideoSize;

    @Expose
    @SerializedName("main_big_image")
    private String bigImage;

    @Expose
    @SerializedName("main_video_name")
    private String videoName;

    @Expose
    @SerializedName("main_theme_id")
    private String themeId;

    /**
     * Counts arrive as strings and are shown as text without being parsed.
     */
    @Expose
    @SerializedName("main_view")
    private String viewCount;

    @Expose
    @SerializedName("main_download")
    private String download;

    @Expose
    @SerializedName("main_share")
    private String share;

    public boolean isDownloaded = false;
    public boolean isCompleted = false;
    public boolean isMarked = false;


    public String getDownload() {
        return download;
    }

    public String getShare() {
        return share;
    }

    public String getThemeId() {
        return themeId;
    }


    public String getBigImage() {
        return bigImage;
    }


    public String getPreviewVideo() {
        return previewVideo;
    }


    public String getVideoName() {
        return videoName;
    }

    public String getPreviewVideoSize() {
        return previewVideoSize;
    }

    public String getViewCount() {
        return viewCount;
    }
}
