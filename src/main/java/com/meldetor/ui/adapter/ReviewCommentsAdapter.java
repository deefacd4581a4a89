/*
 * Lists ReviewCommentModel items in ReviewCommentsViewHolder rows. Each new holder receives the
 * repository owner's login and the current user's login given at construction. onBindView then
 * binds the comment at the position.
 */
package com.meldetor.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.meldetor.data.dao.ReviewCommentModel;
import com.meldetor.ui.adapter.viewholder.ReviewCommentsViewHolder;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import java.util.List;

public class ReviewCommentsAdapter extends BaseRecyclerAdapter<ReviewCommentModel, ReviewCommentsViewHolder,
        BaseViewHolder.OnItemClickListener<ReviewCommentModel>> {
    /**
     * Both logins are final, so all rows of one adapter are built with the same pair of values.
     */
    private final String repoOwner;
    /**
     * May be null, per its annotation. It reaches each holder as it is, so holders receive null
     * when no user login was given.
     */
    @Nullable private final String me;

    public ReviewCommentsAdapter(@NonNull List<ReviewCommentModel> data, @NonNull String repoOwner, @Nullable String me) {
        super(data);
        this.repoOwner = repoOwner;
        this.me = me;
    }

    @Override protected ReviewCommentsViewHolder viewHolder(ViewGroup parent, int viewType) {
        return ReviewCommentsViewHolder.newInstance(parent, this, repoOwner, me);
    }

    @Override protected void onBindView(ReviewCommentsViewHolder holder, int position) {
        holder.bind(getItem(position));
    }
}
