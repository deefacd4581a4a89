/*
 * Binds a BaseActivity's app bar, drawer, two navigation views and toolbar, and hooks an optional
 * logout view to onLogoutClicked. Every lookup is optional, so a layout may omit any of these
 * views and the matching field stays null. unbind clears the fields and detaches the logout
 * listener. EditorActivity_ViewBinding extends this class and calls unbind through super.unbind().
 */
package com.meldetor.ui.base;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldetor.R;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  /**
   * Set only when R.id.logout exists, so that unbind can detach its listener. It stays null
   * otherwise.
   */
  private View logoutView;

  public BaseActivity_ViewBinding(final BaseActivity target, View source) {
    this.target = target;

    target.appbar = Utils.findOptionalViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.drawer = Utils.findOptionalViewAsType(source, R.id.drawer, "field 'drawer'", DrawerLayout.class);
    target.accountsNav = Utils.findOptionalViewAsType(source, R.id.accountsNav, "field 'accountsNav'", NavigationView.class);
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.extraNav = Utils.findOptionalViewAsType(source, R.id.extrasNav, "field 'extraNav'", NavigationView.class);
    View view;
    // Plain findViewById is used, so a missing logout view just skips the listener instead of
    // throwing.
    view = source.findViewById(R.id.logout);
    if (view != null) {
      logoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onLogoutClicked();
        }
      });
    }
  }

  @Override
  public void unbind() {
    BaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appbar = null;
    target.drawer = null;
    target.accountsNav = null;
    target.toolbar = null;
    target.extraNav = null;

    // Layouts without a logout view never stored one, so the null check is needed before
    // detaching.
    if (logoutView != null) {
      logoutView.setOnClickListener(null);
      logoutView = null;
    }
  }
}
