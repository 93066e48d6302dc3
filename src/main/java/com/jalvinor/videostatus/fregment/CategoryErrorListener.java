package com.jalvinor.videostatus.fregment;

import unnamed.te;
import unnamed.ye;

class CategoryErrorListener implements te.a {
    CategoryErrorListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A failed next page (isLoading is set while one is asked for) clears isLoading and steps
     * pageId back, so the next scroll to the end asks for the same page again. The list is left
     * unchanged.
     */
    @Override
    public void a(ye error) {
        if (fragment.isLoading) {
            fragment.isLoading = false;
            fragment.pageId = fragment.pageId - 1;
        }
    }

    final CategoryFragment fragment;
}
