/*
 * Contract between the organisation overview screen and its presenter: load by login, then fill
 * the views with a User.
 */
package com.meldetor.ui.modules.profile.org;

import android.support.annotation.NonNull;

import com.meldetor.data.dao.model.User;
import com.meldetor.ui.base.mvp.BaseMvp;

public interface OrgProfileOverviewMvp {

    interface View extends BaseMvp.FAView {
        void onInitViews(@NonNull User org);
    }

    interface Presenter {
        void onLoad(@NonNull String org);
    }
}
