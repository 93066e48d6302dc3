// Stand-in for the support library's CardView, handing on to android.widget.FrameLayout.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Card attributes such as corner radius and elevation have no effect here.
 */
public class CardView extends android.widget.FrameLayout {
    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
