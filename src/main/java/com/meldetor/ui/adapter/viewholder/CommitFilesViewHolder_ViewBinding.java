/*
 * Connects a CommitFilesViewHolder to its layout. The constructor looks up each required view by
 * id and assigns it into the holder's fields. unbind later clears those fields and this object's
 * own reference to the holder.
 */
package com.meldetor.ui.adapter.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.FontTextView;

/**
 * Binding for CommitFilesViewHolder; both views are required in the layout.
 */
public class CommitFilesViewHolder_ViewBinding implements Unbinder {
  private CommitFilesViewHolder target;

  public CommitFilesViewHolder_ViewBinding(CommitFilesViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type; the quoted
    // field name appears in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", FontTextView.class);
    target.details = Utils.findRequiredViewAsType(source, R.id.details, "field 'details'", FontTextView.class);
  }

  @Override
  public void unbind() {
    CommitFilesViewHolder target = this.target;
    // A second unbind throws, because the first one sets target to null. Nulling the fields drops
    // the holder's references to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.details = null;
  }
}
