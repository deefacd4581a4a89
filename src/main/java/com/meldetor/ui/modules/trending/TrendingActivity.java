/*
 * Loads trending repositories through the presenter with an empty language and the "daily" period,
 * and inserts the result into the adapter. The state layout is the recycler's empty view, so
 * progress and error states appear there only while the list is empty. Swipe refresh, the state
 * layout's reload and creation all go through onRefresh.
 */
package com.meldetor.ui.modules.trending;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;

import com.meldetor.R;
import com.meldetor.data.dao.TrendingModel;
import com.meldetor.ui.adapter.TrendingAdapter;
import com.meldetor.ui.base.BaseActivity;
import com.meldetor.ui.widgets.StateLayout;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;
import com.meldetor.ui.widgets.recyclerview.scroll.RecyclerViewFastScroller;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * Today's trending repositories of all languages.
 */
public class TrendingActivity extends BaseActivity<TrendingMvp.View, TrendingPresenter> implements TrendingMvp.View {
    @BindView(R.id.recycler) DynamicRecyclerView recycler;
    @BindView(R.id.refresh) SwipeRefreshLayout refresh;
    @BindView(R.id.stateLayout) StateLayout stateLayout;
    @BindView(R.id.fastScroller) RecyclerViewFastScroller fastScroller;
    private TrendingAdapter adapter;

    @Override protected int layout() {
        return R.layout.activity_trending;
    }

    @NonNull @Override protected TrendingPresenter providePresenter() {
        return new TrendingPresenter();
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.trending);
        // Shows the up arrow; onSupportNavigateUp closes the screen.
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        adapter = new TrendingAdapter(new ArrayList<>());
        recycler.setAdapter(adapter);
        recycler.setEmptyView(stateLayout);
        fastScroller.attachRecyclerView(recycler);
        refresh.setOnRefreshListener(this::onRefresh);
        stateLayout.setOnReloadListener(v -> onRefresh());
        onRefresh();
    }

    @Override public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    private void onRefresh() {
        // With rows already shown, only the swipe indicator signals loading.
        if (adapter.getItemCount() == 0) stateLayout.showProgress();
        // Arguments are language, empty here, then period.
        presenter.onLoadTrending("", "daily");
    }

    @Override public void onNotifyAdapter(@NonNull List<TrendingModel> items) {
        // Stops the swipe indicator whether or not any rows arrived.
        refresh.setRefreshing(false);
        adapter.insertItems(items);
    }

    @Override public void showErrorMessage(String msg) {
        refresh.setRefreshing(false);
        // An empty list shows the error in the state layout, whose reload retries; otherwise the
        // base activity reports it over the existing rows.
        if (adapter.getItemCount() == 0) stateLayout.showErrorState(msg);
        else super.showErrorMessage(msg);
    }
}
