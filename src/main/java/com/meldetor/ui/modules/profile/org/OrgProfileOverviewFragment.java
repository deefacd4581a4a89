/*
 * Shows one organisation's profile loaded by OrgProfileOverviewPresenter. onFragmentCreated passes
 * the login argument to the presenter. onInitViews fills the views from the returned User and
 * keeps it for opening the avatar. Optional text fields are hidden when empty, and a failure hides
 * the progress view before the base error handling runs.
 */
package com.meldetor.ui.modules.profile.org;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.LinearLayout;

import com.meldetor.R;
import com.meldetor.data.dao.model.User;
import com.meldetor.helper.InputHelper;
import com.meldetor.helper.PrefGetter;
import com.meldetor.ui.base.BaseFragment;
import com.meldetor.ui.modules.profile.org.project.OrgProjectActivity;
import com.meldetor.ui.modules.user.UserPagerActivity;
import com.meldetor.ui.widgets.AvatarLayout;
import com.meldetor.ui.widgets.FontTextView;

import butterknife.BindView;

/**
 * An organisation's overview: avatar, name, description, location, email, link, since when; its
 * projects.
 */
public class OrgProfileOverviewFragment extends BaseFragment<OrgProfileOverviewMvp.View, OrgProfileOverviewPresenter>
        implements OrgProfileOverviewMvp.View {
    @BindView(R.id.progress) LinearLayout progress;
    @BindView(R.id.avatarLayout) AvatarLayout avatarLayout;
    @BindView(R.id.username) FontTextView username;
    @BindView(R.id.description) FontTextView description;
    @BindView(R.id.location) FontTextView location;
    @BindView(R.id.email) FontTextView email;
    @BindView(R.id.link) FontTextView link;
    @BindView(R.id.joined) FontTextView joined;
    @BindView(R.id.projects) View projects;
    /**
     * Null until onInitViews runs, so opening the avatar before the profile loads does nothing.
     */
    @Nullable private User org;

    public static OrgProfileOverviewFragment newInstance(@NonNull String org) {
        OrgProfileOverviewFragment fragment = new OrgProfileOverviewFragment();
        Bundle args = new Bundle();
        args.putString(UserPagerActivity.LOGIN, org);
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected int fragmentLayout() {
        return R.layout.org_profile_overview_layout;
    }

    @NonNull @Override protected OrgProfileOverviewPresenter providePresenter() {
        return new OrgProfileOverviewPresenter();
    }

    @Override protected void onFragmentCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        presenter.onLoad(getArguments().getString(UserPagerActivity.LOGIN));
    }

    void onOpenAvatar() {
        // Hands the avatar URL to the system as a view intent.
        if (org != null && org.getAvatarUrl() != null) startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(org.getAvatarUrl())));
    }

    void onOpenProjects() {
        // Uses the login argument rather than the loaded User, so it works before the profile
        // arrives.
        startActivity(OrgProjectActivity.createIntent(getContext(), getArguments().getString(UserPagerActivity.LOGIN)));
    }

    @Override public void onInitViews(@NonNull User org) {
        this.org = org;
        progress.setVisibility(View.GONE);
        avatarLayout.setUrl(org.getAvatarUrl(), null, true, PrefGetter.isEnterprise());
        // Falls back to the login when InputHelper reports the name empty.
        username.setText(InputHelper.isEmpty(org.getName()) ? org.getLogin() : org.getName());
        show(description, org.getDescription());
        show(location, org.getLocation());
        show(email, org.getEmail());
        show(link, org.getBlog());
        // A null creation date gives null text, which hides the line; otherwise the date is
        // formatted in the device's date format.
        show(joined, org.getCreatedAt() != null ? getString(R.string.joined_at, DateFormat.getDateFormat(getContext()).format(org.getCreatedAt())) : null);
    }

    @Override public void hideProgress() {
        progress.setVisibility(View.GONE);
    }

    @Override public void showErrorMessage(String msg) {
        // Progress is hidden first so the spinner does not stay up behind the error.
        hideProgress();
        super.showErrorMessage(msg);
    }

    private static void show(FontTextView view, @Nullable String text) {
        // Text is set even when it will be hidden, so text from an earlier profile is replaced.
        view.setText(text);
        view.setVisibility(InputHelper.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
