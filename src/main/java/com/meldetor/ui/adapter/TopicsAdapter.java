/*
 * Lists plain String topics in TopicsViewHolder rows. viewHolder builds each holder with this
 * adapter, and onBindView binds the string at the position. The constructor forwards only the list
 * to the base.
 */
package com.meldetor.ui.adapter;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.meldetor.ui.adapter.viewholder.TopicsViewHolder;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import java.util.List;

public class TopicsAdapter extends BaseRecyclerAdapter<String, TopicsViewHolder, BaseViewHolder.OnItemClickListener<String>> {

    public TopicsAdapter(@NonNull List<String> data) {
        super(data);
    }

    @Override protected TopicsViewHolder viewHolder(ViewGroup parent, int viewType) {
        return TopicsViewHolder.newInstance(parent, this);
    }

    @Override protected void onBindView(TopicsViewHolder holder, int position) {
        holder.bind(getItem(position));
    }
}
