/*
 * Presenter for the repository pull-request pager view, adding no behaviour beyond its base
 * presenter.
 */
package com.meldetor.ui.modules.repos.pull_requests;

import com.meldetor.ui.base.mvp.presenter.BasePresenter;

class RepoPullRequestPagerPresenter extends BasePresenter<RepoPullRequestPagerMvp.View> {
}
