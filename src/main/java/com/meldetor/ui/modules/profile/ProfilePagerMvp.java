/*
 * View contract for the profile pager, adding nothing to the base view.
 */
package com.meldetor.ui.modules.profile;

import com.meldetor.ui.base.mvp.BaseMvp;

public interface ProfilePagerMvp {

    interface View extends BaseMvp.FAView {}
}
