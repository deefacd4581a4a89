/*
 * Tests project boards, opened from the repository's projects tab and from an organisation
 * profile. open checks that an intent targets the expected activity before building it. rows waits
 * for a list to reach a row count and lays it out. projects returns the open (0) or closed (1)
 * page of a projects pager, and column waits for the ProjectColumnFragment with a given id to have
 * a view. openRoadmap logs in, checks both lists and opens the "Roadmap" project. answer fills and
 * confirms the dialog behind a button, and stored reads one field of a server row by id, returning
 * null once that row is gone.
 */
package com.meldetor.ui.modules.repos.projects;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.meldetor.App;
import com.meldetor.R;
import com.meldetor.StandInTest;
import com.meldetor.ui.modules.profile.org.project.OrgProjectActivity;
import com.meldetor.ui.modules.repos.RepoPagerActivity;
import com.meldetor.ui.modules.repos.RepoPagerMvp;
import com.meldetor.ui.modules.repos.projects.columns.ProjectColumnFragment;
import com.meldetor.ui.modules.user.UserPagerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Projects open from the repository screen's projects tab and from an organisation's overview.
 */
public class ProjectsTest extends StandInTest {

    private static <A extends Activity> A open(Class<A> type, Intent intent) {
        // A mismatch fails here with both class names, rather than later with a cast or a missing
        // view.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static RecyclerView rows(View root, int count) {
        RecyclerView recycler = root.findViewById(R.id.recycler);
        waitFor(() -> recycler.getAdapter().getItemCount() == count);
        // Width is fixed at 480 and height is capped at 1600, so getChildAt can reach every row
        // these small lists hold.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST));
        recycler.layout(0, 0, 480, 1600);
        return recycler;
    }

    private static String text(View row) {
        return ((TextView) row.findViewById(android.R.id.text1)).getText().toString();
    }

    /** The open (0) or closed (1) projects list of a projects pager. */
    private static View projects(FragmentActivity activity, int state) {
        // get() throws if the activity holds no ProjectsPagerFragment.
        Fragment pager = activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ProjectsPagerFragment).findFirst().get();
        waitFor(() -> pager.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + state) != null);
        return pager.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + state).getView();
    }

    private static View column(ProjectPagerActivity activity, long id) {
        // The condition needs both the fragment and its view, because a pager can add a column
        // fragment before its view is created.
        waitFor(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ProjectColumnFragment && ((ProjectColumnFragment) f).getColumnId() == id && f.getView() != null));
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ProjectColumnFragment && ((ProjectColumnFragment) f).getColumnId() == id).findFirst().get().getView();
    }

    private ProjectPagerActivity openRoadmap() {
        login(1, "octo", "token-octo");
        RepoPagerActivity repo = open(RepoPagerActivity.class, RepoPagerActivity.createIntent(App.getInstance(), "hello", "octo", RepoPagerMvp.PROJECTS));
        // The closed page is read first and holds one project; then the open page holds only
        // "Roadmap".
        assertEquals("First release", text(rows(projects(repo, 1), 1).getChildAt(0)));
        RecyclerView open = rows(projects(repo, 0), 1);
        assertEquals("Roadmap", text(open.getChildAt(0)));
        click(open.getChildAt(0));
        return open(ProjectPagerActivity.class, shadowOf(repo).getNextStartedActivity());
    }

    private static AlertDialog answer(View button, String text) {
        click(button);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(android.R.id.edit)).setText(text);
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        // The dialog is returned so that callers can check it stays open when the input is
        // refused.
        return dialog;
    }

    private String stored(String key, long id, String field) {
        for (JsonElement row : server.store().array(key)) {
            // The search is a linear scan by id and falls through to null when no row matches,
            // which the delete test relies on.
            if (row.getAsJsonObject().get("id").getAsLong() == id) return row.getAsJsonObject().get(field).getAsString();
        }
        return null;
    }

    @Test public void repositoryProjectOpensWithItsColumnsAndCards() {
        ProjectPagerActivity project = openRoadmap();
        ViewPager pager = project.findViewById(R.id.pager);
        // The board has two columns, and the pager shows one page per column, titled with its
        // name.
        waitFor(() -> pager.getAdapter().getCount() == 2);
        assertEquals("Done", pager.getAdapter().getPageTitle(1));
        View todo = column(project, 711);
        assertEquals("To do", ((TextView) todo.findViewById(R.id.columnName)).getText().toString());
        RecyclerView cards = rows(todo, 2);
        // Row 0 of the "To do" column is a note card, and row 1 is a card for issue octo/hello#1.
        assertEquals("octo/hello#1", text(cards.getChildAt(1)));
        click(cards.getChildAt(0));
        // Clicking the note card shows its text as a dialog message.
        assertEquals("Write the guide", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test public void addCardAddsANoteCard() {
        View todo = column(openRoadmap(), 711);
        rows(todo, 2);
        answer(todo.findViewById(R.id.addCard), "Draw the logo");
        // The new note card is listed first, so the column grows from 2 rows to 3.
        assertEquals("Draw the logo", text(rows(todo, 3).getChildAt(0)));
        // The new card is the server's first project card, and its _column points to column 711.
        assertEquals(711, server.store().array("project_cards").get(0).getAsJsonObject().get("_column").getAsLong());
    }

    @Test public void editColumnRenamesIt() {
        ProjectPagerActivity project = openRoadmap();
        View todo = column(project, 711);
        answer(todo.findViewById(R.id.editColumn), "Backlog");
        ViewPager pager = project.findViewById(R.id.pager);
        // Renaming a column also changes its page title in the pager, not only the name shown in
        // the column.
        waitFor(() -> "Backlog".equals(pager.getAdapter().getPageTitle(0)));
        assertEquals("Backlog", ((TextView) todo.findViewById(R.id.columnName)).getText().toString());
        assertEquals("Backlog", stored("project_columns", 711, "name"));
    }

    @Test public void anEmptyColumnNameIsRefused() {
        View todo = column(openRoadmap(), 711);
        // A name that is only a space is refused: the dialog stays open with an error on its
        // field, and the server keeps "To do".
        AlertDialog dialog = answer(todo.findViewById(R.id.editColumn), " ");
        assertTrue(dialog.isShowing());
        assertNotNull(((EditText) dialog.findViewById(android.R.id.edit)).getError());
        assertEquals("To do", stored("project_columns", 711, "name"));
    }

    @Test public void deleteColumnDeletesItAfterConfirmation() {
        ProjectPagerActivity project = openRoadmap();
        click(column(project, 712).findViewById(R.id.deleteColumn));
        // Clicking delete only asks for confirmation, so the column is still stored until the
        // positive button is pressed.
        assertEquals("Done", stored("project_columns", 712, "name"));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        ViewPager pager = project.findViewById(R.id.pager);
        waitFor(() -> pager.getAdapter().getCount() == 1);
        assertEquals("To do", pager.getAdapter().getPageTitle(0));
        assertEquals(null, stored("project_columns", 712, "name"));
        // Deleting column 712 also removes card 723 from the server.
        assertEquals(null, stored("project_cards", 723, "note"));
    }

    @Test public void organisationProjectsOpenFromItsOverview() {
        login(1, "octo", "token-octo");
        UserPagerActivity profile = open(UserPagerActivity.class, UserPagerActivity.createIntent(App.getInstance(), "acme", true));
        View projects = profile.findViewById(R.id.projects);
        // The projects entry of the organisation overview is only clicked once it is shown.
        waitFor(() -> projects.isShown());
        click(projects);
        OrgProjectActivity org = open(OrgProjectActivity.class, shadowOf(profile).getNextStartedActivity());
        // The first open project of the organisation opens a board whose column 713 holds the card
        // "Round widgets".
        click(rows(projects(org, 0), 1).getChildAt(0));
        ProjectPagerActivity project = open(ProjectPagerActivity.class, shadowOf(org).getNextStartedActivity());
        assertEquals("Widgets 2.0", project.getTitle().toString());
        assertEquals("Round widgets", text(rows(column(project, 713), 1).getChildAt(0)));
    }
}
