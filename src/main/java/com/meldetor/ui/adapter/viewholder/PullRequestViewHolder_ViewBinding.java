/*
 * Connects a PullRequestViewHolder to its row views and the 'by' string, and releases the views on
 * unbind. The constructor must run before the holder reads these fields, and unbind throws if
 * called a second time.
 */
package com.meldetor.ui.adapter.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.AvatarLayout;
import com.meldetor.ui.widgets.FontTextView;

public class PullRequestViewHolder_ViewBinding implements Unbinder {
  private PullRequestViewHolder target;

  public PullRequestViewHolder_ViewBinding(PullRequestViewHolder target, View source) {
    this.target = target;

    // avatarLayout is optional: a layout without that id leaves the field null instead of failing,
    // so code using it must handle null. The other three views are required.
    target.avatarLayout = Utils.findOptionalViewAsType(source, R.id.avatarLayout, "field 'avatarLayout'", AvatarLayout.class);
    target.commentsNo = Utils.findRequiredViewAsType(source, R.id.commentsNo, "field 'commentsNo'", FontTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", FontTextView.class);
    target.details = Utils.findRequiredViewAsType(source, R.id.details, "field 'details'", FontTextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // The string is read once at binding and is not reset by unbind.
    target.by = res.getString(R.string.by);
  }

  @Override
  public void unbind() {
    PullRequestViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarLayout = null;
    target.commentsNo = null;
    target.title = null;
    target.details = null;
  }
}
