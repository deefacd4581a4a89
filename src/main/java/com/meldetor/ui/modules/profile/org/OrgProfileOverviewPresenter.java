/*
 * Fetches an organisation by login through UserRestService, with the enterprise setting taken from
 * the base presenter, and hands the result to the view's onInitViews.
 */
package com.meldetor.ui.modules.profile.org;

import android.support.annotation.NonNull;

import com.meldetor.provider.rest.RestProvider;
import com.meldetor.provider.rest.service.UserRestService;
import com.meldetor.ui.base.mvp.presenter.BasePresenter;

/**
 * Loads an organisation's profile.
 */
public class OrgProfileOverviewPresenter extends BasePresenter<OrgProfileOverviewMvp.View> implements OrgProfileOverviewMvp.Presenter {

    @Override public void onLoad(@NonNull String org) {
        makeRestCall(RestProvider.create(UserRestService.class, isEnterprise()).getOrganization(org),
                user -> sendToView(view -> view.onInitViews(user)));
    }
}
