/*
 * Fetches trending repositories for a language and period over REST, using the enterprise setting
 * the base presenter reports, and passes the response's items to the view's adapter.
 */
package com.meldetor.ui.modules.trending;

import android.support.annotation.NonNull;

import com.meldetor.provider.rest.RestProvider;
import com.meldetor.provider.rest.service.TrendingService;
import com.meldetor.ui.base.mvp.presenter.BasePresenter;

public class TrendingPresenter extends BasePresenter<TrendingMvp.View> implements TrendingMvp.Presenter {

    @Override public void onLoadTrending(@NonNull String language, @NonNull String since) {
        makeRestCall(RestProvider.create(TrendingService.class, isEnterprise()).getTrending(language, since),
                response -> sendToView(view -> view.onNotifyAdapter(response.getItems())));
    }
}
