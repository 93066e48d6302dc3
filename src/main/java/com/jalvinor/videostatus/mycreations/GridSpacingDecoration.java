/*
 * Item decoration for the two-column creations grid that pads each cell so that columns and rows
 * are separated by 6px gaps.
 */
package com.jalvinor.videostatus.mycreations;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    final MyCreationActivity activity;

    GridSpacingDecoration(MyCreationActivity activity) {
        this.activity = activity;
    }

    // Shares a 6px gap between the two columns; only the first row gets a top gap.
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position >= 0) {
            int spanIndex = position % 2;

            // Column 0 gets left 6 and right 3, and column 1 gets left 3 and right 6, so the
            // shared middle gap is 3 + 3 = 6.
            outRect.left = 6 - ((spanIndex * 6) / 2);
            outRect.right = ((spanIndex + 1) * 6) / 2;

            if (position < 2) {
                outRect.top = 6;
            }

            outRect.bottom = 6;
        } else {
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = 0;
        }
    }
}
