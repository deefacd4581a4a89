/*
 * View contract for the code pager: base view behavior plus tab badge callbacks.
 */
package com.meldetor.ui.modules.repos.code;

import com.meldetor.ui.base.mvp.BaseMvp;
import com.meldetor.ui.modules.repos.RepoPagerMvp;

public interface RepoCodePagerMvp {

    interface View extends BaseMvp.FAView, RepoPagerMvp.TabsBadgeListener {}
}
