package com.meldetor.ui.widgets.recyclerview.scroll;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Asks for the next page when the list is scrolled near its end, once per page.
 */
public abstract class InfiniteScroll extends RecyclerView.OnScrollListener {
    private static final int VISIBLE_THRESHOLD = 3;
    private int currentPage = 0;
    private int previousTotalItemCount = 0;
    private boolean loading = true;

    @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int totalItemCount = layoutManager.getItemCount();
        if (totalItemCount < previousTotalItemCount) reset();
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }
        if (!loading && layoutManager.findLastVisibleItemPosition() + VISIBLE_THRESHOLD >= totalItemCount) {
            currentPage++;
            // Either way no further page is asked for until the list grows again.
            if (!onLoadMore(currentPage, totalItemCount)) currentPage--;
            loading = true;
        }
    }

    public void reset() {
        currentPage = 0;
        previousTotalItemCount = 0;
        loading = true;
    }

    public abstract boolean onLoadMore(int page, int totalItemsCount);
}
