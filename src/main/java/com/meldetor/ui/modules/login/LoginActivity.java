/*
 * Collects sign-in input and hands it to LoginPresenter, which validates it and calls back with
 * field errors, a two-factor request, progress or success. The two launch extras set the starting
 * state: the enterprise flag shows the endpoint field, and the token flag hides the user name and
 * relabels the password field. An intent carrying a sign-in code is passed to the presenter from
 * both onCreate and onNewIntent, so it is handled whether the activity is new or already running.
 */
package com.meldetor.ui.modules.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.ProgressBar;

import com.meldetor.R;
import com.meldetor.helper.InputHelper;
import com.meldetor.ui.base.BaseActivity;
import com.meldetor.ui.modules.main.MainActivity;
import com.meldetor.ui.widgets.FontCheckbox;

import butterknife.BindView;

/**
 * The sign-in form: user name and password (then a two-factor code when asked), or an access token,
 * on the service or on an enterprise endpoint; the browser's sign-in comes back here with a code.
 */
public class LoginActivity extends BaseActivity<LoginMvp.View, LoginPresenter> implements LoginMvp.View {
    static final String EXTRA_ACCESS_TOKEN = "isAccessToken";
    static final String EXTRA_ENTERPRISE = "isEnterprise";

    @BindView(R.id.usernameEditText) TextInputEditText usernameEditText;
    @BindView(R.id.username) TextInputLayout username;
    @BindView(R.id.passwordEditText) TextInputEditText passwordEditText;
    @BindView(R.id.password) TextInputLayout password;
    @BindView(R.id.twoFactor) TextInputLayout twoFactor;
    @BindView(R.id.twoFactorEditText) TextInputEditText twoFactorEditText;
    @BindView(R.id.endpoint) TextInputLayout endpoint;
    @BindView(R.id.accessTokenCheckbox) FontCheckbox accessTokenCheckbox;
    @BindView(R.id.login) FloatingActionButton login;
    @BindView(R.id.progress) ProgressBar progress;

    public static void start(@NonNull Context context, boolean isAccessToken, boolean isEnterprise) {
        context.startActivity(new Intent(context, LoginActivity.class)
                .putExtra(EXTRA_ACCESS_TOKEN, isAccessToken)
                .putExtra(EXTRA_ENTERPRISE, isEnterprise));
    }

    @Override protected int layout() {
        return R.layout.login_form_layout;
    }

    @NonNull @Override protected LoginPresenter providePresenter() {
        return new LoginPresenter();
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        endpoint.setVisibility(getIntent().getBooleanExtra(EXTRA_ENTERPRISE, false) ? View.VISIBLE : View.GONE);
        accessTokenCheckbox.setChecked(getIntent().getBooleanExtra(EXTRA_ACCESS_TOKEN, false));
        // Applied once here so the fields match the launch flag before the user touches the
        // checkbox.
        onCheckChanged(accessTokenCheckbox.isChecked());
        presenter.onHandleAuthIntent(getIntent());
    }

    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        presenter.onHandleAuthIntent(intent);
    }

    void onClick() {
        doLogin();
    }

    boolean onSendPassword() {
        // When the two-factor field is showing, the password field's send action moves to that
        // field instead of submitting without a code.
        if (twoFactor.getVisibility() == View.VISIBLE) twoFactorEditText.requestFocus();
        else doLogin();
        return true;
    }

    boolean onSend2FA() {
        doLogin();
        return true;
    }

    boolean onSendEndpoint() {
        (accessTokenCheckbox.isChecked() ? passwordEditText : usernameEditText).requestFocus();
        return true;
    }

    /**
     * An access token needs no user name: the password field takes the token.
     */
    void onCheckChanged(boolean checked) {
        username.setVisibility(checked ? View.GONE : View.VISIBLE);
        password.setHint(getString(checked ? R.string.access_token : R.string.password));
        // Unchecking does not bring the two-factor field back; only onRequire2Fa shows it.
        if (checked) twoFactor.setVisibility(View.GONE);
    }

    void onOpenBrowser() {
        startActivity(new Intent(Intent.ACTION_VIEW, LoginPresenter.getAuthorizationUrl()));
    }

    private void doLogin() {
        // A visible progress bar means a request is in flight, so repeated taps are ignored until
        // hideProgress.
        if (progress.getVisibility() == View.VISIBLE) return;
        // The unchecked box means basic auth. The endpoint is passed only when its field is
        // visible, so null means the default service, while an empty string is an empty enterprise
        // endpoint that the presenter rejects.
        presenter.login(InputHelper.toString(usernameEditText), InputHelper.toString(passwordEditText),
                InputHelper.toString(twoFactorEditText), !accessTokenCheckbox.isChecked(),
                endpoint.getVisibility() == View.VISIBLE ? InputHelper.toString(endpoint.getEditText()) : null);
    }

    @Override public void onEmptyUserName(boolean isEmpty) {
        username.setError(isEmpty ? getString(R.string.required_field) : null);
    }

    @Override public void onEmptyPassword(boolean isEmpty) {
        password.setError(isEmpty ? getString(R.string.required_field) : null);
    }

    @Override public void onEmptyEndpoint(boolean isEmpty) {
        endpoint.setError(isEmpty ? getString(R.string.required_field) : null);
    }

    /**
     * Asked again after a code was sent: the code was wrong.
     */
    @Override public void onRequire2Fa() {
        // Trace: on the first request the field is still hidden, so no error is set and the field
        // appears; on a second request with a code typed, the wrong-code error shows.
        twoFactor.setError(twoFactor.getVisibility() == View.VISIBLE && !InputHelper.isEmpty(twoFactorEditText) ? getString(R.string.wrong_two_factor) : null);
        twoFactor.setVisibility(View.VISIBLE);
        twoFactorEditText.requestFocus();
    }

    @Override public void onSuccessfullyLoggedIn() {
        // CLEAR_TASK together with NEW_TASK removes the sign-in screens from the back stack, so
        // back does not return to them.
        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
    }

    @Override public void showProgress(int resId) {
        progress.setVisibility(View.VISIBLE);
        login.hide();
    }

    @Override public void hideProgress() {
        // Skipped when progress is not bound.
        if (progress == null) return;
        progress.setVisibility(View.GONE);
        login.show();
    }
}
