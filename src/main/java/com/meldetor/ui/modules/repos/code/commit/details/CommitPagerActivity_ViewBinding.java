/*
 * Binds a CommitPagerActivity's header texts, tabs, pager, avatar and floating button to views
 * looked up by id, after the base activity binding has set up its own fields through super.
 * Debounced clicks on the details icon call onTitleClick. unbind clears this class's fields and
 * the icon listener first, then calls super.unbind last, so the base bindings are torn down after
 * the subclass's.
 */
package com.meldetor.ui.modules.repos.code.commit.details;

import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.base.BaseActivity_ViewBinding;
import com.meldetor.ui.widgets.AvatarLayout;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.ViewPagerView;

public class CommitPagerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CommitPagerActivity target;

  /**
   * Held separately because unbind nulls target.detailsIcon before it removes the listener.
   */
  private View detailsIconView;

  public CommitPagerActivity_ViewBinding(final CommitPagerActivity target, View source) {
    super(target, source);

    // Keeps a typed reference so unbind can check for a repeat call and clear the
    // activity-specific fields.
    this.target = target;

    View view;
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.deletion = Utils.findRequiredViewAsType(source, R.id.deletion, "field 'deletion'", FontTextView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.size = Utils.findRequiredViewAsType(source, R.id.size, "field 'size'", FontTextView.class);
    // The title field is bound to the headerTitle id, not to an id named title.
    target.title = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'title'", FontTextView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPagerView.class);
    // detailsIcon is stored as a plain View, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.detailsIcon, "field 'detailsIcon' and method 'onTitleClick'");
    target.detailsIcon = view;
    detailsIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTitleClick();
      }
    });
    target.addition = Utils.findRequiredViewAsType(source, R.id.addition, "field 'addition'", FontTextView.class);
    target.changes = Utils.findRequiredViewAsType(source, R.id.changes, "field 'changes'", FontTextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", FontTextView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.avatarLayout = Utils.findRequiredViewAsType(source, R.id.avatarLayout, "field 'avatarLayout'", AvatarLayout.class);
  }

  @Override
  public void unbind() {
    CommitPagerActivity target = this.target;
    // Guards against a second unbind, since the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.deletion = null;
    target.coordinatorLayout = null;
    target.size = null;
    target.title = null;
    target.pager = null;
    target.detailsIcon = null;
    target.addition = null;
    target.changes = null;
    target.date = null;
    target.fab = null;
    target.avatarLayout = null;

    detailsIconView.setOnClickListener(null);
    detailsIconView = null;

    // Runs last so the base class clears its own bindings after this subclass's.
    super.unbind();
  }
}
