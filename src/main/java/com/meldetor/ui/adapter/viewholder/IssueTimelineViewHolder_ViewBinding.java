/*
 * Binds the three views of an IssueTimelineViewHolder row by id and clears them on unbind, under
 * ButterKnife's Unbinder contract. Every id is required, so a layout missing stateImage, stateText
 * or avatarLayout throws at construction.
 */
package com.meldetor.ui.adapter.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.AvatarLayout;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.ForegroundImageView;

public class IssueTimelineViewHolder_ViewBinding implements Unbinder {
  private IssueTimelineViewHolder target;

  public IssueTimelineViewHolder_ViewBinding(IssueTimelineViewHolder target, View source) {
    this.target = target;

    target.stateImage = Utils.findRequiredViewAsType(source, R.id.stateImage, "field 'stateImage'", ForegroundImageView.class);
    target.stateText = Utils.findRequiredViewAsType(source, R.id.stateText, "field 'stateText'", FontTextView.class);
    target.avatarLayout = Utils.findRequiredViewAsType(source, R.id.avatarLayout, "field 'avatarLayout'", AvatarLayout.class);
  }

  @Override
  public void unbind() {
    IssueTimelineViewHolder target = this.target;
    // A null target means unbind already ran; the throw stops a second call from passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateImage = null;
    target.stateText = null;
    target.avatarLayout = null;
  }
}
