/*
 * Wires a commit comment row's eight views into the holder's fields when constructed and releases
 * them on unbind. Every lookup is required, so the layout must contain each id or construction
 * fails. The holder's fields stay valid only between construction and the single allowed unbind,
 * after which they are null. A second unbind is refused with an exception.
 */
package com.meldetor.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.AvatarLayout;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.ForegroundImageView;

public final class CommitCommentsViewHolder_ViewBinding implements Unbinder {
  private CommitCommentsViewHolder target;

  public CommitCommentsViewHolder_ViewBinding(CommitCommentsViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", FontTextView.class);
    // commentOptions needs no specific class, so it is bound as a plain View without a cast.
    target.commentOptions = Utils.findRequiredView(source, R.id.commentOptions, "field 'commentOptions'");
    // The avatar field reads the avatarView id, not an id named avatar.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatarView, "field 'avatar'", AvatarLayout.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", FontTextView.class);
    target.commentMenu = Utils.findRequiredViewAsType(source, R.id.commentMenu, "field 'commentMenu'", ForegroundImageView.class);
    target.owner = Utils.findRequiredViewAsType(source, R.id.owner, "field 'owner'", TextView.class);
    // toggle is cast to ForegroundImageView here, so a different view class under that id fails at
    // bind time.
    target.toggle = Utils.findRequiredViewAsType(source, R.id.toggle, "field 'toggle'", ForegroundImageView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", FontTextView.class);
  }

  @Override
  public void unbind() {
    CommitCommentsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first makes any repeated unbind hit the guard above.
    this.target = null;

    target.name = null;
    target.commentOptions = null;
    target.avatar = null;
    target.comment = null;
    target.commentMenu = null;
    target.owner = null;
    target.toggle = null;
    target.date = null;
  }
}
