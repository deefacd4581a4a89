/*
 * Finds four views of a starred-items screen (refresh layout, fast scroller, state layout and
 * list) inside a root view and stores them in the fragment's fields, then clears those fields
 * again on unbind. The constructor must run first, and unbind may run only once, because it drops
 * its own target reference.
 */
package com.meldetor.ui.modules.profile.starred;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.StateLayout;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;
import com.meldetor.ui.widgets.recyclerview.scroll.RecyclerViewFastScroller;

public class ProfileStarredFragment_ViewBinding implements Unbinder {
  private ProfileStarredFragment target;

  /**
   * Each lookup fails with an error naming the field if the id is missing from source or the view
   * is not of the given class, so the layout must contain all four.
   */
  public ProfileStarredFragment_ViewBinding(ProfileStarredFragment target, View source) {
    this.target = target;

    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.fastScroller = Utils.findRequiredViewAsType(source, R.id.fastScroller, "field 'fastScroller'", RecyclerViewFastScroller.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", DynamicRecyclerView.class);
  }

  @Override
  public void unbind() {
    ProfileStarredFragment target = this.target;
    // A second unbind finds target already null and throws, so this guard blocks double clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.fastScroller = null;
    target.stateLayout = null;
    target.recycler = null;
  }
}
