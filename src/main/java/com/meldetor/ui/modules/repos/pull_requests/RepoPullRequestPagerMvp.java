/*
 * The pager's view contract: a plain view that also takes tab badge counts.
 */
package com.meldetor.ui.modules.repos.pull_requests;

import com.meldetor.ui.base.mvp.BaseMvp;
import com.meldetor.ui.modules.repos.RepoPagerMvp;

public interface RepoPullRequestPagerMvp {

    interface View extends BaseMvp.FAView, RepoPagerMvp.TabsBadgeListener {}
}
