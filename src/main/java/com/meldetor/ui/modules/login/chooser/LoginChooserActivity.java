/*
 * Starting screen for signing in: each sign-in button opens LoginActivity with the matching pair
 * of flags, or opens the browser's authorization page. Saved accounts appear in a collapsible
 * list, and picking one makes it the active login and restarts on the main screen. The language
 * dialog stores the chosen value and then recreates the activity.
 */
package com.meldetor.ui.modules.login.chooser;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.RelativeLayout;

import com.meldetor.R;
import com.meldetor.data.dao.model.Login;
import com.meldetor.helper.PrefGetter;
import com.meldetor.ui.adapter.LoginAdapter;
import com.meldetor.ui.base.BaseActivity;
import com.meldetor.ui.base.mvp.BaseMvp;
import com.meldetor.ui.base.mvp.presenter.BasePresenter;
import com.meldetor.ui.modules.login.LoginActivity;
import com.meldetor.ui.modules.login.LoginPresenter;
import com.meldetor.ui.modules.main.MainActivity;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;
import com.meldetor.ui.widgets.recyclerview.DynamicRecyclerView;

import java.util.Arrays;
import java.util.List;

import butterknife.BindView;

/**
 * How to sign in: password, access token, enterprise endpoint or browser; the saved accounts to
 * switch to; the app's language.
 */
public class LoginChooserActivity extends BaseActivity<BaseMvp.FAView, BasePresenter<BaseMvp.FAView>> {
    @BindView(R.id.viewGroup) CoordinatorLayout viewGroup;
    @BindView(R.id.toggleImage) View toggleImage;
    @BindView(R.id.multiAccLayout) View multiAccLayout;
    @BindView(R.id.language_selector) RelativeLayout language_selector;
    @BindView(R.id.recycler) DynamicRecyclerView recycler;

    @Override protected int layout() {
        return R.layout.login_chooser_layout;
    }

    @NonNull @Override protected BasePresenter<BaseMvp.FAView> providePresenter() {
        return new BasePresenter<>();
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<Login> accounts = Login.getAccounts();
        // The saved-accounts section is hidden when no login is saved.
        multiAccLayout.setVisibility(accounts.isEmpty() ? View.GONE : View.VISIBLE);
        LoginAdapter adapter = new LoginAdapter(accounts);
        adapter.setListener(new BaseViewHolder.OnItemClickListener<Login>() {
            @Override public void onItemClick(int position, View v, Login item) {
                // This is the same call LoginPresenter makes after a new sign-in, so the picked
                // account becomes the active one.
                Login.onMultipleLogin(item);
                startActivity(new Intent(LoginChooserActivity.this, MainActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
                finish();
            }

            @Override public void onItemLongClick(int position, View v, Login item) {}
        });
        recycler.setAdapter(adapter);
    }

    void onBasicAuthClicked() {
        // The flags are (access token, enterprise); both false means plain user name and password.
        LoginActivity.start(this, false, false);
    }

    void onAccessTokenClicked() {
        LoginActivity.start(this, true, false);
    }

    void onEnterpriseClicked() {
        // Enterprise starts in password mode; the user can still tick the token box on the form.
        LoginActivity.start(this, false, true);
    }

    void onOpenBrowser() {
        startActivity(new Intent(Intent.ACTION_VIEW, LoginPresenter.getAuthorizationUrl()));
    }

    void onToggle() {
        // Toggles the saved-account list; the arrow is turned 180 degrees while the list is open
        // and 0 while it is closed.
        boolean show = recycler.getVisibility() != View.VISIBLE;
        recycler.setVisibility(show ? View.VISIBLE : View.GONE);
        toggleImage.setRotation(show ? 180 : 0);
    }

    void onChangeLanguage() {
        String[] values = getResources().getStringArray(R.array.languages_array_values);
        new AlertDialog.Builder(this)
                .setTitle(R.string.app_language)
                .setSingleChoiceItems(R.array.languages_array, Arrays.asList(values).indexOf(PrefGetter.getAppLanguage()),
                        (dialog, which) -> {
                            dialog.dismiss();
                            // values[which] relies on languages_array_values having the same order
                            // and length as languages_array.
                            PrefGetter.setAppLanguage(values[which]);
                            recreate();
                        })
                .show();
    }
}
