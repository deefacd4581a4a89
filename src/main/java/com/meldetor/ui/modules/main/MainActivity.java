/*
 * Acts as both gate and home screen. With no current user it hands off to the login chooser and
 * stops; otherwise it builds three tabs in a pager and wires the side drawer, whose items open
 * other screens. myIssues and myPulls let other code jump to a tab by its fixed position. The
 * changelog sheet is considered only on a fresh start, not after recreation.
 */
package com.meldetor.ui.modules.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.MenuItem;

import com.meldetor.R;
import com.meldetor.data.dao.model.Login;
import com.meldetor.ui.base.BaseActivity;
import com.meldetor.ui.base.mvp.BaseMvp;
import com.meldetor.ui.base.mvp.presenter.BasePresenter;
import com.meldetor.ui.modules.feeds.FeedsFragment;
import com.meldetor.ui.modules.changelog.ChangelogBottomSheetDialog;
import com.meldetor.ui.modules.gists.GistsListActivity;
import com.meldetor.ui.modules.main.donation.DonationActivity;
import com.meldetor.ui.modules.notification.NotificationActivity;
import com.meldetor.ui.modules.pinned.PinnedReposActivity;
import com.meldetor.ui.modules.settings.SettingsActivity;
import com.meldetor.ui.modules.user.UserPagerActivity;
import com.meldetor.ui.modules.login.chooser.LoginChooserActivity;
import com.meldetor.ui.modules.main.issues.pager.MyIssuesPagerFragment;
import com.meldetor.ui.modules.main.pullrequests.pager.MyPullsPagerFragment;
import com.meldetor.ui.modules.trending.TrendingActivity;

import butterknife.BindView;
import ralnolia.RalnoliaGenerated;

/**
 * The launcher: the login chooser when nobody is logged in, else the main tabs (feeds, my issues,
 * my pull requests) and the drawer of the other screens.
 */
public class MainActivity extends BaseActivity<BaseMvp.FAView, BasePresenter<BaseMvp.FAView>> {
    /**
     * Tab positions; these must match the order of titles and of getItem, where position 0 is the
     * feeds tab.
     */
    private static final int ISSUES = 1;
    private static final int PULLS = 2;

    @BindView(R.id.tabs) TabLayout tabs;
    @BindView(R.id.pager) ViewPager pager;

    @Override protected int layout() {
        return R.layout.activity_main;
    }

    @NonNull @Override protected BasePresenter<BaseMvp.FAView> providePresenter() {
        return new BasePresenter<>();
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no user, nothing below runs, so the tabs and drawer are never set up; finish
        // removes this screen so back from the chooser does not come back to it.
        if (Login.getUser() == null) {
            startActivity(new Intent(this, LoginChooserActivity.class));
            finish();
            return;
        }
        int[] titles = {R.string.feeds, R.string.issues, R.string.pull_requests};
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override public Fragment getItem(int position) {
                // Any position other than 1 and 2 gets the feeds fragment, which covers position
                // 0. The pager adapter calls getItem only when the fragment manager has no
                // fragment for that position yet.
                return position == ISSUES ? new MyIssuesPagerFragment() : position == PULLS ? new MyPullsPagerFragment() : new FeedsFragment();
            }

            @Override public int getCount() {
                // The tab count comes from titles, so adding a tab means adding a title and a case
                // in getItem.
                return titles.length;
            }

            @Override public CharSequence getPageTitle(int position) {
                return getString(titles[position]);
            }
        });
        tabs.setupWithViewPager(pager);
        // drawer, extraNav and toolbar are inherited from the base activity; the drawer toggle and
        // item listener are wired only when both drawer and extraNav exist.
        if (drawer != null && extraNav != null) {
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.open_drawer, R.string.close_drawer);
            drawer.addDrawerListener(toggle);
            toggle.syncState();
            extraNav.setNavigationItemSelectedListener(this::onNavigationItemSelected);
        }
        RalnoliaGenerated.callMethodShortcut(this);
        // savedInstanceState is null only on a fresh start, so rotation or recreation does not
        // offer the changelog again.
        if (savedInstanceState == null) ChangelogBottomSheetDialog.showIfNew(this);
    }

    public void myIssues() {
        pager.setCurrentItem(ISSUES);
    }

    public void myPulls() {
        pager.setCurrentItem(PULLS);
    }

    /**
     * The drawer's entries (menu/main_drawer_menu): each opens its screen.
     */
    private boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // The drawer closes before any item is handled, including unknown ones.
        if (drawer != null) drawer.closeDrawers();
        switch (item.getItemId()) {
            case R.id.profile:
                startActivity(new Intent(this, UserPagerActivity.class));
                return true;
            case R.id.pinned:
                startActivity(new Intent(this, PinnedReposActivity.class));
                return true;
            case R.id.gists:
                startActivity(GistsListActivity.createIntent(this));
                return true;
            case R.id.notifications:
                startActivity(new Intent(this, NotificationActivity.class));
                return true;
            case R.id.trending:
                startActivity(new Intent(this, TrendingActivity.class));
                return true;
            case R.id.settings:
                startActivity(new Intent(this, SettingsActivity.class));
                return true;
            case R.id.changelog:
                new ChangelogBottomSheetDialog().show(getSupportFragmentManager(), ChangelogBottomSheetDialog.TAG);
                return true;
            case R.id.donation:
                startActivity(new Intent(this, DonationActivity.class));
                return true;
            default:
                // Unmatched ids return false, leaving the item unhandled.
                return false;
        }
    }
}
