/*
 * Feeds Commit items into a RecyclerView through BaseRecyclerAdapter, creating a CommitsViewHolder
 * per row and binding it to the commit at that position.
 */
package com.meldetor.ui.adapter;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.meldetor.data.dao.model.Commit;
import com.meldetor.ui.adapter.viewholder.CommitsViewHolder;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import java.util.List;

public class CommitsAdapter extends BaseRecyclerAdapter<Commit, CommitsViewHolder, BaseViewHolder.OnItemClickListener<Commit>> {

    /**
     * The list goes to BaseRecyclerAdapter, which serves getItem.
     */
    public CommitsAdapter(@NonNull List<Commit> data) {
        super(data);
    }

    /**
     * viewType is ignored, so each row uses the same holder kind.
     */
    @Override protected CommitsViewHolder viewHolder(ViewGroup parent, int viewType) {
        return CommitsViewHolder.newInstance(parent, this);
    }

    @Override protected void onBindView(CommitsViewHolder holder, int position) {
        holder.bind(getItem(position));
    }
}
