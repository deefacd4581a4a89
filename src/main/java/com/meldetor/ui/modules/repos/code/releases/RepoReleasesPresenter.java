/*
 * Fetches one page of releases for each onCallApi call, stores it in the local entity store, and
 * passes it to the view with its page number. onFragmentCreated must run first, because the repoId
 * and login it reads from the arguments build both the cache query and the request. The last page
 * that the server reports stops further paging, and a call for page 1 resets that limit.
 */
package com.meldetor.ui.modules.repos.code.releases;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.meldetor.App;
import com.meldetor.R;
import com.meldetor.data.dao.model.Release;
import com.meldetor.provider.rest.RestProvider;
import com.meldetor.provider.rest.service.RepoService;
import com.meldetor.ui.base.mvp.presenter.BasePresenter;
import com.meldetor.ui.modules.repos.RepoPagerMvp;

import java.util.ArrayList;
import java.util.List;

import io.requery.sql.EntityDataStore;

/**
 * Pages the repository's releases, shown from the cache (Release, keyed by repoId and login) until
 * the server answers; a row opens its notes, its download button the download choice.
 */
class RepoReleasesPresenter extends BasePresenter<RepoReleasesMvp.View> implements RepoReleasesMvp.Presenter {
    private final ArrayList<Release> releases = new ArrayList<>();
    private int page;
    private int previousTotal;
    /**
     * Stays Integer.MAX_VALUE until a response reports a last page, so any page number is accepted
     * before the first answer.
     */
    private int lastPage = Integer.MAX_VALUE;
    private String repoId;
    private String login;

    @Override public void onFragmentCreated(@NonNull Bundle arguments) {
        repoId = arguments.getString(RepoPagerMvp.EXTRA_ID);
        login = arguments.getString(RepoPagerMvp.EXTRA_LOGIN);
    }

    @NonNull @Override public ArrayList<Release> getReleases() {
        return releases;
    }

    @Override public void setPreviousTotal(int previousTotal) {
        this.previousTotal = previousTotal;
    }

    @Override public boolean onCallApi(int page, @Nullable String parameter) {
        EntityDataStore<Object> dataStore = App.getInstance().getDataStore();
        // Page 1 starts over: the page limit is cleared, and cached rows are shown only while the
        // in-memory list is empty, so the screen has content before the request returns.
        if (page == 1) {
            lastPage = Integer.MAX_VALUE;
            if (releases.isEmpty()) {
                List<Release> cached = dataStore.select(Release.class)
                        .where(Release.REPO_ID.eq(repoId).and(Release.LOGIN.eq(login))).get().toList();
                if (!cached.isEmpty()) sendToView(view -> view.onNotifyAdapter(cached, 1));
            }
        }
        // Returning false tells the pager that no request was made; for example, with lastPage 3 a
        // call for page 4 stops here.
        if (page > lastPage) return false;
        this.page = page;
        sendToView(view -> view.showProgress(R.string.in_progress));
        makeRestCall(RestProvider.create(RepoService.class, isEnterprise()).getReleases(login, repoId, page), response -> {
            // A last page of 0 means the response named none, so this page is taken as the last;
            // for example, page 2 with last 0 sets lastPage to 2, and a later call for page 3
            // returns false.
            lastPage = response.getLast() == 0 ? page : response.getLast();
            // On a fresh first page, every stored release of this repo and login is removed, so
            // releases gone from the server do not stay in the cache.
            if (page == 1) dataStore.delete(Release.class).where(Release.REPO_ID.eq(repoId).and(Release.LOGIN.eq(login))).get().value();
            // An entity read by Gson has no property marked changed, so upsert would not write it whole.
            for (Release release : response.getItems()) {
                release.setRepoId(repoId);
                release.setLogin(login);
                // Removing each id before the single insert below lets every item be written
                // whole, even when a row with the same id is already stored.
                dataStore.delete(Release.class).where(Release.ID.eq(release.getId())).get().value();
            }
            dataStore.insert(response.getItems());
            sendToView(view -> view.onNotifyAdapter(response.getItems(), page));
        });
        return true;
    }

    @Override public void onItemClick(int position, View v, Release item) {
        // Only the download button leads to onDownload; a click on any other view of the row shows
        // the notes.
        if (v.getId() == R.id.download) sendToView(view -> view.onDownload(item));
        else sendToView(view -> view.onShowNotes(item));
    }

    @Override public void onItemLongClick(int position, View v, Release item) {}
}
