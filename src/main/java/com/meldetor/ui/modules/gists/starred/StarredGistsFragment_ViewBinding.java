/*
 * Assigns the fast scroller, state layout, swipe refresh and recycler found in a
 * StarredGistsFragment's layout to that fragment's fields, and clears those fields again in
 * unbind.
 */
package com.meldetor.ui.modules.gists.starred;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.StateLayout;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;
import com.meldetor.ui.widgets.recyclerview.scroll.RecyclerViewFastScroller;

public class StarredGistsFragment_ViewBinding implements Unbinder {
  private StarredGistsFragment target;

  public StarredGistsFragment_ViewBinding(StarredGistsFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class stops binding with an exception that names the
    // field.
    target.fastScroller = Utils.findRequiredViewAsType(source, R.id.fastScroller, "field 'fastScroller'", RecyclerViewFastScroller.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", DynamicRecyclerView.class);
  }

  @Override
  public void unbind() {
    StarredGistsFragment target = this.target;
    // A second unbind on this binding fails here, because the first call set target to null on the
    // next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fastScroller = null;
    target.stateLayout = null;
    target.refresh = null;
    target.recycler = null;
  }
}
