/*
 * Fills a comment row from a Comment. bind reads the author's login once and reuses it for the
 * avatar, the name and the ownership check, and it formats the creation time as relative text. The
 * click listener is attached once in the constructor, while bind only decides whether the toggle
 * holder is visible, so a recycled row always gets a fresh visibility.
 */
package com.meldetor.ui.adapter.viewholder;

import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.view.ViewGroup;

import com.meldetor.R;
import com.meldetor.data.dao.model.Comment;
import com.meldetor.helper.ParseDateFormat;
import com.meldetor.helper.PrefGetter;
import com.meldetor.provider.markdown.MarkDownProvider;
import com.meldetor.ui.widgets.AvatarLayout;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import butterknife.BindView;

/**
 * A comment: its author's avatar and login, when it was written, and its markdown body. The
 * logged-in user's own comments show the toggle, whose tap reaches the adapter's listener with the
 * toggle holder as the view.
 */
public class CommentsViewHolder extends BaseViewHolder<Comment> {
    @BindView(R.id.name) FontTextView name;
    @BindView(R.id.toggle) AppCompatImageView toggle;
    @BindView(R.id.date) FontTextView date;
    @BindView(R.id.toggleHolder) View toggleHolder;
    @BindView(R.id.avatarView) AvatarLayout avatar;
    @BindView(R.id.comment) FontTextView comment;

    @Nullable private final String me;

    private CommentsViewHolder(View view, BaseRecyclerAdapter adapter, @Nullable String me) {
        super(view, adapter);
        this.me = me;
        // Registers the holder itself as the click listener for toggleHolder. This is done once at
        // creation, not in bind, so recycling never re-registers it.
        toggleHolder.setOnClickListener(this);
    }

    /**
     * me: the logged-in user's login.
     */
    public static CommentsViewHolder newInstance(ViewGroup parent, BaseRecyclerAdapter adapter, @Nullable String me) {
        return new CommentsViewHolder(getView(parent, R.layout.comments_row_item), adapter, me);
    }

    @Override public void bind(Comment item) {
        // A comment with no user yields a null login. The avatar then gets a null URL as well, and
        // the name text is cleared.
        String login = item.getUser() != null ? item.getUser().getLogin() : null;
        avatar.setUrl(item.getUser() != null ? item.getUser().getAvatarUrl() : null, login, false, PrefGetter.isEnterprise());
        name.setText(login);
        date.setText(ParseDateFormat.getTimeAgo(item.getCreatedAt()));
        MarkDownProvider.setMdText(comment, item.getBody());
        // The comparison ignores case and never matches when me is null, because equalsIgnoreCase
        // returns false for a null argument. For example, login "Dev" with me "dev" shows the
        // holder. Visibility is set on every bind, so a recycled row never keeps another comment's
        // state.
        toggleHolder.setVisibility(login != null && login.equalsIgnoreCase(me) ? View.VISIBLE : View.GONE);
    }
}
