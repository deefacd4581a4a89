/*
 * Binds a LoginChooserActivity to its layout. Five views go into the activity's fields, and six
 * clickable views get debounced click listeners that call the matching handler methods on the
 * activity. Those clickable views are also remembered here. unbind nulls the activity's fields,
 * removes each listener before dropping its view, and then runs the base binding's own unbind.
 */
package com.meldetor.ui.modules.login.chooser;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.base.BaseActivity_ViewBinding;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;

public final class LoginChooserActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoginChooserActivity target;

  private View browserLoginView;

  private View toggleView;

  private View basicAuthView;

  private View languageSelectorClickerView;

  private View accessTokenView;

  private View enterpriseView;

  public LoginChooserActivity_ViewBinding(final LoginChooserActivity target, View source) {
    // The base activity binding must finish before this class looks up its own views.
    super(target, source);

    this.target = target;

    View view;
    target.viewGroup = Utils.findRequiredViewAsType(source, R.id.viewGroup, "field 'viewGroup'", CoordinatorLayout.class);
    // toggleImage and multiAccLayout are fetched as plain View, so no type check is done for them,
    // only a check that the id exists.
    target.toggleImage = Utils.findRequiredView(source, R.id.toggleImage, "field 'toggleImage'");
    target.multiAccLayout = Utils.findRequiredView(source, R.id.multiAccLayout, "field 'multiAccLayout'");
    // language_selector is bound as a field only, while the separate language_selector_clicker
    // view below carries the onChangeLanguage click handler.
    target.language_selector = Utils.findRequiredViewAsType(source, R.id.language_selector, "field 'language_selector'", RelativeLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", DynamicRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.browserLogin, "method 'onOpenBrowser'");
    browserLoginView = view;
    // Rapid repeated taps collapse into one onOpenBrowser call through the debouncing listener,
    // and the other five buttons work the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenBrowser();
      }
    });
    view = Utils.findRequiredView(source, R.id.toggle, "method 'onToggle'");
    toggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToggle();
      }
    });
    view = Utils.findRequiredView(source, R.id.basicAuth, "method 'onBasicAuthClicked'");
    basicAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBasicAuthClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.language_selector_clicker, "method 'onChangeLanguage'");
    languageSelectorClickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeLanguage();
      }
    });
    view = Utils.findRequiredView(source, R.id.accessToken, "method 'onAccessTokenClicked'");
    accessTokenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAccessTokenClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.enterprise, "method 'onEnterpriseClicked'");
    enterpriseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEnterpriseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LoginChooserActivity target = this.target;
    // A repeated unbind throws here before anything is touched, including the base binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewGroup = null;
    target.toggleImage = null;
    target.multiAccLayout = null;
    target.language_selector = null;
    target.recycler = null;

    // Without removing these listeners, each view would keep a listener that holds the activity
    // after unbinding.
    browserLoginView.setOnClickListener(null);
    browserLoginView = null;
    toggleView.setOnClickListener(null);
    toggleView = null;
    basicAuthView.setOnClickListener(null);
    basicAuthView = null;
    languageSelectorClickerView.setOnClickListener(null);
    languageSelectorClickerView = null;
    accessTokenView.setOnClickListener(null);
    accessTokenView = null;
    enterpriseView.setOnClickListener(null);
    enterpriseView = null;

    // Calling the parent last mirrors the constructor, which bound the parent's views first.
    super.unbind();
  }
}
