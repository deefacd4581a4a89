/*
 * Checks the editor's markdown toolbar action by action. apply resets the text and selection,
 * clicks one button and returns the text, so the cases stay independent. Inline actions wrap the
 * selection, block actions prefix each line the selection touches, and an empty selection still
 * inserts markers or acts on the cursor's line. The header buttons stay hidden until the header
 * button is clicked, and insertLink adds a link through the static helper.
 */
package com.meldetor.ui.widgets.markdown;

import android.view.View;
import android.widget.EditText;

import com.meldetor.App;
import com.meldetor.R;
import com.meldetor.StandInTest;
import com.meldetor.ui.modules.editor.EditorActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/**
 * Rules: each toolbar action on a selection (or the cursor).
 */
public class MarkDownLayoutTest extends StandInTest {
    private EditorActivity activity;

    /**
     * Requires the activity field to be set first; each call replaces the whole text, so no
     * earlier case leaks into the next.
     */
    private String apply(int button, String text, int start, int end) {
        EditText edit = activity.findViewById(R.id.editText);
        edit.setText(text);
        edit.setSelection(start, end);
        click(activity.findViewById(button));
        return edit.getText().toString();
    }

    @Test public void actionsApplyToTheSelection() {
        // The editor is started with no initial text passed.
        activity = Robolectric.buildActivity(EditorActivity.class, EditorActivity.forText(App.getInstance(), null)).setup().get();
        assertEquals("a **bc** d", apply(R.id.bold, "a bc d", 2, 4));
        // After bolding 2..4 in "a bc d", the cursor sits at 4, just inside the opening "**"
        // before "bc".
        assertEquals(4, ((EditText) activity.findViewById(R.id.editText)).getSelectionStart());
        // An empty selection at 1 in "ab" inserts the empty pair "****" between the two letters.
        assertEquals("a****b", apply(R.id.bold, "ab", 1, 1));
        assertEquals("a _bc_ d", apply(R.id.italic, "a bc d", 2, 4));
        assertEquals("a ~~bc~~ d", apply(R.id.strikethrough, "a bc d", 2, 4));
        assertEquals("a `bc` d", apply(R.id.inlineCode, "a bc d", 2, 4));
        // A fence in mid-line gets line breaks on both sides, while in "x\nbc" the selection
        // already starts a line and ends the text, so no extra breaks are added.
        assertEquals("a \n```\nbc\n```\n d", apply(R.id.code, "a bc d", 2, 4));
        assertEquals("x\n```\nbc\n```", apply(R.id.code, "x\nbc", 2, 4));
        String lines = "one\ntwo\nthree";
        // Selection 1..5 spans "ne\nt", touching lines "one" and "two", so both get the prefix and
        // "three" does not.
        assertEquals("> one\n> two\nthree", apply(R.id.quote, lines, 1, 5));
        assertEquals("1. one\n2. two\nthree", apply(R.id.numbered, lines, 1, 5));
        // Cursor 10 lies inside "three" (which starts at 8), so only that line gets a bullet.
        assertEquals("one\ntwo\n- three", apply(R.id.bullet, lines, 10, 10));
        assertEquals("- [x] one\ntwo\nthree", apply(R.id.checkbox, lines, 0, 0));
        assertEquals("one\n- [ ] two\nthree", apply(R.id.unCheckbox, lines, 4, 7));
        // With no selection, each header level prefixes the cursor's line.
        assertEquals("# one\ntwo\nthree", apply(R.id.headerOne, lines, 2, 2));
        assertEquals("## one\ntwo\nthree", apply(R.id.headerTwo, lines, 2, 2));
        assertEquals("### one\ntwo\nthree", apply(R.id.headerThree, lines, 2, 2));
        // The signature is appended after a blank line, whatever is selected.
        assertEquals("hi\n\nSent with Meldetor", apply(R.id.signature, "hi", 0, 2));
        assertEquals(View.GONE, activity.findViewById(R.id.headerOne).getVisibility());
        click(activity.findViewById(R.id.header));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.headerOne).getVisibility());
        // The link text lands right after the signature, at the end of the current text.
        MarkDownLayout.insertLink(activity.findViewById(R.id.editText), "docs", "http://x/d", true);
        assertEquals("hi\n\nSent with Meldetor[docs](http://x/d)", ((EditText) activity.findViewById(R.id.editText)).getText().toString());
    }
}
