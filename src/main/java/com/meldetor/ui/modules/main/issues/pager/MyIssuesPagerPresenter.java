/*
 * Presenter for the issues pager view, adding nothing beyond its base presenter.
 */
package com.meldetor.ui.modules.main.issues.pager;

import com.meldetor.ui.base.mvp.presenter.BasePresenter;

public class MyIssuesPagerPresenter extends BasePresenter<MyIssuesPagerMvp$View> {
}
