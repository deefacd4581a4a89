/*
 * Binds the repository project list fragment's fast scroller, swipe refresh layout, recycler and
 * state layout into its fields, and clears them on unbind. No click listeners are bound, so unbind
 * only nulls fields.
 */
package com.meldetor.ui.modules.repos.projects.list;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.StateLayout;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;
import com.meldetor.ui.widgets.recyclerview.scroll.RecyclerViewFastScroller;

public final class RepoProjectFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; checked there so that a second call throws IllegalStateException instead of
   * running again.
   */
  private RepoProjectFragment target;

  public RepoProjectFragment_ViewBinding(RepoProjectFragment target, View source) {
    this.target = target;

    // Typed lookup that throws if the id is missing from source or the found view is not of the
    // given class.
    target.fastScroller = Utils.findRequiredViewAsType(source, R.id.fastScroller, "field 'fastScroller'", RecyclerViewFastScroller.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", DynamicRecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    RepoProjectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fastScroller = null;
    target.refresh = null;
    target.recycler = null;
    target.stateLayout = null;
  }
}
