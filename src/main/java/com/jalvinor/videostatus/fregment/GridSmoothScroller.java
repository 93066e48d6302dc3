/*
 * Smooth scroller whose vertical snap preference is -1, the value of SNAP_TO_START, so a smooth
 * scroll ends with the target row aligned to the top.
 */
package com.jalvinor.videostatus.fregment;

import android.content.Context;
import android.support.v7.widget.LinearSmoothScroller;

class GridSmoothScroller extends LinearSmoothScroller {

    GridSmoothScroller(CategoryFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    /**
     * Always returns -1 from getVerticalSnapPreference(), replacing the parent's result.
     */
    @Override
    protected int getVerticalSnapPreference() {
        return -1;
    }

    final CategoryFragment fragment;
}
