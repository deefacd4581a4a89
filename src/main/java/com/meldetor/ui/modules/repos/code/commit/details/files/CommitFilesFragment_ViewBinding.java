/*
 * Binds a CommitFilesFragment's refresh layout, state layout, fast scroller and recycler to views
 * found by id in its layout. No click listeners are attached, so unbind only nulls these four
 * fields after checking that it has not already run.
 */
package com.meldetor.ui.modules.repos.code.commit.details.files;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.AppbarRefreshLayout;
import com.meldetor.ui.widgets.StateLayout;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;
import com.meldetor.ui.widgets.recyclerview.scroll.RecyclerViewFastScroller;

public class CommitFilesFragment_ViewBinding implements Unbinder {
  private CommitFilesFragment target;

  public CommitFilesFragment_ViewBinding(CommitFilesFragment target, View source) {
    this.target = target;

    // Here the refresh view is cast to AppbarRefreshLayout, whereas the commits and contributors
    // bindings use SwipeRefreshLayout.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", AppbarRefreshLayout.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
    target.fastScroller = Utils.findRequiredViewAsType(source, R.id.fastScroller, "field 'fastScroller'", RecyclerViewFastScroller.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", DynamicRecyclerView.class);
  }

  @Override
  public void unbind() {
    CommitFilesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.stateLayout = null;
    target.fastScroller = null;
    target.recycler = null;
  }
}
