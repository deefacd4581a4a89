/*
 * Generic list adapter. viewHolder inflates the simple_row_item layout itself and wraps it in a
 * SimpleViewHolder of the same element type, and onBindView binds the element at the position.
 */
package com.meldetor.ui.adapter;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.meldetor.R;
import com.meldetor.ui.adapter.viewholder.SimpleViewHolder;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import java.util.List;

/**
 * Any items, each shown as its text.
 */
public class SimpleListAdapter<O> extends BaseRecyclerAdapter<O, SimpleViewHolder<O>, BaseViewHolder.OnItemClickListener<O>> {

    public SimpleListAdapter(@NonNull List<O> data) {
        super(data);
    }

    @Override protected SimpleViewHolder<O> viewHolder(ViewGroup parent, int viewType) {
        // Inflates the layout here instead of through a factory method. viewType is ignored, so
        // every row uses simple_row_item.
        return new SimpleViewHolder<>(BaseViewHolder.getView(parent, R.layout.simple_row_item), this);
    }

    @Override protected void onBindView(SimpleViewHolder<O> holder, int position) {
        holder.bind(getItem(position));
    }
}
