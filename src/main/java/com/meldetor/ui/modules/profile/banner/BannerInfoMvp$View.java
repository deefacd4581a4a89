/*
 * View contract for the banner screen; it adds nothing to BaseMvp.FAView.
 */
package com.meldetor.ui.modules.profile.banner;

import com.meldetor.ui.base.mvp.BaseMvp;

public interface BannerInfoMvp$View extends BaseMvp.FAView {}
