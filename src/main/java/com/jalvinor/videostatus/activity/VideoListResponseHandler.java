/*
 * Turns a server response into the activity's tab data. Each object in the top-level data array is
 * mapped by Gson to a MainCategory and stored in tabItems, with its name at the same index in
 * tabTitles; then the activity rebuilds its tabs.
 */
package com.jalvinor.videostatus.activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.jalvinor.videostatus.fregment.MainCategory;

import com.android.volley.Response;
import com.google.gson.Gson;

class VideoListResponseHandler implements Response.Listener<String> {
    final MainActivity activity;

    VideoListResponseHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        if (!response.equals(null)) {
            try {
                JSONObject obj = new JSONObject(response);
                // If the body is not JSON or has no data array, the outer catch runs before the
                // lists are cleared, so the current tabs stay and setupTabs is skipped.
                JSONArray dataArray = obj.getJSONArray("data");
                activity.tabItems.clear();
                activity.tabTitles.clear();
                for (int i = 0; i < dataArray.length(); i++) {
                    // An element that is not an object is skipped without ending the loop: for
                    // [obj, 5, obj] two categories are kept, and both lists stay aligned.
                    try {
                        JSONObject dataobj = dataArray.getJSONObject(i);
                        MainCategory mainCategory = new Gson().fromJson(String.valueOf(dataobj), MainCategory.class);
                        activity.tabItems.add(mainCategory);
                        activity.tabTitles.add(mainCategory.getMainCategoryName());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Called once after the loop, even when the data array is empty.
                activity.setupTabs();

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
