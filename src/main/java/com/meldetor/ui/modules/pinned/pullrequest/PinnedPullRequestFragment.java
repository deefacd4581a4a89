/*
 * Fills the pinned pull requests tab with PinnedPullRequests as the pin entity, using its login
 * and entry-count columns and getPullRequest to reach the pull request, and a PullRequestAdapter
 * for the rows. The views bound here are handed to init, and a tap opens the pull request screen
 * with the whole pull request.
 */
package com.meldetor.ui.modules.pinned.pullrequest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.meldetor.R;
import com.meldetor.data.dao.model.PinnedPullRequests;
import com.meldetor.data.dao.model.PullRequest;
import com.meldetor.ui.modules.repos.pull_requests.pull_request.details.PullRequestPagerActivity;
import com.meldetor.ui.adapter.PullRequestAdapter;
import com.meldetor.ui.modules.pinned.PinnedListFragment;
import com.meldetor.ui.modules.pinned.PinnedPresenter;
import com.meldetor.ui.widgets.AppbarRefreshLayout;
import com.meldetor.ui.widgets.StateLayout;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;
import com.meldetor.ui.widgets.recyclerview.scroll.RecyclerViewFastScroller;

import java.util.ArrayList;

import butterknife.BindView;

public class PinnedPullRequestFragment extends PinnedListFragment<PinnedPullRequests, PullRequest> {
    @BindView(R.id.refresh) AppbarRefreshLayout refresh;
    @BindView(R.id.recycler) DynamicRecyclerView recycler;
    @BindView(R.id.stateLayout) StateLayout stateLayout;
    @BindView(R.id.fastScroller) RecyclerViewFastScroller fastScroller;

    @NonNull @Override protected PinnedPresenter<PinnedPullRequests, PullRequest> providePresenter() {
        // PinnedPullRequests::getPullRequest turns each stored pin into the pull request shown in
        // its row.
        return new PinnedPresenter<>(PinnedPullRequests.class, PinnedPullRequests.LOGIN, PinnedPullRequests.ENTRY_COUNT, PinnedPullRequests::getPullRequest);
    }

    @Override protected void onFragmentCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // init stores the adapter and spinner that later loads write to, and wires taps to open
        // and long presses to unpin.
        init(refresh, recycler, stateLayout, new PullRequestAdapter(new ArrayList<>(), true));
    }

    @Nullable @Override protected Intent open(@NonNull Context context, @NonNull PullRequest item) {
        // The whole pull request is passed rather than an owner, repo and number.
        return PullRequestPagerActivity.createIntent(context, item);
    }
}
