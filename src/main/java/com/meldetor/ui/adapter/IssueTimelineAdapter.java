/*
 * Feeds TimelineModel items into a RecyclerView, choosing the holder kind for each row from the
 * item's own type. getItemViewType reports that type, and viewHolder maps it to a holder class.
 * repoOwner and me are passed to the holders that take them. Every holder is bound the same way,
 * with the item at its position.
 */
package com.meldetor.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.meldetor.data.dao.TimelineModel;
import com.meldetor.ui.adapter.viewholder.CommitThreadViewHolder;
import com.meldetor.ui.adapter.viewholder.GroupedReviewsViewHolder;
import com.meldetor.ui.adapter.viewholder.IssueDetailsViewHolder;
import com.meldetor.ui.adapter.viewholder.IssueTimelineViewHolder;
import com.meldetor.ui.adapter.viewholder.PullRequestEventViewHolder;
import com.meldetor.ui.adapter.viewholder.PullStatusViewHolder;
import com.meldetor.ui.adapter.viewholder.ReviewsViewHolder;
import com.meldetor.ui.adapter.viewholder.TimelineCommentsViewHolder;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import java.util.List;

/**
 * An issue's or pull request's timeline; repoOwner marks the repository owner's posts, me (the logged-in login) the
 * user's own.
 */
public class IssueTimelineAdapter extends BaseRecyclerAdapter<TimelineModel, BaseViewHolder<TimelineModel>,
        BaseViewHolder.OnItemClickListener<TimelineModel>> {
    /**
     * Passed to the header, comment, grouped-review and thread holders.
     */
    private final String repoOwner;
    /**
     * May be null; only the header, comment and grouped-review holders receive it.
     */
    @Nullable private final String me;

    public IssueTimelineAdapter(@NonNull List<TimelineModel> data, @NonNull String repoOwner, @Nullable String me) {
        super(data);
        this.repoOwner = repoOwner;
        this.me = me;
    }

    /**
     * The item's type doubles as the view type, so rows of one type reuse each other's holders.
     */
    @Override public int getItemViewType(int position) {
        return getItem(position).getType();
    }

    /**
     * Each TimelineModel constant picks its holder. For example, an item of type REVIEW gets a
     * ReviewsViewHolder.
     */
    @Override protected BaseViewHolder<TimelineModel> viewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TimelineModel.HEADER: return IssueDetailsViewHolder.newInstance(parent, this, repoOwner, me);
            case TimelineModel.COMMENT: return TimelineCommentsViewHolder.newInstance(parent, this, repoOwner, me);
            case TimelineModel.PULL_EVENT: return PullRequestEventViewHolder.newInstance(parent, this);
            case TimelineModel.STATUS: return PullStatusViewHolder.newInstance(parent, this);
            case TimelineModel.REVIEW: return ReviewsViewHolder.newInstance(parent, this);
            case TimelineModel.GROUP: return GroupedReviewsViewHolder.newInstance(parent, this, repoOwner, me);
            case TimelineModel.THREAD: return CommitThreadViewHolder.newInstance(parent, this, repoOwner);
            // Any type not listed above, including a new constant, falls back to
            // IssueTimelineViewHolder.
            default: return IssueTimelineViewHolder.newInstance(parent, this);
        }
    }

    /**
     * All holders share the BaseViewHolder<TimelineModel> bind, so no cast is needed.
     */
    @Override protected void onBindView(BaseViewHolder<TimelineModel> holder, int position) {
        holder.bind(getItem(position));
    }
}
