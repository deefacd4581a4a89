/*
 * Looks up six required views in the reactions dialog's layout and assigns each one to the
 * matching fragment field. It fails at once if a view is missing or has the wrong type. Unbind
 * nulls the same six fields and throws if it is called twice.
 */
package com.meldetor.ui.modules.repos.reactions;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.AppbarRefreshLayout;
import com.meldetor.ui.widgets.StateLayout;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;
import com.meldetor.ui.widgets.recyclerview.scroll.RecyclerViewFastScroller;

public class ReactionsDialogFragment_ViewBinding implements Unbinder {
  private ReactionsDialogFragment target;

  public ReactionsDialogFragment_ViewBinding(ReactionsDialogFragment target, View source) {
    this.target = target;

    // Finds and casts in one step; the quoted description names the field when the lookup fails.
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", DynamicRecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", AppbarRefreshLayout.class);
    target.fastScroller = Utils.findRequiredViewAsType(source, R.id.fastScroller, "field 'fastScroller'", RecyclerViewFastScroller.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    ReactionsDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a repeated unbind throw rather than silently do
    // nothing.
    this.target = null;

    // Nulling the fields releases the fragment's view references, and no listeners here need
    // removing.
    target.stateLayout = null;
    target.toolbar = null;
    target.recycler = null;
    target.refresh = null;
    target.fastScroller = null;
    target.appbar = null;
  }
}
