/*
 * Asks for the next page when the last visible row is the last row of the fragment's list and no
 * page is outstanding. It then sets isLoading, so further scroll events ask for nothing more until
 * a response or an error clears it.
 */
package com.jalvinor.videostatus.fregment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

class InfiniteScrollListener extends RecyclerView.OnScrollListener {
    InfiniteScrollListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The cast holds for the fragment's GridLayoutManager, which extends LinearLayoutManager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (!fragment.isLoading) {
            if (layoutManager != null && layoutManager.findLastVisibleItemPosition() == fragment.categories.size() - 1) {
                Log.e("TAG", "Is Loading");
                fragment.loadNextPage();
                fragment.isLoading = true;
            }
        }
    }

    final CategoryFragment fragment;
}
