package com.meldetor.ui.modules.profile.banner;

import com.meldetor.ui.base.mvp.presenter.BasePresenter;

/**
 * Typed to BannerInfoMvp$View through BasePresenter.
 */
public class BannerInfoPresenter extends BasePresenter<BannerInfoMvp$View> {
  public void onPostImage(String image) {}
}
