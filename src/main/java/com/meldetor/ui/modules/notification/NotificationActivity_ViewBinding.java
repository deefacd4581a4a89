/*
 * Finds the activity's required tab strip and pager in the source view and stores them in its
 * fields. Unbind nulls them, then hands off to the base binding, and a second unbind throws.
 */
package com.meldetor.ui.modules.notification;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import butterknife.internal.Utils;
import com.meldetor.R;
import com.meldetor.ui.base.BaseActivity_ViewBinding;

/**
 * Binds NotificationActivity's tabs and pager after the base activity's views.
 */
public class NotificationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NotificationActivity target;

  public NotificationActivity_ViewBinding(NotificationActivity target, View source) {
    super(target, source);
    this.target = target;

    // The quoted field name labels the error ButterKnife raises when the id is missing or has
    // another view type.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    NotificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets makes any later unbind hit the check above.
    this.target = null;

    target.tabs = null;
    target.pager = null;

    // This binding's own fields are cleared before the base binding releases its views.
    super.unbind();
  }
}
