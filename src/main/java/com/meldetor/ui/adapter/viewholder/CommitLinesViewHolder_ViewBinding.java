/*
 * Binds the four views of a diff line row into the holder's fields: two line-number texts, a
 * comment marker and the line text. Each lookup is required, so a missing id fails binding. unbind
 * nulls all four fields once, and a second call throws.
 */
package com.meldetor.ui.adapter.viewholder;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldetor.R;

public class CommitLinesViewHolder_ViewBinding implements Unbinder {
  private CommitLinesViewHolder target;

  public CommitLinesViewHolder_ViewBinding(CommitLinesViewHolder target, View source) {
    this.target = target;

    target.leftLinNo = Utils.findRequiredViewAsType(source, R.id.leftLinNo, "field 'leftLinNo'", AppCompatTextView.class);
    target.rightLinNo = Utils.findRequiredViewAsType(source, R.id.rightLinNo, "field 'rightLinNo'", AppCompatTextView.class);
    // hasComment is bound as a plain View, so any view class may serve as the marker.
    target.hasComment = Utils.findRequiredView(source, R.id.hasComment, "field 'hasComment'");
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    CommitLinesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields ensures a second unbind is rejected.
    this.target = null;

    target.leftLinNo = null;
    target.rightLinNo = null;
    target.hasComment = null;
    target.textView = null;
  }
}
