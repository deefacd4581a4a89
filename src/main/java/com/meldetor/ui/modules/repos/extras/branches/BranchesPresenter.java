/*
 * Sends the branch and tag requests of a repository together and passes their combined list to the
 * view in one call. A tapped row goes back to the view as the selection; long clicks do nothing.
 */
package com.meldetor.ui.modules.repos.extras.branches;

import android.support.annotation.NonNull;
import android.view.View;

import com.meldetor.R;
import com.meldetor.data.dao.BranchesModel;
import com.meldetor.provider.rest.RestProvider;
import com.meldetor.provider.rest.service.CodeService;
import com.meldetor.ui.base.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * Loads up to a hundred branches and a hundred tags.
 */
class BranchesPresenter extends BasePresenter<BranchesMvp.View> implements BranchesMvp.Presenter {
    private static final int PER_PAGE = 100;

    @Override public void onCallApi(@NonNull String login, @NonNull String repoId) {
        CodeService service = RestProvider.create(CodeService.class, isEnterprise());
        sendToView(view -> view.showProgress(R.string.in_progress));
        // zip emits only after both requests answer, so the view gets a single list with every
        // branch before any tag; if either request fails, nothing reaches onNotifyAdapter.
        makeRestCall(Observable.zip(service.getBranches(login, repoId, PER_PAGE), service.getTags(login, repoId, PER_PAGE), (branches, tags) -> {
            List<BranchesModel> items = new ArrayList<>(branches.getItems());
            items.addAll(tags.getItems());
            return items;
        }), items -> sendToView(view -> view.onNotifyAdapter(items)));
    }

    @Override public void onItemClick(int position, View v, BranchesModel item) {
        sendToView(view -> view.onSelected(item));
    }

    @Override public void onItemLongClick(int position, View v, BranchesModel item) {}
}
