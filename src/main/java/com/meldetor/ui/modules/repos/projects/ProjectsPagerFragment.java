/*
 * Shows a two-tab pager of projects, open and closed, where each tab is a RepoProjectFragment
 * given this fragment's arguments plus its state. The fragment itself loads nothing, so its
 * presenter is a bare BasePresenter.
 */
package com.meldetor.ui.modules.repos.projects;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.meldetor.R;
import com.meldetor.ui.base.BaseFragment;
import com.meldetor.ui.base.mvp.BaseMvp;
import com.meldetor.ui.base.mvp.presenter.BasePresenter;
import com.meldetor.ui.modules.repos.RepoPagerMvp;
import com.meldetor.ui.modules.repos.projects.list.RepoProjectFragment;

/**
 * The open and closed projects of a repository (arguments RepoPagerMvp.EXTRA_ID and EXTRA_LOGIN)
 * or of an organisation (EXTRA_LOGIN only).
 */
public class ProjectsPagerFragment extends BaseFragment<BaseMvp.FAView, BasePresenter<BaseMvp.FAView>> {
    /**
     * STATES and TITLES are indexed together: position 0 is open and 1 is closed, and the tab
     * count comes from STATES.
     */
    private static final String[] STATES = {"open", "closed"};
    private static final int[] TITLES = {R.string.project_open, R.string.project_closed};

    /**
     * Sets only the login, so the project list below falls back to the organisation's projects.
     */
    public static ProjectsPagerFragment newInstance(@NonNull String org) {
        ProjectsPagerFragment fragment = new ProjectsPagerFragment();
        Bundle args = new Bundle();
        args.putString(RepoPagerMvp.EXTRA_LOGIN, org);
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected int fragmentLayout() {
        return R.layout.tabbed_pager_layout;
    }

    @NonNull @Override protected BasePresenter<BaseMvp.FAView> providePresenter() {
        return new BasePresenter<>();
    }

    @Override protected void onFragmentCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ViewPager pager = view.findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override public Fragment getItem(int position) {
                // The arguments are passed whole; RepoProjectFragment copies them into a new
                // bundle before adding the state, so both tabs share the same repo and login.
                return RepoProjectFragment.newInstance(getArguments(), STATES[position]);
            }

            @Override public int getCount() {
                return STATES.length;
            }

            @Override public CharSequence getPageTitle(int position) {
                return getString(TITLES[position]);
            }
        });
        ((TabLayout) view.findViewById(R.id.tabs)).setupWithViewPager(pager);
    }
}
