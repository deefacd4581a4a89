/*
 * Exercises the gist screen for a gist octo owns and one owned by another user, against the test
 * server. Each test logs in as octo, opens the gist and waits until its size text is filled. It
 * then checks the files and comments tabs, star, fork, pin and browser actions, comment creation,
 * editing and deletion, and the owner's description and file edits. Outcomes are verified both on
 * screen and in the server's stored JSON arrays. Dialog answers, list picks and editor round trips
 * go through small helpers that act on the latest dialog or started activity.
 */
package com.meldetor.ui.modules.gists.gist;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.meldetor.App;
import com.meldetor.R;
import com.meldetor.StandInTest;
import com.meldetor.data.dao.model.PinnedGists;
import com.meldetor.ui.modules.editor.EditorActivity;
import com.meldetor.ui.modules.gists.gist.comments.GistCommentsFragment;
import com.meldetor.ui.modules.gists.gist.files.GistFileViewerActivity;
import com.meldetor.ui.modules.gists.gist.files.GistFilesFragment;
import com.prettifier.pretty.PrettifyWebView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GistActivityTest extends StandInTest {

    @Before public void logIn() {
        login(1, "octo", "token-octo");
    }

    /**
     * A size text ending in "B" marks that the gist has loaded, which the tests rely on before
     * reading the header.
     */
    private static GistActivity open(String id) {
        GistActivity activity = Robolectric.buildActivity(GistActivity.class, GistActivity.createIntent(App.getInstance(), id)).setup().get();
        waitFor(() -> text(activity.findViewById(R.id.size)).endsWith("B"));
        return activity;
    }

    /**
     * Finds the first fragment of type, waits for count rows and lays out the recycler so its rows
     * can be read by position.
     */
    private static RecyclerView rows(GistActivity activity, Class<? extends Fragment> type, int count) {
        Fragment fragment = activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
        RecyclerView recycler = fragment.getView().findViewById(R.id.recycler);
        waitFor(() -> recycler.getAdapter().getItemCount() == count);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST));
        recycler.layout(0, 0, 480, 1600);
        return recycler;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Looks the gist up by id in the server's stored "gists" array and returns null when no entry
     * matches.
     */
    private JsonObject gist(String id) {
        for (JsonElement gist : server.store().array("gists")) {
            if (gist.getAsJsonObject().get("id").getAsString().equals(id)) return gist.getAsJsonObject();
        }
        return null;
    }

    /**
     * Fills the text field of the latest dialog and confirms it with the positive button.
     */
    private static void answer(String text) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /**
     * Clicks the list entry at position in the latest dialog, then idles the main looper so work
     * posted by the click runs before the test continues.
     */
    private static void chooseItem(int position) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Writes the text in the editor the activity started and hands its result back. */
    private static void write(Activity activity, String text) {
        // The activity must already have started the editor for a result; the same intent is
        // passed back with the result so it matches that request.
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
        ((EditText) editor.findViewById(R.id.editText)).setText(text);
        shadowOf(editor).clickMenuItem(R.id.submit);
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
    }

    @Test public void gistOpensWithItsFilesAndComments() {
        GistActivity activity = open("0a1b2c3d");
        assertEquals("octo/Shell helpers", text(activity.title));
        // Worked example: the single file's content is 41 bytes, which shows as "41 B".
        assertEquals("41 B", text(activity.size));
        RecyclerView files = rows(activity, GistFilesFragment.class, 1);
        assertEquals("helpers.sh", text(files.getChildAt(0).findViewById(R.id.fileName)));
        assertEquals("Shell", text(files.getChildAt(0).findViewById(R.id.language)));
        // The file row's edit button starts out hidden.
        assertEquals(View.GONE, files.getChildAt(0).findViewById(R.id.edit).getVisibility());
        click(files.getChildAt(0));
        GistFileViewerActivity viewer = Robolectric.buildActivity(GistFileViewerActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("helpers.sh", viewer.getTitle().toString());
        // The viewer loads the file's content into its web view, so the shell alias text appears
        // in the loaded data.
        assertTrue(shadowOf((PrettifyWebView) viewer.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains("alias ll="));
        RecyclerView comments = rows(activity, GistCommentsFragment.class, 1);
        assertEquals("ada", text(comments.getChildAt(0).findViewById(R.id.name)));
        assertEquals("Handy, thanks!", text(comments.getChildAt(0).findViewById(R.id.comment)));
        click(activity.detailsIcon);
        assertEquals("Shell helpers", text(ShadowDialog.getLatestDialog().findViewById(android.R.id.message)));
    }

    @Test public void starForkPinAndBrowserActOnTheGist() {
        GistActivity activity = open("2c3d4e5f");
        // The gist belongs to another user, so the owner's edit action is hidden.
        assertEquals(View.GONE, activity.edit.getVisibility());
        // The gist starts out starred, so the action reads "Unstar" until clicked.
        waitFor(() -> activity.startGist.getContentDescription().equals("Unstar"));
        click(activity.startGist);
        waitFor(() -> activity.startGist.getContentDescription().equals("Star"));
        assertEquals(0, server.store().array("gist_stars").size());
        click(activity.forkGist);
        // Forking appends a fourth gist to the server's store, owned by octo and pointing back to
        // the source gist.
        waitFor(() -> server.store().array("gists").size() == 4);
        JsonObject fork = server.store().array("gists").get(3).getAsJsonObject();
        assertEquals("octo", fork.getAsJsonObject("owner").get("login").getAsString());
        assertEquals("2c3d4e5f", fork.get("fork_of").getAsString());
        click(activity.pinUnpin);
        assertEquals("Unpin", activity.pinUnpin.getContentDescription());
        // Reopening the pinned gist counts another visit, so after pinning and this one extra open
        // the entry count is 2.
        open("2c3d4e5f");
        PinnedGists pin = App.getInstance().getDataStore().select(PinnedGists.class).get().first();
        assertEquals("octo", pin.getLogin());
        assertEquals("Hello in Java", pin.getPinnedGist().getDescription());
        assertEquals(2, pin.getEntryCount());
        click(activity.pinUnpin);
        assertEquals(0, App.getInstance().getDataStore().count(PinnedGists.class).get().value().intValue());
        click(activity.findViewById(R.id.browser));
        // The browser link is built from the server address and the gist id.
        assertEquals("http://127.0.0.1/gist/2c3d4e5f", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test public void commentsAreAddedEditedAndDeleted() {
        GistActivity activity = open("0a1b2c3d");
        click(activity.fab);
        // The fab opens the editor, and its text comes back as the first new comment.
        write(activity, "From the fab");
        RecyclerView comments = rows(activity, GistCommentsFragment.class, 2);
        assertEquals(View.GONE, activity.fab.getVisibility());
        ((EditText) activity.findViewById(R.id.commentText)).setText("From the box");
        click(activity.findViewById(R.id.sendComment));
        comments = rows(activity, GistCommentsFragment.class, 3);
        assertEquals("From the box", server.store().array("gist_comments").get(2).getAsJsonObject().get("body").getAsString());
        // The first row is ada's comment and has no menu toggle, while octo's own comment in row 1
        // has one.
        assertEquals(View.GONE, comments.getChildAt(0).findViewById(R.id.toggleHolder).getVisibility());
        click(comments.getChildAt(1).findViewById(R.id.toggleHolder));
        // Entry 0 of the comment menu edits, so it starts the editor for a result; its request
        // code is kept for the recreated activity.
        chooseItem(0);
        int request = shadowOf(activity).getNextStartedActivityForResult().requestCode;
        ActivityController<GistActivity> rotated = Robolectric.buildActivity(GistActivity.class, activity.getIntent());
        Bundle state = new Bundle();
        // The state saved from the running activity is handed to a new instance, as on rotation,
        // and the edit result is delivered to that instance. This checks that the pending edit
        // survives recreation.
        new Instrumentation().callActivityOnSaveInstanceState(activity, state);
        rotated.setup(state);
        shadowOf(rotated.get()).callOnActivityResult(request, Activity.RESULT_OK, new Intent().putExtra(EditorActivity.EXTRA_TEXT, "Edited"));
        waitFor(() -> text(rows(rotated.get(), GistCommentsFragment.class, 3).getChildAt(1).findViewById(R.id.comment)).equals("Edited"));
        click(rows(activity, GistCommentsFragment.class, 3).getChildAt(1).findViewById(R.id.toggleHolder));
        // Entry 1 of the menu deletes the comment, leaving two rows and a server comment count of
        // 2.
        chooseItem(1);
        rows(activity, GistCommentsFragment.class, 2);
        assertEquals(2, gist("0a1b2c3d").get("comments").getAsInt());
    }

    @Test public void ownerEditsTheDescriptionAndAFile() {
        GistActivity activity = open("0a1b2c3d");
        // The gist is octo's own, so forking is hidden.
        assertEquals(View.GONE, activity.forkGist.getVisibility());
        click(activity.edit);
        answer("Shell tools");
        waitFor(() -> text(activity.title).equals("octo/Shell tools"));
        RecyclerView files = rows(activity, GistFilesFragment.class, 1);
        click(files.getChildAt(0).findViewById(R.id.edit));
        answer("echo hi\n");
        // Worked example: "echo hi\n" is 8 bytes, so the size text changes to "8 B".
        waitFor(() -> text(activity.size).equals("8 B"));
        JsonObject file = gist("0a1b2c3d").getAsJsonObject("files").getAsJsonObject("helpers.sh");
        assertEquals("echo hi\n", file.get("content").getAsString());
        // Deleting the only file is refused by the server with "Validation Failed"; the file and
        // the new description stay in the store.
        click(rows(activity, GistFilesFragment.class, 1).getChildAt(0).findViewById(R.id.delete));
        waitFor(() -> "Validation Failed".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(gist("0a1b2c3d").getAsJsonObject("files").has("helpers.sh"));
        assertEquals("Shell tools", gist("0a1b2c3d").get("description").getAsString());
    }
}
