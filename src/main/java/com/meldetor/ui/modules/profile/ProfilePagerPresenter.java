/*
 * Presenter for the profile pager view; it adds nothing to BasePresenter.
 */
package com.meldetor.ui.modules.profile;

import com.meldetor.ui.base.mvp.presenter.BasePresenter;

public class ProfilePagerPresenter extends BasePresenter<ProfilePagerMvp.View> {

}
