/*
 * Wires the four views of the pinned pull-request screen's layout into the fragment's fields and
 * clears them again. The constructor finds each view by id under the given root view and casts it
 * to the field's type. unbind nulls the same fields and drops the fragment reference, so one
 * binding can be unbound only once.
 */
package com.meldetor.ui.modules.pinned.pullrequest;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.AppbarRefreshLayout;
import com.meldetor.ui.widgets.StateLayout;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;
import com.meldetor.ui.widgets.recyclerview.scroll.RecyclerViewFastScroller;

public class PinnedPullRequestFragment_ViewBinding implements Unbinder {
  private PinnedPullRequestFragment target;

  /**
   * Butterknife's findRequiredViewAsType throws if an id is absent from the layout, so a layout
   * without any one of these ids fails here rather than later.
   */
  public PinnedPullRequestFragment_ViewBinding(PinnedPullRequestFragment target, View source) {
    this.target = target;

    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", DynamicRecyclerView.class);
    target.fastScroller = Utils.findRequiredViewAsType(source, R.id.fastScroller, "field 'fastScroller'", RecyclerViewFastScroller.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", AppbarRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PinnedPullRequestFragment target = this.target;
    // target is nulled on the first call, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateLayout = null;
    target.recycler = null;
    target.fastScroller = null;
    target.refresh = null;
  }
}
