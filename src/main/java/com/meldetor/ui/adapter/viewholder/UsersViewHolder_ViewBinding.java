package com.meldetor.ui.adapter.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.AvatarLayout;
import com.meldetor.ui.widgets.FontTextView;

/**
 * Binds a user row's avatar and login; unbind nulls them and throws if called twice.
 */
public class UsersViewHolder_ViewBinding implements Unbinder {
  private UsersViewHolder target;

  public UsersViewHolder_ViewBinding(UsersViewHolder target, View source) {
    this.target = target;

    target.avatarLayout = Utils.findRequiredViewAsType(source, R.id.avatarLayout, "field 'avatarLayout'", AvatarLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", FontTextView.class);
  }

  @Override
  public void unbind() {
    UsersViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarLayout = null;
    target.title = null;
  }
}
