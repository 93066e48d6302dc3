// Stand-in for the design library's TabLayout: a scrolling row with one tab a ViewPager page;
// tapping a tab selects its page.
package android.support.design.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class TabLayout extends HorizontalScrollView {
    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public final class Tab {
        final FrameLayout frame = new FrameLayout(getContext());
        private View custom;

        public Tab setCustomView(View view) {
            custom = view;
            frame.removeAllViews();
            frame.addView(view);
            return this;
        }

        public View getCustomView() {
            return custom;
        }
    }

    private int mScrollableTabMinWidth;
    private final LinearLayout strip;
    private final ArrayList<Tab> tabs = new ArrayList<>();
    private ColorStateList textColors;
    private OnTabSelectedListener listener;
    private int selected;
    private final Paint indicator = new Paint();

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setSelectedTabIndicatorColor(int color) {
        indicator.setColor(color);
        invalidate();
    }

    /** The indicator is a bar under the selected tab. */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!tabs.isEmpty()) {
            View tab = tabs.get(selected).frame;
            // The bar is a fixed 6 pixels high here, while the library takes its height from
            // tabIndicatorHeight.
            canvas.drawRect(tab.getLeft(), getHeight() - 6, tab.getRight(), getHeight(), indicator);
        }
    }

    public void setTabTextColors(int normalColor, int selectedColor) {
        // Only tabs built by a later setupWithViewPager get these colors, unlike the library,
        // which recolors existing tabs. No tab view is ever marked selected here, so selectedColor
        // never shows.
        textColors = new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}}, new int[]{selectedColor, normalColor});
    }

    public void setupWithViewPager(final ViewPager pager) {
        strip.removeAllViews();
        tabs.clear();
        selected = pager.getCurrentItem();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            final Tab tab = new Tab();
            final int position = i;
            // Labels stay empty here, while the library takes each tab's text from the adapter's
            // page title.
            TextView label = new TextView(getContext());
            label.setGravity(Gravity.CENTER);
            if (textColors != null) {
                label.setTextColor(textColors);
            }
            tab.setCustomView(label);
            tab.frame.setMinimumWidth(mScrollableTabMinWidth);
            tab.frame.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == selected) {
                        if (listener != null) listener.onTabReselected(tab);
                        return;
                    }
                    Tab previous = tabs.get(selected);
                    selected = position;
                    pager.setCurrentItem(position);
                    if (listener != null) {
                        listener.onTabUnselected(previous);
                        listener.onTabSelected(tab);
                    }
                }
            });
            tabs.add(tab);
            strip.addView(tab.frame, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
    }

    public int getTabCount() {
        return tabs.size();
    }

    public Tab getTabAt(int index) {
        return tabs.get(index);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }
}
