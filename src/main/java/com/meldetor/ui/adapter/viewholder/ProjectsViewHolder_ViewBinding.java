/*
 * Connects ProjectsViewHolder's title and description fields to the row's text1 and text2 views,
 * and releases both on unbind.
 */
package com.meldetor.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binding for ProjectsViewHolder; both views are required.
 */
public class ProjectsViewHolder_ViewBinding implements Unbinder {
  private ProjectsViewHolder target;

  public ProjectsViewHolder_ViewBinding(ProjectsViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'title'", TextView.class);
    // Each lookup fails with an error naming its field if the view is absent or is not a TextView.
    target.description = Utils.findRequiredViewAsType(source, android.R.id.text2, "field 'description'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields are cleared, so unbinding twice throws rather than
    // running again.
    this.target = null;

    target.title = null;
    target.description = null;
  }
}
