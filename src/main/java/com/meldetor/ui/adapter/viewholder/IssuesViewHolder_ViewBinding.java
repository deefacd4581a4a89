/*
 * Fills an IssuesViewHolder's view fields from its row and its by string from resources, then
 * clears the view fields in unbind, as a ButterKnife Unbinder.
 */
package com.meldetor.ui.adapter.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.AvatarLayout;
import com.meldetor.ui.widgets.FontTextView;

public class IssuesViewHolder_ViewBinding implements Unbinder {
    private IssuesViewHolder target;

    public IssuesViewHolder_ViewBinding(IssuesViewHolder target, View source) {
        this.target = target;

        target.issueState = Utils.findRequiredViewAsType(source, R.id.issue_state, "field 'issueState'", AppCompatImageView.class);
        target.commentsNo = Utils.findRequiredViewAsType(source, R.id.commentsNo, "field 'commentsNo'", FontTextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", FontTextView.class);
        // avatarLayout is optional: when the layout has no such id the field stays null, so the
        // holder must check it before use.
        target.avatarLayout = Utils.findOptionalViewAsType(source, R.id.avatarLayout, "field 'avatarLayout'", AvatarLayout.class);
        target.details = Utils.findRequiredViewAsType(source, R.id.details, "field 'details'", FontTextView.class);
        // by is read once per binding from the resources of the view's context. unbind leaves it
        // set because it holds a string, not a view.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.by = res.getString(R.string.by);
    }

    @Override public void unbind() {
        IssuesViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.issueState = null;
        target.commentsNo = null;
        target.title = null;
        target.avatarLayout = null;
        target.details = null;
    }
}
