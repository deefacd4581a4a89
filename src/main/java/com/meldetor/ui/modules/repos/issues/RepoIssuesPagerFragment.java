/*
 * Hosts two RepoIssuesFragment pages, open at index 0 and closed at index 1, under tabs whose
 * titles gain a count once a child reports one. Each child gets the pager's own arguments plus its
 * index, and reports its total back through onSetBadge. The open total is passed on to the hosting
 * activity. onRefresh fans a sort choice out to every child the manager holds.
 */
package com.meldetor.ui.modules.repos.issues;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.meldetor.R;
import com.meldetor.ui.base.BaseFragment;
import com.meldetor.ui.modules.repos.RepoPagerMvp;
import com.meldetor.ui.modules.repos.issues.issue.RepoIssuesFragment;
import com.meldetor.ui.widgets.ViewPagerView;

import butterknife.BindView;

/**
 * The issues tab: open and closed issues, each tab showing its count; the open count goes on to
 * the repository's bottom navigation.
 */
public class RepoIssuesPagerFragment extends BaseFragment<RepoIssuesPagerMvp.View, RepoIssuesPagerPresenter> implements RepoIssuesPagerMvp.View {
    /**
     * Order matters: position 0 must be the open list, because RepoIssuesFragment maps index 0 to
     * open and onSetBadge forwards only index 0.
     */
    private static final int[] TITLES = {R.string.open, R.string.closed};

    @BindView(R.id.tabs) TabLayout tabs;
    @BindView(R.id.pager) ViewPagerView pager;

    /**
     * Maps tab index to reported total; a missing entry reads as -1 in title, meaning no count
     * yet.
     */
    private final SparseIntArray counts = new SparseIntArray();

    @Override protected int fragmentLayout() {
        return R.layout.tabbed_pager_layout;
    }

    @NonNull @Override protected RepoIssuesPagerPresenter providePresenter() {
        return new RepoIssuesPagerPresenter();
    }

    @Override protected void onFragmentCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override public Fragment getItem(int position) {
                // Copying the pager's arguments gives each child the login and repository id it
                // reads, and the added index selects open or closed.
                Bundle args = new Bundle(getArguments());
                args.putInt(RepoPagerMvp.EXTRA_INDEX, position);
                return Fragment.instantiate(getContext(), RepoIssuesFragment.class.getName(), args);
            }

            @Override public int getCount() {
                return TITLES.length;
            }

            @Override public CharSequence getPageTitle(int position) {
                return title(position);
            }
        });
        tabs.setupWithViewPager(pager);
    }

    private String title(int position) {
        // Example: before any badge, position 0 yields -1 and shows the bare open string; after
        // onSetBadge(0, 5) it is formatted through name_count with that string and 5.
        int count = counts.get(position, -1);
        return count < 0 ? getString(TITLES[position]) : getString(R.string.name_count, getString(TITLES[position]), count);
    }

    @Override public void onSetBadge(int tabIndex, int count) {
        // The count is stored before touching the tab, so a tab that does not exist yet still
        // picks it up later through getPageTitle.
        counts.put(tabIndex, count);
        TabLayout.Tab tab = tabs != null ? tabs.getTabAt(tabIndex) : null;
        if (tab != null) tab.setText(title(tabIndex));
        if (tabIndex == 0 && getActivity() instanceof RepoPagerMvp.TabsBadgeListener) {
            ((RepoPagerMvp.TabsBadgeListener) getActivity()).onSetBadge(RepoPagerMvp.ISSUES, count);
        }
    }

    /**
     * Reads both lists again, newest or last updated first.
     */
    public void onRefresh(boolean sortByUpdated) {
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof RepoIssuesFragment) ((RepoIssuesFragment) fragment).onRefresh(sortByUpdated);
        }
    }
}
