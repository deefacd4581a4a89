/*
 * Feeds CommitLinesModel items into a RecyclerView through BaseRecyclerAdapter, building one
 * CommitLinesViewHolder kind for every row and binding each to the line model at its position.
 */
package com.meldetor.ui.adapter;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.meldetor.data.dao.CommitLinesModel;
import com.meldetor.ui.adapter.viewholder.CommitLinesViewHolder;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import java.util.List;

public class CommitLinesAdapter extends BaseRecyclerAdapter<CommitLinesModel, CommitLinesViewHolder, BaseViewHolder.OnItemClickListener<CommitLinesModel>> {

    /**
     * The list goes to BaseRecyclerAdapter, which serves getItem.
     */
    public CommitLinesAdapter(@NonNull List<CommitLinesModel> data) {
        super(data);
    }

    /**
     * viewType is ignored, so all rows share one layout kind.
     */
    @Override protected CommitLinesViewHolder viewHolder(ViewGroup parent, int viewType) {
        return CommitLinesViewHolder.newInstance(parent, this);
    }

    @Override protected void onBindView(CommitLinesViewHolder holder, int position) {
        holder.bind(getItem(position));
    }
}
