/*
 * Feeds commit Comment items into a RecyclerView through BaseRecyclerAdapter. Both me and
 * repoOwner are fixed at construction and passed to every CommitCommentsViewHolder it creates, and
 * each row is bound to its position's comment.
 */
package com.meldetor.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.meldetor.data.dao.model.Comment;
import com.meldetor.ui.adapter.viewholder.CommitCommentsViewHolder;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import java.util.List;

/**
 * Commit comments; me (the logged-in login) marks the user's own, repoOwner the owner's.
 */
public class CommitCommentsAdapter extends BaseRecyclerAdapter<Comment, CommitCommentsViewHolder, BaseViewHolder.OnItemClickListener<Comment>> {
    /**
     * Either login may be null, and both are passed on as given.
     */
    @Nullable private final String me;
    @Nullable private final String repoOwner;

    public CommitCommentsAdapter(@NonNull List<Comment> data, @Nullable String me, @Nullable String repoOwner) {
        super(data);
        this.me = me;
        this.repoOwner = repoOwner;
    }

    /**
     * One holder kind serves every view type.
     */
    @Override protected CommitCommentsViewHolder viewHolder(ViewGroup parent, int viewType) {
        return CommitCommentsViewHolder.newInstance(parent, this, me, repoOwner);
    }

    /**
     * Binds the comment at this position.
     */
    @Override protected void onBindView(CommitCommentsViewHolder holder, int position) {
        holder.bind(getItem(position));
    }
}
