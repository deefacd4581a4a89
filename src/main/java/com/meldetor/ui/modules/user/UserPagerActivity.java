/*
 * Opens a tabbed profile for the login taken from the intent, or for the logged-in user when there
 * is no login extra, and closes at once if there is neither. The IS_ORG extra picks the tab set:
 * organisations get three tabs and users get four. The pager adapter builds every tab's fragment
 * from the same login, and the tab strip takes its titles from the adapter.
 */
package com.meldetor.ui.modules.user;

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
import com.meldetor.data.dao.model.Login;
import com.meldetor.ui.base.BaseActivity;
import com.meldetor.ui.modules.profile.ProfilePagerMvp;
import com.meldetor.ui.modules.profile.ProfilePagerPresenter;
import com.meldetor.ui.modules.profile.gists.ProfileGistsFragment;
import com.meldetor.ui.modules.profile.org.OrgProfileOverviewFragment;
import com.meldetor.ui.modules.profile.org.teams.OrgTeamsFragment;
import com.meldetor.ui.modules.profile.overview.ProfileOverviewFragment;
import com.meldetor.ui.modules.profile.repos.ProfileReposFragment;
import com.meldetor.ui.modules.profile.starred.ProfileStarredFragment;

/**
 * A user's profile (overview, repositories, starred, gists) or an organisation's (overview,
 * repositories, teams). Opened by the profile shortcut without extras, it shows the logged-in user.
 */
public class UserPagerActivity extends BaseActivity<ProfilePagerMvp.View, ProfilePagerPresenter> implements ProfilePagerMvp.View {
    public static final String LOGIN = "login";
    public static final String IS_ORG = "isOrg";

    /**
     * Intents built here always carry both extras. An intent without LOGIN shows the logged-in
     * user, and one without IS_ORG shows a user profile.
     */
    public static Intent createIntent(@NonNull Context context, @NonNull String login, boolean isOrg) {
        return new Intent(context, UserPagerActivity.class).putExtra(LOGIN, login).putExtra(IS_ORG, isOrg);
    }

    @Override protected int layout() {
        return R.layout.user_pager_layout;
    }

    @NonNull @Override protected ProfilePagerPresenter providePresenter() {
        return new ProfilePagerPresenter();
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String extra = getIntent().getStringExtra(LOGIN);
        Login user = Login.getUser();
        // With no login extra and nobody logged in there is nothing to show. Returning after
        // finish stops the rest of setup from running with a null user.
        if (extra == null && user == null) {
            finish();
            return;
        }
        // An explicit login wins over the logged-in user.
        String login = extra != null ? extra : user.getLogin();
        boolean isOrg = getIntent().getBooleanExtra(IS_ORG, false);
        setTitle(login);
        // The array's length is the tab count, and its order must match the positions handled in
        // getItem.
        int[] titles = isOrg ? new int[] {R.string.overview, R.string.repositories, R.string.teams}
                : new int[] {R.string.overview, R.string.repositories, R.string.starred, R.string.gists};
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override public Fragment getItem(int position) {
                // Position 2 gives teams for an organisation and starred for a user. Position 3
                // exists only for users, so the default branch is reached only by the gists tab.
                switch (position) {
                    case 0:
                        return isOrg ? OrgProfileOverviewFragment.newInstance(login) : ProfileOverviewFragment.newInstance(login);
                    case 1:
                        return ProfileReposFragment.newInstance(login);
                    case 2:
                        return isOrg ? OrgTeamsFragment.newInstance(login) : ProfileStarredFragment.newInstance(login);
                    default:
                        return ProfileGistsFragment.newInstance(login);
                }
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
