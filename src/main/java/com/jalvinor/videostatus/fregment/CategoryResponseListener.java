/*
 * Turns one page of the server's JSON array into VideoItem rows with Gson and flags each as
 * downloaded when <base folder>/<videoName>.mp4 exists. Each row is appended to the fragment's
 * shared list, and the adapter is refreshed once the page has been read. An object that fails to
 * read is skipped and the rest of the page still loads. A body that is not a JSON array adds
 * nothing and leaves isLoading as it was.
 */
package com.jalvinor.videostatus.fregment;

import android.util.Log;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.google.gson.Gson;

class CategoryResponseListener implements Response.Listener<String> {
    CategoryResponseListener(CategoryFragment fragment, StringBuilder stringBuilder) {
        this.fragment = fragment;
        pathBuilder = stringBuilder;
    }

    @Override
    public void onResponse(String response) {
        if (!response.equals(null)) {
            try {
                JSONArray jsonArray = new JSONArray(response);
                for (int i = 0; i < jsonArray.length(); i++) {
                    try {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        VideoItem categoryItem = new Gson().fromJson(String.valueOf(jsonObject), VideoItem.class);
                        categoryItem.isDownloaded = fragment.fileExists(new File(pathBuilder.toString()).getAbsolutePath() + File.separator + categoryItem.getVideoName() + ".mp4");
                        Log.e("Path11", "=====" + categoryItem.isDownloaded);
                        // every fifth entry is marked
                        if ((fragment.categories.size() + 1) % 5 == 0) {
                            // The count uses the whole list, not just this page, so marks fall at
                            // indices 4, 9, 14 and so on across pages. For example, with 4 rows
                            // held the next row goes to index 4, and (4+1) % 5 is 0.
                            categoryItem.isMarked = true;
                            fragment.categories.add(categoryItem);
                        } else {
                            fragment.categories.add(categoryItem);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The next page may be asked for once this one has added rows; an empty page
                // leaves isLoading set, so paging stops at the end.
                if (jsonArray.length() > 0) {
                    fragment.isLoading = false;
                }
                fragment.adapter.notifyDataSetChanged();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    final CategoryFragment fragment;
    final StringBuilder pathBuilder;
}
