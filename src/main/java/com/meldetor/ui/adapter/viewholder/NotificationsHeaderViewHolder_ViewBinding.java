/*
 * Binds the mark-as-read button and header title of a NotificationsHeaderViewHolder and releases
 * them on unbind.
 */
package com.meldetor.ui.adapter.viewholder;

import android.support.v7.widget.AppCompatImageButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.FontTextView;

public class NotificationsHeaderViewHolder_ViewBinding implements Unbinder {
    private NotificationsHeaderViewHolder target;

    public NotificationsHeaderViewHolder_ViewBinding(NotificationsHeaderViewHolder target, View source) {
        this.target = target;

        target.markAsRead = Utils.findRequiredViewAsType(source, R.id.markAsRead, "field 'markAsRead'", AppCompatImageButton.class);
        // The title is optional: without that id the field stays null, which is why the holder's
        // bind checks headerTitle before setting text.
        target.headerTitle = Utils.findOptionalViewAsType(source, R.id.headerTitle, "field 'headerTitle'", FontTextView.class);
    }

    @Override public void unbind() {
        NotificationsHeaderViewHolder target = this.target;
        // A repeated unbind throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.markAsRead = null;
        target.headerTitle = null;
    }
}
