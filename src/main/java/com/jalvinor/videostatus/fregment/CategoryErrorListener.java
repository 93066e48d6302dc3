package com.jalvinor.videostatus.fregment;

import unnamed.te;
import unnamed.ye;

class CategoryErrorListener implements te.a {
    CategoryErrorListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Failures are ignored: there is no retry, and isLoading and the list are left unchanged.
     */
    @Override
    public void a(ye error) {
    }

    final CategoryFragment fragment;
}
