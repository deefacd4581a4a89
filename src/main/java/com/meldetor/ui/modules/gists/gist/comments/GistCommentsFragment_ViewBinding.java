/*
 * Connects a GistCommentsFragment to four views in its inflated layout: the fast scroller, state
 * layout, recycler and swipe refresh. The constructor assigns them to the fragment's fields.
 * unbind later nulls those same fields and drops the fragment reference, so it can run only once
 * per binding.
 */
package com.meldetor.ui.modules.gists.gist.comments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.StateLayout;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;
import com.meldetor.ui.widgets.recyclerview.scroll.RecyclerViewFastScroller;

public class GistCommentsFragment_ViewBinding implements Unbinder {
  private GistCommentsFragment target;

  public GistCommentsFragment_ViewBinding(GistCommentsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has a different class, and the
    // quoted text names the field in that error.
    target.fastScroller = Utils.findRequiredViewAsType(source, R.id.fastScroller, "field 'fastScroller'", RecyclerViewFastScroller.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", DynamicRecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GistCommentsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fastScroller = null;
    target.stateLayout = null;
    target.recycler = null;
    target.refresh = null;
  }
}
