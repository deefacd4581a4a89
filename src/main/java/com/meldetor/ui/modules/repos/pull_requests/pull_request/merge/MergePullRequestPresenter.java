/*
 * Presenter with no members of its own; BasePresenter supplies all behaviour.
 */
package com.meldetor.ui.modules.repos.pull_requests.pull_request.merge;

import com.meldetor.ui.base.mvp.presenter.BasePresenter;

public class MergePullRequestPresenter extends BasePresenter<MergePullReqeustMvp.View> {
}
