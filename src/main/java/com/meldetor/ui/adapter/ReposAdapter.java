/*
 * Binds Repo items to ReposViewHolder rows. viewHolder passes the final withAvatar flag to each
 * new holder, and onBindView hands that holder the Repo at the position.
 */
package com.meldetor.ui.adapter;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.meldetor.data.dao.model.Repo;
import com.meldetor.ui.adapter.viewholder.ReposViewHolder;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import java.util.List;

/**
 * Repository rows; withAvatar shows each owner's avatar (lists of several owners).
 */
public class ReposAdapter extends BaseRecyclerAdapter<Repo, ReposViewHolder, BaseViewHolder.OnItemClickListener<Repo>> {
    /**
     * Fixed at construction, so every row this adapter creates uses the same avatar setting.
     */
    private final boolean withAvatar;

    public ReposAdapter(@NonNull List<Repo> data, boolean withAvatar) {
        super(data);
        this.withAvatar = withAvatar;
    }

    @Override protected ReposViewHolder viewHolder(ViewGroup parent, int viewType) {
        return ReposViewHolder.newInstance(parent, this, withAvatar);
    }

    @Override protected void onBindView(ReposViewHolder holder, int position) {
        holder.bind(getItem(position));
    }
}
