package com.meldetor.ui.adapter.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.AvatarLayout;
import com.meldetor.ui.widgets.FontTextView;

/**
 * Binding for GistsViewHolder; avatar is optional (only the row with an image has it), title and
 * date are required.
 */
public class GistsViewHolder_ViewBinding implements Unbinder {
  private GistsViewHolder target;

  public GistsViewHolder_ViewBinding(GistsViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", FontTextView.class);
    // avatar stays null in the row without an image.
    target.avatar = Utils.findOptionalViewAsType(source, R.id.avatarLayout, "field 'avatar'", AvatarLayout.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", FontTextView.class);
  }

  @Override
  public void unbind() {
    GistsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.avatar = null;
    target.date = null;
  }
}
