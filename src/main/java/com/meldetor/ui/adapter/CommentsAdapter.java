/*
 * Feeds Comment items into a RecyclerView through BaseRecyclerAdapter, which asks viewHolder for
 * rows and onBindView for each position. The login held in me is passed to every holder it
 * creates.
 */
package com.meldetor.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.meldetor.data.dao.model.Comment;
import com.meldetor.ui.adapter.viewholder.CommentsViewHolder;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import java.util.List;

/**
 * Comments; me (the logged-in login) marks the user's own.
 */
public class CommentsAdapter extends BaseRecyclerAdapter<Comment, CommentsViewHolder, BaseViewHolder.OnItemClickListener<Comment>> {
    /**
     * May be null, and is passed to each holder unchanged.
     */
    @Nullable private final String me;

    public CommentsAdapter(@NonNull List<Comment> data, @Nullable String me) {
        super(data);
        this.me = me;
    }

    /**
     * Every view type gets the same holder kind, each built with this adapter and me.
     */
    @Override protected CommentsViewHolder viewHolder(ViewGroup parent, int viewType) {
        return CommentsViewHolder.newInstance(parent, this, me);
    }

    /**
     * Binds the comment at the row's position.
     */
    @Override protected void onBindView(CommentsViewHolder holder, int position) {
        holder.bind(getItem(position));
    }
}
