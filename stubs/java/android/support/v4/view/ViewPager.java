// Stand-in for the support library's ViewPager: shows the current page's fragment view.
package android.support.v4.view;

import android.content.Context;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {
    private FragmentStatePagerAdapter adapter;
    private int current;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentStatePagerAdapter adapter) {
        this.adapter = adapter;
        if (adapter.getCount() > 0) {
            setCurrentItem(0);
        }
    }

    public FragmentStatePagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    /**
     * Pages change only through this call here, with no swiping and no neighbor pages kept ready
     * as in the library.
     */
    public void setCurrentItem(int position) {
        current = position;
        removeAllViews();
        addView(adapter.show(position, this));
    }
}
