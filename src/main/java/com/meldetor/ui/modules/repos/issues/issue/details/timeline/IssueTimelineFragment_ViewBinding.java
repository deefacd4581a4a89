/*
 * Binds four views of the issue timeline fragment into its fields and nulls them on unbind: the
 * refresh layout, the recycler, the state layout and the fast scroller. It implements Unbinder
 * directly with no base binding, so there is no super call. It also binds no click listener, so
 * unbind has nothing to detach.
 */
package com.meldetor.ui.modules.repos.issues.issue.details.timeline;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.AppbarRefreshLayout;
import com.meldetor.ui.widgets.StateLayout;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;
import com.meldetor.ui.widgets.recyclerview.scroll.RecyclerViewFastScroller;

public class IssueTimelineFragment_ViewBinding implements Unbinder {
  private IssueTimelineFragment target;

  public IssueTimelineFragment_ViewBinding(IssueTimelineFragment target, View source) {
    this.target = target;

    // Throws an exception naming the field if the layout lacks the id or the view is not of the
    // given class.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", AppbarRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", DynamicRecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
    target.fastScroller = Utils.findRequiredViewAsType(source, R.id.fastScroller, "field 'fastScroller'", RecyclerViewFastScroller.class);
  }

  @Override
  public void unbind() {
    IssueTimelineFragment target = this.target;
    // A null target means unbind already ran; repeating it throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.recycler = null;
    target.stateLayout = null;
    target.fastScroller = null;
  }
}
