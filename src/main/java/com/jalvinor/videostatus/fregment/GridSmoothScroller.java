package com.jalvinor.videostatus.fregment;

import android.content.Context;
import android.support.v7.widget.ra;

class GridSmoothScroller extends ra {

    GridSmoothScroller(CategoryFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    /**
     * Always returns -1 from i(), replacing the parent's result.
     */
    @Override
    protected int i() {
        return -1;
    }

    final CategoryFragment fragment;
}
