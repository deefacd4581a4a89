package com.meldetor.ui.modules.main.issues.pager;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.meldetor.R;
import com.meldetor.ui.base.BaseFragment;
import com.meldetor.ui.modules.main.issues.MyIssuesFragment;
import com.meldetor.ui.widgets.ViewPagerView;

import java.util.function.BiFunction;

import butterknife.BindView;

/**
 * The user's issues in three tabs (created, assigned, mentioned), each showing its count.
 */
public class MyIssuesPagerFragment extends BaseFragment<MyIssuesPagerMvp$View, MyIssuesPagerPresenter> implements MyIssuesPagerMvp$View {
    private static final int[] TITLES = {R.string.created, R.string.assigned, R.string.mentioned};
    private static final String[] QUALIFIERS = {"author", "assignee", "mentions"};

    @BindView(R.id.tabs) TabLayout tabs;
    @BindView(R.id.pager) ViewPagerView pager;

    @Override protected int fragmentLayout() {
        return R.layout.tabbed_pager_layout;
    }

    @NonNull @Override protected MyIssuesPagerPresenter providePresenter() {
        return new MyIssuesPagerPresenter();
    }

    @Override protected void onFragmentCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setup(this, tabs, pager, MyIssuesFragment::newInstance);
    }

    @Override public void onSetBadge(int tabIndex, int count) {
        onSetBadge(this, tabs, tabIndex, count);
    }

    /**
     * One tab per qualifier, made by the given factory from the qualifier and the tab's index.
     */
    public static void setup(@NonNull Fragment host, @NonNull TabLayout tabs, @NonNull ViewPagerView pager,
                             @NonNull BiFunction<String, Integer, Fragment> tab) {
        pager.setAdapter(new FragmentPagerAdapter(host.getChildFragmentManager()) {
            @Override public Fragment getItem(int position) {
                return tab.apply(QUALIFIERS[position], position);
            }

            @Override public int getCount() {
                return TITLES.length;
            }

            @Override public CharSequence getPageTitle(int position) {
                return host.getString(TITLES[position]);
            }
        });
        pager.setOffscreenPageLimit(TITLES.length);
        tabs.setupWithViewPager(pager);
    }

    public static void onSetBadge(@NonNull Fragment host, @NonNull TabLayout tabs, int tabIndex, int count) {
        TabLayout.Tab tab = tabs.getTabAt(tabIndex);
        if (tab != null) tab.setText(host.getString(R.string.tab_count, host.getString(TITLES[tabIndex]), count));
    }
}
