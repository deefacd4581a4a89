/*
 * Tests repository search reached from a user's profile, driven the way a user would use it. It
 * logs in, turns the profile pager to its repositories page, opens that page's filter sheet and
 * follows the sheet's search button into SearchUserActivity. There it searches, toggles the fork
 * checkbox to widen the results and clears the field. It then checks that the query was saved once
 * to the SearchHistory table and is offered as the only suggestion when the search screen is
 * started again from the same intent.
 */
package com.meldetor.ui.modules.search;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.meldetor.App;
import com.meldetor.R;
import com.meldetor.StandInTest;
import com.meldetor.data.dao.model.Repo;
import com.meldetor.data.dao.model.SearchHistory;
import com.meldetor.ui.adapter.ReposAdapter;
import com.meldetor.ui.modules.profile.repos.ProfileReposFragment;
import com.meldetor.ui.modules.user.UserPagerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SearchUserActivityTest extends StandInTest {

    /**
     * Reads the list through the RecyclerView's ReposAdapter and waits until the full names, in
     * adapter order, equal the given names exactly; an extra, missing or reordered repository
     * keeps the condition false.
     */
    private static void waitForRepos(SearchUserActivity activity, String... names) {
        ReposAdapter adapter = (ReposAdapter) ((RecyclerView) activity.findViewById(R.id.recycler)).getAdapter();
        waitFor(() -> adapter.getData().stream().map(Repo::getFullName).collect(Collectors.toList()).equals(Arrays.asList(names)));
    }

    @Test public void searchFindsRepositoriesWithAndWithoutForksAndRemembersTheText() {
        login(1, "octo", "token-octo");
        UserPagerActivity profile = Robolectric.buildActivity(UserPagerActivity.class, UserPagerActivity.createIntent(App.getInstance(), "octo", false))
                .setup().get();
        ((ViewPager) profile.findViewById(R.id.pager)).setCurrentItem(1);
        // Runs the work posted by the page switch so the repositories page is in place before its
        // filter menu item is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(profile).clickMenuItem(R.id.filter);
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment is looked up by type because its filter sheet sits in this fragment's child
        // fragment manager under the tag "filter".
        ProfileReposFragment repos = (ProfileReposFragment) profile.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ProfileReposFragment).findFirst().get();
        click(repos.getChildFragmentManager().findFragmentByTag("filter").getView().findViewById(R.id.filter_sheet_search_btn));
        Intent next = shadowOf(profile).getNextStartedActivity();
        // The started intent is kept so the same search screen can be built again at the end of
        // the test.
        SearchUserActivity search = Robolectric.buildActivity(SearchUserActivity.class, next).setup().get();
        search.searchEditText.setText("tool");
        click(search.findViewById(R.id.search));
        waitForRepos(search, "octo/toolbox");
        // Toggling forks must add octo/notes ahead of octo/toolbox, so this check covers order as
        // well as content.
        click(search.forkCheckBox);
        waitForRepos(search, "octo/notes", "octo/toolbox");
        click(search.clear);
        assertEquals("", search.searchEditText.getText().toString());
        // Two searches ran (the button and the fork toggle), yet exactly one row with text "tool"
        // must exist, so a repeated query may not add a duplicate.
        assertEquals(1, App.getInstance().getDataStore().count(SearchHistory.class).where(SearchHistory.TEXT.eq("tool")).get().value().intValue());
        SearchUserActivity again = Robolectric.buildActivity(SearchUserActivity.class, next).setup().get();
        // The fresh activity's suggestion adapter must hold the single stored query and nothing
        // else.
        assertTrue(again.searchEditText.getAdapter().getCount() == 1 && "tool".equals(again.searchEditText.getAdapter().getItem(0)));
    }
}
