/*
 * Lists a pull request's changed files and sums their additions, deletions and changes into three
 * header lines. The presenter is built from the arguments the pager screen passes: login,
 * repository id and number. onRefresh asks it for the file list, which arrives in onNotifyAdapter.
 * A file's open button starts the full-screen view. Long presses call back into
 * PullRequestPagerActivity, so the fragment must be hosted there.
 */
package com.meldetor.ui.modules.repos.pull_requests.pull_request.details.files;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.meldetor.R;
import com.meldetor.data.dao.CommitFileModel;
import com.meldetor.ui.adapter.PullRequestFilesAdapter;
import com.meldetor.ui.base.BaseFragment;
import com.meldetor.ui.modules.repos.RepoPagerMvp;
import com.meldetor.ui.modules.repos.pull_requests.pull_request.details.PullRequestPagerActivity;
import com.meldetor.ui.modules.repos.pull_requests.pull_request.details.files.fullscreen.FullScreenFileChangeActivity;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.StateLayout;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;
import com.meldetor.ui.widgets.recyclerview.scroll.RecyclerViewFastScroller;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * A pull request's changed files with their totals; a file's open button shows it full screen, a
 * long press on one of its patch lines (tagged with its diff position) writes a line comment for the
 * pending review.
 */
public class PullRequestFilesFragment extends BaseFragment<PullRequestFilesMvp.View, PullRequestFilesPresenter>
        implements PullRequestFilesMvp.View, BaseViewHolder.OnItemClickListener<CommitFileModel> {
    @BindView(R.id.recycler) DynamicRecyclerView recycler;
    @BindView(R.id.stateLayout) StateLayout stateLayout;
    @BindView(R.id.addition) FontTextView addition;
    @BindView(R.id.refresh) SwipeRefreshLayout refresh;
    @BindView(R.id.changes) FontTextView changes;
    @BindView(R.id.fastScroller) RecyclerViewFastScroller fastScroller;
    @BindView(R.id.deletion) FontTextView deletion;
    private PullRequestFilesAdapter adapter;

    @Override protected int fragmentLayout() {
        return R.layout.pull_request_files_layout;
    }

    @NonNull @Override protected PullRequestFilesPresenter providePresenter() {
        // The arguments are the pager screen's intent extras; "number" is that screen's number
        // key.
        return new PullRequestFilesPresenter(getArguments().getString(RepoPagerMvp.EXTRA_LOGIN), getArguments().getString(RepoPagerMvp.EXTRA_ID),
                getArguments().getInt("number"));
    }

    @Override protected void onFragmentCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        adapter = new PullRequestFilesAdapter(new ArrayList<>());
        adapter.setListener(this);
        recycler.setAdapter(adapter);
        recycler.setEmptyView(stateLayout);
        fastScroller.attachRecyclerView(recycler);
        refresh.setOnRefreshListener(this::onRefresh);
        stateLayout.setOnReloadListener(v -> onRefresh());
        onRefresh();
    }

    private void onRefresh() {
        // The full-page progress shows only while the list is empty; otherwise the swipe indicator
        // is enough.
        if (adapter.getItemCount() == 0) stateLayout.showProgress();
        presenter.onCallApi();
    }

    @Override public void onNotifyAdapter(@NonNull List<CommitFileModel> files) {
        refresh.setRefreshing(false);
        adapter.insertItems(files);
        // Index 0 holds additions, 1 deletions and 2 changes. For example, files with 3/1/4 and
        // 2/0/2 give 5, 1 and 6. Only the files in this call are counted.
        int[] totals = new int[3];
        for (CommitFileModel file : files) {
            totals[0] += file.getAdditions();
            totals[1] += file.getDeletions();
            totals[2] += file.getChanges();
        }
        addition.setText(getString(R.string.addition) + ": " + totals[0]);
        deletion.setText(getString(R.string.deletion) + ": " + totals[1]);
        changes.setText(getString(R.string.changes) + ": " + totals[2]);
    }

    @Override public void onItemClick(int position, View v, CommitFileModel item) {
        // Only the open button inside a row opens the file; other clicks are ignored.
        if (v.getId() == R.id.open) startActivity(FullScreenFileChangeActivity.createIntent(requireContext(), item));
    }

    @Override public void onItemLongClick(int position, View v, CommitFileModel item) {
        // A patch line's tag holds its diff position. Views without an Integer tag are ignored,
        // and the cast needs PullRequestPagerActivity as host.
        if (v.getTag() instanceof Integer) ((PullRequestPagerActivity) requireActivity()).onAddReviewComment(item.getFilename(), (Integer) v.getTag());
    }

    @Override public void hideProgress() {
        refresh.setRefreshing(false);
    }

    @Override public void showErrorMessage(String msg) {
        refresh.setRefreshing(false);
        // With nothing listed, the error replaces the list; otherwise the rows stay and the
        // default message is shown.
        if (adapter.getItemCount() == 0) stateLayout.showErrorState(msg);
        else super.showErrorMessage(msg);
    }
}
