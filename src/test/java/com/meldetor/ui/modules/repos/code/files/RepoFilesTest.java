/*
 * Robolectric tests of the files page, page 0 of the code tab of octo/hello, logged in as octo:
 * browsing, switching branches, viewing, searching, creating, editing, deleting and downloading.
 * open builds the repository screen and polls until that page and its nested "files" fragment list
 * "src", storing the page in the page field, so each test must call open before any helper that
 * reads page. row waits for a named row, menu picks an item from a row's menu dialog by position,
 * and file looks up a main-branch path in the server's file store. next builds the activity
 * started last, after asserting its class.
 */
package com.meldetor.ui.modules.repos.code.files;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.meldetor.App;
import com.meldetor.R;
import com.meldetor.StandInTest;
import com.meldetor.data.dao.model.RepoFile;
import com.meldetor.data.dao.model.ViewerFile;
import com.meldetor.ui.modules.code.CodeViewerActivity;
import com.meldetor.ui.modules.editor.EditorActivity;
import com.meldetor.ui.modules.repos.RepoPagerActivity;
import com.meldetor.ui.modules.repos.RepoPagerMvp;
import com.meldetor.ui.modules.repos.code.commit.details.CommitPagerActivity;
import com.meldetor.ui.modules.repos.code.commit.details.comments.CommitCommentsFragment;
import com.meldetor.ui.modules.repos.git.EditRepoFileActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The files page is the first page of the repository screen's code tab.
 */
public class RepoFilesTest extends StandInTest {
    /**
     * Set by open; next reads the activities this screen has started.
     */
    private RepoPagerActivity activity;
    private Fragment page;

    private void open() {
        login(1, "octo", "token-octo");
        activity = Robolectric.buildActivity(RepoPagerActivity.class, RepoPagerActivity.createIntent(App.getInstance(), "hello", "octo")).setup().get();
        Fragment code = activity.getSupportFragmentManager().findFragmentByTag("tab" + RepoPagerMvp.CODE);
        // The assignment inside the condition refreshes page on every poll, so it holds the
        // fragment once the fragment appears.
        waitFor(() -> (page = code.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":0")) != null
                && names(files()).contains("src"));
    }

    private static RecyclerView rows(Fragment fragment) {
        RecyclerView recycler = fragment.getView().findViewById(R.id.recycler);
        // measure(0, 0) is an UNSPECIFIED spec, and the layout at 480 by 1600 makes the rows
        // attach as children.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 480, 1600);
        return recycler;
    }

    private RecyclerView files() {
        return rows(page.getChildFragmentManager().findFragmentByTag("files"));
    }

    private static List<String> names(RecyclerView recycler) {
        List<String> names = new ArrayList<>();
        // Only attached children are read, so names lists just the rows that fit in the laid-out
        // area.
        for (int i = 0; i < recycler.getChildCount(); i++) names.add(((TextView) recycler.getChildAt(i).findViewById(R.id.title)).getText().toString());
        return names;
    }

    private View row(String name) {
        waitFor(() -> names(files()).contains(name));
        // files() is read again after the wait so the index refers to the current children.
        return files().getChildAt(names(files()).indexOf(name));
    }

    private void menu(String name, int action) {
        click(row(name).findViewById(R.id.menu));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, action, 0);
        // Idling runs the chosen action's posted work before the caller looks for a sheet or a
        // started activity.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String label() {
        return ((TextView) page.getView().findViewById(R.id.branches)).getText().toString();
    }

    private JsonObject file(String path) {
        for (JsonElement f : server.store().array("files")) {
            JsonObject o = f.getAsJsonObject();
            // The store keeps files of every branch, so the "_ref" check limits the lookup to
            // main; null means no such file, which deleteAFile waits for.
            if (o.get("path").getAsString().equals(path) && o.get("_ref").getAsString().equals("main")) return o;
        }
        return null;
    }

    private <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static EditText text(View root, int id) {
        View view = root.findViewById(id);
        // Some inputs are wrapped in a TextInputLayout, so the helper unwraps to the EditText
        // inside.
        return view instanceof TextInputLayout ? ((TextInputLayout) view).getEditText() : (EditText) view;
    }

    private static void commit(Activity editor, String content, String message) {
        text(editor.getWindow().getDecorView(), R.id.editText).setText(content);
        text(editor.getWindow().getDecorView(), R.id.description).setText(message);
        shadowOf(editor).clickMenuItem(R.id.submit);
        // Waiting until the editor is finishing makes the caller's store checks run after the
        // submit.
        waitFor(editor::isFinishing);
    }

    @Test public void browseFoldersAndBack() {
        open();
        assertEquals("main", label());
        click(row("src"));
        waitFor(() -> names(files()).equals(Arrays.asList("Greeting.java", "Hello.java")));
        assertEquals(2, App.getInstance().getDataStore().count(RepoFile.class).where(RepoFile.PATH.like("src/%")).get().value().intValue());
        // The page's own recycler lists the current folder path, so after entering "src" it has
        // one entry and after going back none.
        assertEquals("src", ((TextView) rows(page).getChildAt(0)).getText().toString());
        click(page.getView().findViewById(R.id.toParentFolder));
        row("README.md");
        assertEquals(0, rows(page).getChildCount());
    }

    @Test public void switchBranch() {
        open();
        click(page.getView().findViewById(R.id.branches));
        Fragment branches = page.getChildFragmentManager().findFragmentByTag("BranchesFragment");
        // The branch list also includes the tag "v1.0", and position 1 is "dutch", whose tree has
        // a NOTICE file.
        waitFor(() -> names(rows(branches)).equals(Arrays.asList("main", "dutch", "whisper", "v1.0")));
        click(rows(branches).getChildAt(1));
        row("NOTICE");
        assertEquals("dutch", label());
    }

    @Test public void viewAFile() {
        open();
        click(row("src"));
        click(row("Hello.java"));
        WebView webView = next(CodeViewerActivity.class).findViewById(R.id.webView);
        waitFor(() -> shadowOf(webView).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data.contains("Greeting.text()"));
        // The viewed file's content is also cached locally as a ViewerFile.
        assertTrue(App.getInstance().getDataStore().select(ViewerFile.class).get().first().getContent().startsWith("public class Hello"));
    }

    @Test public void searchCodeOpensTheFile() {
        open();
        click(page.getView().findViewById(R.id.searchRepoFiles));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText search = dialog.findViewById(R.id.searchText);
        search.setText("println");
        // The IME search action runs the search, whose single result opens the code viewer on
        // src/Hello.java at ref main.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = dialog.findViewById(R.id.recycler);
        waitFor(() -> results.getAdapter().getItemCount() == 1);
        results.measure(0, 0);
        results.layout(0, 0, 480, 800);
        click(results.getChildAt(0));
        assertTrue(next(CodeViewerActivity.class).getIntent().getStringExtra("url").contains("/contents/src/Hello.java?ref=main"));
    }

    @Test public void createAndEditFiles() {
        open();
        click(page.getView().findViewById(R.id.addFile));
        EditRepoFileActivity create = next(EditRepoFileActivity.class);
        text(create.getWindow().getDecorView(), R.id.fileName).setText("NOTES.md");
        commit(create, "- greet", "Add notes");
        assertEquals("- greet", file("NOTES.md").get("content").getAsString());
        menu("README.md", 0);
        EditRepoFileActivity edit = next(EditRepoFileActivity.class);
        waitFor(() -> text(edit.getWindow().getDecorView(), R.id.editText).getText().toString().startsWith("# hello"));
        commit(edit, "# hello\n\nHi.\n", "Shorter readme");
        assertEquals("# hello\n\nHi.\n", file("README.md").get("content").getAsString());
        // Seven commits after one create and one edit means the store held five before the test.
        assertEquals(7, server.store().array("commits").size());
    }

    @Test public void deleteAFile() {
        open();
        menu("README.md", 1);
        Fragment sheet = page.getChildFragmentManager().findFragmentByTag("files").getChildFragmentManager().findFragmentByTag("DeleteFileBottomSheetFragment");
        text(sheet.getView(), R.id.description).setText("Drop readme");
        click(sheet.getView().findViewById(R.id.delete));
        waitFor(() -> file("README.md") == null && !names(files()).contains("README.md"));
        // The delete is taken to be commit index 5 in the store, and a commit screen is opened on
        // it by its sha.
        CommitPagerActivity commit = Robolectric.buildActivity(CommitPagerActivity.class, CommitPagerActivity.createIntent(App.getInstance(), "hello", "octo",
                server.store().array("commits").get(5).getAsJsonObject().get("sha").getAsString())).setup().get();
        click(commit.findViewById(R.id.fab));
        // The editor is skipped: a result intent carrying "Why?" as EXTRA_TEXT is handed back
        // directly.
        shadowOf(commit).receiveResult(shadowOf(commit).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra(EditorActivity.EXTRA_TEXT, "Why?"));
        Fragment comments = commit.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CommitCommentsFragment).findFirst().get();
        waitFor(() -> rows(comments).getAdapter().getItemCount() == 1);
    }

    @Test public void downloadEnqueuesTheArchiveAndFiles() {
        open();
        click(page.getView().findViewById(R.id.downloadRepoFiles));
        // The download icon enqueues the zipball of main, then menu position 2 enqueues
        // README.md's raw URL, and the cursor is read in that order.
        menu("README.md", 2);
        Cursor cursor = ((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).query(new DownloadManager.Query());
        assertTrue(cursor.moveToFirst());
        assertEquals(server.url() + "repos/octo/hello/zipball/main", cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_URI)));
        assertTrue(cursor.moveToNext());
        assertEquals(server.url() + "octo/hello/raw/main/README.md", cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_URI)));
    }
}
