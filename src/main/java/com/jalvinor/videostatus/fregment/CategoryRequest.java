package com.jalvinor.videostatus.fregment;

import java.util.HashMap;
import java.util.Map;

import unnamed.Me;
import unnamed.te;

class CategoryRequest extends Me {
    CategoryRequest(CategoryFragment fragment, int method, String url, te.b<String> listener, te.a
            errorListener) {
        super(method, url, listener, errorListener);
        this.fragment = fragment;
    }

    /**
     * Sends no extra headers.
     */
    @Override
    public Map<String, String> n() {
        return new HashMap<>();
    }

    /**
     * The values are read from the fragment each time p() is called, not at construction. A pageId
     * bumped before then is therefore included. app_id is fixed at 13.
     */
    @Override
    protected Map<String, String> p() {
        Map<String, String> postParams = new HashMap<>();
        postParams.put("category_id", String.valueOf(fragment.categoryId));
        postParams.put("app_id", "13");
        postParams.put("page_id", String.valueOf(fragment.pageId));
        return postParams;
    }

    final CategoryFragment fragment;
}
