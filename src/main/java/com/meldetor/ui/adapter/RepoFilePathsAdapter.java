/*
 * Lists RepoFile items as path entries, using RepoFilePathsViewHolder rather than the holder
 * RepoFilesAdapter uses for the same model. viewHolder builds each holder with this adapter, and
 * onBindView binds the file at the position. No click listener is passed to the base.
 */
package com.meldetor.ui.adapter;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.meldetor.data.dao.model.RepoFile;
import com.meldetor.ui.adapter.viewholder.RepoFilePathsViewHolder;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import java.util.List;

public class RepoFilePathsAdapter extends BaseRecyclerAdapter<RepoFile, RepoFilePathsViewHolder, BaseViewHolder.OnItemClickListener<RepoFile>> {

    public RepoFilePathsAdapter(@NonNull List<RepoFile> data) {
        super(data);
    }

    @Override protected RepoFilePathsViewHolder viewHolder(ViewGroup parent, int viewType) {
        return RepoFilePathsViewHolder.newInstance(parent, this);
    }

    @Override protected void onBindView(RepoFilePathsViewHolder holder, int position) {
        holder.bind(getItem(position));
    }
}
