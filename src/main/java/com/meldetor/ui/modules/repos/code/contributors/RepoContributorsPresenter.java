package com.meldetor.ui.modules.repos.code.contributors;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.meldetor.R;
import com.meldetor.data.dao.model.User;
import com.meldetor.provider.rest.RestProvider;
import com.meldetor.provider.rest.service.RepoService;
import com.meldetor.ui.base.mvp.presenter.BasePresenter;
import com.meldetor.ui.modules.repos.RepoPagerMvp;
import com.meldetor.ui.modules.user.UserPagerActivity;

import java.util.ArrayList;

/**
 * Pages the repository's contributors; a row opens the user.
 */
class RepoContributorsPresenter extends BasePresenter<RepoContributorsMvp.View> implements RepoContributorsMvp.Presenter {
    private final ArrayList<User> users = new ArrayList<>();
    private int page;
    private int previousTotal;
    private int lastPage = Integer.MAX_VALUE;
    private String repoId;
    private String login;

    @Override public void onFragmentCreated(@NonNull Bundle arguments) {
        repoId = arguments.getString(RepoPagerMvp.EXTRA_ID);
        login = arguments.getString(RepoPagerMvp.EXTRA_LOGIN);
    }

    @NonNull @Override public ArrayList<User> getUsers() {
        return users;
    }

    @Override public void setPreviousTotal(int previousTotal) {
        this.previousTotal = previousTotal;
    }

    @Override public boolean onCallApi(int page, @Nullable String parameter) {
        if (page == 1) lastPage = Integer.MAX_VALUE;
        if (page > lastPage) return false;
        this.page = page;
        sendToView(view -> view.showProgress(R.string.in_progress));
        makeRestCall(RestProvider.create(RepoService.class, isEnterprise()).getContributors(login, repoId, page), response -> {
            lastPage = response.getLast() == 0 ? page : response.getLast();
            sendToView(view -> view.onNotifyAdapter(response.getItems(), page));
        });
        return true;
    }

    @Override public void onItemClick(int position, View v, User item) {
        v.getContext().startActivity(UserPagerActivity.createIntent(v.getContext(), item.getLogin(), false));
    }

    @Override public void onItemLongClick(int position, View v, User item) {}
}
