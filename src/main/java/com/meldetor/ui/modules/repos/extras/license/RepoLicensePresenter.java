/*
 * One request per call. The view receives a result only after the mapping step has turned the
 * response into text.
 */
package com.meldetor.ui.modules.repos.extras.license;

import android.support.annotation.NonNull;
import android.util.Base64;

import com.meldetor.provider.rest.RestProvider;
import com.meldetor.provider.rest.service.RepoService;
import com.meldetor.ui.base.mvp.presenter.BasePresenter;

import java.nio.charset.StandardCharsets;

/**
 * Reads the repository's license file and decodes its text.
 */
class RepoLicensePresenter extends BasePresenter<RepoLicenseMvp.View> implements RepoLicenseMvp.Presenter {

    @Override public void onLoadLicense(@NonNull String login, @NonNull String repoId) {
        // The response's content field holds the file as Base64. Base64.DEFAULT tolerates line
        // breaks inside it, and the bytes are read as UTF-8. A response with no content field
        // fails inside map, so onLicenseLoaded is not called.
        makeRestCall(RestProvider.create(RepoService.class, isEnterprise()).getLicense(login, repoId)
                        .map(file -> new String(Base64.decode(file.get("content").getAsString(), Base64.DEFAULT), StandardCharsets.UTF_8)),
                license -> sendToView(view -> view.onLicenseLoaded(license)));
    }
}
