/*
 * Binds the four views of a ReviewsViewHolder and releases them on unbind. The class is final and
 * reads no resources. All four lookups are required, so avatarLayout must be present here, unlike
 * holders that look it up optionally.
 */
package com.meldetor.ui.adapter.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.AvatarLayout;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.ForegroundImageView;

public final class ReviewsViewHolder_ViewBinding implements Unbinder {
  private ReviewsViewHolder target;

  public ReviewsViewHolder_ViewBinding(ReviewsViewHolder target, View source) {
    this.target = target;

    target.avatarLayout = Utils.findRequiredViewAsType(source, R.id.avatarLayout, "field 'avatarLayout'", AvatarLayout.class);
    // stateImage must be a ForegroundImageView and the text views must be FontTextView, or
    // construction throws naming the field.
    target.stateImage = Utils.findRequiredViewAsType(source, R.id.stateImage, "field 'stateImage'", ForegroundImageView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", FontTextView.class);
    target.stateText = Utils.findRequiredViewAsType(source, R.id.stateText, "field 'stateText'", FontTextView.class);
  }

  @Override
  public void unbind() {
    ReviewsViewHolder target = this.target;
    // A second unbind throws because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarLayout = null;
    target.stateImage = null;
    target.body = null;
    target.stateText = null;
  }
}
