/*
 * Feeds Event items into a RecyclerView through BaseRecyclerAdapter, creating a FeedsViewHolder
 * per row and binding it to the event at that position.
 */
package com.meldetor.ui.adapter;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.meldetor.data.dao.model.Event;
import com.meldetor.ui.adapter.viewholder.FeedsViewHolder;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import java.util.List;

public class FeedsAdapter extends BaseRecyclerAdapter<Event, FeedsViewHolder, BaseViewHolder.OnItemClickListener<Event>> {

    /**
     * The list goes to BaseRecyclerAdapter, which serves getItem.
     */
    public FeedsAdapter(@NonNull List<Event> data) {
        super(data);
    }

    /**
     * viewType is ignored, so each row uses the same holder kind.
     */
    @Override protected FeedsViewHolder viewHolder(ViewGroup parent, int viewType) {
        return FeedsViewHolder.newInstance(parent, this);
    }

    @Override protected void onBindView(FeedsViewHolder holder, int position) {
        holder.bind(getItem(position));
    }
}
