/*
 * Robolectric tests of the commits page in the code tab of octo/hello and of the commit, file and
 * comment screens reached from it, each run logged in as octo by logIn. commitsPage finds the
 * RepoCommitsFragment inside the code tab, shows it and waits for its three rows. Both rows
 * overloads wait for an exact item count and then lay the recycler out so its children exist.
 * openCommit goes from the repository screen through the first commit row to a
 * CommitPagerActivity. Robolectric only records started activities, so each next screen is built
 * from getNextStartedActivity.
 */
package com.meldetor.ui.modules.repos.code.commit;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.meldetor.App;
import com.meldetor.R;
import com.meldetor.StandInTest;
import com.meldetor.data.dao.model.Commit;
import com.meldetor.ui.modules.editor.EditorActivity;
import com.meldetor.ui.modules.repos.RepoPagerActivity;
import com.meldetor.ui.modules.repos.RepoPagerMvp;
import com.meldetor.ui.modules.repos.code.commit.details.CommitPagerActivity;
import com.meldetor.ui.modules.repos.code.commit.details.comments.CommitCommentsFragment;
import com.meldetor.ui.modules.repos.code.commit.details.files.CommitFilesFragment;
import com.meldetor.ui.modules.repos.code.commit.viewer.FullCommitFileActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class RepoCommitsTest extends StandInTest {

    @Before public void logIn() {
        login(1, "octo", "token-octo");
    }

    private static RecyclerView commitsPage(RepoPagerActivity activity) {
        Fragment code = activity.getSupportFragmentManager().findFragmentByTag("tab" + RepoPagerMvp.CODE);
        // The commits fragment is created by the code tab's pager after setup, so the lookup waits
        // for it first.
        waitFor(() -> code.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof RepoCommitsFragment));
        Fragment page = code.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof RepoCommitsFragment).findFirst().get();
        ((ViewPager) code.getView().findViewById(R.id.pager)).setCurrentItem(1);
        return rows(page.getView().findViewById(R.id.recycler), 3);
    }

    private static RecyclerView rows(RecyclerView recycler, int count) {
        // Waiting for an exact count, rather than any rows, makes a later call with 4 hold until
        // the new branch's list has replaced the old one.
        waitFor(() -> recycler.getAdapter().getItemCount() == count);
        // Width EXACTLY 480 and height AT_MOST 1600 give the rows real sizes, and layout then
        // attaches them as children.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST));
        recycler.layout(0, 0, 480, 1600);
        return recycler;
    }

    private static RecyclerView rows(Activity activity, Class<? extends Fragment> type, int count) {
        // The activity is cast to CommitPagerActivity, so this overload works only on the commit
        // screen.
        waitFor(() -> ((CommitPagerActivity) activity).getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        Fragment fragment = ((CommitPagerActivity) activity).getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
        return rows(fragment.getView().findViewById(R.id.recycler), count);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static RepoPagerActivity openRepo() {
        return Robolectric.buildActivity(RepoPagerActivity.class, RepoPagerActivity.createIntent(App.getInstance(), "hello", "octo")).setup().get();
    }

    /** Opens the repository's newest commit on main from its commits page. */
    private static CommitPagerActivity openCommit() {
        RepoPagerActivity repo = openRepo();
        click(commitsPage(repo).getChildAt(0));
        // The commit screen is built from the intent that the row click tried to start.
        CommitPagerActivity activity = Robolectric.buildActivity(CommitPagerActivity.class, shadowOf(repo).getNextStartedActivity()).setup().get();
        // "2 files" in the size view marks the commit's details as loaded.
        waitFor(() -> text(activity, R.id.size).equals("2 files"));
        return activity;
    }

    @Test public void commitsOfTheBranchListAndAnotherBranchIsPicked() {
        RepoPagerActivity activity = openRepo();
        RecyclerView commits = commitsPage(activity);
        assertEquals("Greet louder", text(commits.getChildAt(0), R.id.title));
        assertEquals("1", text(commits.getChildAt(0), R.id.commentsNo));
        assertEquals("Start the greeting", text(commits.getChildAt(2), R.id.title));
        View page = commits;
        while (page.findViewById(R.id.branches) == null) page = (View) page.getParent();
        assertEquals("main", text(page, R.id.branches));
        // The three commits of main are also cached locally with ref "main".
        assertEquals(3, App.getInstance().getDataStore().count(Commit.class).where(Commit.REF.eq("main")).get().value().intValue());
        click(page.findViewById(R.id.branches));
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> text(rows(commits, 4).getChildAt(0), R.id.title).equals("Say hello in Dutch"));
        assertEquals("dutch", text(page, R.id.branches));
    }

    @Test public void aCommitOpensWithItsHeaderFilesAndComments() {
        CommitPagerActivity activity = openCommit();
        assertEquals("Greet louder", text(activity, R.id.headerTitle));
        // The header shows this commit's additions and deletions and its change total.
        assertEquals("+2", text(activity, R.id.addition));
        assertEquals("-1", text(activity, R.id.deletion));
        assertEquals("Changes (3)", text(activity, R.id.changes));
        RecyclerView files = rows(activity, CommitFilesFragment.class, 2);
        assertEquals("Hello.java", text(files.getChildAt(0), R.id.title));
        RecyclerView comments = rows(activity, CommitCommentsFragment.class, 1);
        assertEquals("Much better.", text(comments.getChildAt(0), R.id.comment));
        click(activity.findViewById(R.id.detailsIcon));
        // The details dialog shows the commit title, a blank line and then the body.
        assertEquals("Greet louder\n\nThe greeting now ends with an exclamation mark.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test public void aFileOpensAsNumberedLines() {
        CommitPagerActivity activity = openCommit();
        click(rows(activity, CommitFilesFragment.class, 2).getChildAt(0));
        FullCommitFileActivity file = Robolectric.buildActivity(FullCommitFileActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("Status: modified", text(file, R.id.status));
        RecyclerView lines = rows(file.findViewById(R.id.recycler), 5);
        // Each entry is left line number, "|" and right line number: "2|" is a line only in the
        // old file, "|2" a line only in the new one, and "|" a row with no number on either side.
        String[] expected = {"|", "1|1", "2|", "|2", "3|3"};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], text(lines.getChildAt(i), R.id.leftLinNo) + "|" + text(lines.getChildAt(i), R.id.rightLinNo));
        }
        // Row 3, the new-side-only line, is shown with its leading "+".
        assertEquals("+    String text = \"hi!\";", text(lines.getChildAt(3), R.id.textView));
    }

    @Test public void aCommentIsAddedFromTheFabAndShows() {
        CommitPagerActivity activity = openCommit();
        rows(activity, CommitCommentsFragment.class, 1);
        click(activity.findViewById(R.id.fab));
        // The fab starts the editor for a result; the editor is built from that intent, submitted,
        // and its result intent is handed back as RESULT_OK to finish the round trip.
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
        ((EditText) editor.findViewById(R.id.editText)).setText("Nice one");
        shadowOf(editor).clickMenuItem(R.id.submit);
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        RecyclerView comments = rows(activity, CommitCommentsFragment.class, 2);
        assertEquals("Nice one", text(comments.getChildAt(1), R.id.comment));
        // The new comment is at index 2 of the server's commit_comments array, after the two
        // already in the store, and it carries the opened commit's id.
        JsonObject posted = server.store().array("commit_comments").get(2).getAsJsonObject();
        assertEquals("c3c3c3c3c3c3c3c3c3c3c3c3c3c3c3c3c3c3c3c3", posted.get("commit_id").getAsString());
        // The options button must be visible on the comment octo just posted.
        assertEquals(View.VISIBLE, comments.getChildAt(1).findViewById(R.id.commentOptions).getVisibility());
    }
}
