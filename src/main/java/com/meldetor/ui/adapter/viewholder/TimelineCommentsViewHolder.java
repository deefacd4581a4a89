/*
 * Renders one timeline entry's comment and wires its clicks. The constructor gathers the six
 * reaction buttons and their six counts into two arrays in the same order, so index i pairs a
 * button with its count, and passes both to listen. bind takes the Comment out of the
 * TimelineModel, fills the header, renders the body as markdown and refreshes the counts. The
 * static helpers listen, header and showCounts act only on the views passed to them, never on this
 * holder's fields.
 */
package com.meldetor.ui.adapter.viewholder;

import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldetor.R;
import com.meldetor.data.dao.ReactionsModel;
import com.meldetor.data.dao.TimelineModel;
import com.meldetor.data.dao.model.Comment;
import com.meldetor.data.dao.model.User;
import com.meldetor.helper.ParseDateFormat;
import com.meldetor.helper.PrefGetter;
import com.meldetor.provider.markdown.MarkDownProvider;
import com.meldetor.ui.widgets.AvatarLayout;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.ForegroundImageView;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import java.util.Date;

import butterknife.BindView;

/**
 * A comment of an issue's timeline: author (marked when the repository's owner), age, markdown body
 * and reactions. The toggle shows the reaction buttons; a tap on a button or count (tagged with its
 * reaction content), a long press on a count and a tap on the user's own comment menu reach the
 * adapter's listener with that view.
 */
public class TimelineCommentsViewHolder extends BaseViewHolder<TimelineModel> {
    @BindView(R.id.pathText) FontTextView pathText;
    @BindView(R.id.avatarView) AvatarLayout avatar;
    @BindView(R.id.commentMenu) ForegroundImageView commentMenu;
    @BindView(R.id.laughReaction) FontTextView laughReaction;
    @BindView(R.id.thumbsUpReaction) FontTextView thumbsUpReaction;
    @BindView(R.id.sadReaction) FontTextView sadReaction;
    @BindView(R.id.reactionsList) View reactionsList;
    @BindView(R.id.thumbsUp) FontTextView thumbsUp;
    @BindView(R.id.commentOptions) RelativeLayout commentOptions;
    @BindView(R.id.owner) FontTextView owner;
    @BindView(R.id.name) FontTextView name;
    @BindView(R.id.thumbsDownReaction) FontTextView thumbsDownReaction;
    @BindView(R.id.toggleHolder) LinearLayout toggleHolder;
    @BindView(R.id.heart) FontTextView heart;
    @BindView(R.id.thumbsDown) FontTextView thumbsDown;
    @BindView(R.id.hurray) FontTextView hurray;
    @BindView(R.id.heartReaction) FontTextView heartReaction;
    @BindView(R.id.emojiesList) HorizontalScrollView emojiesList;
    @BindView(R.id.toggle) ForegroundImageView toggle;
    @BindView(R.id.laugh) FontTextView laugh;
    @BindView(R.id.date) FontTextView date;
    @BindView(R.id.hurrayReaction) FontTextView hurrayReaction;
    @BindView(R.id.comment) FontTextView comment;
    @BindView(R.id.sad) FontTextView sad;

    private final String repoOwner;
    /**
     * The current user's login, or null. A null here hides the comment menu on every row, because
     * equalsIgnoreCase(null) is false.
     */
    @Nullable private final String me;
    private final TextView[] buttons;
    private final TextView[] counts;

    private TimelineCommentsViewHolder(View view, BaseRecyclerAdapter adapter, String repoOwner, @Nullable String me) {
        super(view, adapter);
        this.repoOwner = repoOwner;
        this.me = me;
        // Both arrays must keep the same order. showCounts prefixes count i with button i's text,
        // so swapping entries would put one reaction's emoji beside another's number.
        buttons = new TextView[] {thumbsUp, thumbsDown, laugh, hurray, sad, heart};
        counts = new TextView[] {thumbsUpReaction, thumbsDownReaction, laughReaction, hurrayReaction, sadReaction, heartReaction};
        listen(this, buttons, counts, commentMenu, toggle, emojiesList);
    }

    public static TimelineCommentsViewHolder newInstance(ViewGroup parent, BaseRecyclerAdapter adapter, String repoOwner, @Nullable String me) {
        return new TimelineCommentsViewHolder(getView(parent, R.layout.timeline_comment_row_item), adapter, repoOwner, me);
    }

    @Override public void bind(TimelineModel item) {
        Comment model = item.getComment();
        // The author may be null. header then leaves the name empty and hides both the owner badge
        // and the menu.
        header(model.getUser(), model.getCreatedAt(), repoOwner, me, avatar, name, owner, date, commentMenu);
        MarkDownProvider.setMdText(comment, model.getBody());
        showCounts(model.getReactions(), buttons, counts);
    }

    /**
     * Makes the holder the click listener of every button, every count and the menu, and the
     * long-click listener of every count. The counts array must be at least as long as the buttons
     * array. Only the toggle is handled here: each tap sets the emoji strip to GONE if it is
     * VISIBLE and to VISIBLE otherwise, so a strip that is INVISIBLE opens on the next tap.
     */
    static void listen(BaseViewHolder holder, TextView[] buttons, TextView[] counts, View menu, View toggle, View emojies) {
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setOnClickListener(holder);
            counts[i].setOnClickListener(holder);
            counts[i].setOnLongClickListener(holder);
        }
        menu.setOnClickListener(holder);
        toggle.setOnClickListener(v -> emojies.setVisibility(emojies.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
    }

    static void header(@Nullable User user, @Nullable Date createdAt, String repoOwner, @Nullable String me, AvatarLayout avatar,
                       TextView name, TextView owner, TextView date, View menu) {
        String login = user != null ? user.getLogin() : null;
        avatar.setUrl(user != null ? user.getAvatarUrl() : null, login, false, PrefGetter.isEnterprise());
        name.setText(login);
        // repoOwner must be non-null because it is the receiver here. The match ignores case, so
        // owner Foo and author foo still get the badge.
        owner.setVisibility(repoOwner.equalsIgnoreCase(login) ? View.VISIBLE : View.GONE);
        date.setText(ParseDateFormat.getTimeAgo(createdAt));
        // The null check on login comes first because login is the receiver of equalsIgnoreCase.
        // The menu shows only when the author is the current user.
        menu.setVisibility(login != null && login.equalsIgnoreCase(me) ? View.VISIBLE : View.GONE);
    }

    /**
     * Each count beside its button's emoji; counts of none are hidden.
     */
    static void showCounts(@Nullable ReactionsModel reactions, TextView[] buttons, TextView[] counts) {
        // Each count view's tag is read as the key for getCount. A null reactions model makes
        // every count 0 and hides them all. For example, a count of 3 beside a button whose text
        // is an emoji becomes that emoji, a space and 3, and is shown.
        for (int i = 0; i < counts.length; i++) {
            int count = reactions != null ? reactions.getCount((String) counts[i].getTag()) : 0;
            counts[i].setText(buttons[i].getText() + " " + count);
            counts[i].setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
