/*
 * Drives the repository screen's issues tab under Robolectric. start logs in as "octo", builds
 * RepoPagerActivity on the ISSUES tab of repository "hello" and fetches the issues pager fragment,
 * so every test here calls start before anything else. shows passes waitFor a condition on one
 * tab: its label and the titles in that page's list must both match. titles reads those titles
 * straight from the page's adapter data. The tests check the open and closed counts, the badge and
 * the stored row, a re-sort by update time, and an issue created through the editor that then
 * shows at the top of the open list.
 */
package com.meldetor.ui.modules.repos.issues;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.meldetor.App;
import com.meldetor.R;
import com.meldetor.StandInTest;
import com.meldetor.data.dao.model.Issue;
import com.meldetor.ui.modules.editor.EditorActivity;
import com.meldetor.ui.modules.repos.RepoPagerActivity;
import com.meldetor.ui.modules.repos.RepoPagerMvp;
import com.meldetor.ui.widgets.recyclerview.BaseRecyclerAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import it.sephiroth.android.library.bottomnavigation.BottomNavigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RepoIssuesTest extends StandInTest {
    /**
     * Both fields stay null until start runs, so shows and titles only work after it.
     */
    private RepoPagerActivity activity;
    private RepoIssuesPagerFragment pager;

    private void start() {
        login(1, "octo", "token-octo");
        Intent intent = RepoPagerActivity.createIntent(App.getInstance(), "hello", "octo", RepoPagerMvp.ISSUES);
        activity = Robolectric.buildActivity(RepoPagerActivity.class, intent).setup().get();
        // The pager is looked up by the "tab" + ISSUES tag, and the cast fails if that tag holds
        // another fragment type.
        pager = (RepoIssuesPagerFragment) activity.getSupportFragmentManager().findFragmentByTag("tab" + RepoPagerMvp.ISSUES);
    }

    /** Waits until the tab shows its text and its list the titles. */
    private void shows(int index, String tab, String... titles) {
        TabLayout tabs = pager.getView().findViewById(R.id.tabs);
        // String.valueOf turns a null tab text into "null" instead of throwing. List equality
        // depends on order, so this check covers the sort order as well as the titles.
        waitFor(() -> tab.equals(String.valueOf(tabs.getTabAt(index).getText())) && titles(index).equals(Arrays.asList(titles)));
    }

    private List<String> titles(int index) {
        // "android:switcher:<pager id>:<index>" is the tag that FragmentPagerAdapter gives its
        // pages. In these tests index 0 is the open list and 1 is the closed list.
        RecyclerView recycler = pager.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + index)
                .getView().findViewById(R.id.recycler);
        List<String> out = new ArrayList<>();
        // Each element of the adapter data is cast to Issue, so a row of another type would throw
        // here.
        for (Object issue : ((BaseRecyclerAdapter<?, ?, ?>) recycler.getAdapter()).getData()) out.add(((Issue) issue).getTitle());
        return out;
    }

    @Test public void openAndClosedIssuesListWithTheirCounts() {
        start();
        shows(0, "Open (3)", "Flaky test", "Add dark theme", "Crash on start");
        shows(1, "Closed (1)", "Crash on resume");
        assertTrue(((BottomNavigation) activity.findViewById(R.id.bottomNavigation)).getBadgeProvider().hasBadge(R.id.issues));
        // The closed issue must also be stored locally exactly once, under repository id "hello".
        assertEquals(1, App.getInstance().getDataStore().count(Issue.class).where(Issue.REPO_ID.eq("hello")
                .and(Issue.TITLE.eq("Crash on resume"))).get().value().intValue());
    }

    @Test public void sortByUpdatedReordersTheLists() {
        start();
        shows(0, "Open (3)", "Flaky test", "Add dark theme", "Crash on start");
        click(activity.findViewById(R.id.sortByUpdated));
        // Sorting by update time moves "Crash on start" from last place to first, and the count in
        // the label stays at 3.
        shows(0, "Open (3)", "Crash on start", "Flaky test", "Add dark theme");
    }

    @Test public void newIssueFromTheFabShowsInTheList() {
        start();
        shows(0, "Open (3)", "Flaky test", "Add dark theme", "Crash on start");
        click(activity.findViewById(R.id.fab));
        // The captured intent is used twice: to build the editor, and to match the result handed
        // back at the end.
        Intent next = shadowOf(activity).getNextStartedActivity();
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, next).setup().get();
        ((EditText) editor.findViewById(R.id.editText)).setText("Steps to see it");
        shadowOf(editor).clickMenuItem(R.id.submit);
        // After the body is submitted, a dialog asks for the title, and the issue is only created
        // when its positive button is pressed.
        AlertDialog title = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) title.findViewById(R.id.title)).setText("Slow scrolling");
        title.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(editor::isFinishing);
        // The editor's result is handed back to the repository screen by hand, using the same
        // intent that started the editor.
        shadowOf(activity).receiveResult(next, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        // The count goes from 3 to 4, and the new issue is listed first, ahead of the three it
        // already had.
        shows(0, "Open (4)", "Slow scrolling", "Flaky test", "Add dark theme", "Crash on start");
    }
}
