/*
 * Hosts the four pin tabs in a ViewPager linked to a TabLayout, under the pinned title. It has no
 * logic of its own and so uses a plain BasePresenter. Each tab is a PinnedListFragment subclass
 * that loads its pins from the store on resume.
 */
package com.meldetor.ui.modules.pinned;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.meldetor.R;
import com.meldetor.ui.base.BaseActivity;
import com.meldetor.ui.base.mvp.BaseMvp;
import com.meldetor.ui.base.mvp.presenter.BasePresenter;
import com.meldetor.ui.modules.pinned.gist.PinnedGistFragment;
import com.meldetor.ui.modules.pinned.issue.PinnedIssueFragment;
import com.meldetor.ui.modules.pinned.pullrequest.PinnedPullRequestFragment;
import com.meldetor.ui.modules.pinned.repo.PinnedReposFragment;

/**
 * The pinned repositories, issues, pull requests and gists; opened by the pinned shortcut.
 */
public class PinnedReposActivity extends BaseActivity<BaseMvp.FAView, BasePresenter<BaseMvp.FAView>> {

    @Override protected int layout() {
        return R.layout.user_pager_layout;
    }

    @NonNull @Override protected BasePresenter<BaseMvp.FAView> providePresenter() {
        return new BasePresenter<>();
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.pinned);
        // Title order must match the switch in getItem: repositories 0, issues 1, pull requests 2,
        // gists 3.
        int[] titles = {R.string.repositories, R.string.issues, R.string.pull_requests, R.string.gists};
        ViewPager pager = findViewById(R.id.pager);
        // FragmentPagerAdapter calls getItem only when a page's fragment does not exist yet, and
        // reuses the existing one after that.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override public Fragment getItem(int position) {
                switch (position) {
                    case 1:
                        return new PinnedIssueFragment();
                    case 2:
                        return new PinnedPullRequestFragment();
                    case 3:
                        return new PinnedGistFragment();
                    // Position 0 gets the repositories tab, as does any position outside 1 to 3.
                    default:
                        return new PinnedReposFragment();
                }
            }

            @Override public int getCount() {
                // The tab count comes from the titles array, so a new tab needs both a title here
                // and a case in getItem.
                return titles.length;
            }

            @Override public CharSequence getPageTitle(int position) {
                return getString(titles[position]);
            }
        });
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(pager);
    }
}
