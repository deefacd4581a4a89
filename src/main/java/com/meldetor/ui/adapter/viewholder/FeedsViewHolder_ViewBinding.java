/*
 * Binds a feed row's views into its holder when constructed and clears them on unbind. Date,
 * description and title are required lookups. The avatar is optional, so the same holder can serve
 * layouts with or without it. unbind may run only once.
 */
package com.meldetor.ui.adapter.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.AvatarLayout;
import com.meldetor.ui.widgets.FontTextView;

public class FeedsViewHolder_ViewBinding implements Unbinder {
  private FeedsViewHolder target;

  public FeedsViewHolder_ViewBinding(FeedsViewHolder target, View source) {
    this.target = target;

    // Optional lookup: if the layout has no avatarLayout id, the field is left null instead of
    // failing, so holder code must handle a null avatar.
    target.avatar = Utils.findOptionalViewAsType(source, R.id.avatarLayout, "field 'avatar'", AvatarLayout.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", FontTextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", FontTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", FontTextView.class);
  }

  @Override
  public void unbind() {
    FeedsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first ensures a second unbind throws, not that it repeats the clearing.
    this.target = null;

    target.avatar = null;
    target.date = null;
    target.description = null;
    target.title = null;
  }
}
