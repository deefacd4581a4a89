/*
 * Marks the pull requests pager view as a base MVP view that also receives tab badge updates.
 */
package com.meldetor.ui.modules.main.pullrequests.pager;

import com.meldetor.ui.base.mvp.BaseMvp;
import com.meldetor.ui.modules.repos.RepoPagerMvp;

public interface MyPullsPagerMvp$View extends BaseMvp.FAView, RepoPagerMvp.TabsBadgeListener {
}
