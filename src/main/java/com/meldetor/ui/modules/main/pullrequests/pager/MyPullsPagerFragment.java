package com.meldetor.ui.modules.main.pullrequests.pager;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.meldetor.R;
import com.meldetor.ui.base.BaseFragment;
import com.meldetor.ui.modules.main.pullrequests.MyPullRequestsFragment;
import com.meldetor.ui.widgets.ViewPagerView;

import butterknife.BindView;

/**
 * The user's pull requests in three tabs (created, assigned, mentioned), each showing its count.
 */
public class MyPullsPagerFragment extends BaseFragment<MyPullsPagerMvp$View, MyPullsPagerPresenter> implements MyPullsPagerMvp$View {
    private static final int[] TITLES = {R.string.created, R.string.assigned, R.string.mentioned};
    private static final String[] QUALIFIERS = {"author", "assignee", "mentions"};

    @BindView(R.id.tabs) TabLayout tabs;
    @BindView(R.id.pager) ViewPagerView pager;

    @Override protected int fragmentLayout() {
        return R.layout.tabbed_pager_layout;
    }

    @NonNull @Override protected MyPullsPagerPresenter providePresenter() {
        return new MyPullsPagerPresenter();
    }

    @Override protected void onFragmentCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override public Fragment getItem(int position) {
                return MyPullRequestsFragment.newInstance(QUALIFIERS[position], position);
            }

            @Override public int getCount() {
                return TITLES.length;
            }

            @Override public CharSequence getPageTitle(int position) {
                return getString(TITLES[position]);
            }
        });
        pager.setOffscreenPageLimit(TITLES.length);
        tabs.setupWithViewPager(pager);
    }

    @Override public void onSetBadge(int tabIndex, int count) {
        TabLayout.Tab tab = tabs.getTabAt(tabIndex);
        if (tab != null) tab.setText(getString(R.string.tab_count, getString(TITLES[tabIndex]), count));
    }
}
