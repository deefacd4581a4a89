/*
 * Contract for the license sheet: the presenter loads the license of a login and repo, and the
 * view receives it as a single string.
 */
package com.meldetor.ui.modules.repos.extras.license;

import android.support.annotation.NonNull;

import com.meldetor.ui.base.mvp.BaseMvp;

public interface RepoLicenseMvp {

    interface View extends BaseMvp.FAView {
        void onLicenseLoaded(@NonNull String license);
    }

    interface Presenter {
        void onLoadLicense(@NonNull String login, @NonNull String repoId);
    }
}
