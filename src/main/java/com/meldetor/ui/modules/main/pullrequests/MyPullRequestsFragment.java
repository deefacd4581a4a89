package com.meldetor.ui.modules.main.pullrequests;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.meldetor.R;
import com.meldetor.data.dao.model.PullRequest;
import com.meldetor.provider.rest.loadmore.OnLoadMore;
import com.meldetor.ui.adapter.PullRequestAdapter;
import com.meldetor.ui.base.BaseFragment;
import com.meldetor.ui.modules.repos.RepoPagerMvp;
import com.meldetor.ui.widgets.StateLayout;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;
import com.meldetor.ui.widgets.recyclerview.scroll.RecyclerViewFastScroller;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * One tab of the user's pull requests; its total count goes to the pager's tab.
 */
public class MyPullRequestsFragment extends BaseFragment<MyPullRequestsMvp.View, MyPullRequestsPresenter> implements MyPullRequestsMvp.View {
    private static final String QUALIFIER = "qualifier";
    private static final String TAB_INDEX = "tabIndex";

    @BindView(R.id.recycler) DynamicRecyclerView recycler;
    @BindView(R.id.refresh) SwipeRefreshLayout refresh;
    @BindView(R.id.stateLayout) StateLayout stateLayout;
    @BindView(R.id.fastScroller) RecyclerViewFastScroller fastScroller;
    private PullRequestAdapter adapter;
    private OnLoadMore<String> onLoadMore;

    public static MyPullRequestsFragment newInstance(@NonNull String qualifier, int tabIndex) {
        MyPullRequestsFragment fragment = new MyPullRequestsFragment();
        Bundle args = new Bundle();
        args.putString(QUALIFIER, qualifier);
        args.putInt(TAB_INDEX, tabIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected int fragmentLayout() {
        return R.layout.small_grid_refresh_list;
    }

    @NonNull @Override protected MyPullRequestsPresenter providePresenter() {
        return new MyPullRequestsPresenter();
    }

    @Override protected void onFragmentCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        adapter = new PullRequestAdapter(new ArrayList<>(), true);
        recycler.setAdapter(adapter);
        recycler.setEmptyView(stateLayout);
        fastScroller.attachRecyclerView(recycler);
        onLoadMore = new OnLoadMore<>(presenter, getArguments().getString(QUALIFIER));
        recycler.addOnScrollListener(onLoadMore);
        refresh.setOnRefreshListener(this::onRefresh);
        stateLayout.setOnReloadListener(v -> onRefresh());
        onRefresh();
    }

    private void onRefresh() {
        if (adapter.getItemCount() == 0) stateLayout.showProgress();
        presenter.onCallApi(1, onLoadMore.getParameter());
    }

    @Override public void onNotifyAdapter(@NonNull List<PullRequest> items, int page) {
        refresh.setRefreshing(false);
        if (page == 1) adapter.insertItems(items);
        else adapter.addItems(items);
    }

    @Override public void onSetCount(int totalCount) {
        if (getParentFragment() instanceof RepoPagerMvp.TabsBadgeListener) {
            ((RepoPagerMvp.TabsBadgeListener) getParentFragment()).onSetBadge(getArguments().getInt(TAB_INDEX), totalCount);
        }
    }

    @Override public void showErrorMessage(String msg) {
        refresh.setRefreshing(false);
        if (adapter.getItemCount() == 0) stateLayout.showErrorState(msg);
        else super.showErrorMessage(msg);
    }
}
