package com.meldetor.ui.modules.editor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.meldetor.App;
import com.meldetor.R;
import com.meldetor.StandInTest;
import com.meldetor.data.dao.model.Comment;
import com.meldetor.data.dao.model.Issue;
import com.meldetor.provider.markdown.extension.emoji.EmojiManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * These start the editor from its intent builders.
 */
public class EditorActivityTest extends StandInTest {

    @Before public void logIn() {
        login(1, "octo", "token-octo");
    }

    /**
     * setup runs the full create, start and resume cycle, so the views and menu exist.
     */
    private static EditorActivity open(Intent intent) {
        return Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
    }

    /**
     * Returns only once the activity finishes; a submission that never finishes makes waitFor time
     * out.
     */
    private static Intent send(EditorActivity activity) {
        shadowOf(activity).clickMenuItem(R.id.submit);
        waitFor(activity::isFinishing);
        return shadowOf(activity).getResultIntent();
    }

    private JsonObject stored(String key, int index) {
        JsonArray all = server.store().array(key);
        // Example: index -1 on an array of 3 reads element 2, the latest entry.
        return all.get(index < 0 ? all.size() + index : index).getAsJsonObject();
    }

    @Test public void newIssueIsCreatedWithAFormattedBody() {
        EditorActivity activity = open(EditorActivity.newIssue(App.getInstance(), "octo", "notes"));
        EditText text = activity.editText;
        text.setText("Steps to see it\nopen app\nlook");
        // Selects "Steps", the first five characters, which bold wraps in **.
        text.setSelection(0, 5);
        click(activity.findViewById(R.id.bold));
        // Selects from "open" to the end, the last two lines, which become items 1. and 2.
        text.setSelection(text.getText().toString().indexOf("open"), text.length());
        click(activity.findViewById(R.id.numbered));
        // With the caret at the start, header followed by headerTwo makes the first line a
        // level-two heading, as the expected body shows.
        text.setSelection(0);
        click(activity.findViewById(R.id.header));
        click(activity.findViewById(R.id.headerTwo));
        // A new issue asks for its title in a dialog; pressing its positive button makes the call.
        shadowOf(activity).clickMenuItem(R.id.submit);
        AlertDialog titleDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) titleDialog.findViewById(R.id.title)).setText("Crash when offline");
        titleDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(activity::isFinishing);
        String body = "## **Steps** to see it\n1. open app\n2. look";
        Issue issue = shadowOf(activity).getResultIntent().getParcelableExtra(EditorActivity.EXTRA_ITEM);
        assertEquals(3, issue.getNumber());
        assertEquals(body, issue.getBody());
        assertEquals("Crash when offline", stored("issues", -1).get("title").getAsString());
        assertEquals(body, stored("issues", -1).get("body").getAsString());
    }

    @Test public void commentIsEdited() {
        // The edited body is compared with the first stored comment, which is expected to be
        // comment 601.
        EditorActivity activity = open(EditorActivity.editComment(App.getInstance(), "octo", "notes", 601, "I can see this too.", null));
        assertEquals("I can see this too.", activity.editText.getText().toString());
        activity.editText.append(" Also on tablets.");
        Comment comment = send(activity).getParcelableExtra(EditorActivity.EXTRA_ITEM);
        assertEquals("I can see this too. Also on tablets.", comment.getBody());
        assertEquals(comment.getBody(), stored("comments", 0).get("body").getAsString());
    }

    @Test public void mentionAndEmojiAreInsertedAndRendered() {
        // The quoted text appears above the editor, and the participant list feeds the mention
        // popup.
        EditorActivity activity = open(EditorActivity.newComment(App.getInstance(), "octo", "notes", 1,
                "Syncing without a network", new ArrayList<>(Arrays.asList("twofa", "octo"))));
        assertEquals(View.VISIBLE, activity.replyQuote.getVisibility());
        assertEquals("Syncing without a network", activity.quote.getText().toString());
        activity.editText.append("Thanks @tw");
        // "@tw" narrows the participants to twofa alone; picking it completes the mention and
        // hides the popup.
        assertEquals(View.VISIBLE, activity.mention.getVisibility());
        assertEquals(1, activity.mention.getAdapter().getCount());
        shadowOf(activity.mention).performItemClick(0);
        assertEquals(View.GONE, activity.mention.getVisibility());
        click(activity.findViewById(R.id.addEmoji));
        RecyclerView emoji = ShadowDialog.getLatestDialog().findViewById(R.id.recycler);
        // The emoji list is measured and laid out by hand so its children exist before one is
        // clicked by its index in EmojiManager's names.
        emoji.measure(0, 0);
        emoji.layout(0, 0, 480, 1600);
        click(emoji.getChildAt(EmojiManager.getNames().indexOf("smile")));
        // Both the mention and the emoji insertions end with a space.
        assertEquals("Thanks @twofa :smile: ", activity.editText.getText().toString());
        click(activity.findViewById(R.id.view));
        TextView preview = ShadowDialog.getLatestDialog().findViewById(R.id.preview);
        assertEquals("Thanks @twofa 😄", preview.getText().toString());
        URLSpan[] links = ((Spanned) preview.getText()).getSpans(0, preview.length(), URLSpan.class);
        assertEquals(server.url() + "twofa", links[0].getURL());
        Comment comment = send(activity).getParcelableExtra(EditorActivity.EXTRA_ITEM);
        // The reply quote is sent as a markdown quote followed by a blank line before the typed
        // text.
        assertEquals("> Syncing without a network\n\nThanks @twofa :smile: ", comment.getBody());
        assertEquals(2, stored("issues", 0).get("comments").getAsInt());
    }

    @Test public void emptyBodyIsRefusedWithoutACall() {
        int seeded = server.store().array("comments").size();
        EditorActivity activity = open(EditorActivity.newComment(App.getInstance(), "octo", "notes", 1, null, null));
        // Whitespace alone counts as empty: an error is set, the editor stays open and the stored
        // comments keep their count.
        activity.editText.setText("  \n ");
        shadowOf(activity).clickMenuItem(R.id.submit);
        waitFor(() -> activity.editText.getError() != null);
        assertFalse(activity.isFinishing());
        assertEquals(seeded, server.store().array("comments").size());
    }

    @Test public void imageIsPickedUploadedAndInserted() throws Exception {
        EditorActivity activity = open(EditorActivity.forText(App.getInstance(), "logo"));
        // The selected word becomes the image's title in the dialog.
        activity.editText.setSelection(0, 4);
        click(activity.findViewById(R.id.image));
        View dialog = activity.getSupportFragmentManager().findFragmentByTag("EditorLinkImageDialogFragment").getView();
        assertEquals("logo", ((TextInputLayout) dialog.findViewById(R.id.title)).getEditText().getText().toString());
        click(dialog.findViewById(R.id.select));
        // The picker is started for a result with ACTION_GET_CONTENT, and the test answers it with
        // a file URI.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File file = new File(activity.getCacheDir(), "logo.png");
        // Any bytes will do, since the upload is checked by the link returned and the stored
        // entry, not by content.
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        EditText link = ((TextInputLayout) dialog.findViewById(R.id.link)).getEditText();
        waitFor(() -> link.length() > 0);
        assertTrue(link.getText().toString().startsWith(server.url() + "uploads/"));
        click(dialog.findViewById(R.id.insert));
        // Insert replaces the selected word with markdown image syntax built from the title and
        // the link.
        assertEquals("![logo](" + link.getText() + ")", activity.editText.getText().toString());
        assertNotNull(stored("uploads", 0));
    }
}
