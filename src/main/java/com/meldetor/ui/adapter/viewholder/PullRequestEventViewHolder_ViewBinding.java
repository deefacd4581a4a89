/*
 * Binds the avatar, state text, commit status icon and state icon of a PullRequestEventViewHolder
 * row and clears them in unbind, as a ButterKnife Unbinder.
 */
package com.meldetor.ui.adapter.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.AvatarLayout;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.ForegroundImageView;

public final class PullRequestEventViewHolder_ViewBinding implements Unbinder {
    private PullRequestEventViewHolder target;

    public PullRequestEventViewHolder_ViewBinding(PullRequestEventViewHolder target, View source) {
        this.target = target;

        // Each lookup is required and typed, so a missing id or a view of another class throws
        // during construction, naming the field.
        target.avatarLayout = Utils.findRequiredViewAsType(source, R.id.avatarLayout, "field 'avatarLayout'", AvatarLayout.class);
        target.stateText = Utils.findRequiredViewAsType(source, R.id.stateText, "field 'stateText'", FontTextView.class);
        target.commitStatus = Utils.findRequiredViewAsType(source, R.id.commitStatus, "field 'commitStatus'", ForegroundImageView.class);
        target.stateImage = Utils.findRequiredViewAsType(source, R.id.stateImage, "field 'stateImage'", ForegroundImageView.class);
    }

    @Override public void unbind() {
        PullRequestEventViewHolder target = this.target;
        // target is cleared before the fields, so any repeated unbind hits this guard instead of
        // nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.avatarLayout = null;
        target.stateText = null;
        target.commitStatus = null;
        target.stateImage = null;
    }
}
