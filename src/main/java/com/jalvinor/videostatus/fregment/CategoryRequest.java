package com.jalvinor.videostatus.fregment;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class CategoryRequest extends StringRequest {
    CategoryRequest(CategoryFragment fragment, int method, String url, Response.Listener<String> listener, Response.ErrorListener
            errorListener) {
        super(method, url, listener, errorListener);
        this.fragment = fragment;
    }

    /**
     * Sends no extra headers.
     */
    @Override
    public Map<String, String> getHeaders() {
        return new HashMap<>();
    }

    /**
     * The values are read from the fragment each time getParams() is called, not at construction. A pageId
     * bumped before then is therefore included. app_id is fixed at 13.
     */
    @Override
    protected Map<String, String> getParams() {
        Map<String, String> postParams = new HashMap<>();
        postParams.put("category_id", String.valueOf(fragment.categoryId));
        postParams.put("app_id", "13");
        postParams.put("page_id", String.valueOf(fragment.pageId));
        return postParams;
    }

    final CategoryFragment fragment;
}
