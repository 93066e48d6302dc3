package com.jalvinor.videostatus.activity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.jalvinor.vidstatusstatusvideoslily.R;

/**
 * Touching the third star fills three stars and empties the last two.
 */
class ThreeStarTouchListener implements View.OnTouchListener {
    final MainActivity activity;
    final ImageView star1;
    final ImageView star2;
    final ImageView star3;
    final ImageView star4;
    final ImageView star5;
    final boolean[] starSelection;

    ThreeStarTouchListener(MainActivity activity, ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5, boolean[] starSelection) {
        this.activity = activity;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.starSelection = starSelection;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        star1.setImageResource(R.drawable.star_fill);
        star2.setImageResource(R.drawable.star_fill);
        star3.setImageResource(R.drawable.star_fill);
        star4.setImageResource(R.drawable.star_empty);
        star5.setImageResource(R.drawable.star_empty);
        // Three stars are still below the store threshold, so index 0 is false. Index 1 marks that
        // a rating was picked.
        starSelection[0] = false;
        starSelection[1] = true;
        // Returning false leaves the touch unconsumed, so other handling on the view still runs.
        return false;
    }
}
