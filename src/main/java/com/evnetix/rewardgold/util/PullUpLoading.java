/*
 * Scroll listener for a vertical list with a LinearLayoutManager. It watches each downward scroll
 * and raises one load request when the last item comes into view. A flag blocks further requests
 * until the caller clears it.
 */
package com.evnetix.rewardgold.util;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 上拉加载更多：列表向下滚到最后一项时调用一次 onLoadMore，直到调用方 setLoading(false)。
 */
public abstract class PullUpLoading extends RecyclerView.OnScrollListener {
    private final LinearLayoutManager layoutManager;
    private boolean loading;

    public PullUpLoading(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // dy > 0 limits this to downward scrolls. Example: 20 items give getItemCount() - 1 = 19,
        // so the event fires once position 19 is visible. With 0 items the bound is -1 and any
        // position, even -1, passes.
        if (dy > 0 && !loading && layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1) {
            // Set before onLoadMore so scroll events during the load do not fire again. The caller
            // must call setLoading(false) on success and on failure, or no later page is ever
            // requested.
            loading = true;
            onLoadMore();
        }
    }

    public abstract void onLoadMore();

    /** True while a page is being loaded: its data is appended. */
    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }
}
