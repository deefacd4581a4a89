/*
 * Shows one folder name in a row inflated from file_path_row_item. bind only copies the folder's
 * name, so a null name leaves the row blank.
 */
package com.meldetor.ui.adapter.viewholder;

import android.view.ViewGroup;

import com.meldetor.R;
import com.meldetor.data.dao.model.RepoFile;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import butterknife.BindView;

/**
 * A folder of the open path.
 */
public class RepoFilePathsViewHolder extends BaseViewHolder<RepoFile> {
    @BindView(R.id.pathName) FontTextView pathName;

    private RepoFilePathsViewHolder(ViewGroup parent, BaseRecyclerAdapter adapter) {
        super(getView(parent, R.layout.file_path_row_item), adapter);
    }

    public static RepoFilePathsViewHolder newInstance(ViewGroup parent, BaseRecyclerAdapter adapter) {
        return new RepoFilePathsViewHolder(parent, adapter);
    }

    @Override public void bind(RepoFile folder) {
        pathName.setText(folder.getName());
    }
}
