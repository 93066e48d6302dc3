/*
 * Gson model for a main category, filled from the JSON keys main_id and main_category_name. It has
 * getters only and is Serializable, so it can travel in a Bundle or Intent.
 */
package com.jalvinor.videostatus.fregment;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MainCategory implements Serializable {
    @Expose
    @SerializedName("main_id")
    private String mainId;

    @Expose
    @SerializedName("main_category_name")
    private String mainCategoryName;

    public String getMainId() {
        return mainId;
    }

    public String getMainCategoryName() {
        return mainCategoryName;
    }
}
