/*
 * Lists Release items as ReleasesViewHolder rows. viewHolder creates a holder tied to this
 * adapter, and onBindView binds the release at the requested position. The constructor forwards
 * just the list, so no listener reaches the base.
 */
package com.meldetor.ui.adapter;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.meldetor.data.dao.model.Release;
import com.meldetor.ui.adapter.viewholder.ReleasesViewHolder;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import java.util.List;

public class ReleasesAdapter extends BaseRecyclerAdapter<Release, ReleasesViewHolder, BaseViewHolder.OnItemClickListener<Release>> {

    public ReleasesAdapter(@NonNull List<Release> data) {
        super(data);
    }

    @Override protected ReleasesViewHolder viewHolder(ViewGroup parent, int viewType) {
        return ReleasesViewHolder.newInstance(parent, this);
    }

    @Override protected void onBindView(ReleasesViewHolder holder, int position) {
        holder.bind(getItem(position));
    }
}
