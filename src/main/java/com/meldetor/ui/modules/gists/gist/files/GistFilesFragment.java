/*
 * Lists the files of a gist that the hosting activity owns. The fragment keeps no gist of its own:
 * it reads the gist and the editing flag from the Host each time onSetFiles runs, and passes
 * edits, deletes and refreshes back to it. The activity must implement Host, or host() throws a
 * ClassCastException.
 */
package com.meldetor.ui.modules.gists.gist.files;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.meldetor.R;
import com.meldetor.data.dao.FilesListModel;
import com.meldetor.data.dao.model.Gist;
import com.meldetor.ui.adapter.GistFilesAdapter;
import com.meldetor.ui.base.BaseFragment;
import com.meldetor.ui.base.mvp.BaseMvp;
import com.meldetor.ui.base.mvp.presenter.BasePresenter;
import com.meldetor.ui.widgets.StateLayout;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;

import java.util.ArrayList;

/**
 * The files of the gist its host shows; a file opens in the code viewer, and while the host edits
 * the gist each file offers edit and delete.
 */
public class GistFilesFragment extends BaseFragment<BaseMvp.FAView, BasePresenter<BaseMvp.FAView>>
        implements BaseViewHolder.OnItemClickListener<FilesListModel> {

    /**
     * The screen showing the gist.
     */
    public interface Host {
        @Nullable Gist getGist();

        boolean isEditing();

        void onRefreshGist();

        void onEditFile(@NonNull FilesListModel file);

        void onDeleteFile(@NonNull FilesListModel file);
    }

    private DynamicRecyclerView recycler;
    private SwipeRefreshLayout refresh;
    private StateLayout stateLayout;

    @Override protected int fragmentLayout() {
        return R.layout.small_grid_refresh_list;
    }

    @NonNull @Override protected BasePresenter<BaseMvp.FAView> providePresenter() {
        return new BasePresenter<>();
    }

    @Override protected void onFragmentCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        recycler = view.findViewById(R.id.recycler);
        refresh = view.findViewById(R.id.refresh);
        stateLayout = view.findViewById(R.id.stateLayout);
        // Pull-to-refresh only asks the host to reload; the spinner stops when the host later
        // calls onSetFiles.
        refresh.setOnRefreshListener(() -> host().onRefreshGist());
        onSetFiles();
    }

    /**
     * Shows the host's gist's files as they are now.
     */
    public void onSetFiles() {
        // recycler is null before the view is created and after onDestroyView, so a host call at
        // those times does nothing.
        if (recycler == null) return;
        refresh.setRefreshing(false);
        Gist gist = host().getGist();
        // A fresh adapter each time picks up both the current files and the editing flag; a null
        // gist or a null file map shows the empty state.
        GistFilesAdapter adapter = new GistFilesAdapter(gist != null && gist.getFiles() != null
                ? new ArrayList<>(gist.getFiles().values()) : new ArrayList<>(), host().isEditing());
        adapter.setListener(this);
        recycler.setAdapter(adapter);
        recycler.setEmptyView(stateLayout);
    }

    @Override public void onDestroyView() {
        // Cleared so that later onSetFiles calls stop touching the destroyed view's widgets.
        recycler = null;
        super.onDestroyView();
    }

    @Override public void onItemClick(int position, View v, FilesListModel file) {
        // Clicks on the edit or delete buttons go to the host; a click anywhere else in the row
        // opens the file in the viewer.
        if (v.getId() == R.id.edit) host().onEditFile(file);
        else if (v.getId() == R.id.delete) host().onDeleteFile(file);
        else startActivity(GistFileViewerActivity.createIntent(requireContext(), file.getFilename(), file.getContent()));
    }

    @Override public void onItemLongClick(int position, View v, FilesListModel file) {}

    private Host host() {
        return (Host) requireActivity();
    }
}
