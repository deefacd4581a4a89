package com.meldetor.ui.modules.repos.code.commit;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.google.gson.JsonObject;
import com.meldetor.App;
import com.meldetor.R;
import com.meldetor.data.dao.model.Commit;
import com.meldetor.data.dao.model.Repo;
import com.meldetor.provider.rest.RestProvider;
import com.meldetor.provider.rest.service.CommitService;
import com.meldetor.ui.base.mvp.presenter.BasePresenter;
import com.meldetor.ui.modules.repos.RepoPagerMvp;

import java.util.ArrayList;
import java.util.List;

import io.requery.sql.EntityDataStore;

/**
 * Pages the commits of the chosen branch (at first the repository's default one), shown from the
 * cache (Commit, keyed by repoId, login and the branch as ref) until the server answers.
 */
class RepoCommitsPresenter extends BasePresenter<RepoCommitsMvp.View> implements RepoCommitsMvp.Presenter {
    private final ArrayList<Commit> commits = new ArrayList<>();
    private int page;
    private int previousTotal;
    private int lastPage = Integer.MAX_VALUE;
    private String repoId;
    private String login;
    @Nullable private String branch;

    @Override public void onFragmentCreated(@NonNull Bundle arguments) {
        repoId = arguments.getString(RepoPagerMvp.EXTRA_ID);
        login = arguments.getString(RepoPagerMvp.EXTRA_LOGIN);
        Repo repo = App.getInstance().getDataStore().select(Repo.class).where(Repo.FULL_NAME.eq(login + "/" + repoId)).get().firstOrNull();
        if (branch == null && repo != null) branch = repo.getDefaultBranch();
    }

    @NonNull @Override public ArrayList<Commit> getCommits() {
        return commits;
    }

    @Nullable @Override public String getBranch() {
        return branch;
    }

    @Override public void setPreviousTotal(int previousTotal) {
        this.previousTotal = previousTotal;
    }

    @Override public boolean onCallApi(int page, @Nullable Object parameter) {
        EntityDataStore<Object> dataStore = App.getInstance().getDataStore();
        if (page == 1) {
            lastPage = Integer.MAX_VALUE;
            if (commits.isEmpty() && branch != null) {
                List<Commit> cached = dataStore.select(Commit.class)
                        .where(Commit.REPO_ID.eq(repoId).and(Commit.LOGIN.eq(login)).and(Commit.REF.eq(branch))).get().toList();
                if (!cached.isEmpty()) sendToView(view -> view.onNotifyAdapter(cached, 1));
            }
        }
        if (page > lastPage) return false;
        this.page = page;
        String ref = branch;
        sendToView(view -> view.showProgress(R.string.in_progress));
        makeRestCall(service().getCommits(login, repoId, ref, page), response -> {
            lastPage = response.getLast() == 0 ? page : response.getLast();
            // An entity read by Gson has no property marked changed, so upsert would not write it whole.
            for (Commit commit : response.getItems()) {
                commit.setRepoId(repoId);
                commit.setLogin(login);
                commit.setRef(ref);
                dataStore.delete(Commit.class).where(Commit.SHA.eq(commit.getSha())).get().value();
            }
            dataStore.insert(response.getItems());
            sendToView(view -> view.onNotifyAdapter(response.getItems(), page));
        });
        return true;
    }

    @Override public void onLoadBranches() {
        makeRestCall(service().getBranches(login, repoId, 1), response -> {
            List<String> names = new ArrayList<>();
            for (JsonObject branch : response.getItems()) names.add(branch.get("name").getAsString());
            sendToView(view -> view.onShowBranches(names));
        });
    }

    @Override public void onBranchSelected(@NonNull String branch) {
        this.branch = branch;
        onCallApi(1, null);
    }

    @Override public void onItemClick(int position, View v, Commit item) {
        sendToView(view -> view.onOpenCommit(item));
    }

    @Override public void onItemLongClick(int position, View v, Commit item) {}

    private CommitService service() {
        return RestProvider.create(CommitService.class, isEnterprise());
    }
}
