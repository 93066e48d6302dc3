package com.jalvinor.videostatus.fregment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CategoryErrorListener implements Response.ErrorListener {
    CategoryErrorListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A failed next page (isLoading is set while one is asked for) clears isLoading and steps
     * pageId back, so the next scroll to the end asks for the same page again. The list is left
     * unchanged.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        if (fragment.isLoading) {
            fragment.isLoading = false;
            fragment.pageId = fragment.pageId - 1;
        }
    }

    final CategoryFragment fragment;
}
