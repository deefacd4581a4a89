/*
 * Shows a repository header row above grouped notifications. newInstance inflates
 * notification_header_row_item, the constructor registers the holder as the click listener of the
 * mark-as-read button, and bind writes the repo's full name into the title.
 */
package com.meldetor.ui.adapter.viewholder;

import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.meldetor.R;
import com.meldetor.data.dao.GroupedNotificationModel;
import com.meldetor.data.dao.model.Repo;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

public class NotificationsHeaderViewHolder extends BaseViewHolder<GroupedNotificationModel> {
    @BindView(R.id.markAsRead) AppCompatImageButton markAsRead;
    @BindView(R.id.headerTitle) FontTextView headerTitle;

    private NotificationsHeaderViewHolder(View view, BaseRecyclerAdapter adapter) {
        super(view, adapter);
        // Passing this makes the holder's own click handling receive taps on the button.
        markAsRead.setOnClickListener(this);
    }

    public static NotificationsHeaderViewHolder newInstance(ViewGroup viewGroup, BaseRecyclerAdapter adapter) {
        return new NotificationsHeaderViewHolder(getView(viewGroup, R.layout.notification_header_row_item), adapter);
    }

    @Override public void bind(GroupedNotificationModel notification) {
        Repo repo = notification.getRepo();
        // Rows whose model has no repo, or layouts without the title view, are left unchanged
        // instead of failing.
        if (repo != null && headerTitle != null) {
            headerTitle.setText(repo.getFullName());
        }
    }
}
