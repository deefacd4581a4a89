/*
 * Wires RepoIssuesFragment's four view fields to the views with matching ids in the inflated
 * layout, and clears them again on unbind. Each lookup is required, so a layout lacking one of
 * these ids fails at binding time rather than later. Unbinding nulls the fields and drops the
 * target, so a second unbind throws IllegalStateException.
 */
package com.meldetor.ui.modules.repos.issues.issue;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.StateLayout;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;
import com.meldetor.ui.widgets.recyclerview.scroll.RecyclerViewFastScroller;

public class RepoIssuesFragment_ViewBinding implements Unbinder {
  private RepoIssuesFragment target;

  public RepoIssuesFragment_ViewBinding(RepoIssuesFragment target, View source) {
    this.target = target;

    // The fragment's fields are not private, which is what lets this class assign them directly.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", DynamicRecyclerView.class);
    target.fastScroller = Utils.findRequiredViewAsType(source, R.id.fastScroller, "field 'fastScroller'", RecyclerViewFastScroller.class);
  }

  @Override
  public void unbind() {
    RepoIssuesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.stateLayout = null;
    target.recycler = null;
    target.fastScroller = null;
  }
}
