/*
 * Lists CommitFileModel items in PullRequestFilesViewHolder rows. viewHolder creates each holder
 * with this adapter, and onBindView binds the file at the position. Only the list goes to the base
 * constructor, so no click listener is supplied here.
 */
package com.meldetor.ui.adapter;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.meldetor.data.dao.CommitFileModel;
import com.meldetor.ui.adapter.viewholder.PullRequestFilesViewHolder;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import java.util.List;

public class PullRequestFilesAdapter extends BaseRecyclerAdapter<CommitFileModel, PullRequestFilesViewHolder,
        BaseViewHolder.OnItemClickListener<CommitFileModel>> {

    public PullRequestFilesAdapter(@NonNull List<CommitFileModel> data) {
        super(data);
    }

    @Override protected PullRequestFilesViewHolder viewHolder(ViewGroup parent, int viewType) {
        return PullRequestFilesViewHolder.newInstance(parent, this);
    }

    @Override protected void onBindView(PullRequestFilesViewHolder holder, int position) {
        holder.bind(getItem(position));
    }
}
