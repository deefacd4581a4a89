/*
 * Connects one paged list screen's swipe refresh, recycler, state layout and adapter to a
 * PagedListPresenter. The constructor installs the adapter, the empty view and the load-more
 * scroll listener. It also routes both the swipe gesture and the state layout's reload to
 * onRefresh. Presenter results come back through the owning view, which forwards them to
 * onNotifyAdapter, hideProgress or showError; each of these first stops the refresh spinner.
 */
package com.meldetor.ui.modules.profile;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;

import com.meldetor.provider.rest.loadmore.OnLoadMore;
import com.meldetor.ui.widgets.StateLayout;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;

import java.util.List;

/**
 * Wires a list screen's refresh, list, state and paging to its presenter: refresh and reload ask for
 * page 1, scrolling for the next one; page 1 replaces the items, later pages are appended.
 */
public class PagedListHelper<M> {
    private final SwipeRefreshLayout refresh;
    private final StateLayout stateLayout;
    private final BaseRecyclerAdapter<M, ?, ?> adapter;
    private final PagedListPresenter<M> presenter;
    /**
     * Scroll listener built around the presenter; it is reset whenever page 1 is requested again.
     */
    private final OnLoadMore<Object> onLoadMore;

    public PagedListHelper(@NonNull SwipeRefreshLayout refresh, @NonNull DynamicRecyclerView recycler, @NonNull StateLayout stateLayout,
                           @NonNull BaseRecyclerAdapter<M, ?, ?> adapter, @NonNull PagedListPresenter<M> presenter) {
        this.refresh = refresh;
        this.stateLayout = stateLayout;
        this.adapter = adapter;
        this.presenter = presenter;
        onLoadMore = new OnLoadMore<>(presenter);
        recycler.setAdapter(adapter);
        recycler.setEmptyView(stateLayout);
        recycler.addOnScrollListener(onLoadMore);
        refresh.setOnRefreshListener(this::onRefresh);
        stateLayout.setOnReloadListener(view -> onRefresh());
    }

    public void onRefresh() {
        onLoadMore.reset();
        stateLayout.showProgress();
        presenter.onCallApi(1, null);
    }

    public void onNotifyAdapter(@Nullable List<M> items, int page) {
        refresh.setRefreshing(false);
        // A null page leaves the current items untouched, after the spinner has been stopped.
        if (items == null) return;
        if (page == 1) adapter.insertItems(items);
        else adapter.addItems(items);
    }

    public void hideProgress() {
        refresh.setRefreshing(false);
    }

    public void showError(String message) {
        refresh.setRefreshing(false);
        stateLayout.showErrorState(message);
    }
}
