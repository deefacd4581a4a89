/*
 * Shows the license name from its arguments at once, then asks the presenter for the license file
 * of the login and repo. The decoded text arrives through onLicenseLoaded and is handed to the web
 * view. The loader bar is hidden when the request ends, and an error appears in the sheet's state
 * layout.
 */
package com.meldetor.ui.modules.repos.extras.license;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.meldetor.R;
import com.meldetor.ui.base.BaseDialogFragment;
import com.meldetor.ui.modules.repos.RepoPagerMvp;
import com.meldetor.ui.widgets.StateLayout;
import com.prettifier.pretty.PrettifyWebView;

import butterknife.BindView;

/**
 * A repository's license: its name and the text of its license file.
 */
public class RepoLicenseBottomSheet extends BaseDialogFragment<RepoLicenseMvp.View, RepoLicensePresenter> implements RepoLicenseMvp.View {
    /**
     * Key for the license name, kept in the arguments next to the login and repo keys of
     * RepoPagerMvp.
     */
    private static final String EXTRA_LICENSE = "license";

    @BindView(R.id.readmeLoader) ProgressBar loader;
    @BindView(R.id.stateLayout) StateLayout stateLayout;
    @BindView(R.id.licenseName) TextView licenseName;
    @BindView(R.id.webView) PrettifyWebView webView;

    public static RepoLicenseBottomSheet newInstance(@NonNull String login, @NonNull String repoId, @NonNull String license) {
        Bundle args = new Bundle();
        args.putString(RepoPagerMvp.EXTRA_LOGIN, login);
        args.putString(RepoPagerMvp.EXTRA_ID, repoId);
        args.putString(EXTRA_LICENSE, license);
        RepoLicenseBottomSheet sheet = new RepoLicenseBottomSheet();
        sheet.setArguments(args);
        return sheet;
    }

    @Override protected int fragmentLayout() {
        return R.layout.license_viewer_layout;
    }

    @NonNull @Override protected RepoLicensePresenter providePresenter() {
        return new RepoLicensePresenter();
    }

    @Override protected void onFragmentCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The name comes from the caller and not from the request, so it is visible even if
        // loading the text fails.
        licenseName.setText(getArguments().getString(EXTRA_LICENSE));
        presenter.onLoadLicense(getArguments().getString(RepoPagerMvp.EXTRA_LOGIN), getArguments().getString(RepoPagerMvp.EXTRA_ID));
    }

    @Override public void onLicenseLoaded(@NonNull String license) {
        webView.setSource(license);
    }

    @Override public void hideProgress() {
        // The loader bar is the only progress this sheet shows, so hiding it is all that ending a
        // request needs.
        loader.setVisibility(View.GONE);
    }

    @Override public void showErrorMessage(String msg) {
        // The message goes to the state layout inside the sheet instead of any other display.
        stateLayout.showErrorState(msg);
    }
}
