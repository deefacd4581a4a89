/*
 * Lists TrendingModel items in TrendingViewHolder rows. viewHolder creates a holder tied to this
 * adapter, and onBindView binds the model at the requested position. The constructor passes only
 * the list, so the base receives no click listener.
 */
package com.meldetor.ui.adapter;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.meldetor.data.dao.TrendingModel;
import com.meldetor.ui.adapter.viewholder.TrendingViewHolder;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import java.util.List;

public class TrendingAdapter extends BaseRecyclerAdapter<TrendingModel, TrendingViewHolder, BaseViewHolder.OnItemClickListener<TrendingModel>> {

    public TrendingAdapter(@NonNull List<TrendingModel> data) {
        super(data);
    }

    @Override protected TrendingViewHolder viewHolder(ViewGroup parent, int viewType) {
        return TrendingViewHolder.newInstance(parent, this);
    }

    @Override protected void onBindView(TrendingViewHolder holder, int position) {
        holder.bind(getItem(position));
    }
}
