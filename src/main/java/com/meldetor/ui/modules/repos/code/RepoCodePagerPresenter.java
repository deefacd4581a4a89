/*
 * Presenter for the code pager view, adding nothing beyond BasePresenter.
 */
package com.meldetor.ui.modules.repos.code;

import com.meldetor.ui.base.mvp.presenter.BasePresenter;

class RepoCodePagerPresenter extends BasePresenter<RepoCodePagerMvp.View> {

}
