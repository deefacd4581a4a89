/*
 * Shows the repository's code lists as pager pages in the order of PAGES. Each page's fragment is
 * built from a copy of this fragment's arguments plus its own position. Tab titles come from
 * title(), which adds a count once onSetBadge has stored one for that index, so counts can arrive
 * before or after the tabs exist.
 */
package com.meldetor.ui.modules.repos.code;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.meldetor.R;
import com.meldetor.ui.base.BaseFragment;
import com.meldetor.ui.modules.repos.RepoPagerMvp;
import com.meldetor.ui.modules.repos.code.commit.RepoCommitsFragment;
import com.meldetor.ui.modules.repos.code.contributors.RepoContributorsFragment;
import com.meldetor.ui.modules.repos.code.files.paths.RepoFilePathFragment;
import com.meldetor.ui.modules.repos.code.releases.RepoReleasesFragment;
import com.meldetor.ui.widgets.ViewPagerView;

import butterknife.BindView;

/**
 * The code tab: a pager of the repository's lists, each tab showing its list's count.
 */
public class RepoCodePagerFragment extends BaseFragment<RepoCodePagerMvp.View, RepoCodePagerPresenter> implements RepoCodePagerMvp.View {

    /**
     * A page: its tab title and its fragment, made with the pager's arguments.
     */
    private static class Page {
        @StringRes final int title;
        final Class<? extends Fragment> type;

        Page(@StringRes int title, Class<? extends Fragment> type) {
            this.title = title;
            this.type = type;
        }
    }

    /**
     * The array order fixes each tab's index, which EXTRA_INDEX and onSetBadge callers rely on;
     * showReleases finds its page by type instead.
     */
    private static final Page[] PAGES = {
            new Page(R.string.files, RepoFilePathFragment.class),
            new Page(R.string.commits, RepoCommitsFragment.class),
            new Page(R.string.releases, RepoReleasesFragment.class),
            new Page(R.string.contributors, RepoContributorsFragment.class)};

    @BindView(R.id.tabs) TabLayout tabs;
    @BindView(R.id.pager) ViewPagerView pager;

    /**
     * Holds counts by tab index; an index that was never set reads as -1 in title() and shows no
     * count.
     */
    private final SparseIntArray counts = new SparseIntArray();

    @Override protected int fragmentLayout() {
        return R.layout.repo_code_pager_layout;
    }

    @NonNull @Override protected RepoCodePagerPresenter providePresenter() {
        return new RepoCodePagerPresenter();
    }

    @Override protected void onFragmentCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override public Fragment getItem(int position) {
                // The arguments are copied so each page gets its own EXTRA_INDEX without the
                // pager's own arguments changing.
                Bundle args = new Bundle(getArguments());
                args.putInt(RepoPagerMvp.EXTRA_INDEX, position);
                return Fragment.instantiate(getContext(), PAGES[position].type.getName(), args);
            }

            @Override public int getCount() {
                return PAGES.length;
            }

            @Override public CharSequence getPageTitle(int position) {
                return title(position);
            }
        });
        // The tabs take their text from getPageTitle, so counts stored before this line already
        // show.
        tabs.setupWithViewPager(pager);
    }

    private String title(int position) {
        String title = getString(PAGES[position].title);
        // A stored 0 still shows, because only the -1 default is skipped. A count of 12 on the
        // commits tab formats name_count with its title and 12.
        int count = counts.get(position, -1);
        return count < 0 ? title : getString(R.string.name_count, title, count);
    }

    @Override public void onSetBadge(int tabIndex, int count) {
        counts.put(tabIndex, count);
        // tabs is null before the views are bound and after they are cleared. The count is kept
        // anyway, and title() shows it once the tabs are built.
        TabLayout.Tab tab = tabs != null ? tabs.getTabAt(tabIndex) : null;
        if (tab != null) tab.setText(title(tabIndex));
    }

    public void showReleases() {
        for (int i = 0; i < PAGES.length; i++) {
            // Selects the page whose type matches, which is index 2 in PAGES.
            if (PAGES[i].type == RepoReleasesFragment.class) pager.setCurrentItem(i);
        }
    }
}
