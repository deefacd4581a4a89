/*
 * Binds title, details and commentsNo for a SearchCodeViewHolder and clears them on unbind, which
 * may run only once.
 */
package com.meldetor.ui.adapter.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.FontTextView;

public class SearchCodeViewHolder_ViewBinding implements Unbinder {
  private SearchCodeViewHolder target;

  public SearchCodeViewHolder_ViewBinding(SearchCodeViewHolder target, View source) {
    this.target = target;

    target.details = Utils.findRequiredViewAsType(source, R.id.details, "field 'details'", FontTextView.class);
    // commentsNo is taken as a plain View without a cast, whereas another holder requests a
    // FontTextView for the same id. Only the presence of the id is checked.
    target.commentsNo = Utils.findRequiredView(source, R.id.commentsNo, "field 'commentsNo'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", FontTextView.class);
  }

  @Override
  public void unbind() {
    SearchCodeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.details = null;
    target.commentsNo = null;
    target.title = null;
  }
}
