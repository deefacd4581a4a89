/*
 * The list starts empty, and onRefresh always asks for page 1; scrolling lets OnLoadMore request
 * later pages from the same presenter. Answers arrive in onNotifyAdapter, where page 1 replaces
 * the list and later pages append, and errors arrive in showErrorMessage.
 */
package com.meldetor.ui.modules.feeds;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.meldetor.R;
import com.meldetor.data.dao.model.Event;
import com.meldetor.data.dao.model.Login;
import com.meldetor.provider.rest.loadmore.OnLoadMore;
import com.meldetor.ui.adapter.FeedsAdapter;
import com.meldetor.ui.base.BaseFragment;
import com.meldetor.ui.widgets.StateLayout;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;
import com.meldetor.ui.widgets.recyclerview.scroll.RecyclerViewFastScroller;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * The logged-in user's received events, loaded page by page as the list is scrolled.
 */
public class FeedsFragment extends BaseFragment<FeedsMvp.View, FeedsPresenter> implements FeedsMvp.View {
    @BindView(R.id.recycler) DynamicRecyclerView recycler;
    @BindView(R.id.refresh) SwipeRefreshLayout refresh;
    @BindView(R.id.stateLayout) StateLayout stateLayout;
    @BindView(R.id.fastScroller) RecyclerViewFastScroller fastScroller;
    private FeedsAdapter adapter;
    private OnLoadMore<String> onLoadMore;

    @Override protected int fragmentLayout() {
        return R.layout.small_grid_refresh_list;
    }

    @NonNull @Override protected FeedsPresenter providePresenter() {
        return new FeedsPresenter();
    }

    @Override protected void onFragmentCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        adapter = new FeedsAdapter(new ArrayList<>());
        recycler.setAdapter(adapter);
        recycler.setEmptyView(stateLayout);
        fastScroller.attachRecyclerView(recycler);
        // OnLoadMore is built with the presenter and the user's login; onRefresh reads the request
        // parameter back from it.
        onLoadMore = new OnLoadMore<>(presenter, Login.getUser().getLogin());
        recycler.addOnScrollListener(onLoadMore);
        refresh.setOnRefreshListener(this::onRefresh);
        stateLayout.setOnReloadListener(v -> onRefresh());
        onRefresh();
    }

    private void onRefresh() {
        // The full-screen progress state only covers an empty list; with items shown, the swipe
        // spinner is the indicator.
        if (adapter.getItemCount() == 0) stateLayout.showProgress();
        presenter.onCallApi(1, onLoadMore.getParameter());
    }

    @Override public void onNotifyAdapter(@NonNull List<Event> items, int page) {
        // The spinner is stopped on every answer, whether from a swipe or from paging.
        refresh.setRefreshing(false);
        if (page == 1) adapter.insertItems(items);
        else adapter.addItems(items);
    }

    @Override public void showErrorMessage(String msg) {
        refresh.setRefreshing(false);
        // With nothing to show, the error fills the state layout, which offers reload; otherwise
        // the items stay and the base class shows the message.
        if (adapter.getItemCount() == 0) stateLayout.showErrorState(msg);
        else super.showErrorMessage(msg);
    }
}
