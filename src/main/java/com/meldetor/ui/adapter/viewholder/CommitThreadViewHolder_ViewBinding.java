/*
 * Binds the views of a commit comment thread row into its holder: two toggle views, a nested
 * comment list and a path label. Every lookup is required, so a missing id fails construction.
 * unbind nulls these four fields and may run only once, because a repeat call throws.
 */
package com.meldetor.ui.adapter.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;

public final class CommitThreadViewHolder_ViewBinding implements Unbinder {
  private CommitThreadViewHolder target;

  public CommitThreadViewHolder_ViewBinding(CommitThreadViewHolder target, View source) {
    this.target = target;

    // toggle and toggleHolder are both bound as plain Views with no cast, so their layout classes
    // can change freely.
    target.toggle = Utils.findRequiredView(source, R.id.toggle, "field 'toggle'");
    target.toggleHolder = Utils.findRequiredView(source, R.id.toggleHolder, "field 'toggleHolder'");
    target.commitComments = Utils.findRequiredViewAsType(source, R.id.commitComments, "field 'commitComments'", DynamicRecyclerView.class);
    target.pathText = Utils.findRequiredViewAsType(source, R.id.pathText, "field 'pathText'", FontTextView.class);
  }

  @Override
  public void unbind() {
    CommitThreadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, the check above makes any further unbind throw.
    this.target = null;

    target.toggle = null;
    target.toggleHolder = null;
    target.commitComments = null;
    target.pathText = null;
  }
}
