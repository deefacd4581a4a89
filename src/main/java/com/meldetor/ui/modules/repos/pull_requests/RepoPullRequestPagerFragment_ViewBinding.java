/*
 * Looks up the fragment's tabs and pager in its view by id and assigns them to its fields, failing
 * if either is missing; unbind clears both.
 */
package com.meldetor.ui.modules.repos.pull_requests;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.ViewPagerView;

public class RepoPullRequestPagerFragment_ViewBinding implements Unbinder {
  private RepoPullRequestPagerFragment target;

  public RepoPullRequestPagerFragment_ViewBinding(RepoPullRequestPagerFragment target, View source) {
    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPagerView.class);
  }

  @Override
  public void unbind() {
    RepoPullRequestPagerFragment target = this.target;
    // target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.pager = null;
  }
}
