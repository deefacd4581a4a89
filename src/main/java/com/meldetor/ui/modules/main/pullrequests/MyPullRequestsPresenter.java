package com.meldetor.ui.modules.main.pullrequests;

import android.support.annotation.Nullable;

import com.meldetor.data.dao.model.Login;
import com.meldetor.provider.rest.RestProvider;
import com.meldetor.provider.rest.service.SearchService;
import com.meldetor.ui.base.mvp.presenter.BasePresenter;

public class MyPullRequestsPresenter extends BasePresenter<MyPullRequestsMvp.View> implements MyPullRequestsMvp.Presenter {
    private int page;
    private int previousTotal;
    private int lastPage = Integer.MAX_VALUE;

    @Override public void setPreviousTotal(int previousTotal) {
        this.previousTotal = previousTotal;
    }

    @Override public boolean onCallApi(int page, @Nullable String qualifier) {
        if (page == 1) lastPage = Integer.MAX_VALUE;
        if (page > lastPage || qualifier == null) return false;
        this.page = page;
        String query = "type:pr " + qualifier + ":" + Login.getUser().getLogin() + " is:open";
        makeRestCall(RestProvider.create(SearchService.class, isEnterprise()).searchPullRequests(query, page), response -> {
            lastPage = response.getLast() == 0 ? page : response.getLast();
            sendToView(view -> {
                if (page == 1) view.onSetCount(response.getTotalCount());
                view.onNotifyAdapter(response.getItems(), page);
            });
        });
        return true;
    }
}
