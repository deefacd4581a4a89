/*
 * The popup's view only needs to know that the comment was posted.
 */
package com.meldetor.ui.modules.repos.extras.popup;

import com.meldetor.ui.base.mvp.BaseMvp;

public interface IssuePopupMvp {

    interface View extends BaseMvp.FAView {
        void onSuccessfullySubmitted();
    }
}
