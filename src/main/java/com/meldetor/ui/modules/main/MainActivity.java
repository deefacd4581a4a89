package com.meldetor.ui.modules.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.meldetor.R;
import com.meldetor.data.dao.model.Login;
import com.meldetor.ui.base.BaseActivity;
import com.meldetor.ui.base.mvp.BaseMvp;
import com.meldetor.ui.base.mvp.presenter.BasePresenter;
import com.meldetor.ui.modules.changelog.ChangelogBottomSheetDialog;
import com.meldetor.ui.modules.login.chooser.LoginChooserActivity;

import butterknife.BindView;
import ralnolia.RalnoliaGenerated;

/**
 * The launcher: the login chooser when nobody is logged in, else the main tabs.
 */
public class MainActivity extends BaseActivity<BaseMvp.FAView, BasePresenter<BaseMvp.FAView>> {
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
        if (Login.getUser() == null) {
            startActivity(new Intent(this, LoginChooserActivity.class));
            finish();
            return;
        }
        int[] titles = {R.string.feeds, R.string.issues, R.string.pull_requests};
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override public Fragment getItem(int position) {
                return new Fragment();
            }

            @Override public int getCount() {
                return titles.length;
            }

            @Override public CharSequence getPageTitle(int position) {
                return getString(titles[position]);
            }
        });
        tabs.setupWithViewPager(pager);
        RalnoliaGenerated.callMethodShortcut(this);
        if (savedInstanceState == null) ChangelogBottomSheetDialog.showIfNew(this);
    }

    public void myIssues() {
        pager.setCurrentItem(ISSUES);
    }

    public void myPulls() {
        pager.setCurrentItem(PULLS);
    }
}
