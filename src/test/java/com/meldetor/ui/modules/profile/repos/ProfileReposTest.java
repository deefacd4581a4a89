/*
 * Robolectric tests of the profile screen's repository and starred tabs, logged in as "octo".
 * onTab logs in, builds the user pager activity, moves its pager to the given tab and drains the
 * main looper so that tab's fragment is attached. fragment then finds that fragment in the
 * activity's fragment manager, and waitForRepos polls the fragment's recycler adapter until the
 * repository full names equal an exact list. Because whole ordered lists are compared, each test
 * checks both which repositories are listed and their order.
 */
package com.meldetor.ui.modules.profile.repos;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.Spinner;

import com.meldetor.App;
import com.meldetor.R;
import com.meldetor.StandInTest;
import com.meldetor.data.dao.model.Repo;
import com.meldetor.ui.adapter.ReposAdapter;
import com.meldetor.ui.modules.profile.starred.ProfileStarredFragment;
import com.meldetor.ui.modules.user.UserPagerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static org.robolectric.Shadows.shadowOf;

public class ProfileReposTest extends StandInTest {

    /**
     * The tests use tab 1 for the repositories page and tab 2 for the starred page, and the login
     * happens before the activity is built.
     */
    private static UserPagerActivity onTab(int tab) {
        login(1, "octo", "token-octo");
        UserPagerActivity activity = Robolectric.buildActivity(UserPagerActivity.class, UserPagerActivity.createIntent(App.getInstance(), "octo", false))
                .setup().get();
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(tab);
        // Idling runs the posted page change and fragment creation before callers look the
        // fragment up.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static <F extends Fragment> F fragment(UserPagerActivity activity, Class<F> type) {
        // If no fragment of that type is attached, findFirst().get() throws NoSuchElementException
        // and the test fails rather than getting null.
        return type.cast(activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    private static void waitForRepos(Fragment fragment, String... names) {
        ReposAdapter adapter = (ReposAdapter) ((android.support.v7.widget.RecyclerView) fragment.getView().findViewById(R.id.recycler)).getAdapter();
        List<String> expected = Arrays.asList(names);
        // List equality is ordered, so a missing, extra or misplaced repository keeps the wait
        // going.
        waitFor(() -> adapter.getData().stream().map(Repo::getFullName).collect(Collectors.toList()).equals(expected));
    }

    @Test public void filterChoosesTypeSortAndDirection() {
        UserPagerActivity activity = onTab(1);
        ProfileReposFragment repos = fragment(activity, ProfileReposFragment.class);
        // Before filtering, only the four octo repositories are listed, in name order.
        waitForRepos(repos, "octo/hello", "octo/notes", "octo/toolbox", "octo/world");
        shadowOf(activity).clickMenuItem(R.id.filter);
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is a child fragment of the repos fragment tagged "filter", and it is attached
        // only once the menu click has been processed by the idle above.
        ProfileReposFilterBottomSheetDialog filter = (ProfileReposFilterBottomSheetDialog) repos.getChildFragmentManager().findFragmentByTag("filter");
        ((Spinner) filter.getView().findViewById(R.id.type_selection)).setSelection(2);
        ((Spinner) filter.getView().findViewById(R.id.sort_selection)).setSelection(1);
        ((Spinner) filter.getView().findViewById(R.id.sort_direction_selection)).setSelection(0);
        // After applying spinner positions 2, 1 and 0, the list gains acme/widgets and its order
        // changes, which shows the reload used the chosen type, sort and direction.
        click(filter.getView().findViewById(R.id.filter_sheet_apply_btn));
        waitForRepos(repos, "acme/widgets", "octo/toolbox", "octo/hello", "octo/world", "octo/notes");
    }

    @Test public void starredListsTheUsersStars() {
        // The starred list holds repositories of other owners too, in the order given here.
        waitForRepos(fragment(onTab(2), ProfileStarredFragment.class), "octo/hello", "acme/widgets", "ada/notes");
    }
}
