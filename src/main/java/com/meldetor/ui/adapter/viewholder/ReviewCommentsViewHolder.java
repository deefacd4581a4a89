/*
 * Shows one line comment from a pull request review in the shared timeline comment row. The
 * constructor gathers the reaction buttons and counts into two arrays. It hands them, with the
 * menu, toggle and emoji list, to TimelineCommentsViewHolder.listen, so listeners are attached
 * once per holder. bind then reuses TimelineCommentsViewHolder's header and count helpers and
 * renders the body as markdown.
 */
package com.meldetor.ui.adapter.viewholder;

import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldetor.R;
import com.meldetor.data.dao.ReviewCommentModel;
import com.meldetor.provider.markdown.MarkDownProvider;
import com.meldetor.ui.widgets.AvatarLayout;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import butterknife.BindView;

/**
 * A review's line comment: author, age, markdown body and reactions, which react as an issue
 * comment's do; the user's own comment has a menu.
 */
public class ReviewCommentsViewHolder extends BaseViewHolder<ReviewCommentModel> {
    @BindView(R.id.owner) FontTextView owner;
    @BindView(R.id.avatarView) AvatarLayout avatarView;
    @BindView(R.id.commentOptions) RelativeLayout commentOptions;
    @BindView(R.id.sad) FontTextView sad;
    @BindView(R.id.commentMenu) ImageView commentMenu;
    @BindView(R.id.thumbsDownReaction) FontTextView thumbsDownReaction;
    @BindView(R.id.name) FontTextView name;
    @BindView(R.id.thumbsUpReaction) FontTextView thumbsUpReaction;
    @BindView(R.id.toggle) AppCompatImageView toggle;
    @BindView(R.id.hurray) FontTextView hurray;
    @BindView(R.id.hurrayReaction) FontTextView hurrayReaction;
    @BindView(R.id.reactionsList) View reactionsList;
    @BindView(R.id.comment) FontTextView comment;
    @BindView(R.id.heartReaction) FontTextView heartReaction;
    @BindView(R.id.sadReaction) FontTextView sadReaction;
    @BindView(R.id.thumbsUp) FontTextView thumbsUp;
    @BindView(R.id.laugh) FontTextView laugh;
    @BindView(R.id.date) FontTextView date;
    @BindView(R.id.thumbsDown) FontTextView thumbsDown;
    @BindView(R.id.heart) FontTextView heart;
    @BindView(R.id.laughReaction) FontTextView laughReaction;
    @BindView(R.id.toggleHolder) LinearLayout toggleHolder;

    /**
     * Owner of the repository, passed with each comment's author to the header helper.
     */
    private final String repoOwner;
    /**
     * Login of the current user, passed to the header helper; it may be null.
     */
    @Nullable private final String me;
    /**
     * The reaction buttons and their count views are listed in the same order (thumbs up, thumbs
     * down, laugh, hurray, sad, heart), so entry i of each names the same reaction. Keep both
     * arrays aligned when changing them.
     */
    private final TextView[] buttons;
    private final TextView[] counts;

    private ReviewCommentsViewHolder(View view, BaseRecyclerAdapter adapter, String repoOwner, @Nullable String me) {
        super(view, adapter);
        this.repoOwner = repoOwner;
        this.me = me;
        buttons = new TextView[] {thumbsUp, thumbsDown, laugh, hurray, sad, heart};
        counts = new TextView[] {thumbsUpReaction, thumbsDownReaction, laughReaction, hurrayReaction, sadReaction, heartReaction};
        // The emoji list is looked up directly on the item view rather than through a bound field.
        TimelineCommentsViewHolder.listen(this, buttons, counts, commentMenu, toggle, itemView.findViewById(R.id.emojiesList));
    }

    public static ReviewCommentsViewHolder newInstance(ViewGroup parent, BaseRecyclerAdapter adapter, String repoOwner, @Nullable String me) {
        return new ReviewCommentsViewHolder(getView(parent, R.layout.timeline_comment_row_item), adapter, repoOwner, me);
    }

    @Override public void bind(ReviewCommentModel model) {
        // The header helper fills the avatar, name, owner, date and menu views from the author,
        // creation time, repository owner and current user.
        TimelineCommentsViewHolder.header(model.getUser(), model.getCreatedAt(), repoOwner, me, avatarView, name, owner, date, commentMenu);
        MarkDownProvider.setMdText(comment, model.getBody());
        // Counts come from the comment's reactions and land in the counts array in the order set
        // in the constructor.
        TimelineCommentsViewHolder.showCounts(model.getReactions(), buttons, counts);
    }
}
