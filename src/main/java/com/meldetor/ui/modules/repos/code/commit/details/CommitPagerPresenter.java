package com.meldetor.ui.modules.repos.code.commit.details;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.meldetor.App;
import com.meldetor.R;
import com.meldetor.data.dao.model.Commit;
import com.meldetor.provider.rest.RestProvider;
import com.meldetor.provider.rest.service.CommitService;
import com.meldetor.ui.base.mvp.presenter.BasePresenter;

import io.requery.sql.EntityDataStore;

/**
 * One commit with its files, shown from the cache (Commit by sha) until the server answers; the
 * answer replaces the cached row, keeping the branch it was listed under.
 */
class CommitPagerPresenter extends BasePresenter<CommitPagerMvp.View> implements CommitPagerMvp.Presenter {
    @Nullable private Commit commit;

    @Override public void onActivityCreated(@NonNull String repoId, @NonNull String login, @NonNull String sha) {
        EntityDataStore<Object> dataStore = App.getInstance().getDataStore();
        commit = dataStore.select(Commit.class).where(Commit.SHA.eq(sha)).get().firstOrNull();
        if (commit != null && commit.getFiles() != null) sendToView(CommitPagerMvp.View::onSetup);
        sendToView(view -> view.showProgress(R.string.in_progress));
        makeRestCall(RestProvider.create(CommitService.class, isEnterprise()).getCommit(login, repoId, sha), loaded -> {
            loaded.setRepoId(repoId);
            loaded.setLogin(login);
            loaded.setRef(commit != null ? commit.getRef() : null);
            // An entity read by Gson has no property marked changed, so upsert would not write it whole.
            dataStore.delete(Commit.class).where(Commit.SHA.eq(sha)).get().value();
            dataStore.insert(loaded);
            commit = loaded;
            sendToView(CommitPagerMvp.View::onSetup);
        });
    }

    @Nullable @Override public Commit getCommit() {
        return commit;
    }
}
