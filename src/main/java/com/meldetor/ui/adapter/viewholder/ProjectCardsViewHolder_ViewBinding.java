/*
 * Connects ProjectCardsViewHolder's title field to the row's text1 view on construction and drops
 * that reference on unbind.
 */
package com.meldetor.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binding for ProjectCardsViewHolder; its one view is required.
 */
public class ProjectCardsViewHolder_ViewBinding implements Unbinder {
  private ProjectCardsViewHolder target;

  public ProjectCardsViewHolder_ViewBinding(ProjectCardsViewHolder target, View source) {
    this.target = target;

    // Fails with an error naming field 'title' when the source view has no text1 view of type
    // TextView.
    target.title = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectCardsViewHolder target = this.target;
    // Clearing the target first makes a second unbind call throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
