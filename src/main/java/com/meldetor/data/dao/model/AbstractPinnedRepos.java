package com.meldetor.data.dao.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.meldetor.App;
import com.meldetor.data.dao.converters.RepoConverter;

import io.requery.Convert;
import io.requery.Entity;
import io.requery.Generated;
import io.requery.Key;

/**
 * A repository the user pinned, kept whole (pinnedRepo) with its full name, for the account login.
 */
@Entity
public abstract class AbstractPinnedRepos {
    @Key
    @Generated
    protected long id;
    protected int entryCount;
    protected String login;
    protected String repoFullName;
    @Convert(RepoConverter.class)
    protected Repo pinnedRepo;

    /**
     * The active login's pin of the repository, or null.
     */
    @Nullable public static PinnedRepos get(@NonNull String repoFullName) {
        return App.getInstance().getDataStore().select(PinnedRepos.class)
                .where(PinnedRepos.REPO_FULL_NAME.eq(repoFullName).and(PinnedRepos.LOGIN.eq(Login.getUser().getLogin())))
                .get().firstOrNull();
    }

    /**
     * Pins the repository for the active login, or removes its pin; true when it is pinned now.
     */
    public static boolean pinUpin(@NonNull Repo repo) {
        PinnedRepos pinned = get(repo.getFullName());
        if (pinned != null) {
            App.getInstance().getDataStore().delete(pinned);
            return false;
        }
        pinned = new PinnedRepos();
        pinned.setLogin(Login.getUser().getLogin());
        pinned.setRepoFullName(repo.getFullName());
        pinned.setPinnedRepo(repo);
        pinned.setEntryCount(1);
        App.getInstance().getDataStore().insert(pinned);
        return true;
    }

    /**
     * Counts one more opening of a pinned repository, which orders the pins by use.
     */
    public static void updateEntryCount(@NonNull String repoFullName) {
        PinnedRepos pinned = get(repoFullName);
        if (pinned == null) return;
        pinned.setEntryCount(pinned.getEntryCount() + 1);
        App.getInstance().getDataStore().update(pinned);
    }
}
