/*
 * Checks that the comment box fragment hands its text to the activity's listener and then empties
 * itself. The text can come from its own send button or from the full-screen editor round trip. A
 * minimal activity implements CommentEditorFragment.CommentListener and records what it receives,
 * so the test can assert both sent texts in order and that the box is cleared each time.
 */
package com.meldetor.ui.modules.editor.comment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import com.meldetor.R;
import com.meldetor.StandInTest;
import com.meldetor.ui.modules.editor.EditorActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A plain host stands in for the issue, pull request, commit and gist screens that hold the box.
 */
public class CommentEditorFragmentTest extends StandInTest {

    /**
     * Host collects every text the fragment passes to onSendActionClicked, in arrival order, so
     * the test can compare the whole sequence at the end.
     */
    public static class Host extends AppCompatActivity implements CommentEditorFragment.CommentListener {
        final List<String> sent = new ArrayList<>();

        @Override protected void onCreate(Bundle savedInstanceState) {
            // The theme is applied before super.onCreate so it is in place when the fragment's
            // views inflate.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            // commitNow runs the transaction synchronously, so the fragment's views exist by the
            // time setup() returns and findViewById can reach them.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CommentEditorFragment()).commitNow();
        }

        @Override public void onSendActionClicked(@NonNull String text) {
            sent.add(text);
        }
    }

    @Test public void sendsThroughTheHostAndClears() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        EditText comment = host.findViewById(R.id.commentText);
        // The toggle reveals the markdown buttons that the bold click below depends on.
        click(host.findViewById(R.id.toggleButtons));
        assertEquals(View.VISIBLE, host.findViewById(R.id.markdownBtnHolder).getVisibility());
        comment.setText("Looks good");
        // Selecting index 6 to 10 of "Looks good" covers "good", so bold wraps only that word and
        // gives "Looks **good**".
        comment.setSelection(6, 10);
        click(host.findViewById(R.id.bold));
        click(host.findViewById(R.id.sendComment));
        // Sending from the box clears it.
        assertEquals("", comment.getText().toString());
        comment.setText("Long");
        click(host.findViewById(R.id.fullScreenComment));
        // The full-screen button starts the editor for a result, and its intent carries the box
        // text "Long", so appending " text" yields "Long text".
        Intent expand = shadowOf(host).getNextStartedActivityForResult().intent;
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, expand).setup().get();
        ((EditText) editor.findViewById(R.id.editText)).append(" text");
        shadowOf(editor).clickMenuItem(R.id.submit);
        // Delivering the editor's result to the host is what makes the fragment send the edited
        // text.
        shadowOf(host).receiveResult(expand, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        // Two sends were made, one from the box and one through the editor, and the listener must
        // have received them in that order.
        assertEquals(Arrays.asList("Looks **good**", "Long text"), host.sent);
        assertEquals("", comment.getText().toString());
    }
}
