/*
 * Binds the project column fragment's list views and its three action views. Clicks on
 * deleteColumn, editColumn and addCard go to onDeleteColumn, onEditColumn and onAddCard. Each
 * action view is kept twice, in the fragment's field and in a private ClickView field. unbind can
 * then null the fragment's fields first and still reach those views to remove their listeners.
 * There is no base binding, and the fragment must be unbound only once, since a second unbind
 * throws.
 */
package com.meldetor.ui.modules.repos.projects.columns;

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

public final class ProjectColumnFragment_ViewBinding implements Unbinder {
  private ProjectColumnFragment target;

  private View deleteColumnClickView;

  private View editColumnClickView;

  private View addCardClickView;

  public ProjectColumnFragment_ViewBinding(ProjectColumnFragment target, View source) {
    this.target = target;

    target.fastScroller = Utils.findRequiredViewAsType(source, R.id.fastScroller, "field 'fastScroller'", RecyclerViewFastScroller.class);
    // editColumnHolder is looked up as a plain View with no type check, unlike the typed lookups
    // around it.
    target.editColumnHolder = Utils.findRequiredView(source, R.id.editColumnHolder, "field 'editColumnHolder'");
    // One local variable is reused for all three clickable views; each is copied into its own
    // ClickView field before the variable is reassigned.
    View view;
    view = Utils.findRequiredView(source, R.id.deleteColumn, "field 'deleteColumn' and method 'onDeleteColumn'");
    target.deleteColumn = view;
    deleteColumnClickView = view;
    // Clicks are debounced, so rapid repeated taps on delete do not fire onDeleteColumn twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteColumn();
      }
    });
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
    view = Utils.findRequiredView(source, R.id.editColumn, "field 'editColumn' and method 'onEditColumn'");
    target.editColumn = view;
    editColumnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditColumn();
      }
    });
    target.columnName = Utils.findRequiredViewAsType(source, R.id.columnName, "field 'columnName'", FontTextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", DynamicRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.addCard, "field 'addCard' and method 'onAddCard'");
    target.addCard = view;
    addCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddCard();
      }
    });
  }

  @Override
  public void unbind() {
    ProjectColumnFragment target = this.target;
    // Throws on a second call, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fastScroller = null;
    target.editColumnHolder = null;
    target.deleteColumn = null;
    target.refresh = null;
    target.stateLayout = null;
    target.editColumn = null;
    target.columnName = null;
    target.recycler = null;
    target.addCard = null;

    // Removing each listener releases its captured reference to the fragment, and the ClickView
    // fields are then nulled so the binding keeps no views either.
    deleteColumnClickView.setOnClickListener(null);
    deleteColumnClickView = null;
    editColumnClickView.setOnClickListener(null);
    editColumnClickView = null;
    addCardClickView.setOnClickListener(null);
    addCardClickView = null;
  }
}
