/*
 * Wires a RepoCommitsFragment's fields to views found by id in its layout and sends debounced
 * clicks on the branches view to onBranchesClicked. The constructor needs the layout to exist
 * already, because each lookup is required and Utils throws when an id is missing. unbind then
 * nulls the fields and detaches the listener, and it may run only once.
 */
package com.meldetor.ui.modules.repos.code.commit;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.StateLayout;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;
import com.meldetor.ui.widgets.recyclerview.scroll.RecyclerViewFastScroller;

public class RepoCommitsFragment_ViewBinding implements Unbinder {
  private RepoCommitsFragment target;

  /**
   * Kept so unbind can still remove the click listener after target.branches has been nulled.
   */
  private View branchesView;

  public RepoCommitsFragment_ViewBinding(final RepoCommitsFragment target, View source) {
    this.target = target;

    View view;
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.branches, "field 'branches' and method 'onBranchesClicked'");
    target.branches = Utils.castView(view, R.id.branches, "field 'branches'", FontTextView.class);
    branchesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBranchesClicked();
      }
    });
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
    target.fastScroller = Utils.findRequiredViewAsType(source, R.id.fastScroller, "field 'fastScroller'", RecyclerViewFastScroller.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", DynamicRecyclerView.class);
  }

  @Override
  public void unbind() {
    RepoCommitsFragment target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.branches = null;
    target.stateLayout = null;
    target.fastScroller = null;
    target.recycler = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    branchesView.setOnClickListener(null);
    branchesView = null;
  }
}
