/*
 * Lists FastHubNotification items, each shown by a NoticeViewHolder. viewHolder creates the holder
 * with this adapter as its owner, and onBindView binds the item at the position. Unlike the
 * adapters that take only a list, the constructor also passes a click listener to the base.
 */
package com.meldetor.ui.adapter;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.meldetor.data.dao.model.FastHubNotification;
import com.meldetor.ui.adapter.viewholder.NoticeViewHolder;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import java.util.List;

public class NoticesAdapter extends BaseRecyclerAdapter<FastHubNotification, NoticeViewHolder,
        BaseViewHolder.OnItemClickListener<FastHubNotification>> {

    public NoticesAdapter(@NonNull List<FastHubNotification> data, BaseViewHolder.OnItemClickListener<FastHubNotification> listener) {
        super(data, listener);
    }

    @Override protected NoticeViewHolder viewHolder(ViewGroup parent, int viewType) {
        return NoticeViewHolder.newInstance(parent, this);
    }

    @Override protected void onBindView(NoticeViewHolder holder, int position) {
        holder.bind(getItem(position));
    }
}
