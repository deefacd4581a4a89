/*
 * Feeds the commits list page by page. Each load resolves a ref, fetches that page of commits for
 * it, and writes them to the local store tagged with repoId, login and ref. The branch lives in a
 * one-element array shared by the load function handed to the superclass and by this instance, so
 * setBranch changes what the next load asks for. getCached reads back the rows for the current
 * ref, and onLoadBranches serves the branch picker.
 */
package com.meldetor.ui.modules.repos.code.commit;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.JsonObject;
import com.meldetor.App;
import com.meldetor.data.dao.model.Commit;
import com.meldetor.data.dao.model.Repo;
import com.meldetor.helper.PrefGetter;
import com.meldetor.provider.rest.RestProvider;
import com.meldetor.provider.rest.service.CommitService;
import com.meldetor.provider.rest.service.RepoService;
import com.meldetor.ui.modules.profile.PagedListPresenter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.requery.sql.EntityDataStore;

/**
 * The commits of the chosen branch (at first the repository's default one, from the cached
 * repository or else the server), cached as Commit keyed by repoId, login and the branch as ref.
 */
class RepoCommitsPresenter extends PagedListPresenter<Commit> {
    private final String repoId;
    private final String login;
    private final String[] branch;

    RepoCommitsPresenter(@NonNull String repoId, @NonNull String login) {
        // The array is created here so the lambda in the super call, which cannot reach this
        // instance's fields, can capture it.
        this(repoId, login, new String[1]);
    }

    private RepoCommitsPresenter(@NonNull String repoId, @NonNull String login, @NonNull String[] branch) {
        // With no branch known, the repository is read and its default branch is stored in
        // branch[0] as a side effect of map. Later pages and getBranch then see it without another
        // repository read.
        super(page -> (branch[0] != null ? Observable.just(branch[0])
                : RestProvider.create(RepoService.class, PrefGetter.isEnterprise()).getRepo(login, repoId).map(repo -> branch[0] = repo.getDefaultBranch()))
                .flatMap(ref -> service().getCommits(login, repoId, ref, page).doOnNext(answer -> cache(answer.getItems(), repoId, login, ref))));
        this.repoId = repoId;
        this.login = login;
        this.branch = branch;
        Repo repo = App.getInstance().getDataStore().select(Repo.class).where(Repo.FULL_NAME.eq(login + "/" + repoId)).get().firstOrNull();
        // A cached repository gives the default branch at once, so getCached can return rows
        // before any load.
        if (repo != null) branch[0] = repo.getDefaultBranch();
    }

    @Nullable String getBranch() {
        return branch[0];
    }

    void setBranch(@NonNull String name) {
        branch[0] = name;
    }

    @NonNull List<Commit> getCached() {
        // With no branch there is no ref to match, so an empty list is returned.
        return branch[0] == null ? new ArrayList<>() : App.getInstance().getDataStore().select(Commit.class)
                .where(Commit.REPO_ID.eq(repoId).and(Commit.LOGIN.eq(login)).and(Commit.REF.eq(branch[0]))).get().toList();
    }

    void onLoadBranches(@NonNull Consumer<List<String>> show) {
        // Only page 1 of the branches is requested.
        makeRestCall(service().getBranches(login, repoId, 1), answer -> {
            List<String> names = new ArrayList<>();
            // Each item's "name" field becomes one entry, in the order the server sent them.
            for (JsonObject item : answer.getItems()) names.add(item.get("name").getAsString());
            show.accept(names);
        });
    }

    private static void cache(@NonNull List<Commit> commits, String repoId, String login, String ref) {
        EntityDataStore<Object> dataStore = App.getInstance().getDataStore();
        // An entity read by Gson has no property marked changed, so upsert would not write it whole.
        for (Commit commit : commits) {
            // These tags decide which list getCached later returns the row in.
            commit.setRepoId(repoId);
            commit.setLogin(login);
            commit.setRef(ref);
            // Rows are matched by sha, so a commit listed under two branches keeps only the ref it
            // was last cached with.
            dataStore.delete(Commit.class).where(Commit.SHA.eq(commit.getSha())).get().value();
        }
        dataStore.insert(commits);
    }

    /**
     * This is static because the load function calls it inside the super call, before the instance
     * exists.
     */
    private static CommitService service() {
        return RestProvider.create(CommitService.class, PrefGetter.isEnterprise());
    }
}
