/*
 * Renders one commit comment row and keeps two per-row marks current: whether the author is the
 * repository owner, and whether the author is the current user. Taps on commentMenu go to the
 * holder's own listener. The toggle flips the body's visibility locally, without involving the
 * adapter. bind makes the body visible every time, so a fold made on one comment does not carry
 * over when the row is recycled.
 */
package com.meldetor.ui.adapter.viewholder;

import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldetor.R;
import com.meldetor.data.dao.model.Comment;
import com.meldetor.helper.ParseDateFormat;
import com.meldetor.helper.PrefGetter;
import com.meldetor.provider.markdown.MarkDownProvider;
import com.meldetor.ui.widgets.AvatarLayout;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.ForegroundImageView;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import butterknife.BindView;

/**
 * A commit comment: avatar, login, an owner mark for the repository's owner, when, and its markdown
 * body, which the toggle hides and shows. The user's own comments show the menu, whose tap reaches
 * the adapter's listener.
 */
public class CommitCommentsViewHolder extends BaseViewHolder<Comment> {
    @BindView(R.id.name) FontTextView name;
    @BindView(R.id.commentOptions) View commentOptions;
    @BindView(R.id.avatarView) AvatarLayout avatar;
    @BindView(R.id.comment) FontTextView comment;
    @BindView(R.id.commentMenu) ForegroundImageView commentMenu;
    @BindView(R.id.owner) TextView owner;
    @BindView(R.id.toggle) ForegroundImageView toggle;
    @BindView(R.id.date) FontTextView date;

    @Nullable private final String me;
    @Nullable private final String repoOwner;

    private CommitCommentsViewHolder(View view, BaseRecyclerAdapter adapter, @Nullable String me, @Nullable String repoOwner) {
        super(view, adapter);
        this.me = me;
        this.repoOwner = repoOwner;
        // The holder itself handles menu taps; this is wired once at creation, not per bind.
        commentMenu.setOnClickListener(this);
        // Purely local: the toggle switches the body between GONE and VISIBLE with no adapter
        // call. The fold therefore lives only in this view and is undone by the next bind.
        toggle.setOnClickListener(v -> comment.setVisibility(comment.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
    }

    public static CommitCommentsViewHolder newInstance(ViewGroup parent, BaseRecyclerAdapter adapter, @Nullable String me,
                                                       @Nullable String repoOwner) {
        return new CommitCommentsViewHolder(getView(parent, R.layout.commit_comments_row_item), adapter, me, repoOwner);
    }

    @Override public void bind(Comment item) {
        String login = item.getUser() != null ? item.getUser().getLogin() : null;
        avatar.setUrl(item.getUser() != null ? item.getUser().getAvatarUrl() : null, login, false, PrefGetter.isEnterprise());
        name.setText(login);
        date.setText(ParseDateFormat.getTimeAgo(item.getCreatedAt()));
        MarkDownProvider.setMdText(comment, item.getBody());
        // Needed because the toggle may have hidden the body while this holder showed an earlier
        // comment.
        comment.setVisibility(View.VISIBLE);
        // Case-insensitive match. A null login, or a null repoOwner, hides the owner mark.
        owner.setVisibility(login != null && login.equalsIgnoreCase(repoOwner) ? View.VISIBLE : View.GONE);
        // commentOptions appears only when the login matches me, ignoring case. When me is null it
        // stays hidden.
        commentOptions.setVisibility(login != null && login.equalsIgnoreCase(me) ? View.VISIBLE : View.GONE);
    }
}
