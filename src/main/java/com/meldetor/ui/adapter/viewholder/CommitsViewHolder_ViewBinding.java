/*
 * Wires a commit list row's avatar, title, details and comment count views into the holder when
 * constructed. Each lookup is required and type-cast, so a missing id or a wrong view class fails
 * binding. unbind nulls the four fields and is allowed only once.
 */
package com.meldetor.ui.adapter.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.AvatarLayout;
import com.meldetor.ui.widgets.FontTextView;

public class CommitsViewHolder_ViewBinding implements Unbinder {
  private CommitsViewHolder target;

  public CommitsViewHolder_ViewBinding(CommitsViewHolder target, View source) {
    this.target = target;

    // Unlike the comment rows, this holder's avatar field reads the avatarLayout id.
    target.avatarLayout = Utils.findRequiredViewAsType(source, R.id.avatarLayout, "field 'avatarLayout'", AvatarLayout.class);
    target.details = Utils.findRequiredViewAsType(source, R.id.details, "field 'details'", FontTextView.class);
    target.commentsNo = Utils.findRequiredViewAsType(source, R.id.commentsNo, "field 'commentsNo'", FontTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", FontTextView.class);
  }

  @Override
  public void unbind() {
    CommitsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference marks the binding as spent, so a repeated unbind throws at the check
    // above.
    this.target = null;

    target.avatarLayout = null;
    target.details = null;
    target.commentsNo = null;
    target.title = null;
  }
}
