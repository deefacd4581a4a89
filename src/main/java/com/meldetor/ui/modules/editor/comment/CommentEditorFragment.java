/*
 * Sends typed text either directly from the box or after a round trip through the full-screen
 * editor opened in text-only mode. Both paths meet in send, which rejects empty text, hands the
 * text to the host and clears the box. The markdown toolbar gets this fragment as its listener,
 * which supplies commentText and the child fragment manager.
 */
package com.meldetor.ui.modules.editor.comment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.meldetor.R;
import com.meldetor.helper.InputHelper;
import com.meldetor.ui.base.BaseFragment;
import com.meldetor.ui.base.mvp.BaseMvp;
import com.meldetor.ui.base.mvp.presenter.BasePresenter;
import com.meldetor.ui.modules.editor.EditorActivity;
import com.meldetor.ui.widgets.markdown.MarkDownLayout;
import com.meldetor.ui.widgets.markdown.MarkdownEditText;

import butterknife.BindView;

/**
 * The inline comment box under issue, pull request, commit and gist screens: hands the written
 * comment to its host (parent fragment or activity, a {@link CommentListener}) and clears itself.
 * The full-screen editor writes the same comment.
 */
public class CommentEditorFragment extends BaseFragment<BaseMvp.FAView, BasePresenter<BaseMvp.FAView>>
        implements MarkDownLayout.MarkdownListener {
    /**
     * Request code for the full-screen editor; its result is matched by this code.
     */
    private static final int EXPAND_REQUEST = 1;

    public interface CommentListener {
        void onSendActionClicked(@NonNull String text);
    }

    @BindView(R.id.commentText) MarkdownEditText commentText;
    @BindView(R.id.sendComment) View sendComment;
    @BindView(R.id.markdownBtnHolder) View markdownBtnHolder;
    @BindView(R.id.toggleButtons) View toggleButtons;
    @BindView(R.id.markdDownLayout) MarkDownLayout markdDownLayout;
    @BindView(R.id.commentBox) View commentBox;

    @Override protected int fragmentLayout() {
        return R.layout.comment_box_layout;
    }

    @NonNull @Override protected BasePresenter<BaseMvp.FAView> providePresenter() {
        return new BasePresenter<>();
    }

    @Override protected void onFragmentCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        markdDownLayout.setMarkdownListener(this);
    }

    void onComment() {
        send(commentText.getText().toString());
    }

    void onToggleButtons(View view) {
        // Anything other than VISIBLE counts as hidden, so the first tap shows the buttons; the
        // tapped view is marked activated while they are shown.
        boolean show = markdownBtnHolder.getVisibility() != View.VISIBLE;
        markdownBtnHolder.setVisibility(show ? View.VISIBLE : View.GONE);
        view.setActivated(show);
    }

    void onExpandScreen() {
        // The current draft prefills the editor, which returns it without sending.
        startActivityForResult(EditorActivity.forText(requireContext(), commentText.getText().toString()), EXPAND_REQUEST);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == EXPAND_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            // The editor's text comes back under EXTRA_TEXT and goes through the same empty check
            // and send as the inline box.
            send(data.getStringExtra(EditorActivity.EXTRA_TEXT));
        }
    }

    private void send(@Nullable String text) {
        if (InputHelper.isEmpty(text)) {
            commentText.setError(getString(R.string.required_field));
            return;
        }
        // The parent fragment wins when it implements CommentListener; otherwise the activity is
        // cast, which throws ClassCastException if it is not a listener.
        CommentListener listener = getParentFragment() instanceof CommentListener ? (CommentListener) getParentFragment()
                : (CommentListener) getActivity();
        listener.onSendActionClicked(text);
        // Cleared only after the host has the text.
        commentText.setText(null);
    }

    @NonNull @Override public MarkdownEditText getEditText() {
        return commentText;
    }

    @NonNull @Override public FragmentManager fragmentManager() {
        return getChildFragmentManager();
    }
}
