/*
 * Turns the editor's text and intent extras into one issue or comment request, or, when no mode is
 * set, straight back into the result without a network call.
 */
package com.meldetor.ui.modules.editor;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.meldetor.R;
import com.meldetor.data.dao.CommentRequestModel;
import com.meldetor.data.dao.IssueRequestModel;
import com.meldetor.helper.InputHelper;
import com.meldetor.provider.rest.RestProvider;
import com.meldetor.provider.rest.service.IssueService;
import com.meldetor.ui.base.mvp.presenter.BasePresenter;

import io.reactivex.Observable;

import static com.meldetor.ui.modules.editor.EditorActivity.*;

public class EditorPresenter extends BasePresenter<EditorMvp.View> implements EditorMvp.Presenter {

    @Override public void onSubmit(@NonNull Bundle extras, @Nullable String title, @Nullable String text) {
        // Checked before the quote is added, so a quote alone never makes a body.
        if (InputHelper.isEmpty(text)) {
            sendToView(EditorMvp.View::onEmptyBody);
            return;
        }
        String body = quoted(extras.getString(EXTRA_QUOTE)) + text;
        String type = extras.getString(EXTRA_TYPE);
        // No mode means the forText case: the text goes back unsent.
        if (type == null) {
            sendToView(view -> view.onSendResult(null, body));
            return;
        }
        String owner = extras.getString(EXTRA_LOGIN);
        String repo = extras.getString(EXTRA_REPO);
        IssueService service = RestProvider.create(IssueService.class, isEnterprise());
        // Both request models are filled up front; each case sends just the one it needs.
        IssueRequestModel issue = new IssueRequestModel();
        issue.setBody(body);
        CommentRequestModel comment = new CommentRequestModel();
        comment.setBody(body);
        switch (type) {
            case NEW_ISSUE:
                // Returns without sending; the view asks for a title and submits again with it.
                if (InputHelper.isEmpty(title)) {
                    sendToView(EditorMvp.View::onRequireTitle);
                    return;
                }
                issue.setTitle(title.trim());
                send(service.createIssue(owner, repo, issue), body);
                break;
            case EDIT_ISSUE:
                send(service.editIssue(owner, repo, extras.getInt(EXTRA_NUMBER), issue), body);
                break;
            case NEW_COMMENT:
                send(service.createIssueComment(owner, repo, extras.getInt(EXTRA_NUMBER), comment), body);
                break;
            // EDIT_COMMENT and any other non-null mode edit the comment named by EXTRA_ID.
            default:
                send(service.editIssueComment(owner, repo, extras.getLong(EXTRA_ID), comment), body);
        }
    }

    private <T extends Parcelable> void send(Observable<T> call, String body) {
        // Progress is shown before the call; the result carries the body as sent, quote included.
        sendToView(view -> view.showProgress(R.string.in_progress));
        makeRestCall(call, item -> sendToView(view -> view.onSendResult(item, body)));
    }

    /**
     * The replied-to text as a markdown quote ahead of the reply.
     */
    private static String quoted(@Nullable String quote) {
        // Example: quote "a\nb " trims to "a\nb" and becomes "> a\n> b\n\n", a quote block
        // followed by a blank line before the reply.
        return InputHelper.isEmpty(quote) ? "" : "> " + quote.trim().replace("\n", "\n> ") + "\n\n";
    }
}
