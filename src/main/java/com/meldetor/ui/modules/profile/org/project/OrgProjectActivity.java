/*
 * Hosts ProjectsPagerFragment for an organisation whose login arrives as an intent extra. The
 * screen is titled with that login and subtitled with the projects string.
 */
package com.meldetor.ui.modules.profile.org.project;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;

import com.meldetor.R;
import com.meldetor.ui.base.BaseActivity;
import com.meldetor.ui.base.mvp.BaseMvp;
import com.meldetor.ui.base.mvp.presenter.BasePresenter;
import com.meldetor.ui.modules.repos.projects.ProjectsPagerFragment;

import butterknife.BindView;

/**
 * An organisation's open and closed projects.
 */
public class OrgProjectActivity extends BaseActivity<BaseMvp.FAView, BasePresenter<BaseMvp.FAView>> {
    /**
     * Extra key shared by createIntent and onCreate.
     */
    private static final String ORG = "org";

    @BindView(R.id.appbar) AppBarLayout appBar;

    public static Intent createIntent(@NonNull Context context, @NonNull String org) {
        return new Intent(context, OrgProjectActivity.class).putExtra(ORG, org);
    }

    @Override protected int layout() {
        return R.layout.team_repos_layout;
    }

    @NonNull @Override protected BasePresenter<BaseMvp.FAView> providePresenter() {
        return new BasePresenter<>();
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives null, which is used as the title and passed to the fragment.
        String org = getIntent().getStringExtra(ORG);
        setTitle(org);
        // The action bar may be absent, so the subtitle is set only when one exists.
        if (getSupportActionBar() != null) getSupportActionBar().setSubtitle(R.string.projects);
        // On recreation the fragment manager restores the earlier fragment, so a new one is added
        // only on first creation.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, ProjectsPagerFragment.newInstance(org))
                    .commit();
        }
    }
}
