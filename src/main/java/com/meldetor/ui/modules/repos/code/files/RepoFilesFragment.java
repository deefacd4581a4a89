/*
 * Shows the entries of one repository folder and routes actions on them, keeping no location of
 * its own. The hosting page calls onLoad with login, repository, path and ref; the presenter keeps
 * those and feeds entries back through onNotifyAdapter. Row clicks go straight to the presenter,
 * which calls back onOpenFolder, onOpenFile or onShowMenu: folders are passed up to a parent
 * implementing FolderListener, files open in the code viewer. A saved edit, a deletion,
 * pull-to-refresh and the state layout's reload button all end in presenter.onReload, which
 * fetches the same folder again.
 */
package com.meldetor.ui.modules.repos.code.files;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.meldetor.R;
import com.meldetor.data.dao.model.RepoFile;
import com.meldetor.helper.AppHelper;
import com.meldetor.ui.adapter.RepoFilesAdapter;
import com.meldetor.ui.base.BaseFragment;
import com.meldetor.ui.modules.code.CodeViewerActivity;
import com.meldetor.ui.modules.repos.git.EditRepoFileActivity;
import com.meldetor.ui.modules.repos.git.delete.DeleteFileBottomSheetFragment;
import com.meldetor.ui.modules.repos.git.delete.DeleteFileMvp;
import com.meldetor.ui.widgets.AppbarRefreshLayout;
import com.meldetor.ui.widgets.StateLayout;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;
import com.meldetor.ui.widgets.recyclerview.scroll.RecyclerViewFastScroller;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * The entries of the folder its page opened; a file opens in the viewer, its menu edits, deletes
 * or downloads it.
 */
public class RepoFilesFragment extends BaseFragment<RepoFilesMvp.View, RepoFilesPresenter>
        implements RepoFilesMvp.View, DeleteFileMvp.DeleteListener {
    /**
     * Request code for the edit screen; onActivityResult reloads only for this code with
     * RESULT_OK.
     */
    private static final int EDIT_FILE = 2;

    @BindView(R.id.recycler) DynamicRecyclerView recycler;
    @BindView(R.id.stateLayout) StateLayout stateLayout;
    @BindView(R.id.refresh) AppbarRefreshLayout refresh;
    @BindView(R.id.fastScroller) RecyclerViewFastScroller fastScroller;

    /**
     * Created with the fragment object itself, so it exists before onFragmentCreated and for every
     * progress callback.
     */
    private final RepoFilesAdapter adapter = new RepoFilesAdapter(new ArrayList<>());

    @Override protected int fragmentLayout() {
        return R.layout.small_grid_refresh_list;
    }

    @NonNull @Override protected RepoFilesPresenter providePresenter() {
        return new RepoFilesPresenter();
    }

    @Override protected void onFragmentCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The presenter, not this fragment, receives row clicks and decides what each one means.
        adapter.setListener(presenter);
        recycler.setAdapter(adapter);
        recycler.setEmptyView(stateLayout);
        fastScroller.attachRecyclerView(recycler);
        refresh.setOnRefreshListener(presenter::onReload);
        stateLayout.setOnReloadListener(v -> presenter.onReload());
    }

    /**
     * Entry point the hosting page calls each time the open folder or the ref changes.
     */
    public void onLoad(@NonNull String login, @NonNull String repoId, @NonNull String path, @Nullable String ref) {
        presenter.onLoad(login, repoId, path, ref);
    }

    @Override public void onNotifyAdapter(@NonNull List<RepoFile> items) {
        adapter.insertItems(items);
    }

    @Override public void onOpenFolder(@NonNull RepoFile folder) {
        // Opening a folder is left to the parent; without a parent implementing FolderListener the
        // tap has no effect.
        if (getParentFragment() instanceof RepoFilesMvp.FolderListener) {
            ((RepoFilesMvp.FolderListener) getParentFragment()).onOpenFolder(folder);
        }
    }

    @Override public void onOpenFile(@NonNull RepoFile file) {
        // The last argument is the repository's full name, e.g. "owner/tools".
        startActivity(CodeViewerActivity.createIntent(getContext(), file.getUrl(), file.getName(),
                presenter.getLogin() + "/" + presenter.getRepoId()));
    }

    @Override public void onShowMenu(@NonNull RepoFile file) {
        // The order here matches the which indexes below: 0 edits, 1 deletes, any other index
        // downloads.
        String[] actions = {getString(R.string.edit), getString(R.string.delete), getString(R.string.download)};
        new AlertDialog.Builder(getContext()).setTitle(file.getName()).setItems(actions, (dialog, which) -> {
            if (which == 0) {
                // Started for a result so that a saved edit refreshes the list in
                // onActivityResult.
                startActivityForResult(EditRepoFileActivity.editFile(getContext(), presenter.getLogin(), presenter.getRepoId(),
                        file, presenter.getRef()), EDIT_FILE);
            } else if (which == 1) {
                // Shown in the child fragment manager; this fragment implements DeleteListener,
                // whose onFileDeleted reloads the folder.
                DeleteFileBottomSheetFragment.newInstance(presenter.getLogin(), presenter.getRepoId(), file.getPath(), file.getSha(),
                        presenter.getRef()).show(getChildFragmentManager(), "DeleteFileBottomSheetFragment");
            } else {
                // Downloads from the entry's download URL under the entry's name.
                AppHelper.download(getContext(), file.getDownloadUrl(), file.getName());
            }
        }).show();
    }

    @Override public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled edit, or any other request code, leaves the list as it is.
        if (requestCode == EDIT_FILE && resultCode == Activity.RESULT_OK) presenter.onReload();
    }

    @Override public void onFileDeleted() {
        presenter.onReload();
    }

    /**
     * The swipe spinner always shows, but the full-page progress only when the list is empty, so
     * cached rows stay visible while loading.
     */
    @Override public void showProgress(int resId) {
        refresh.setRefreshing(true);
        if (adapter.getItemCount() == 0) stateLayout.showProgress();
    }

    @Override public void hideProgress() {
        refresh.setRefreshing(false);
        // An empty list after loading shows the empty state instead of a blank page.
        if (adapter.getItemCount() == 0) stateLayout.showEmptyState();
        else stateLayout.hideProgress();
    }
}
