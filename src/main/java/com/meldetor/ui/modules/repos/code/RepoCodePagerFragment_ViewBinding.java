/*
 * Holds the fragment from construction until unbind, and that reference is its only state. The
 * constructor must run after the layout is inflated, because both views are looked up in source.
 */
package com.meldetor.ui.modules.repos.code;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.ViewPagerView;

/**
 * Binds the code tab's tabs and pager; unbind nulls them and throws if called twice.
 */
public class RepoCodePagerFragment_ViewBinding implements Unbinder {
  private RepoCodePagerFragment target;

  public RepoCodePagerFragment_ViewBinding(RepoCodePagerFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in its message.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPagerView.class);
  }

  @Override
  public void unbind() {
    RepoCodePagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail the check above.
    this.target = null;

    target.tabs = null;
    target.pager = null;
  }
}
