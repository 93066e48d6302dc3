/*
 * Touch handler for the fourth star: it fills stars one to four, empties the fifth and writes both
 * starSelection flags read later by RateSubmitListener.
 */
package com.jalvinor.videostatus.activity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.jalvinor.vidstatusstatusvideoslily.R;

class FourStarTouchListener implements View.OnTouchListener {
    final MainActivity activity;
    final ImageView star1;
    final ImageView star2;
    final ImageView star3;
    final ImageView star4;
    final ImageView star5;
    final boolean[] starSelection;

    FourStarTouchListener(MainActivity activity, ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5, boolean[] starSelection) {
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
        star4.setImageResource(R.drawable.star_fill);
        star5.setImageResource(R.drawable.star_empty);
        // Like five stars, four set index 0, so a submit opens the store page; index 1 marks that
        // a rating was picked.
        starSelection[0] = true;
        starSelection[1] = true;
        // False does not consume the event; every touch action on the star repeats these writes.
        return false;
    }
}
