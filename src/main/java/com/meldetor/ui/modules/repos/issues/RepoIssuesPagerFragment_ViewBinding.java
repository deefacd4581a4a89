/*
 * Binds a RepoIssuesPagerFragment's tabs and pager fields to the TabLayout and ViewPagerView found
 * in its view, and clears both fields when unbind is called.
 */
package com.meldetor.ui.modules.repos.issues;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.widgets.ViewPagerView;

public class RepoIssuesPagerFragment_ViewBinding implements Unbinder {
  private RepoIssuesPagerFragment target;

  public RepoIssuesPagerFragment_ViewBinding(RepoIssuesPagerFragment target, View source) {
    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPagerView.class);
  }

  @Override public void unbind() {
    RepoIssuesPagerFragment target = this.target;
    // Unbind works only once: this.target is set to null at the end, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabs = null;
    target.pager = null;

    this.target = null;
  }
}
