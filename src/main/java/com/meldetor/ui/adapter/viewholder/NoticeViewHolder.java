/*
 * Binds one notice row with its title and date. bind sets the typeface on every call, so a
 * recycled row does not keep the bold style of an unread notice after it shows a read one.
 */
package com.meldetor.ui.adapter.viewholder;

import android.graphics.Typeface;
import android.text.format.DateUtils;
import android.view.ViewGroup;

import com.meldetor.R;
import com.meldetor.data.dao.model.FastHubNotification;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import butterknife.BindView;

/**
 * A notice: its title, bold until read, and date.
 */
public class NoticeViewHolder extends BaseViewHolder<FastHubNotification> {
    @BindView(R.id.title) FontTextView title;
    @BindView(R.id.date) FontTextView date;

    private NoticeViewHolder(ViewGroup parent, BaseRecyclerAdapter adapter) {
        super(getView(parent, R.layout.notice_row_item), adapter);
    }

    public static NoticeViewHolder newInstance(ViewGroup parent, BaseRecyclerAdapter adapter) {
        return new NoticeViewHolder(parent, adapter);
    }

    @Override public void bind(FastHubNotification notice) {
        title.setText(notice.getTitle());
        // The style is set explicitly for both states because the view is reused: read notices get
        // NORMAL and unread ones get BOLD.
        title.setTypeface(Typeface.DEFAULT, notice.isRead() ? Typeface.NORMAL : Typeface.BOLD);
        // A missing date clears the text; otherwise the date is shown relative to now, such as "3
        // hours ago".
        date.setText(notice.getDate() != null ? DateUtils.getRelativeTimeSpanString(notice.getDate().getTime()) : null);
    }
}
