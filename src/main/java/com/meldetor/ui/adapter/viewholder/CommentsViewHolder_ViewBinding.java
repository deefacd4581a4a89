/*
 * Binds the comment row's views into the holder's fields on construction and clears them on
 * unbind. The constructor looks up six views by id in the source view, and each lookup is
 * required, so a missing id makes binding fail. unbind nulls the same six fields and can run only
 * once, because a second call throws.
 */
package com.meldetor.ui.adapter.viewholder;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.AvatarLayout;
import com.meldetor.ui.widgets.FontTextView;

public class CommentsViewHolder_ViewBinding implements Unbinder {
  private CommentsViewHolder target;

  public CommentsViewHolder_ViewBinding(CommentsViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", FontTextView.class);
    target.toggle = Utils.findRequiredViewAsType(source, R.id.toggle, "field 'toggle'", AppCompatImageView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", FontTextView.class);
    // toggleHolder is bound as a plain View, with no type cast.
    target.toggleHolder = Utils.findRequiredView(source, R.id.toggleHolder, "field 'toggleHolder'");
    // The field is named avatar, but the layout id it reads is avatarView.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatarView, "field 'avatar'", AvatarLayout.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", FontTextView.class);
  }

  @Override
  public void unbind() {
    CommentsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is nulled before the fields are cleared, so any later unbind fails the check
    // above instead of clearing twice.
    this.target = null;

    target.name = null;
    target.toggle = null;
    target.date = null;
    target.toggleHolder = null;
    target.avatar = null;
    target.comment = null;
  }
}
