/*
 * Wires a LoginActivity to its login form. It stores the input layouts, edit texts, progress bar,
 * login button and access-token checkbox in the activity's fields, and routes keyboard actions,
 * clicks and checkbox changes to the activity's handler methods. The base activity binding runs
 * first in the constructor and last in unbind. Views that carry listeners are also kept in this
 * class's own fields, so unbind can detach those listeners before forgetting the views and no
 * listener is left holding the activity.
 */
package com.meldetor.ui.modules.login;

import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldetor.R;
import com.meldetor.ui.base.BaseActivity_ViewBinding;
import com.meldetor.ui.widgets.FontCheckbox;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoginActivity target;

  /**
   * The six View fields below exist only so unbind can reach the views whose listeners it must
   * remove.
   */
  private View passwordEditTextView;

  private View loginView;

  private View twoFactorEditTextView;

  private View accessTokenCheckboxView;

  private View browserLoginView;

  private View endpointEditTextView;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    // The base class binds its own views before this class adds the login-specific ones.
    super(target, source);

    this.target = target;

    View view;
    // The view is found once and kept in view, then cast to TextInputEditText for the field, and
    // the same reference is reused for the listener. The error text names both the field and the
    // method because both depend on this id.
    target.passwordEditText = Utils.castView(view = Utils.findRequiredView(source, R.id.passwordEditText, "field 'passwordEditText' and method 'onSendPassword'"), R.id.passwordEditText, "field 'passwordEditText'", TextInputEditText.class);
    passwordEditTextView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Every editor action on this field calls onSendPassword, whatever its action id. Its
        // boolean is returned, so true tells the keyboard the action was handled.
        return target.onSendPassword();
      }
    });
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", TextInputLayout.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.twoFactor = Utils.findRequiredViewAsType(source, R.id.twoFactor, "field 'twoFactor'", TextInputLayout.class);
    target.login = Utils.castView(view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onClick'"), R.id.login, "field 'login'", FloatingActionButton.class);
    loginView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a fast
    // double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.twoFactorEditText = Utils.castView(view = Utils.findRequiredView(source, R.id.twoFactorEditText, "field 'twoFactorEditText' and method 'onSend2FA'"), R.id.twoFactorEditText, "field 'twoFactorEditText'", TextInputEditText.class);
    twoFactorEditTextView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onSend2FA();
      }
    });
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextInputLayout.class);
    target.endpoint = Utils.findRequiredViewAsType(source, R.id.endpoint, "field 'endpoint'", TextInputLayout.class);
    target.usernameEditText = Utils.findRequiredViewAsType(source, R.id.usernameEditText, "field 'usernameEditText'", TextInputEditText.class);
    target.accessTokenCheckbox = Utils.castView(view = Utils.findRequiredView(source, R.id.accessTokenCheckbox, "field 'accessTokenCheckbox' and method 'onCheckChanged'"), R.id.accessTokenCheckbox, "field 'accessTokenCheckbox'", FontCheckbox.class);
    accessTokenCheckboxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // p1 is the box's new checked state, passed straight through.
        target.onCheckChanged(p1);
      }
    });
    // browserLogin and endpointEditText have handlers but no field, so only their listener is
    // attached and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.browserLogin, "method 'onOpenBrowser'");
    browserLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenBrowser();
      }
    });
    view = Utils.findRequiredView(source, R.id.endpointEditText, "method 'onSendEndpoint'");
    endpointEditTextView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onSendEndpoint();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passwordEditText = null;
    target.password = null;
    target.progress = null;
    target.twoFactor = null;
    target.login = null;
    target.twoFactorEditText = null;
    target.username = null;
    target.endpoint = null;
    target.usernameEditText = null;
    target.accessTokenCheckbox = null;

    ((TextView) passwordEditTextView).setOnEditorActionListener(null);
    passwordEditTextView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    ((TextView) twoFactorEditTextView).setOnEditorActionListener(null);
    twoFactorEditTextView = null;
    ((CompoundButton) accessTokenCheckboxView).setOnCheckedChangeListener(null);
    accessTokenCheckboxView = null;
    browserLoginView.setOnClickListener(null);
    browserLoginView = null;
    ((TextView) endpointEditTextView).setOnEditorActionListener(null);
    endpointEditTextView = null;

    // The parent clears its own bindings last, after this class has finished with its fields.
    super.unbind();
  }
}
