/*
 * Contract for the merge dialog; its view adds nothing to the base view.
 */
package com.meldetor.ui.modules.repos.pull_requests.pull_request.merge;

import com.meldetor.ui.base.mvp.BaseMvp;

public interface MergePullReqeustMvp {

    interface View extends BaseMvp.FAView {}
}
