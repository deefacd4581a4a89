/*
 * Renders an issue's body as the first entry of its timeline, using the comment row layout and the
 * static helpers of TimelineCommentsViewHolder. The constructor pairs each reaction button with
 * its count view in two parallel arrays and registers them once through listen. bind fills the
 * header, renders the body as Markdown, joins the label names and updates the reaction counts from
 * the issue. repoOwner and me are fixed per holder and are passed to the header helper on every
 * bind.
 */
package com.meldetor.ui.adapter.viewholder;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldetor.R;
import com.meldetor.data.dao.LabelModel;
import com.meldetor.data.dao.TimelineModel;
import com.meldetor.data.dao.model.Issue;
import com.meldetor.provider.markdown.MarkDownProvider;
import com.meldetor.ui.widgets.AvatarLayout;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * The issue's own post at the head of its timeline: as a comment row, plus its labels; its menu
 * (for its author) edits the issue.
 */
public class IssueDetailsViewHolder extends BaseViewHolder<TimelineModel> {
    @BindView(R.id.thumbsUp) FontTextView thumbsUp;
    @BindView(R.id.date) FontTextView date;
    @BindView(R.id.labelsHolder) View labelsHolder;
    @BindView(R.id.heart) FontTextView heart;
    @BindView(R.id.commentMenu) View commentMenu;
    @BindView(R.id.laugh) FontTextView laugh;
    @BindView(R.id.commentOptions) View commentOptions;
    @BindView(R.id.toggleHolder) View toggleHolder;
    @BindView(R.id.heartReaction) FontTextView heartReaction;
    @BindView(R.id.avatarView) AvatarLayout avatar;
    @BindView(R.id.thumbsDownReaction) FontTextView thumbsDownReaction;
    @BindView(R.id.thumbsDown) FontTextView thumbsDown;
    @BindView(R.id.thumbsUpReaction) FontTextView thumbsUpReaction;
    @BindView(R.id.sad) FontTextView sad;
    @BindView(R.id.name) FontTextView name;
    @BindView(R.id.sadReaction) FontTextView sadReaction;
    @BindView(R.id.hurrayReaction) FontTextView hurrayReaction;
    @BindView(R.id.emojiesList) View emojiesList;
    @BindView(R.id.laughReaction) FontTextView laughReaction;
    @BindView(R.id.toggle) View toggle;
    @BindView(R.id.labels) TextView labels;
    @BindView(R.id.comment) FontTextView comment;
    @BindView(R.id.reactionsList) View reactionsList;
    @BindView(R.id.owner) TextView owner;
    @BindView(R.id.hurray) FontTextView hooray;

    private final String repoOwner;
    /**
     * May be null; it is passed as is to the header helper.
     */
    @Nullable private final String me;
    /**
     * Index i of buttons and of counts refers to the same reaction, in the order thumbs up, thumbs
     * down, laugh, hooray, sad, heart. The two arrays must stay aligned.
     */
    private final TextView[] buttons;
    private final TextView[] counts;

    private IssueDetailsViewHolder(View view, BaseRecyclerAdapter adapter, String repoOwner, @Nullable String me) {
        super(view, adapter);
        this.repoOwner = repoOwner;
        this.me = me;
        buttons = new TextView[] {thumbsUp, thumbsDown, laugh, hooray, sad, heart};
        counts = new TextView[] {thumbsUpReaction, thumbsDownReaction, laughReaction, hurrayReaction, sadReaction, heartReaction};
        // Registered once in the constructor, so the listeners set here serve every later bind of
        // this holder.
        TimelineCommentsViewHolder.listen(this, buttons, counts, commentMenu, toggle, emojiesList);
    }

    public static IssueDetailsViewHolder newInstance(ViewGroup parent, BaseRecyclerAdapter adapter, String repoOwner, @Nullable String me) {
        return new IssueDetailsViewHolder(getView(parent, R.layout.timeline_comment_row_item), adapter, repoOwner, me);
    }

    @Override public void bind(TimelineModel item) {
        Issue issue = item.getIssue();
        // The shared header helper fills the avatar, name, owner and date views and the menu,
        // using the author, creation date, repository owner and current user.
        TimelineCommentsViewHolder.header(issue.getUser(), issue.getCreatedAt(), repoOwner, me, avatar, name, owner, date, commentMenu);
        MarkDownProvider.setMdText(comment, issue.getBody());
        List<String> names = new ArrayList<>();
        // A null label list is handled like an empty one.
        if (issue.getLabels() != null) {
            for (LabelModel label : issue.getLabels()) names.add(label.getName());
        }
        // Names are joined with a comma and a space, so "bug" and "ui" give "bug, ui". No labels
        // give an empty string, and their holder is hidden.
        labels.setText(TextUtils.join(", ", names));
        labelsHolder.setVisibility(names.isEmpty() ? View.GONE : View.VISIBLE);
        // The counts go through the same aligned arrays that were used to register the buttons.
        TimelineCommentsViewHolder.showCounts(issue.getReactions(), buttons, counts);
    }
}
