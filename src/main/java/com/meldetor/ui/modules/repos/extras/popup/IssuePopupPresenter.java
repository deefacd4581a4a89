/*
 * Posts body as a new comment on the given repository issue and tells the view when the request
 * returns an answer.
 */
package com.meldetor.ui.modules.repos.extras.popup;

import com.meldetor.data.dao.CommentRequestModel;
import com.meldetor.provider.rest.RestProvider;
import com.meldetor.ui.base.mvp.presenter.BasePresenter;

public class IssuePopupPresenter extends BasePresenter<IssuePopupMvp.View> {
    public void onSubmit(String repoOwner, String repoName, int issueNumber, String body) {
        CommentRequestModel comment = new CommentRequestModel();
        comment.setBody(body);
        // isEnterprise() picks which issue service is used; the answer itself is ignored, and its
        // arrival alone triggers onSuccessfullySubmitted.
        makeRestCall(RestProvider.getIssueService(isEnterprise()).createIssueComment(repoOwner, repoName, issueNumber, comment),
                answer -> sendToView(IssuePopupMvp.View::onSuccessfullySubmitted));
    }

}
