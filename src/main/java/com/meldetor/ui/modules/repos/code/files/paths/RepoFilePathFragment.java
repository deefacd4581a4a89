/*
 * Hosts the repository's file browser: a horizontal strip of the folders opened from the root
 * down, the current ref, and a child RepoFilesFragment listing the open folder. The presenter owns
 * the ref and the folder stack, and each change to them ends in onShowFolder, which redraws the
 * strip and ref and has the child load the new location. Folders tapped in the child come back
 * through FolderListener, and a ref picked in the branches sheet through BranchSelectionListener.
 * It also offers code search in a dialog, a new file at the current path, and a download of the
 * ref's archive.
 */
package com.meldetor.ui.modules.repos.code.files.paths;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.meldetor.R;
import com.meldetor.data.dao.model.RepoFile;
import com.meldetor.helper.AppHelper;
import com.meldetor.helper.InputHelper;
import com.meldetor.ui.adapter.RepoFilePathsAdapter;
import com.meldetor.ui.adapter.SearchCodeAdapter;
import com.meldetor.ui.base.BaseFragment;
import com.meldetor.ui.modules.code.CodeViewerActivity;
import com.meldetor.ui.modules.repos.code.files.RepoFilesFragment;
import com.meldetor.ui.modules.repos.code.files.RepoFilesMvp;
import com.meldetor.ui.modules.repos.extras.branches.BranchesFragment;
import com.meldetor.ui.modules.repos.extras.branches.BranchesMvp;
import com.meldetor.ui.modules.repos.git.EditRepoFileActivity;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * The code tab's files page: the ref and the open folders above the open folder's files, with
 * code search, a new file and the ref's archive.
 */
public class RepoFilePathFragment extends BaseFragment<RepoFilePathMvp.View, RepoFilePathPresenter>
        implements RepoFilePathMvp.View, RepoFilesMvp.FolderListener, BranchesMvp.BranchSelectionListener {
    /**
     * Request code for the new-file screen; a successful result redraws and reloads the folder.
     */
    private static final int ADD_FILE = 1;

    @BindView(R.id.toParentFolder) View toParentFolder;
    @BindView(R.id.addFile) View addFile;
    @BindView(R.id.branches) FontTextView branches;
    @BindView(R.id.recycler) RecyclerView recycler;

    /**
     * Adapter for the folder strip; its row clicks go to the presenter, which trims the stack.
     */
    private final RepoFilePathsAdapter adapter = new RepoFilePathsAdapter(new ArrayList<>());
    /**
     * Lives as long as the fragment and is reused by every search dialog; onSearchClicked empties
     * it before each dialog opens.
     */
    private final SearchCodeAdapter searchAdapter = new SearchCodeAdapter(new ArrayList<>());

    @Override protected int fragmentLayout() {
        return R.layout.repo_file_path_layout;
    }

    @NonNull @Override protected RepoFilePathPresenter providePresenter() {
        return new RepoFilePathPresenter();
    }

    @Override protected void onFragmentCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        adapter.setListener(presenter);
        // Horizontal, so the opened folders read left to right like a path.
        recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recycler.setAdapter(adapter);
        // The child is looked up by tag before adding, so a restored child is reused instead of a
        // second one being added; commitNow makes it findable by files() at once, before
        // onShowFolder needs it.
        if (files() == null) {
            getChildFragmentManager().beginTransaction().add(R.id.filesContainer, new RepoFilesFragment(), "files").commitNow();
        }
        // Comes after the child exists, since onShowFolder calls files().onLoad; with a ref
        // already known this redraws at once, otherwise the repository's default branch is fetched
        // first.
        presenter.onFragmentCreated(getArguments());
    }

    /**
     * Null until the child has been added in onFragmentCreated.
     */
    private RepoFilesFragment files() {
        return (RepoFilesFragment) getChildFragmentManager().findFragmentByTag("files");
    }

    @Override public void onShowFolder() {
        adapter.insertItems(presenter.getPaths());
        branches.setText(presenter.getRef());
        // At the root there is no parent folder to go back to, so the button is disabled.
        toParentFolder.setEnabled(!presenter.getPaths().isEmpty());
        // The path is the last opened folder's path, "" at the root.
        files().onLoad(presenter.getLogin(), presenter.getRepoId(), presenter.getPath(), presenter.getRef());
    }

    @Override public void onOpenFolder(@NonNull RepoFile folder) {
        // The stack grows by one folder; loading happens in the onShowFolder that follows.
        presenter.onOpenFolder(folder);
    }

    @Override public void onBranchSelected(@NonNull String ref) {
        // A new ref also resets the stack to the root.
        presenter.onSetRef(ref);
    }

    void onBackClicked() {
        presenter.onBack();
    }

    void onAddFile() {
        startActivityForResult(EditRepoFileActivity.newFile(getContext(), presenter.getLogin(), presenter.getRepoId(),
                presenter.getPath(), presenter.getRef()), ADD_FILE);
    }

    void onBranchesClicked() {
        BranchesFragment.newInstance(presenter.getLogin(), presenter.getRepoId()).show(getChildFragmentManager(), "BranchesFragment");
    }

    void onDownloadRepoFiles() {
        // Skipped until a ref is known, since the archive URL ends with the ref; the download is
        // named after the repository id.
        if (presenter.getRef() != null) AppHelper.download(getContext(), presenter.getArchiveUrl(), presenter.getRepoId());
    }

    /**
     * Asks for the text and lists the files that hold it; a tap on one opens it.
     */
    void onSearchClicked() {
        View view = View.inflate(getContext(), R.layout.search_code_layout, null);
        EditText text = view.findViewById(R.id.searchText);
        RecyclerView results = view.findViewById(R.id.recycler);
        results.setLayoutManager(new LinearLayoutManager(getContext()));
        // Clears results left over from an earlier dialog.
        searchAdapter.insertItems(new ArrayList<>());
        results.setAdapter(searchAdapter);
        AlertDialog dialog = new AlertDialog.Builder(getContext()).setView(view).show();
        text.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action with non-empty text runs a search; returning false
            // otherwise leaves the action to the editor's default handling.
            if (actionId != EditorInfo.IME_ACTION_SEARCH || InputHelper.isEmpty(text)) return false;
            // Results come back later through onShowSearchResults into searchAdapter, the adapter
            // this dialog's list shows.
            presenter.onSearch(text.getText().toString());
            return true;
        });
        searchAdapter.setListener(new BaseViewHolder.OnItemClickListener<RepoFile>() {
            @Override public void onItemClick(int position, View v, RepoFile item) {
                // The dialog closes before the viewer opens.
                dialog.dismiss();
                startActivity(CodeViewerActivity.createIntent(getContext(), item.getUrl(), item.getName(),
                        presenter.getLogin() + "/" + presenter.getRepoId()));
            }

            @Override public void onItemLongClick(int position, View v, RepoFile item) {}
        });
    }

    /**
     * Replaces the shown results; they stay in the adapter until the next dialog clears them.
     */
    @Override public void onShowSearchResults(@NonNull List<RepoFile> items) {
        searchAdapter.insertItems(items);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Redrawing makes the child reload the open folder, which then includes the new file.
        if (requestCode == ADD_FILE && resultCode == Activity.RESULT_OK) onShowFolder();
    }
}
