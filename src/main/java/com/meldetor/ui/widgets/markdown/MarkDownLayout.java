/*
 * Inflates a row of editing buttons and applies markdown to the host's text field through static
 * helpers. Each helper reads the selection, edits the Editable in place and then moves the
 * selection. onActions dispatches on the clicked button's id: links and images go through a dialog
 * shown in the host's fragment manager, and emojis through a bottom sheet. onViewMarkDown renders
 * the current text in a dialog. Both do nothing until a listener is set. start and end normalise
 * the selection so that even a backwards or missing one gives 0 <= start <= end.
 */
package com.meldetor.ui.widgets.markdown;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.meldetor.R;
import com.meldetor.provider.markdown.MarkDownProvider;
import com.meldetor.provider.markdown.extension.emoji.EmojiManager;
import com.meldetor.ui.adapter.EmojiAdapter;
import com.meldetor.ui.modules.editor.popup.EditorLinkImageDialogFragment;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * The markdown toolbar: each button applies its markdown to the selected text (or the cursor's
 * place) of the host's {@link MarkdownEditText}; the view button shows the rendered text.
 */
public class MarkDownLayout extends LinearLayout {

    /**
     * The screen that holds the toolbar: its text field, and where the link dialog goes.
     */
    public interface MarkdownListener {
        @NonNull MarkdownEditText getEditText();

        @NonNull FragmentManager fragmentManager();
    }

    @BindView(R.id.addEmoji) View addEmojiView;
    @BindView(R.id.editorIconsHolder) HorizontalScrollView editorIconsHolder;
    /**
     * Null until the host calls setMarkdownListener; onActions and onViewMarkDown check it.
     */
    @Nullable private MarkdownListener listener;

    public MarkDownLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.markdown_buttons_layout, this);
        ButterKnife.bind(this);
    }

    public void setMarkdownListener(@Nullable MarkdownListener listener) {
        this.listener = listener;
    }

    /**
     * The numbered button passes a null prefix, which numbers the lines instead. Link and image
     * open the same dialog with the selected text, and the flag tells it which one to build.
     */
    void onActions(View v) {
        if (listener == null) return;
        EditText edit = listener.getEditText();
        switch (v.getId()) {
            case R.id.bold: wrap(edit, "**", "**"); break;
            case R.id.italic: wrap(edit, "_", "_"); break;
            case R.id.strikethrough: wrap(edit, "~~", "~~"); break;
            case R.id.inlineCode: wrap(edit, "`", "`"); break;
            case R.id.code: codeBlock(edit); break;
            case R.id.headerOne: prefixLines(edit, "# "); break;
            case R.id.headerTwo: prefixLines(edit, "## "); break;
            case R.id.headerThree: prefixLines(edit, "### "); break;
            case R.id.quote: prefixLines(edit, "> "); break;
            case R.id.bullet: prefixLines(edit, "- "); break;
            case R.id.numbered: prefixLines(edit, null); break;
            case R.id.checkbox: prefixLines(edit, "- [x] "); break;
            case R.id.unCheckbox: prefixLines(edit, "- [ ] "); break;
            case R.id.signature: signature(edit); break;
            case R.id.header: toggleHeaderLevels(); break;
            case R.id.addEmoji: showEmojiPicker(edit); break;
            case R.id.link:
            case R.id.image:
                EditorLinkImageDialogFragment.newInstance(v.getId() == R.id.link, selected(edit))
                        .show(listener.fragmentManager(), "EditorLinkImageDialogFragment");
                break;
        }
    }

    void onViewMarkDown() {
        if (listener == null) return;
        TextView preview = new TextView(getContext());
        preview.setId(R.id.preview);
        int padding = getResources().getDimensionPixelSize(R.dimen.editor_padding);
        preview.setPadding(padding, padding, padding, padding);
        // The preview renders the whole text of the field, not just the selection.
        MarkDownProvider.setMdText(preview, listener.getEditText().getText().toString());
        ScrollView scroll = new ScrollView(getContext());
        scroll.addView(preview);
        new AlertDialog.Builder(getContext()).setView(scroll).setPositiveButton(android.R.string.ok, null).show();
    }

    /**
     * Puts `[title](link)`, or `![title](link)` for an image, in place of the selection.
     */
    public static void insertLink(@NonNull EditText edit, @NonNull String title, @NonNull String link, boolean isLink) {
        // Example: title docs, link x.png and isLink false insert ![docs](x.png), and the cursor
        // lands after it.
        replaceSelection(edit, (isLink ? "" : "!") + "[" + title + "](" + link + ")");
    }

    private static int start(EditText edit) {
        // The selection's ends can come in either order, or be -1 when there is no selection.
        // Taking the min and clamping at 0 keeps start inside the text and no greater than end.
        return Math.max(0, Math.min(edit.getSelectionStart(), edit.getSelectionEnd()));
    }

    private static int end(EditText edit) {
        return Math.max(0, Math.max(edit.getSelectionStart(), edit.getSelectionEnd()));
    }

    private static String selected(EditText edit) {
        return edit.getText().subSequence(start(edit), end(edit)).toString();
    }

    private static void replaceSelection(EditText edit, String text) {
        int start = start(edit);
        edit.getText().replace(start, end(edit), text);
        // The cursor goes right after the inserted text, with nothing selected.
        edit.setSelection(start + text.length());
    }

    /**
     * Encloses the selection, which stays selected (an empty one leaves the cursor inside).
     */
    private static void wrap(EditText edit, String before, String after) {
        int start = start(edit);
        int end = end(edit);
        // The closing text goes in first, at end, so start is still valid for the opening insert.
        // Inserting the opening text first would shift the end offset by its length.
        edit.getText().insert(end, after).insert(start, before);
        // Example: wrapping abc at 5..8 with ** gives **abc** and selects 7..10, the same abc.
        edit.setSelection(start + before.length(), end + before.length());
    }

    /**
     * Fences the selection as a code block, on lines of its own.
     */
    private static void codeBlock(EditText edit) {
        Editable text = edit.getText();
        int start = start(edit);
        int end = end(edit);
        // A newline goes before the fence only if the selection does not already start a line, and
        // after the closing fence only if more text follows on the same line.
        String before = (start > 0 && text.charAt(start - 1) != '\n' ? "\n" : "") + "```\n";
        String after = "\n```" + (end < text.length() && text.charAt(end) != '\n' ? "\n" : "");
        wrap(edit, before, after);
    }

    /**
     * Starts each line the selection touches with the prefix; a null prefix numbers them.
     */
    private static void prefixLines(EditText edit, @Nullable String prefix) {
        Editable text = edit.getText();
        // Widens the range to whole lines, from the start of the selection's first line to the end
        // of its last line. At the very start of the text lastIndexOf finds nothing and returns
        // -1, which gives 0.
        int start = text.toString().lastIndexOf('\n', start(edit) - 1) + 1;
        int end = text.toString().indexOf('\n', end(edit));
        if (end < 0) end = text.length();
        // The -1 limit keeps empty lines, including a trailing one, so each gets a prefix and the
        // line count stays the same. Example: lines a and b with a null prefix become 1. a and 2.
        // b.
        String[] lines = text.subSequence(start, end).toString().split("\n", -1);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < lines.length; i++) {
            out.append(i > 0 ? "\n" : "").append(prefix != null ? prefix : (i + 1) + ". ").append(lines[i]);
        }
        text.replace(start, end, out);
        edit.setSelection(start + out.length());
    }

    private static void signature(EditText edit) {
        Editable text = edit.getText();
        // Two newlines set the signature apart as its own paragraph, except in an empty field.
        text.append(text.length() > 0 ? "\n\n" : "").append(edit.getContext().getString(R.string.editor_signature));
        edit.setSelection(text.length());
    }

    /**
     * The header button shows or hides the three header-level buttons.
     */
    private void toggleHeaderLevels() {
        for (int id : new int[]{R.id.headerOne, R.id.headerTwo, R.id.headerThree}) {
            View level = findViewById(id);
            level.setVisibility(level.getVisibility() == VISIBLE ? GONE : VISIBLE);
        }
    }

    private void showEmojiPicker(EditText edit) {
        BottomSheetDialog dialog = new BottomSheetDialog(getContext());
        RecyclerView recycler = new RecyclerView(getContext());
        recycler.setId(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        EmojiAdapter adapter = new EmojiAdapter(EmojiManager.getNames());
        adapter.setListener(new BaseViewHolder.OnItemClickListener<String>() {
            @Override public void onItemClick(int position, View v, String name) {
                // The chosen emoji goes in as :name: with a trailing space, in place of the
                // selection, and the sheet closes.
                replaceSelection(edit, ":" + name + ": ");
                dialog.dismiss();
            }

            @Override public void onItemLongClick(int position, View v, String name) {}
        });
        recycler.setAdapter(adapter);
        dialog.setContentView(recycler);
        dialog.show();
    }
}
