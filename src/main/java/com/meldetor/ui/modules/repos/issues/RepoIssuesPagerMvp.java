/*
 * Declares the issues pager's view as one that also accepts tab badge counts.
 */
package com.meldetor.ui.modules.repos.issues;

import com.meldetor.ui.base.mvp.BaseMvp;
import com.meldetor.ui.modules.repos.RepoPagerMvp;

public interface RepoIssuesPagerMvp {

    interface View extends BaseMvp.FAView, RepoPagerMvp.TabsBadgeListener {}
}
