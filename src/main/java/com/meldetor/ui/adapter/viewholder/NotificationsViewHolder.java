/*
 * Binds one notification thread row and makes the holder the click listener of its two action
 * buttons. bind reads the subject, repository and update time, each of which may be null. It maps
 * the subject's type string to an icon through the static typeIcon, which is public and so
 * callable from outside this holder as well.
 */
package com.meldetor.ui.adapter.viewholder;

import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;

import com.meldetor.R;
import com.meldetor.data.dao.NotificationSubjectModel;
import com.meldetor.data.dao.model.Notification;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.ForegroundImageView;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import butterknife.BindView;

/**
 * A notification thread: the icon of its subject's kind, title, repository and date, with buttons
 * that mark it read (while unread) and mute it; the buttons' clicks reach the adapter's listener.
 */
public class NotificationsViewHolder extends BaseViewHolder<Notification> {
    @BindView(R.id.notificationType) ForegroundImageView notificationType;
    @BindView(R.id.repoName) FontTextView repoName;
    @BindView(R.id.markAsRead) ForegroundImageView markAsRead;
    @BindView(R.id.unsubsribe) ForegroundImageView unSubscribe;
    @BindView(R.id.title) FontTextView title;
    @BindView(R.id.date) FontTextView date;

    private NotificationsViewHolder(View view, BaseRecyclerAdapter adapter) {
        // The listeners are attached once here; bind only changes the visibility of the
        // mark-as-read button.
        super(view, adapter);
        markAsRead.setOnClickListener(this);
        unSubscribe.setOnClickListener(this);
    }

    public static NotificationsViewHolder newInstance(ViewGroup viewGroup, BaseRecyclerAdapter adapter) {
        return new NotificationsViewHolder(getView(viewGroup, R.layout.notification_row_item), adapter);
    }

    @Override public void bind(Notification notification) {
        NotificationSubjectModel subject = notification.getSubject();
        // A null subject clears the title and falls back to the plain notification icon.
        title.setText(subject != null ? subject.getTitle() : null);
        notificationType.setImageResource(typeIcon(subject != null ? subject.getType() : null));
        // A missing repository clears the repository name.
        repoName.setText(notification.getRepository() != null ? notification.getRepository().getFullName() : null);
        // Shown relative to now, such as "2 days ago"; a missing update time clears the date.
        date.setText(notification.getUpdatedAt() != null ? DateUtils.getRelativeTimeSpanString(notification.getUpdatedAt().getTime()) : null);
        // Hidden for read threads, so only unread ones offer marking as read. It is set on every
        // bind so that recycled rows show the right state.
        markAsRead.setVisibility(notification.isUnread() ? View.VISIBLE : View.GONE);
    }

    /**
     * The icon of a subject kind ("Issue", "PullRequest", "Commit", else a plain one).
     */
    @DrawableRes public static int typeIcon(@Nullable String type) {
        // The comparisons are exact, case-sensitive and null-safe: "issue" or null gets the plain
        // icon.
        if ("Issue".equals(type)) return R.drawable.ic_app_shortcut_issues;
        if ("PullRequest".equals(type)) return R.drawable.ic_app_shortcut_pull_requests;
        if ("Commit".equals(type)) return R.drawable.ic_commit;
        return R.drawable.ic_notification;
    }
}
