/*
 * Drives MainActivity under Robolectric after logging in one account, and checks the feeds list,
 * the my-issues and my-pulls pagers, and the drawer entries against data served from server.url().
 * Helpers find a shown fragment by type and reach a pager tab's RecyclerView through the tag
 * FragmentPagerAdapter gives its pages. They read adapter data through BaseRecyclerAdapter and
 * force a layout so rows can be read and clicked. Navigation is checked through the shadow's
 * started-activity queue, which hands intents back in the order they were started, so each click
 * is followed by its own getNextStartedActivity. Some steps point the meldetor.api system property
 * away from server.url() to see what the screens show then.
 */
package com.meldetor.ui.modules.main;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldetor.R;
import com.meldetor.StandInTest;
import com.meldetor.data.dao.model.Event;
import com.meldetor.data.dao.model.Issue;
import com.meldetor.data.dao.model.PullRequest;
import com.meldetor.ui.modules.changelog.ChangelogBottomSheetDialog;
import com.meldetor.ui.modules.feeds.FeedsFragment;
import com.meldetor.ui.modules.gists.GistsListActivity;
import com.meldetor.ui.modules.main.donation.DonationActivity;
import com.meldetor.ui.modules.main.issues.pager.MyIssuesPagerFragment;
import com.meldetor.ui.modules.main.pullrequests.pager.MyPullsPagerFragment;
import com.meldetor.ui.modules.notification.NotificationActivity;
import com.meldetor.ui.modules.repos.RepoPagerActivity;
import com.meldetor.ui.modules.repos.issues.issue.details.IssuePagerActivity;
import com.meldetor.ui.modules.repos.pull_requests.pull_request.details.PullRequestPagerActivity;
import com.meldetor.ui.modules.settings.SettingsActivity;
import com.meldetor.ui.modules.trending.TrendingActivity;
import com.meldetor.ui.modules.user.UserPagerActivity;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainScreenTest extends StandInTest {

    /**
     * Logs in account 1 before the activity is built, so it starts with that account; setup() runs
     * create, start and resume.
     */
    private MainActivity start() {
        login(1, "octo", "token-octo");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Returns the first attached fragment that is an instance of type, subclasses included. Fails
     * the test with an AssertionError naming the type when none matches.
     */
    private static <F extends Fragment> F fragment(MainActivity main, Class<F> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError(type + " not shown");
    }

    private static RecyclerView list(Fragment fragment) {
        return fragment.getView().findViewById(R.id.recycler);
    }

    /** The list of the pager fragment's tab, once its count shows on the tab. */
    private static RecyclerView tab(Fragment pager, int index, String tabText) {
        // The tab text carries its count, e.g. "Created (3)", so the exact text is waited for as a
        // sign that this tab's data has loaded before its list is read.
        TabLayout tabs = pager.getView().findViewById(R.id.tabs);
        waitFor(() -> tabText.equals(String.valueOf(tabs.getTabAt(index).getText())));
        // The page fragment is looked up by the FragmentPagerAdapter tag, built from the pager id
        // and the position.
        return list(pager.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + index));
    }

    @SuppressWarnings("unchecked")
    private static <M> List<String> items(RecyclerView recycler, Function<M, String> text) {
        List<String> out = new ArrayList<>();
        // Reads the adapter's backing data rather than bound rows, so off-screen items count too.
        // The unchecked cast to M only fails when text is applied to an item of another type.
        for (Object item : ((BaseRecyclerAdapter) recycler.getAdapter()).getData()) out.add(text.apply((M) item));
        return out;
    }

    private static String rowText(RecyclerView recycler, int position, int id) {
        // A RecyclerView only creates view holders during layout, so measuring exactly 480 by 1600
        // and laying out must come before findViewHolderForAdapterPosition can return a holder for
        // a visible position.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 1600);
        return ((TextView) recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test public void feedsShowReceivedEventsAndLoadPageTwoOnScroll() {
        MainActivity main = start();
        RecyclerView recycler = list(fragment(main, FeedsFragment.class));
        waitFor(() -> recycler.getAdapter().getItemCount() == 30);
        assertEquals("twofa starred octo/hello", rowText(recycler, 0, R.id.title));
        assertEquals("Add dark theme", rowText(recycler, 1, R.id.description));
        // Row 0 opens the repository and row 1 opens issue number 2. Each click is checked before
        // the next because the queue is consumed in order.
        click(recycler.findViewHolderForAdapterPosition(0).itemView);
        Intent repo = shadowOf(main).getNextStartedActivity();
        assertEquals(RepoPagerActivity.class.getName(), repo.getComponent().getClassName());
        click(recycler.findViewHolderForAdapterPosition(1).itemView);
        Intent issue = shadowOf(main).getNextStartedActivity();
        assertEquals(IssuePagerActivity.class.getName(), issue.getComponent().getClassName());
        assertEquals(2, issue.getIntExtra("number", 0));
        // Scrolling 4000 pixels, well past the 1600-pixel viewport, reaches the end of page one.
        // The 30 first-page items plus 5 more make 35, so index 34 is the last item of page two.
        recycler.scrollBy(0, 4000);
        waitFor(() -> recycler.getAdapter().getItemCount() == 35);
        assertEquals("twofa/r1", this.<Event>items(recycler, e -> e.getRepo().getName()).get(34));
    }

    @Test public void feedsOfflineShowTheCachedFirstPage() {
        RecyclerView online = list(fragment(start(), FeedsFragment.class));
        waitFor(() -> online.getAdapter().getItemCount() == 30);
        // The API property is changed only after the first activity has loaded page one. The
        // second activity still shows 30 items with the same first row, the page the test name
        // calls cached.
        System.setProperty("meldetor.api", "http://127.0.0.1:9/");
        MainActivity offline = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView recycler = list(fragment(offline, FeedsFragment.class));
        waitFor(() -> recycler.getAdapter().getItemCount() == 30);
        assertEquals("twofa starred octo/hello", rowText(recycler, 0, R.id.title));
    }

    @Test public void myIssuesTabsListTheUsersOpenIssuesWithCounts() {
        MainActivity main = start();
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(1).select();
        MyIssuesPagerFragment pager = fragment(main, MyIssuesPagerFragment.class);
        // The counts in the tab texts match the number of titles asserted for each tab: 3, 1 and
        // 2.
        RecyclerView created = tab(pager, 0, "Created (3)");
        assertEquals(Arrays.asList("Export as markdown", "Crash on start", "Flaky test"), this.<Issue>items(created, Issue::getTitle));
        assertTrue(rowText(created, 1, R.id.details).startsWith("octo/hello #1 by octo"));
        assertEquals(Arrays.asList("Add dark theme"), this.<Issue>items(tab(pager, 1, "Assigned (1)"), Issue::getTitle));
        assertEquals(Arrays.asList("Add dark theme", "Question about the patch"),
                this.<Issue>items(tab(pager, 2, "Mentioned (2)"), Issue::getTitle));
    }

    @Test public void myPullsTabsListTheUsersOpenPullRequestsAndAnEmptyTabShowsTheEmptyState() {
        MainActivity main = start();
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(2).select();
        MyPullsPagerFragment pager = fragment(main, MyPullsPagerFragment.class);
        RecyclerView created = tab(pager, 0, "Created (1)");
        assertEquals(Arrays.asList("Speed up start"), this.<PullRequest>items(created, PullRequest::getTitle));
        assertTrue(rowText(created, 0, R.id.details).startsWith("octo/hello #3 by octo"));
        click(created.findViewHolderForAdapterPosition(0).itemView);
        Intent pull = shadowOf(main).getNextStartedActivity();
        assertEquals(PullRequestPagerActivity.class.getName(), pull.getComponent().getClassName());
        assertEquals(3, pull.getIntExtra("number", 0));
        assertEquals(Arrays.asList("Fix build"), this.<PullRequest>items(tab(pager, 1, "Assigned (1)"), PullRequest::getTitle));
        // A tab whose count is 0 leaves the adapter empty; the state layout is a sibling of the
        // list, reached through its parent.
        RecyclerView mentioned = tab(pager, 2, "Mentioned (0)");
        assertEquals(0, mentioned.getAdapter().getItemCount());
        ViewGroup state = ((View) mentioned.getParent()).findViewById(R.id.stateLayout);
        assertEquals(View.VISIBLE, state.getVisibility());
        // With the API property moved away, clicking the state layout's child at index 2 changes
        // the text of child 1 away from no_data. Once server.url() is restored, the same click
        // brings no_data back.
        System.setProperty("meldetor.api", "http://127.0.0.1:9/");
        click(state.getChildAt(2));
        waitFor(() -> !((TextView) state.getChildAt(1)).getText().toString().equals(main.getString(R.string.no_data)));
        System.setProperty("meldetor.api", server.url());
        click(state.getChildAt(2));
        waitFor(() -> ((TextView) state.getChildAt(1)).getText().toString().equals(main.getString(R.string.no_data)));
    }

    @Test public void drawerEntriesOpenTheirScreens() {
        MainActivity main = start();
        // entries and screens are parallel arrays: entry i must start screens[i], and both must
        // keep the same order.
        int[] entries = {R.id.profile, R.id.gists, R.id.notifications, R.id.settings, R.id.donation};
        Class<?>[] screens = {UserPagerActivity.class, GistsListActivity.class, NotificationActivity.class, SettingsActivity.class,
                DonationActivity.class};
        for (int i = 0; i < entries.length; i++) {
            ((NavigationView) main.findViewById(R.id.extrasNav)).getMenu().performIdentifierAction(entries[i], 0);
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        ((NavigationView) main.findViewById(R.id.extrasNav)).getMenu().performIdentifierAction(R.id.changelog, 0);
        // The changelog is shown as a fragment, not started as an activity. Idling the main looper
        // runs the pending transaction so that isAdded can be true.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(ChangelogBottomSheetDialog.TAG).isAdded());
    }

    @Test public void drawerOpensTrendingWhichListsTodaysRepositories() {
        MainActivity main = start();
        ((DrawerLayout) main.findViewById(R.id.drawer)).openDrawer(GravityCompat.START);
        ((NavigationView) main.findViewById(R.id.extrasNav)).getMenu().performIdentifierAction(R.id.trending, 0);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TrendingActivity.class.getName(), next.getComponent().getClassName());
        // Building TrendingActivity from the started intent hands it the same extras the drawer
        // set.
        TrendingActivity trending = Robolectric.buildActivity(TrendingActivity.class, next).setup().get();
        RecyclerView recycler = trending.findViewById(R.id.recycler);
        waitFor(() -> recycler.getAdapter().getItemCount() == 3);
        assertEquals("octo/hello", rowText(recycler, 0, R.id.title));
        assertEquals("1200 stars", rowText(recycler, 0, R.id.stars));
        assertEquals("42 stars today", rowText(recycler, 0, R.id.todayStars));
        click(recycler.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(RepoPagerActivity.class.getName(), shadowOf(trending).getNextStartedActivity().getComponent().getClassName());
    }
}
