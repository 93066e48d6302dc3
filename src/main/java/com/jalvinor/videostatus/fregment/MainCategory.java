package com.jalvinor.videostatus.fregment;

import java.io.Serializable;

import unnamed.MA;
import unnamed.OA;

/**
 * Has only getters; values reach the fields through the annotations keyed main_id and
 * main_category_name.
 */
public class MainCategory implements Serializable {
    @MA
    @OA("main_id")
    private String mainId;

    @MA
    @OA("main_category_name")
    private String mainCategoryName;

    public String getMainId() {
        return mainId;
    }

    public String getMainCategoryName() {
        return mainCategoryName;
    }
}
