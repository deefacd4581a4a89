package com.meldetor.ui.modules.repos.code.commit;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.meldetor.R;
import com.meldetor.data.dao.model.Commit;
import com.meldetor.provider.rest.loadmore.OnLoadMore;
import com.meldetor.ui.adapter.CommitsAdapter;
import com.meldetor.ui.base.BaseFragment;
import com.meldetor.ui.modules.repos.RepoPagerMvp;
import com.meldetor.ui.modules.repos.code.commit.details.CommitPagerActivity;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.StateLayout;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;
import com.meldetor.ui.widgets.recyclerview.scroll.RecyclerViewFastScroller;

import java.util.List;

import butterknife.BindView;

/**
 * The code tab's commits page: the commits of the branch shown on top; tapping it picks another.
 */
public class RepoCommitsFragment extends BaseFragment<RepoCommitsMvp.View, RepoCommitsPresenter> implements RepoCommitsMvp.View {
    @BindView(R.id.refresh) SwipeRefreshLayout refresh;
    @BindView(R.id.branches) FontTextView branches;
    @BindView(R.id.stateLayout) StateLayout stateLayout;
    @BindView(R.id.fastScroller) RecyclerViewFastScroller fastScroller;
    @BindView(R.id.recycler) DynamicRecyclerView recycler;

    private CommitsAdapter adapter;
    private OnLoadMore<Object> onLoadMore;

    @Override protected int fragmentLayout() {
        return R.layout.repo_commits_layout;
    }

    @NonNull @Override protected RepoCommitsPresenter providePresenter() {
        return new RepoCommitsPresenter();
    }

    @Override protected void onFragmentCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        presenter.onFragmentCreated(getArguments());
        adapter = new CommitsAdapter(presenter.getCommits());
        adapter.setListener(presenter);
        onLoadMore = new OnLoadMore<>(presenter);
        recycler.setAdapter(adapter);
        recycler.setEmptyView(stateLayout);
        recycler.addOnScrollListener(onLoadMore);
        fastScroller.attachRecyclerView(recycler);
        refresh.setOnRefreshListener(this::onRefresh);
        stateLayout.setOnReloadListener(v -> onRefresh());
        showBranch();
        if (presenter.getCommits().isEmpty()) onRefresh();
    }

    void onBranchesClicked() {
        presenter.onLoadBranches();
    }

    @Override public void onShowBranches(@NonNull List<String> names) {
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.branches)
                .setItems(names.toArray(new String[0]), (dialog, which) -> {
                    onLoadMore.reset();
                    presenter.onBranchSelected(names.get(which));
                    showBranch();
                })
                .show();
    }

    @Override public void onOpenCommit(@NonNull Commit commit) {
        startActivity(CommitPagerActivity.createIntent(requireContext(), getArguments().getString(RepoPagerMvp.EXTRA_ID),
                getArguments().getString(RepoPagerMvp.EXTRA_LOGIN), commit.getSha()));
    }

    @Override public void onNotifyAdapter(@NonNull List<Commit> items, int page) {
        if (page == 1) adapter.insertItems(items);
        else adapter.addItems(items);
    }

    @Override public void showProgress(int resId) {
        refresh.setRefreshing(true);
        if (adapter.getItemCount() == 0) stateLayout.showProgress();
    }

    @Override public void hideProgress() {
        refresh.setRefreshing(false);
        if (adapter.getItemCount() == 0) stateLayout.showEmptyState();
        else stateLayout.hideProgress();
    }

    private void onRefresh() {
        onLoadMore.reset();
        presenter.onCallApi(1, null);
    }

    private void showBranch() {
        branches.setText(presenter.getBranch() != null ? presenter.getBranch() : getString(R.string.branches));
    }
}
