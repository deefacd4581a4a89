/*
 * Lists Repo items as PinnedReposViewHolder rows. viewHolder creates each holder tied to this
 * adapter, and onBindView gives it the Repo at the position. Only the data list reaches the base
 * constructor, so no click listener is set from here.
 */
package com.meldetor.ui.adapter;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.meldetor.data.dao.model.Repo;
import com.meldetor.ui.adapter.viewholder.PinnedReposViewHolder;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import java.util.List;

public class PinnedReposAdapter extends BaseRecyclerAdapter<Repo, PinnedReposViewHolder, BaseViewHolder.OnItemClickListener<Repo>> {

    public PinnedReposAdapter(@NonNull List<Repo> data) {
        super(data);
    }

    @Override protected PinnedReposViewHolder viewHolder(ViewGroup parent, int viewType) {
        return PinnedReposViewHolder.newInstance(parent, this);
    }

    @Override protected void onBindView(PinnedReposViewHolder holder, int position) {
        holder.bind(getItem(position));
    }
}
