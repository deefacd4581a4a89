/*
 * Lists TeamsModel items in TeamsViewHolder rows. viewHolder creates each holder with this adapter
 * as its owner, and onBindView binds the team at the requested position. Only the list goes to the
 * base, so no listener is supplied.
 */
package com.meldetor.ui.adapter;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.meldetor.data.dao.TeamsModel;
import com.meldetor.ui.adapter.viewholder.TeamsViewHolder;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import java.util.List;

public class TeamsAdapter extends BaseRecyclerAdapter<TeamsModel, TeamsViewHolder, BaseViewHolder.OnItemClickListener<TeamsModel>> {

    public TeamsAdapter(@NonNull List<TeamsModel> data) {
        super(data);
    }

    @Override protected TeamsViewHolder viewHolder(ViewGroup parent, int viewType) {
        return TeamsViewHolder.newInstance(parent, this);
    }

    @Override protected void onBindView(TeamsViewHolder holder, int position) {
        holder.bind(getItem(position));
    }
}
