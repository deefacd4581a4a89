/*
 * Feeds CommitFileModel items into a RecyclerView through BaseRecyclerAdapter, creating one
 * CommitFilesViewHolder kind for every row and binding it to the file at its position.
 */
package com.meldetor.ui.adapter;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.meldetor.data.dao.CommitFileModel;
import com.meldetor.ui.adapter.viewholder.CommitFilesViewHolder;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import java.util.List;

public class CommitFilesAdapter extends BaseRecyclerAdapter<CommitFileModel, CommitFilesViewHolder, BaseViewHolder.OnItemClickListener<CommitFileModel>> {

    /**
     * The list goes to BaseRecyclerAdapter, which serves getItem.
     */
    public CommitFilesAdapter(@NonNull List<CommitFileModel> data) {
        super(data);
    }

    /**
     * viewType is ignored, so every row uses the same holder kind.
     */
    @Override protected CommitFilesViewHolder viewHolder(ViewGroup parent, int viewType) {
        return CommitFilesViewHolder.newInstance(parent, this);
    }

    @Override protected void onBindView(CommitFilesViewHolder holder, int position) {
        holder.bind(getItem(position));
    }
}
