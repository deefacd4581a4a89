/*
 * Keeps the repo id, login and sha given at construction and uses them for every call. The paging
 * itself is inherited, and each page is fetched by the lambda passed to super.
 */
package com.meldetor.ui.modules.repos.code.commit.details.comments;

import android.support.annotation.NonNull;

import com.meldetor.data.dao.CommentRequestModel;
import com.meldetor.data.dao.model.Comment;
import com.meldetor.helper.PrefGetter;
import com.meldetor.provider.rest.RestProvider;
import com.meldetor.provider.rest.service.CommitService;
import com.meldetor.ui.modules.profile.PagedListPresenter;

/**
 * A commit's comments, paged; adding, editing or deleting one reloads the first page.
 */
class CommitCommentsPresenter extends PagedListPresenter<Comment> {
    private final String repoId;
    private final String login;
    private final String sha;

    CommitCommentsPresenter(@NonNull String repoId, @NonNull String login, @NonNull String sha) {
        // service() is static because it is called here, in the super call, before the instance
        // exists.
        super(page -> service().getCommitComments(login, repoId, sha, page));
        this.repoId = repoId;
        this.login = login;
        this.sha = sha;
    }

    void onAddComment(@NonNull String text) {
        makeRestCall(service().postCommitComment(login, repoId, sha, body(text)), comment -> onCallApi(1, null));
    }

    void onEditComment(long id, @NonNull String text) {
        // Edits are addressed by comment id and repository, without the sha.
        makeRestCall(service().editCommitComment(login, repoId, id, body(text)), comment -> onCallApi(1, null));
    }

    void onDeleteComment(long id) {
        makeRestCall(service().deleteCommitComment(login, repoId, id), answer -> {
            // Only 204 counts as deleted; any other code shows the response's message, and the
            // list stays as it is.
            if (answer.code() == 204) onCallApi(1, null);
            else sendToView(view -> view.showErrorMessage(answer.message()));
        });
    }

    /**
     * Wraps the text in the request model that the post and edit calls both send.
     */
    private static CommentRequestModel body(@NonNull String text) {
        CommentRequestModel body = new CommentRequestModel();
        body.setBody(text);
        return body;
    }

    private static CommitService service() {
        return RestProvider.create(CommitService.class, PrefGetter.isEnterprise());
    }
}
