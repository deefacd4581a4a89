/*
 * Base of the app's activities, setting up each screen in a fixed order. onCreate applies the
 * language and theme before super so they reach the first inflation. It then inflates and binds
 * the layout if the subclass names one, restores saved fields, and installs the toolbar and the
 * accounts drawer. Only after that does it build and attach the presenter. onDestroy detaches the
 * presenter, unbinds the views and dismisses any progress dialog.
 */
package com.meldetor.ui.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.widget.Toast;

import com.evernote.android.state.StateSaver;
import com.meldetor.R;
import com.meldetor.data.dao.model.Login;
import com.meldetor.helper.AppHelper;
import com.meldetor.helper.ThemeHelper;
import com.meldetor.ui.base.mvp.BaseMvp;
import com.meldetor.ui.base.mvp.presenter.BasePresenter;
import com.meldetor.ui.modules.login.chooser.LoginChooserActivity;
import com.meldetor.ui.modules.main.MainActivity;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Every screen's base: its layout and bindings, its presenter attached to it, the toolbar, and the
 * drawer's accounts and logout.
 */
public abstract class BaseActivity<V extends BaseMvp.FAView, P extends BasePresenter<V>> extends AppCompatActivity
        implements BaseMvp.FAView {
    @Nullable @BindView(R.id.appbar) protected AppBarLayout appbar;
    @Nullable @BindView(R.id.drawer) protected DrawerLayout drawer;
    @Nullable @BindView(R.id.accountsNav) protected NavigationView accountsNav;
    @Nullable @BindView(R.id.toolbar) protected Toolbar toolbar;
    @Nullable @BindView(R.id.extrasNav) protected NavigationView extraNav;

    protected P presenter;
    private Unbinder unbinder;
    private ProgressDialog progressDialog;

    @LayoutRes protected abstract int layout();

    @NonNull protected abstract P providePresenter();

    @SuppressWarnings("unchecked") @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        AppHelper.updateAppLanguage(this);
        // The theme must be set before super.onCreate and setContentView, or the first inflation
        // would use the manifest's theme.
        setTheme(ThemeHelper.getStyle());
        super.onCreate(savedInstanceState);
        // A layout of 0 means no content view. The unbinder then stays null, and so does every
        // optional view, so the toolbar and the accounts drawer are skipped.
        if (layout() != 0) {
            setContentView(layout());
            unbinder = ButterKnife.bind(this);
        }
        StateSaver.restoreInstanceState(this, savedInstanceState);
        if (toolbar != null) setSupportActionBar(toolbar);
        setupAccounts();
        presenter = providePresenter();
        // The unchecked cast holds only when the subclass implements V, as CodeViewerActivity
        // implements its own view.
        presenter.attachView((V) this);
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        StateSaver.saveInstanceState(this, outState);
    }

    @Override protected void onDestroy() {
        if (presenter != null) presenter.detachView();
        if (unbinder != null) unbinder.unbind();
        hideProgress();
        super.onDestroy();
    }

    @Override public void showProgress(int resId) {
        // Dismissing first keeps at most one dialog open. The final true makes the dialog
        // indeterminate.
        hideProgress();
        progressDialog = ProgressDialog.show(this, null, getString(resId), true);
    }

    @Override public void hideProgress() {
        if (progressDialog != null) progressDialog.dismiss();
        progressDialog = null;
    }

    @Override public void showErrorMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Removes the active login and returns to the login chooser.
     */
    public void onLogoutClicked() {
        Login.logout();
        // Clearing the task drops every screen of the logged-out account, so back cannot return to
        // them.
        startActivity(new Intent(this, LoginChooserActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
    }

    /**
     * Lists the other saved accounts in the accounts drawer; choosing one makes it the active login.
     * The last entry opens the login chooser, where signing in adds an account and makes it active.
     */
    private void setupAccounts() {
        if (accountsNav == null) return;
        Menu menu = accountsNav.getMenu();
        menu.clear();
        List<Login> accounts = Login.getAccounts();
        // Each account's item id is its list index, which the listener uses to fetch it back. The
        // add entry takes id accounts.size(), one past the last, so with two accounts the ids are
        // 0, 1 and 2.
        for (int i = 0; i < accounts.size(); i++) {
            menu.add(Menu.NONE, i, Menu.NONE, accounts.get(i).getLogin());
        }
        menu.add(Menu.NONE, accounts.size(), Menu.NONE, R.string.add_account);
        // The listener captures this accounts list, so it picks from the list as it stood when the
        // drawer was built.
        accountsNav.setNavigationItemSelectedListener(item -> {
            if (item.getItemId() == accounts.size()) {
                startActivity(new Intent(this, LoginChooserActivity.class));
                return true;
            }
            // The new login takes effect in a fresh task started at MainActivity, so no earlier
            // screen remains.
            Login.onMultipleLogin(accounts.get(item.getItemId()));
            startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
            finish();
            return true;
        });
    }
}
