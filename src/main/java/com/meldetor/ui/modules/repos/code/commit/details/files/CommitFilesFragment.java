/*
 * Shows the changed files of one commit, taken from a process-wide holder keyed by the commit's
 * sha rather than from the fragment's arguments or a network call. A caller stores the list with
 * putFiles under a sha and creates the fragment with newInstance for the same sha, and onShowFiles
 * then looks that sha up and fills the adapter. Pull-to-refresh reruns the same lookup, so it only
 * shows what was stored and makes no request. Tapping a row opens the diff screen for that file.
 */
package com.meldetor.ui.modules.repos.code.commit.details.files;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.meldetor.R;
import com.meldetor.data.dao.CommitFileListModel;
import com.meldetor.data.dao.CommitFileModel;
import com.meldetor.ui.adapter.CommitFilesAdapter;
import com.meldetor.ui.base.BaseFragment;
import com.meldetor.ui.base.mvp.BaseMvp;
import com.meldetor.ui.base.mvp.presenter.BasePresenter;
import com.meldetor.ui.modules.repos.code.commit.viewer.FullCommitFileActivity;
import com.meldetor.ui.widgets.AppbarRefreshLayout;
import com.meldetor.ui.widgets.StateLayout;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;
import com.meldetor.ui.widgets.recyclerview.scroll.RecyclerViewFastScroller;

import java.util.ArrayList;

import butterknife.BindView;

/**
 * A commit's changed files, read from CommitFilesSingleton by the commit's sha; a row opens the
 * file's diff.
 */
public class CommitFilesFragment extends BaseFragment<BaseMvp.FAView, BasePresenter<BaseMvp.FAView>>
        implements BaseViewHolder.OnItemClickListener<CommitFileModel> {
    /**
     * Argument key under which newInstance stores the sha and onShowFiles reads it back.
     */
    private static final String SHA = "sha";

    @BindView(R.id.refresh) AppbarRefreshLayout refresh;
    @BindView(R.id.stateLayout) StateLayout stateLayout;
    @BindView(R.id.fastScroller) RecyclerViewFastScroller fastScroller;
    @BindView(R.id.recycler) DynamicRecyclerView recycler;
    private CommitFilesAdapter adapter;

    public static CommitFilesFragment newInstance(@NonNull String sha) {
        CommitFilesFragment fragment = new CommitFilesFragment();
        Bundle args = new Bundle();
        args.putString(SHA, sha);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Hands the commit's files to the fragment showing that commit.
     */
    public static void putFiles(@NonNull String sha, @NonNull CommitFileListModel files) {
        // onShowFiles looks files up by the sha given to newInstance, so files stored here under
        // any other sha are not shown by that fragment.
        CommitFilesSingleton.getInstance().putFiles(sha, files);
    }

    @Override protected int fragmentLayout() {
        return R.layout.small_grid_refresh_list;
    }

    @NonNull @Override protected BasePresenter<BaseMvp.FAView> providePresenter() {
        return new BasePresenter<>();
    }

    @Override protected void onFragmentCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The adapter starts empty; onShowFiles fills it from the holder.
        adapter = new CommitFilesAdapter(new ArrayList<>());
        adapter.setListener(this);
        recycler.setAdapter(adapter);
        recycler.setEmptyView(stateLayout);
        fastScroller.attachRecyclerView(recycler);
        // Refreshing only re-reads the holder, and onShowFiles stops the spinner straight away.
        refresh.setOnRefreshListener(this::onShowFiles);
        onShowFiles();
    }

    public void onShowFiles() {
        // Guards calls that arrive before onFragmentCreated has built the adapter.
        if (adapter == null) return;
        refresh.setRefreshing(false);
        // Reads the sha that newInstance put in the arguments.
        CommitFileListModel files = CommitFilesSingleton.getInstance().getByCommitId(getArguments().getString(SHA));
        // A sha with nothing stored gives null, which is replaced by an empty list so insertItems
        // always receives a list.
        adapter.insertItems(files != null ? files : new ArrayList<>());
        // With no files the empty state shows; otherwise the state layout's progress is hidden.
        if (adapter.getItemCount() == 0) stateLayout.showEmptyState();
        else stateLayout.hideProgress();
    }

    @Override public void onItemClick(int position, View v, CommitFileModel item) {
        // The whole tapped file model goes into the intent, so the diff screen needs no further
        // lookup.
        startActivity(FullCommitFileActivity.createIntent(requireContext(), item));
    }

    @Override public void onItemLongClick(int position, View v, CommitFileModel item) {}
}
