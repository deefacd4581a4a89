/*
 * Binds four views of a RepoFilesFragment layout into the fragment's fields and clears them again.
 * The constructor looks each view up by id under source and throws IllegalStateException naming
 * the field if the view is absent or of the wrong type. No listeners are set, so unbind only nulls
 * those fields.
 */
package com.meldetor.ui.modules.repos.code.files;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.AppbarRefreshLayout;
import com.meldetor.ui.widgets.StateLayout;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;
import com.meldetor.ui.widgets.recyclerview.scroll.RecyclerViewFastScroller;

public class RepoFilesFragment_ViewBinding implements Unbinder {
  private RepoFilesFragment target;

  public RepoFilesFragment_ViewBinding(RepoFilesFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", DynamicRecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", AppbarRefreshLayout.class);
    target.fastScroller = Utils.findRequiredViewAsType(source, R.id.fastScroller, "field 'fastScroller'", RecyclerViewFastScroller.class);
  }

  @Override
  public void unbind() {
    RepoFilesFragment target = this.target;
    // target doubles as a once-only flag: it is nulled before the fields, so a second unbind
    // throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.stateLayout = null;
    target.refresh = null;
    target.fastScroller = null;
  }
}
