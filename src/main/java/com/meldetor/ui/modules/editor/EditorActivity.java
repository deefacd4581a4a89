/*
 * Each static builder packs the editing mode and its target into intent extras. On send, the
 * activity hands those same extras, with the typed text, to EditorPresenter, which picks the
 * request from the mode. The presenter answers through three callbacks: an error on an empty body,
 * a title dialog for a new issue, or the result, which ends the activity with RESULT_OK.
 * Participants, when given, feed the mention list under the text field.
 */
package com.meldetor.ui.modules.editor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.meldetor.R;
import com.meldetor.helper.InputHelper;
import com.meldetor.ui.base.BaseActivity;
import com.meldetor.ui.widgets.FontTextView;
import com.meldetor.ui.widgets.markdown.MarkDownLayout;
import com.meldetor.ui.widgets.markdown.MarkdownEditText;

import java.util.ArrayList;

import butterknife.BindView;

/**
 * The full-screen markdown editor: writes a new issue (its title asked on sending), a new comment
 * (quoting the replied-to text), or edits an issue body or a comment, sends it and hands the
 * caller the result: {@link #EXTRA_ITEM} (the Issue or Comment the server answered) and
 * {@link #EXTRA_TEXT} (the sent body). Opened by {@link #forText} it sends nothing and returns the
 * text only.
 */
public class EditorActivity extends BaseActivity<EditorMvp.View, EditorPresenter>
        implements EditorMvp.View, MarkDownLayout.MarkdownListener {
    /**
     * Result extras read by callers; the extras below are package-private and reach
     * EditorPresenter through its static import.
     */
    public static final String EXTRA_ITEM = "item";
    public static final String EXTRA_TEXT = "text";
    static final String EXTRA_TYPE = "type";
    static final String EXTRA_LOGIN = "login";
    static final String EXTRA_REPO = "repoId";
    static final String EXTRA_NUMBER = "number";
    static final String EXTRA_ID = "id";
    static final String EXTRA_QUOTE = "quote";
    static final String EXTRA_PARTICIPANTS = "participants";
    /**
     * Values of EXTRA_TYPE; an intent without a type, as built by forText, makes the presenter
     * return the text without sending.
     */
    static final String NEW_ISSUE = "newIssue";
    static final String EDIT_ISSUE = "editIssue";
    static final String NEW_COMMENT = "newComment";
    static final String EDIT_COMMENT = "editComment";
    /**
     * Collapsed height of the quote preview, in lines.
     */
    private static final int QUOTE_LINES = 3;

    @BindView(R.id.parentView) View parentView;
    @BindView(R.id.list_divider) View listDivider;
    @BindView(R.id.replyQuote) LinearLayout replyQuote;
    @BindView(R.id.editText) MarkdownEditText editText;
    @BindView(R.id.autocomplete) ListView mention;
    @BindView(R.id.replyQuoteText) FontTextView quote;
    @BindView(R.id.markDownLayout) MarkDownLayout markDownLayout;

    @NonNull public static Intent newIssue(@NonNull Context context, @NonNull String login, @NonNull String repoId) {
        return intent(context, NEW_ISSUE, login, repoId, null);
    }

    @NonNull public static Intent editIssue(@NonNull Context context, @NonNull String login, @NonNull String repoId, int number,
                                            @Nullable String body, @Nullable ArrayList<String> participants) {
        // EXTRA_TEXT prefills the editor with the current body; EXTRA_NUMBER is the issue number.
        return intent(context, EDIT_ISSUE, login, repoId, participants).putExtra(EXTRA_NUMBER, number).putExtra(EXTRA_TEXT, body);
    }

    @NonNull public static Intent newComment(@NonNull Context context, @NonNull String login, @NonNull String repoId, int number,
                                             @Nullable String quote, @Nullable ArrayList<String> participants) {
        // The quote is shown above the field and prefixed to the sent body as markdown quote
        // lines.
        return intent(context, NEW_COMMENT, login, repoId, participants).putExtra(EXTRA_NUMBER, number).putExtra(EXTRA_QUOTE, quote);
    }

    @NonNull public static Intent editComment(@NonNull Context context, @NonNull String login, @NonNull String repoId, long commentId,
                                              @Nullable String body, @Nullable ArrayList<String> participants) {
        // A comment is addressed by its long id, not by the issue number.
        return intent(context, EDIT_COMMENT, login, repoId, participants).putExtra(EXTRA_ID, commentId).putExtra(EXTRA_TEXT, body);
    }

    @NonNull public static Intent forText(@NonNull Context context, @Nullable String text) {
        // No EXTRA_TYPE here, so the title falls back to the comment string and submitting returns
        // the text instead of sending.
        return new Intent(context, EditorActivity.class).putExtra(EXTRA_TEXT, text);
    }

    private static Intent intent(Context context, String type, String login, String repoId, @Nullable ArrayList<String> participants) {
        // A null participant list comes back as null in onCreate, which then sets up no mention
        // list.
        return new Intent(context, EditorActivity.class).putExtra(EXTRA_TYPE, type).putExtra(EXTRA_LOGIN, login)
                .putExtra(EXTRA_REPO, repoId).putStringArrayListExtra(EXTRA_PARTICIPANTS, participants);
    }

    @Override protected int layout() {
        return R.layout.editor_layout;
    }

    @NonNull @Override protected EditorPresenter providePresenter() {
        return new EditorPresenter();
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // String.valueOf turns a missing type into the text null, so the equals checks need no
        // null guard and any unknown type is titled as a comment.
        String type = String.valueOf(getIntent().getStringExtra(EXTRA_TYPE));
        setTitle(type.equals(NEW_ISSUE) ? R.string.new_issue : type.equals(EDIT_ISSUE) ? R.string.edit_issue
                : type.equals(EDIT_COMMENT) ? R.string.edit_comment : R.string.comment);
        // Only on a fresh start; after recreation the field keeps what the user typed instead of
        // being reset to the starting body.
        if (savedInstanceState == null) editText.setText(getIntent().getStringExtra(EXTRA_TEXT));
        String quoteText = getIntent().getStringExtra(EXTRA_QUOTE);
        if (!InputHelper.isEmpty(quoteText)) {
            quote.setText(quoteText);
            // Starts collapsed; onToggleQuote switches between this and unlimited lines.
            quote.setMaxLines(QUOTE_LINES);
            replyQuote.setVisibility(View.VISIBLE);
        }
        markDownLayout.setMarkdownListener(this);
        ArrayList<String> participants = getIntent().getStringArrayListExtra(EXTRA_PARTICIPANTS);
        if (participants != null) editText.initListView(mention, listDivider, participants);
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.editor_menu, menu);
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.submit) return super.onOptionsItemSelected(item);
        // A null title: for a new issue the presenter then asks for one through onRequireTitle.
        submit(null);
        return true;
    }

    void onToggleQuote() {
        // Any height other than QUOTE_LINES counts as expanded, so the next call collapses it
        // again.
        quote.setMaxLines(quote.getMaxLines() == QUOTE_LINES ? Integer.MAX_VALUE : QUOTE_LINES);
    }

    private void submit(@Nullable String title) {
        // Passes every intent extra so the presenter sees the mode, target and quote; an intent
        // with no extras gets an empty Bundle, which the presenter handles like forText.
        presenter.onSubmit(getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle(), title, editText.getText().toString());
    }

    @Override public void onEmptyBody() {
        editText.setError(getString(R.string.required_field));
    }

    @Override public void onRequireTitle() {
        EditText title = new EditText(this);
        title.setId(R.id.title);
        title.setHint(R.string.title);
        // Sending resubmits with the typed title; an empty title brings this dialog back through
        // the presenter.
        new AlertDialog.Builder(this).setTitle(R.string.new_issue).setView(title)
                .setPositiveButton(R.string.send, (dialog, which) -> submit(title.getText().toString()))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override public void onSendResult(@Nullable Parcelable item, @NonNull String body) {
        // item is null when the text was only asked for; body includes any quote prefix.
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_ITEM, item).putExtra(EXTRA_TEXT, body));
        finish();
    }

    @NonNull @Override public MarkdownEditText getEditText() {
        return editText;
    }

    @NonNull @Override public FragmentManager fragmentManager() {
        return getSupportFragmentManager();
    }
}
