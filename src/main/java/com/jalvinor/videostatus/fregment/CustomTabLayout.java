/*
 * Widens each scrollable tab to a third of the screen width by writing TabLayout's private
 * mScrollableTabMinWidth through reflection, from every constructor. On a screen 1080 pixels wide,
 * each tab's minimum becomes 360. If the field is absent or cannot be written, the stack trace is
 * printed and TabLayout keeps its own minimum.
 */
package com.jalvinor.videostatus.fregment;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

import java.lang.reflect.Field;

import com.jalvinor.videostatus.appcontroller.AppUtils;

public class CustomTabLayout extends TabLayout {
    public CustomTabLayout(Context context) {
        super(context);
        adjustTabMinWidth();
    }

    private void adjustTabMinWidth() {
        int screenWidth = AppUtils.getScreenSize(getContext())[0];
        int tabWidth = screenWidth / 3;

        try {
            Field field = TabLayout.class.getDeclaredField("mScrollableTabMinWidth");
            field.setAccessible(true);
            field.set(this, tabWidth);
        } catch (NoSuchFieldException nsfe) {
            nsfe.printStackTrace();
        } catch (IllegalAccessException iae) {
            iae.printStackTrace();
        }
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        adjustTabMinWidth();
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        adjustTabMinWidth();
    }
}
