/*
 * Connects ThemeActivity's parentLayout and pager fields to their views and forwards clicks on the
 * premium view to onOpenPremium. The premium view is held only in premiumListenerView, not on the
 * activity. unbind uses that field to detach the click listener after clearing the activity's
 * fields and before calling the base unbind.
 */
package com.meldetor.ui.modules.theme;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.base.BaseActivity_ViewBinding;
import com.meldetor.ui.widgets.ViewPagerView;

public final class ThemeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ThemeActivity target;

  private View premiumListenerView;

  public ThemeActivity_ViewBinding(ThemeActivity target, View source) {
    super(target, source);

    this.target = target;

    // parentLayout is stored as a plain View, so no type cast is checked for it.
    target.parentLayout = Utils.findRequiredView(source, R.id.parentLayout, "field 'parentLayout'");
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPagerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.premium, "method 'onOpenPremium'");
    premiumListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenPremium();
      }
    });
  }

  @Override
  public void unbind() {
    ThemeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentLayout = null;
    target.pager = null;

    premiumListenerView.setOnClickListener(null);
    premiumListenerView = null;

    super.unbind();
  }
}
