/*
 * Covers the four tabs of PinnedReposActivity, opened from MainActivity's drawer. Repositories and
 * gists are pinned from their own screens, while issues and pull requests are inserted straight
 * into the data store. tab() stores the activity controller and the tab's RecyclerView in fields,
 * so titles, row and openRow need tab called first in the same test. Each test pins for two
 * logins, then checks that the list shows only the current login's pins ordered by openings and
 * that a long click unpins.
 */
package com.meldetor.ui.modules.pinned;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.meldetor.App;
import com.meldetor.R;
import com.meldetor.StandInTest;
import com.meldetor.data.dao.model.Issue;
import com.meldetor.data.dao.model.PinnedGists;
import com.meldetor.data.dao.model.PinnedIssues;
import com.meldetor.data.dao.model.PinnedPullRequests;
import com.meldetor.data.dao.model.PinnedRepos;
import com.meldetor.data.dao.model.PullRequest;
import com.meldetor.provider.rest.RestProvider;
import com.meldetor.ui.modules.gists.gist.GistActivity;
import com.meldetor.ui.modules.main.MainActivity;
import com.meldetor.ui.modules.repos.RepoPagerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class PinnedReposTest extends StandInTest {
    /**
     * Kept as a controller so openRow can pause and resume the same activity.
     */
    private ActivityController<PinnedReposActivity> pinned;
    private RecyclerView list;

    /** Opens the pinned screen from the main screen's drawer on the tab and lists its row titles. */
    private List<String> tab(int index) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) main.findViewById(R.id.extrasNav)).getMenu().performIdentifierAction(R.id.pinned, 0);
        // The activity is built from the intent the drawer started, so it gets the same extras the
        // drawer set.
        pinned = Robolectric.buildActivity(PinnedReposActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        ((ViewPager) pinned.get().findViewById(R.id.pager)).setCurrentItem(index);
        // Idling after setCurrentItem lets the tab's fragment be created before it is looked up by
        // its FragmentPagerAdapter tag.
        shadowOf(Looper.getMainLooper()).idle();
        list = pinned.get().getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + index)
                .getView().findViewById(R.id.recycler);
        return titles();
    }

    private List<String> titles() {
        // The fixed layout gives a holder to each visible row; reading a title from a row that is
        // not laid out fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) titles.add(((TextView) row(i).findViewById(R.id.title)).getText().toString());
        return titles;
    }

    private View row(int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row and opens the screen it starts, which counts the opening; then comes back. */
    private void openRow(int position, Class<? extends Activity> screen) {
        click(row(position));
        // Building the target screen is what counts the opening. Pausing and resuming the pinned
        // activity makes the list show the new order.
        Robolectric.buildActivity(screen, shadowOf(pinned.get()).getNextStartedActivity()).setup();
        pinned.pause().resume();
    }

    /** Pins the item on its own screen once the screen has loaded it. */
    private static void pinOn(Class<? extends Activity> screen, Intent intent, int pin) {
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // The pin is clicked only once R.id.size shows text, that is, once the screen has loaded
        // the item.
        waitFor(() -> ((TextView) activity.findViewById(R.id.size)).getText().length() > 0);
        click(activity.findViewById(pin));
    }

    private <T> T issue(long id, Class<T> type) {
        for (JsonElement json : server.store().array("issues")) {
            // Parses the matching issue JSON from the server's store with RestProvider.gson into
            // the asked type, Issue or PullRequest.
            if (json.getAsJsonObject().get("id").getAsLong() == id) return RestProvider.gson.fromJson(json, type);
        }
        throw new AssertionError(id);
    }

    /** Keeps the login's pin of the stand-in's issue or pull request, as opened count times. */
    private void pin(String login, long id, int count, boolean pull) {
        // Both records are filled, but only the one chosen by pull is inserted.
        PinnedIssues issue = new PinnedIssues();
        PinnedPullRequests pr = new PinnedPullRequests();
        issue.setLogin(login);
        pr.setLogin(login);
        issue.setIssueId(id);
        pr.setPullRequestId(id);
        issue.setIssue(issue(id, Issue.class));
        pr.setPullRequest(issue(id, PullRequest.class));
        issue.setEntryCount(count);
        pr.setEntryCount(count);
        App.getInstance().getDataStore().insert(pull ? pr : issue);
    }

    private static Intent repo(String name) {
        return RepoPagerActivity.createIntent(App.getInstance(), name, "octo");
    }

    private static Intent gist(String id) {
        return GistActivity.createIntent(App.getInstance(), id);
    }

    @Test public void reposTabListsTheAccountsPinsByOpeningsAndUnpins() {
        login(2, "twofa", "token-twofa");
        pinOn(RepoPagerActivity.class, repo("world"), R.id.pinLayout);
        login(1, "octo", "token-octo");
        pinOn(RepoPagerActivity.class, repo("hello"), R.id.pinLayout);
        pinOn(RepoPagerActivity.class, repo("toolbox"), R.id.pinLayout);
        List<String> before = tab(0);
        // Both of octo's pins have one opening each, so their starting order is compared as a set.
        assertEquals(new HashSet<>(Arrays.asList("octo/hello", "octo/toolbox")), new HashSet<>(before));
        // Opening row 1 raises its count above row 0's, so the two rows swap.
        openRow(1, RepoPagerActivity.class);
        assertEquals(Arrays.asList(before.get(1), before.get(0)), titles());
        // After the swap, row 0 is before.get(1). The long click unpins it, so PinnedRepos.get
        // then returns null for it.
        row(0).performLongClick();
        assertEquals(Arrays.asList(before.get(0)), titles());
        assertNull(PinnedRepos.get(before.get(1)));
    }

    @Test public void gistsTabListsTheAccountsPinsByOpeningsAndUnpins() {
        login(2, "twofa", "token-twofa");
        pinOn(GistActivity.class, gist("2c3d4e5f"), R.id.pinUnpin);
        login(1, "octo", "token-octo");
        pinOn(GistActivity.class, gist("0a1b2c3d"), R.id.pinUnpin);
        pinOn(GistActivity.class, gist("2c3d4e5f"), R.id.pinUnpin);
        List<String> before = tab(3);
        assertEquals(2, before.size());
        openRow(1, GistActivity.class);
        assertEquals(Arrays.asList(before.get(1), before.get(0)), titles());
        row(0).performLongClick();
        assertEquals(Arrays.asList(before.get(0)), titles());
        // Three gists were pinned across two logins; unpinning one of octo's leaves 2, including
        // twofa's pin.
        assertEquals(2, App.getInstance().getDataStore().count(PinnedGists.class).get().value().intValue());
    }

    @Test public void issuesTabListsTheAccountsPinsByOpeningsAndUnpins() {
        // octo's 301 (count 1) and 304 (count 3) show as 304 then 301. twofa's 302 is left out
        // even though its count of 5 is the highest.
        pin("octo", 301, 1, false);
        pin("octo", 304, 3, false);
        pin("twofa", 302, 5, false);
        login(1, "octo", "token-octo");
        assertEquals(Arrays.asList("Flaky test", "Crash on start"), tab(1));
        row(0).performLongClick();
        assertEquals(Arrays.asList("Crash on start"), titles());
        // Three inserted pins minus the one unpinned leaves 2.
        assertEquals(2, App.getInstance().getDataStore().count(PinnedIssues.class).get().value().intValue());
    }

    @Test public void pullRequestsTabListsTheAccountsPinsByOpeningsAndUnpins() {
        // octo's 307 (count 2) lists before 303 (count 1). The long click on row 1 removes 303,
        // leaving 2 of the 3 records.
        pin("octo", 303, 1, true);
        pin("octo", 307, 2, true);
        pin("twofa", 308, 4, true);
        login(1, "octo", "token-octo");
        assertEquals(Arrays.asList("Fix build", "Speed up start"), tab(2));
        row(1).performLongClick();
        assertEquals(Arrays.asList("Fix build"), titles());
        assertEquals(2, App.getInstance().getDataStore().count(PinnedPullRequests.class).get().value().intValue());
    }
}
