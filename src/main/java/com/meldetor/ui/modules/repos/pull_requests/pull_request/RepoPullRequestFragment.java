/*
 * Shows one state's pull requests in a paged list. The presenter first gets the repo id and login,
 * and then an OnLoadMore scroll listener holds the state and asks for further pages. onRefresh
 * asks for page 1 with that state, which replaces the rows, while later pages are appended. Counts
 * go up to the parent pager, and a pull request screen that returns RESULT_OK makes the parent
 * reload both lists.
 */
package com.meldetor.ui.modules.repos.pull_requests.pull_request;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.meldetor.R;
import com.meldetor.data.dao.model.PullRequest;
import com.meldetor.data.dao.types.IssueState;
import com.meldetor.provider.rest.loadmore.OnLoadMore;
import com.meldetor.ui.adapter.PullRequestAdapter;
import com.meldetor.ui.base.BaseFragment;
import com.meldetor.ui.modules.repos.RepoPagerMvp;
import com.meldetor.ui.modules.repos.pull_requests.RepoPullRequestPagerFragment;
import com.meldetor.ui.modules.repos.pull_requests.pull_request.details.PullRequestPagerActivity;
import com.meldetor.ui.widgets.StateLayout;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;
import com.meldetor.ui.widgets.recyclerview.scroll.RecyclerViewFastScroller;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * One state's pull requests of the repository (page 0 open, 1 closed); a row opens the pull
 * request, and a change made there reloads the lists.
 */
public class RepoPullRequestFragment extends BaseFragment<RepoPullRequestMvp.View, RepoPullRequestPresenter> implements RepoPullRequestMvp.View,
        BaseViewHolder.OnItemClickListener<PullRequest> {
    /**
     * Request code that ties onActivityResult to the pull request screen started from a row.
     */
    private static final int OPEN_PULL_REQUEST = 1;

    @BindView(R.id.recycler) DynamicRecyclerView recycler;
    @BindView(R.id.refresh) SwipeRefreshLayout refresh;
    @BindView(R.id.stateLayout) StateLayout stateLayout;
    @BindView(R.id.fastScroller) RecyclerViewFastScroller fastScroller;
    private PullRequestAdapter adapter;
    private OnLoadMore<IssueState> onLoadMore;

    @Override protected int fragmentLayout() {
        return R.layout.small_grid_refresh_list;
    }

    @NonNull @Override protected RepoPullRequestPresenter providePresenter() {
        return new RepoPullRequestPresenter();
    }

    @Override protected void onFragmentCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Sent before the first request, which is made at the end of this method.
        presenter.onFragmentCreated(getArguments().getString(RepoPagerMvp.EXTRA_ID), getArguments().getString(RepoPagerMvp.EXTRA_LOGIN));
        adapter = new PullRequestAdapter(new ArrayList<>(), false);
        adapter.setListener(this);
        recycler.setAdapter(adapter);
        recycler.setEmptyView(stateLayout);
        fastScroller.attachRecyclerView(recycler);
        // Created before onRefresh, which reads its parameter; any index but 0 means closed.
        onLoadMore = new OnLoadMore<>(presenter, getArguments().getInt(RepoPagerMvp.EXTRA_INDEX) == 0 ? IssueState.open : IssueState.closed);
        recycler.addOnScrollListener(onLoadMore);
        refresh.setOnRefreshListener(this::onRefresh);
        stateLayout.setOnReloadListener(v -> onRefresh());
        onRefresh();
    }

    public void onRefresh() {
        // The progress state shows only when the list is empty, so a pull-to-refresh keeps the
        // current rows visible.
        if (adapter.getItemCount() == 0) stateLayout.showProgress();
        presenter.onCallApi(1, onLoadMore.getParameter());
    }

    @Override public void onItemClick(int position, View v, PullRequest item) {
        startActivityForResult(PullRequestPagerActivity.createIntent(getContext(), getArguments().getString(RepoPagerMvp.EXTRA_ID),
                getArguments().getString(RepoPagerMvp.EXTRA_LOGIN), item.getNumber()), OPEN_PULL_REQUEST);
    }

    @Override public void onItemLongClick(int position, View v, PullRequest item) {}

    @Override public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK for this request reloads, and it goes through the parent so that both
        // tabs refresh, since a state change can move a pull request from one tab to the other.
        if (requestCode == OPEN_PULL_REQUEST && resultCode == Activity.RESULT_OK && getParentFragment() instanceof RepoPullRequestPagerFragment) {
            ((RepoPullRequestPagerFragment) getParentFragment()).onRefresh();
        }
    }

    @Override public void onNotifyAdapter(@NonNull List<PullRequest> items, int page) {
        // Stops the swipe spinner whether the page is the first or a later one.
        refresh.setRefreshing(false);
        // Page 1 replaces the rows, so a refresh does not add duplicates; other pages append.
        if (page == 1) adapter.insertItems(items);
        else adapter.addItems(items);
    }

    @Override public void onSetCount(int totalCount) {
        if (getParentFragment() instanceof RepoPagerMvp.TabsBadgeListener) {
            ((RepoPagerMvp.TabsBadgeListener) getParentFragment()).onSetBadge(getArguments().getInt(RepoPagerMvp.EXTRA_INDEX), totalCount);
        }
    }

    @Override public void showErrorMessage(String msg) {
        refresh.setRefreshing(false);
        // With no rows, the error fills the state layout, which also offers a reload; otherwise
        // the rows stay and the base class shows the message.
        if (adapter.getItemCount() == 0) stateLayout.showErrorState(msg);
        else super.showErrorMessage(msg);
    }
}
