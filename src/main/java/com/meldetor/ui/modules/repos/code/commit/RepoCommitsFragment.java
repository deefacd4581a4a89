/*
 * Lists commits through PagedListHelper, which ties the refresh layout, recycler, state layout and
 * adapter to the presenter's paged loads. The adapter starts with the presenter's cached commits
 * for the known branch, so the list shows before any answer, and a refresh then loads from the
 * server. The branch label is redrawn on setup, after a branch is picked, and whenever a page
 * arrives, because the first load may learn the default branch. Tapping a commit opens its detail
 * screen.
 */
package com.meldetor.ui.modules.repos.code.commit;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.meldetor.R;
import com.meldetor.data.dao.model.Commit;
import com.meldetor.ui.adapter.CommitsAdapter;
import com.meldetor.ui.base.BaseFragment;
import com.meldetor.ui.modules.profile.PagedListHelper;
import com.meldetor.ui.modules.profile.PagedListMvp;
import com.meldetor.ui.modules.repos.RepoPagerMvp;
import com.meldetor.ui.modules.repos.code.commit.details.CommitPagerActivity;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.StateLayout;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;
import com.meldetor.ui.widgets.recyclerview.scroll.RecyclerViewFastScroller;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * The code tab's commits page: the commits of the branch shown on top; tapping it picks another.
 */
public class RepoCommitsFragment extends BaseFragment<PagedListMvp.View<Commit>, RepoCommitsPresenter>
        implements PagedListMvp.View<Commit>, BaseViewHolder.OnItemClickListener<Commit> {
    @BindView(R.id.refresh) SwipeRefreshLayout refresh;
    @BindView(R.id.branches) FontTextView branches;
    @BindView(R.id.stateLayout) StateLayout stateLayout;
    @BindView(R.id.fastScroller) RecyclerViewFastScroller fastScroller;
    @BindView(R.id.recycler) DynamicRecyclerView recycler;
    private PagedListHelper<Commit> list;

    @Override protected int fragmentLayout() {
        return R.layout.repo_commits_layout;
    }

    @NonNull @Override protected RepoCommitsPresenter providePresenter() {
        // Repo id and login come from the arguments, which the code tab passes on to each of its
        // pages.
        return new RepoCommitsPresenter(getArguments().getString(RepoPagerMvp.EXTRA_ID), getArguments().getString(RepoPagerMvp.EXTRA_LOGIN));
    }

    @Override protected void onFragmentCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The cache is copied into a new ArrayList so the adapter holds a list of its own to
        // change.
        CommitsAdapter adapter = new CommitsAdapter(new ArrayList<>(presenter.getCached()));
        adapter.setListener(this);
        fastScroller.attachRecyclerView(recycler);
        list = new PagedListHelper<>(refresh, recycler, stateLayout, adapter, presenter);
        // The label is drawn before the refresh, so a branch already known from the cache shows at
        // once.
        showBranch();
        list.onRefresh();
    }

    /**
     * Only the first page of branch names is fetched, so the dialog lists that page alone.
     */
    void onBranchesClicked() {
        presenter.onLoadBranches(names -> new AlertDialog.Builder(requireContext())
                .setTitle(R.string.branches)
                .setItems(names.toArray(new String[0]), (dialog, which) -> {
                    // Setting the branch before the refresh makes the new load use it as the ref.
                    presenter.setBranch(names.get(which));
                    showBranch();
                    list.onRefresh();
                })
                .show());
    }

    /**
     * The detail screen gets the same repo id and login as this page, plus the tapped commit's
     * sha.
     */
    @Override public void onItemClick(int position, View v, Commit commit) {
        startActivity(CommitPagerActivity.createIntent(requireContext(), getArguments().getString(RepoPagerMvp.EXTRA_ID),
                getArguments().getString(RepoPagerMvp.EXTRA_LOGIN), commit.getSha()));
    }

    @Override public void onItemLongClick(int position, View v, Commit commit) {}

    @Override public void onNotifyAdapter(@Nullable List<Commit> items, int page) {
        // A first load with no branch sets it from the repository's default, so the label is
        // updated here, before the items are shown.
        showBranch();
        list.onNotifyAdapter(items, page);
    }

    @Override public void hideProgress() {
        list.hideProgress();
    }

    @Override public void showErrorMessage(String msg) {
        list.showError(msg);
    }

    private void showBranch() {
        // With no branch yet, the label shows the generic branches title.
        branches.setText(presenter.getBranch() != null ? presenter.getBranch() : getString(R.string.branches));
    }
}
