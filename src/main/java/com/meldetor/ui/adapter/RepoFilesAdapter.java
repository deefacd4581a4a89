/*
 * Lists RepoFile items in RepoFilesViewHolder rows. viewHolder creates a holder with this adapter
 * as its owner, and onBindView binds the file at the requested position. Only the list reaches the
 * base constructor; this class provides no listener.
 */
package com.meldetor.ui.adapter;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.meldetor.data.dao.model.RepoFile;
import com.meldetor.ui.adapter.viewholder.RepoFilesViewHolder;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import java.util.List;

public class RepoFilesAdapter extends BaseRecyclerAdapter<RepoFile, RepoFilesViewHolder, BaseViewHolder.OnItemClickListener<RepoFile>> {

    public RepoFilesAdapter(@NonNull List<RepoFile> data) {
        super(data);
    }

    @Override protected RepoFilesViewHolder viewHolder(ViewGroup parent, int viewType) {
        return RepoFilesViewHolder.newInstance(parent, this);
    }

    @Override protected void onBindView(RepoFilesViewHolder holder, int position) {
        holder.bind(getItem(position));
    }
}
