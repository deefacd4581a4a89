/*
 * Shows two tabs in a pager: the user's own gists and the gists they starred, with tab titles
 * taken from the titles array.
 */
package com.meldetor.ui.modules.gists;

import android.content.Context;
import android.content.Intent;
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
import com.meldetor.ui.modules.gists.starred.StarredGistsFragment;

/**
 * The logged-in user's gists: their own and the ones they starred.
 */
public class GistsListActivity extends BaseActivity<BaseMvp.FAView, BasePresenter<BaseMvp.FAView>> {

    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, GistsListActivity.class);
    }

    @Override protected int layout() {
        return R.layout.user_pager_layout;
    }

    @NonNull @Override protected BasePresenter<BaseMvp.FAView> providePresenter() {
        return new BasePresenter<>();
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.gists);
        // The array length sets the page count and each entry names its tab, so a third page needs
        // a title here and a case in getItem.
        int[] titles = {R.string.my_gists, R.string.starred};
        ViewPager pager = findViewById(R.id.pager);
        // The tab strip is linked to the pager after the adapter is set, so its tabs take their
        // titles from getPageTitle.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override public Fragment getItem(int position) {
                // Position 0 is the own-gists list; every other position gets the starred list.
                return position == 0 ? new MyGistsFragment() : new StarredGistsFragment();
            }

            @Override public int getCount() {
                return titles.length;
            }

            @Override public CharSequence getPageTitle(int position) {
                return getString(titles[position]);
            }
        });
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(pager);
    }
}
