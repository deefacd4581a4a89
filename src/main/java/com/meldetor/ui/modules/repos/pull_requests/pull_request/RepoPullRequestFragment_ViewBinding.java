/*
 * Connects a RepoPullRequestFragment's list, refresh, state and fast-scroll fields to the views in
 * its layout, and later clears them again. The constructor looks up each view by id and checks its
 * type, and unbind nulls the same four fields. A binding can be unbound only once.
 */
package com.meldetor.ui.modules.repos.pull_requests.pull_request;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.StateLayout;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;
import com.meldetor.ui.widgets.recyclerview.scroll.RecyclerViewFastScroller;

public class RepoPullRequestFragment_ViewBinding implements Unbinder {
  private RepoPullRequestFragment target;

  public RepoPullRequestFragment_ViewBinding(RepoPullRequestFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in the message, if the id is absent from the
    // source view or the view has a different type.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", DynamicRecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
    target.fastScroller = Utils.findRequiredViewAsType(source, R.id.fastScroller, "field 'fastScroller'", RecyclerViewFastScroller.class);
  }

  @Override
  public void unbind() {
    RepoPullRequestFragment target = this.target;
    // A second unbind finds target already nulled and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refresh = null;
    target.stateLayout = null;
    target.fastScroller = null;
  }
}
