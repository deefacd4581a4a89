/*
 * Looks up the views of the pull request files list screen and stores them in a fragment's fields,
 * then clears those fields on unbind. The constructor does every lookup at once, and unbind nulls
 * each field so the fragment stops holding views once the layout is gone. No click listeners are
 * attached, so unbind only has field references to release.
 */
package com.meldetor.ui.modules.repos.pull_requests.pull_request.details.files;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.StateLayout;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;
import com.meldetor.ui.widgets.recyclerview.scroll.RecyclerViewFastScroller;

/**
 * Implements Unbinder directly with no base binding, so the constructor and unbind cover every
 * view this fragment needs.
 */
public class PullRequestFilesFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which is what the guard in unbind checks.
   */
  private PullRequestFilesFragment target;

  public PullRequestFilesFragment_ViewBinding(PullRequestFilesFragment target, View source) {
    this.target = target;

    // Every id must be present in source; a missing one makes the lookup throw
    // IllegalStateException naming the field.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", DynamicRecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
    target.addition = Utils.findRequiredViewAsType(source, R.id.addition, "field 'addition'", FontTextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.changes = Utils.findRequiredViewAsType(source, R.id.changes, "field 'changes'", FontTextView.class);
    target.fastScroller = Utils.findRequiredViewAsType(source, R.id.fastScroller, "field 'fastScroller'", RecyclerViewFastScroller.class);
    target.deletion = Utils.findRequiredViewAsType(source, R.id.deletion, "field 'deletion'", FontTextView.class);
  }

  @Override
  public void unbind() {
    PullRequestFilesFragment target = this.target;
    // Calling unbind a second time throws here instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.recycler = null;
    target.stateLayout = null;
    target.addition = null;
    target.refresh = null;
    target.changes = null;
    target.fastScroller = null;
    target.deletion = null;
  }
}
