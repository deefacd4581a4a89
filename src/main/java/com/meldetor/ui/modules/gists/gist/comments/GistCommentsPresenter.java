/*
 * Pages through a gist's comments using the paged-list base, which builds each page request from
 * the gist id. After a successful create, edit or delete it reloads from page 1, so the list shows
 * the server's new state. Each call builds a fresh service with the current enterprise setting.
 */
package com.meldetor.ui.modules.gists.gist.comments;

import android.support.annotation.NonNull;

import com.meldetor.data.dao.CommentRequestModel;
import com.meldetor.data.dao.model.Comment;
import com.meldetor.helper.PrefGetter;
import com.meldetor.provider.rest.RestProvider;
import com.meldetor.provider.rest.service.GistService;
import com.meldetor.ui.modules.profile.PagedListPresenter;

/**
 * A gist's comments, paged; adding, editing or deleting one reloads the first page.
 */
public class GistCommentsPresenter extends PagedListPresenter<Comment> {
    private final String gistId;

    public GistCommentsPresenter(@NonNull String gistId) {
        // service() is static so it can be called inside the super call, before gistId is
        // assigned; the lambda captures the constructor parameter, not the field.
        super(page -> service().getGistComments(gistId, page));
        this.gistId = gistId;
    }

    public void onAddComment(@NonNull String text) {
        makeRestCall(service().createGistComment(gistId, body(text)), comment -> onCallApi(1, null));
    }

    public void onEditComment(long id, @NonNull String text) {
        makeRestCall(service().editGistComment(gistId, id, body(text)), comment -> onCallApi(1, null));
    }

    public void onDeleteComment(long id) {
        makeRestCall(service().deleteGistComment(gistId, id), answer -> {
            // Only 204 counts as a deleted comment. Any other answer shows its HTTP status message
            // and leaves the list as it was.
            if (answer.code() == 204) onCallApi(1, null);
            else sendToView(view -> view.showErrorMessage(answer.message()));
        });
    }

    private static CommentRequestModel body(@NonNull String text) {
        CommentRequestModel body = new CommentRequestModel();
        body.setBody(text);
        return body;
    }

    private static GistService service() {
        return RestProvider.create(GistService.class, PrefGetter.isEnterprise());
    }
}
