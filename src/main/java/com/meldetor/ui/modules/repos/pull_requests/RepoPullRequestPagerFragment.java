/*
 * Hosts the open and closed pull request lists as two tabs, giving each RepoPullRequestFragment
 * this fragment's arguments plus its tab index. Each list reports its total back through
 * onSetBadge, which puts the count in its tab title and, for the open tab, also forwards it to the
 * activity. onRefresh lets a list ask for both tabs to reload.
 */
package com.meldetor.ui.modules.repos.pull_requests;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.meldetor.R;
import com.meldetor.ui.base.BaseFragment;
import com.meldetor.ui.modules.repos.RepoPagerMvp;
import com.meldetor.ui.modules.repos.pull_requests.pull_request.RepoPullRequestFragment;
import com.meldetor.ui.widgets.ViewPagerView;

import butterknife.BindView;

/**
 * The pull requests tab: the open and the closed pull requests, each tab with its count; the open
 * count also goes to the repository's bottom navigation.
 */
public class RepoPullRequestPagerFragment extends BaseFragment<RepoPullRequestPagerMvp.View, RepoPullRequestPagerPresenter>
        implements RepoPullRequestPagerMvp.View {
    private static final int[] TITLES = {R.string.opened, R.string.closed};

    @BindView(R.id.tabs) TabLayout tabs;
    @BindView(R.id.pager) ViewPagerView pager;

    @Override protected int fragmentLayout() {
        return R.layout.tabbed_pager_layout;
    }

    @NonNull @Override protected RepoPullRequestPagerPresenter providePresenter() {
        return new RepoPullRequestPagerPresenter();
    }

    @Override protected void onFragmentCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override public Fragment getItem(int position) {
                // A copy keeps the index out of the shared arguments; index 0 makes the child load
                // open pull requests and 1 closed ones.
                Bundle args = new Bundle(getArguments());
                args.putInt(RepoPagerMvp.EXTRA_INDEX, position);
                return Fragment.instantiate(getContext(), RepoPullRequestFragment.class.getName(), args);
            }

            @Override public int getCount() {
                return TITLES.length;
            }

            @Override public CharSequence getPageTitle(int position) {
                return getString(TITLES[position]);
            }
        });
        // Keeps both tabs alive, so both load and report their counts without being visited, and
        // onRefresh finds both.
        pager.setOffscreenPageLimit(TITLES.length);
        tabs.setupWithViewPager(pager);
    }

    @Override public void onSetBadge(int tabIndex, int count) {
        // tabs may already be unbound when a count arrives late, and the title update is skipped
        // then.
        TabLayout.Tab tab = tabs != null ? tabs.getTabAt(tabIndex) : null;
        if (tab != null) tab.setText(getString(R.string.name_count, getString(TITLES[tabIndex]), count));
        // Only the open count, at index 0, goes to the activity badge.
        if (tabIndex == 0 && getActivity() instanceof RepoPagerMvp.TabsBadgeListener) {
            ((RepoPagerMvp.TabsBadgeListener) getActivity()).onSetBadge(RepoPagerMvp.PULL_REQUEST, count);
        }
    }

    /**
     * Reloads both lists, after a pull request changed state.
     */
    public void onRefresh() {
        // Reaches each list through the child fragment manager, which is the one the adapter uses.
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof RepoPullRequestFragment) ((RepoPullRequestFragment) fragment).onRefresh();
        }
    }
}
