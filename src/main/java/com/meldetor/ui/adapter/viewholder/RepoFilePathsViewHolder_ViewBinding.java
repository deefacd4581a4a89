/*
 * Binds the single pathName text view of a RepoFilePathsViewHolder and clears it on unbind. A row
 * without R.id.pathName, or with a view of another class there, fails at construction.
 */
package com.meldetor.ui.adapter.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.FontTextView;

public class RepoFilePathsViewHolder_ViewBinding implements Unbinder {
  private RepoFilePathsViewHolder target;

  public RepoFilePathsViewHolder_ViewBinding(RepoFilePathsViewHolder target, View source) {
    this.target = target;

    target.pathName = Utils.findRequiredViewAsType(source, R.id.pathName, "field 'pathName'", FontTextView.class);
  }

  @Override
  public void unbind() {
    RepoFilePathsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pathName = null;
  }
}
