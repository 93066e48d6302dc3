/*
 * Static helpers shared across the app: a connectivity check, the screen size in pixels, a font
 * setter for one view, and a compact number formatter. endpointUrls is a shared mutable list that
 * other classes fill and index, and CategoryFragment reads its entry 1 for the page request.
 */
package com.jalvinor.videostatus.appcontroller;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class AppUtils {
    public static ArrayList<String> endpointUrls = new ArrayList<>();
    public static String appFolderName = "VidStatusLily";

    /**
     * Returns true whenever the system reports any active network. It does not ask whether that
     * network is actually connected.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }

    /**
     * Returns {width, height} in pixels. It tries Display.getSize first, then DisplayMetrics, then
     * the older getWidth/getHeight, and moves to the next source only while either dimension is
     * still zero.
     */
    public static int[] getScreenSize(Context context) {
        int[] size = {0, 0};

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();

        Point point = new Point();
        display.getSize(point);

        size[0] = point.x;
        size[1] = point.y;

        if (!isSizeValid(size)) {
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);

            size[0] = metrics.widthPixels;
            size[1] = metrics.heightPixels;
        }

        if (!isSizeValid(size)) {
            size[0] = display.getWidth();
            size[1] = display.getHeight();
        }

        return size;
    }

    private static boolean isSizeValid(int[] size) {
        return size[0] != 0 && size[1] != 0;
    }

    /**
     * Loads the typeface from assets on every call and applies it when the view is a text view.
     * Views that are not text views are left as they are.
     */
    public static void applyArabicFont(Activity activity, int resource) {
        View view = activity.findViewById(resource);
        Typeface tf = Typeface.createFromAsset(activity.getAssets(), "fonts/arabicregular.otf");
        if (view instanceof TextView) {
            TextView textView = activity.findViewById(resource);
            textView.setTypeface(tf);
        } else if (view instanceof Button){
            Button button = activity.findViewById(resource);
            button.setTypeface(tf);
        }
    }

    /**
     * Divides by 1000 until the value is below 1000, counting the steps to pick a suffix, and
     * keeps at most two decimals. For example, 2,340,000 becomes 2340 and then 2.34 with count 2,
     * giving "2.34 M", while 999 gives "999 " with a trailing space.
     */
    public static String formatCount(float number) {
        String[] suffix = {"", "K", "M", "B", "T", "P", "E"};
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        int count=0;
        while (number / 1000 >= 1) {
            number = number / 1000;
            count++;
        }
        return String.format("%s %s", decimalFormat.format(number), suffix[count]);
    }
}
