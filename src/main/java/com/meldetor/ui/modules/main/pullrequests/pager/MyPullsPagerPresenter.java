/*
 * Presenter for the pull requests pager view, adding nothing beyond its base presenter.
 */
package com.meldetor.ui.modules.main.pullrequests.pager;

import com.meldetor.ui.base.mvp.presenter.BasePresenter;

public class MyPullsPagerPresenter extends BasePresenter<MyPullsPagerMvp$View> {
}
