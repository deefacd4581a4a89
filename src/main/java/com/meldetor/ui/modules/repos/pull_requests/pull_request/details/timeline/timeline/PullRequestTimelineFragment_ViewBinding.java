/*
 * Binds the pull request timeline fragment's refresh layout, fast scroller, list and state layout
 * to its fields and releases them on unbind. All four lookups happen in the constructor, and
 * unbind nulls the same four fields. There are no click listeners and no base binding, so nothing
 * else needs releasing.
 */
package com.meldetor.ui.modules.repos.pull_requests.pull_request.details.timeline.timeline;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.AppbarRefreshLayout;
import com.meldetor.ui.widgets.StateLayout;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;
import com.meldetor.ui.widgets.recyclerview.scroll.RecyclerViewFastScroller;

public class PullRequestTimelineFragment_ViewBinding implements Unbinder {
  private PullRequestTimelineFragment target;

  /**
   * Each id must exist in source; a missing one makes the lookup throw IllegalStateException
   * naming the field, so binding fails early.
   */
  public PullRequestTimelineFragment_ViewBinding(PullRequestTimelineFragment target, View source) {
    this.target = target;

    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", AppbarRefreshLayout.class);
    target.fastScroller = Utils.findRequiredViewAsType(source, R.id.fastScroller, "field 'fastScroller'", RecyclerViewFastScroller.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", DynamicRecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    PullRequestTimelineFragment target = this.target;
    // A binding can be cleared only once; the null target from the first unbind makes a second
    // call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.refresh = null;
    target.fastScroller = null;
    target.recycler = null;
    target.stateLayout = null;
  }
}
