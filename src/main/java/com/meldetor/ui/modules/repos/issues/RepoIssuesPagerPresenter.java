/*
 * Ties BasePresenter to RepoIssuesPagerMvp.View and adds no behaviour of its own.
 */
package com.meldetor.ui.modules.repos.issues;

import com.meldetor.ui.base.mvp.presenter.BasePresenter;

class RepoIssuesPagerPresenter extends BasePresenter<RepoIssuesPagerMvp.View> {

}
