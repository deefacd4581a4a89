/*
 * Fills the pinned issues tab with PinnedIssues as the pin entity, using its login and entry-count
 * columns and getIssue to reach the issue, and an IssuesAdapter for the rows. The views bound here
 * are handed to init, and a tap opens the issue screen with the whole issue.
 */
package com.meldetor.ui.modules.pinned.issue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.meldetor.R;
import com.meldetor.data.dao.model.PinnedIssues;
import com.meldetor.data.dao.model.Issue;
import com.meldetor.ui.adapter.IssuesAdapter;
import com.meldetor.ui.modules.repos.issues.issue.details.IssuePagerActivity;
import com.meldetor.ui.modules.pinned.PinnedListFragment;
import com.meldetor.ui.modules.pinned.PinnedPresenter;
import com.meldetor.ui.widgets.AppbarRefreshLayout;
import com.meldetor.ui.widgets.StateLayout;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;
import com.meldetor.ui.widgets.recyclerview.scroll.RecyclerViewFastScroller;

import java.util.ArrayList;

import butterknife.BindView;

public class PinnedIssueFragment extends PinnedListFragment<PinnedIssues, Issue> {
    @BindView(R.id.refresh) AppbarRefreshLayout refresh;
    @BindView(R.id.recycler) DynamicRecyclerView recycler;
    @BindView(R.id.stateLayout) StateLayout stateLayout;
    @BindView(R.id.fastScroller) RecyclerViewFastScroller fastScroller;

    @NonNull @Override protected PinnedPresenter<PinnedIssues, Issue> providePresenter() {
        // PinnedIssues::getIssue turns each stored pin into the issue shown in its row.
        return new PinnedPresenter<>(PinnedIssues.class, PinnedIssues.LOGIN, PinnedIssues.ENTRY_COUNT, PinnedIssues::getIssue);
    }

    @Override protected void onFragmentCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // init stores the adapter and spinner that later loads write to, and wires taps to open
        // and long presses to unpin.
        init(refresh, recycler, stateLayout, new IssuesAdapter(new ArrayList<>(), true));
    }

    @Nullable @Override protected Intent open(@NonNull Context context, @NonNull Issue item) {
        // The whole issue is passed rather than an owner, repo and number.
        return IssuePagerActivity.createIntent(context, item);
    }
}
