/*
 * Attaches the six views a NotificationsViewHolder row uses: the type icon, repo name,
 * mark-as-read and unsubscribe icons, title and date. unbind releases them under ButterKnife's
 * Unbinder contract.
 */
package com.meldetor.ui.adapter.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.ForegroundImageView;

public class NotificationsViewHolder_ViewBinding implements Unbinder {
    private NotificationsViewHolder target;

    public NotificationsViewHolder_ViewBinding(NotificationsViewHolder target, View source) {
        this.target = target;

        // All six lookups are required and typed: a missing id, or a view that is not of the
        // stated class, throws with the field name in the message.
        target.notificationType = Utils.findRequiredViewAsType(source, R.id.notificationType, "field 'notificationType'", ForegroundImageView.class);
        target.repoName = Utils.findRequiredViewAsType(source, R.id.repoName, "field 'repoName'", FontTextView.class);
        target.markAsRead = Utils.findRequiredViewAsType(source, R.id.markAsRead, "field 'markAsRead'", ForegroundImageView.class);
        // Field unSubscribe reads id unsubsribe; the lookup matches only while the id keeps that
        // exact name.
        target.unSubscribe = Utils.findRequiredViewAsType(source, R.id.unsubsribe, "field 'unSubscribe'", ForegroundImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", FontTextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", FontTextView.class);
    }

    @Override public void unbind() {
        NotificationsViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.notificationType = null;
        target.repoName = null;
        target.markAsRead = null;
        target.unSubscribe = null;
        target.title = null;
        target.date = null;
    }
}
