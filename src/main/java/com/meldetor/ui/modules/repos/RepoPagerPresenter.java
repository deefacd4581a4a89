/*
 * Holds the repository screen's state: the repository row and four flags for star, watch, fork and
 * pin. onActivityCreate must run first, because it sets the login and repoId that every later call
 * uses. It shows any cached row, then starts the repository, star and watch reads at once, and
 * each answer re-renders through onInitRepo. Star and watch go through onToggle, which flips a
 * flag only after a successful answer and then reads the repository again. Fork sets its flag from
 * its own answer, and pinning touches only local storage.
 */
package com.meldetor.ui.modules.repos;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.meldetor.App;
import com.meldetor.data.dao.model.PinnedRepos;
import com.meldetor.data.dao.model.Repo;
import com.meldetor.provider.rest.RestProvider;
import com.meldetor.provider.rest.service.RepoService;
import com.meldetor.ui.base.mvp.presenter.BasePresenter;

import java.util.Collections;

import io.reactivex.Observable;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Loads the repository (shown from the cache first) and the user's star and watch on it; star,
 * watch and fork go to the server, whose answer sets the state and the counts; pins stay local.
 */
public class RepoPagerPresenter extends BasePresenter<RepoPagerMvp.View> implements RepoPagerMvp.Presenter {
    private String repoId;
    private String login;
    @Nullable private Repo repo;
    private boolean isStarred;
    private boolean isWatched;
    private boolean isForked;
    private boolean isPinned;

    /**
     * A new service is built on each call, with the isEnterprise() flag passed through.
     */
    private RepoService service() {
        return RestProvider.create(RepoService.class, isEnterprise());
    }

    @Override public void onActivityCreate(@NonNull String repoId, @NonNull String login) {
        this.repoId = repoId;
        this.login = login;
        // Cached rows and pins are keyed by owner/name, so login "owner" and repoId "name" give
        // "owner/name".
        String fullName = login + "/" + repoId;
        repo = App.getInstance().getDataStore().select(Repo.class).where(Repo.FULL_NAME.eq(fullName)).get().firstOrNull();
        // The entry count is updated on each opening of the screen, before isPinned is read.
        PinnedRepos.updateEntryCount(fullName);
        isPinned = PinnedRepos.get(fullName) != null;
        if (repo != null) sendToView(RepoPagerMvp.View::onInitRepo);
        onLoadRepo();
        // The three reads run side by side with no fixed order of answers. The view may be
        // rendered up to four times, each time showing what has arrived so far.
        makeRestCall(service().checkStarring(login, repoId), response -> {
            // Only 204 counts as starred; any other code that reaches this callback leaves the
            // flag false.
            isStarred = response.code() == 204;
            sendToView(RepoPagerMvp.View::onInitRepo);
        });
        makeRestCall(service().isWatchingRepo(login, repoId), response -> {
            // Here 200 means watched; any other code that reaches this callback reads as not
            // watching.
            isWatched = response.code() == 200;
            sendToView(RepoPagerMvp.View::onInitRepo);
        });
    }

    private void onLoadRepo() {
        makeRestCall(service().getRepo(login, repoId), repo -> {
            // An entity read by Gson has no property marked changed, so upsert would write nothing.
            App.getInstance().getDataStore().delete(Repo.class).where(Repo.ID.eq(repo.getId())).get().value();
            App.getInstance().getDataStore().insert(repo);
            // The lambda's repo shadows the field, hence this.repo; later toggles and pinning read
            // this newer row.
            this.repo = repo;
            sendToView(RepoPagerMvp.View::onInitRepo);
        });
    }

    /**
     * A toggle the server took flips the state; the counts come with the repository read again.
     */
    private void onToggle(Observable<Response<Void>> call, Runnable onDone) {
        makeRestCall(call, response -> {
            // An unsuccessful answer is passed to onError as an HttpException, and the flag and
            // counts are left unchanged.
            if (!response.isSuccessful()) {
                onError(new HttpException(response));
                return;
            }
            onDone.run();
            onLoadRepo();
        });
    }

    @Nullable @Override public Repo getRepo() {
        return repo;
    }

    @Override public boolean isStarred() {
        return isStarred;
    }

    @Override public boolean isWatched() {
        return isWatched;
    }

    @Override public boolean isForked() {
        return isForked;
    }

    @Override public boolean isPinned() {
        return isPinned;
    }

    @Override public void onStar() {
        // The call is chosen from the current flag: with isStarred false it stars, and on success
        // the flag turns true.
        onToggle(isStarred ? service().unstarRepo(login, repoId) : service().starRepo(login, repoId), () -> isStarred = !isStarred);
    }

    @Override public void onWatch() {
        // Watching sends the body {"subscribed": true}; unwatching sends no body.
        onToggle(isWatched ? service().unwatchRepo(login, repoId)
                           : service().watchRepo(login, repoId, Collections.singletonMap("subscribed", true)), () -> isWatched = !isWatched);
    }

    @Override public void onFork() {
        // The fork flag is set on any answer that reaches this callback, and the repository is
        // read again for its new counts.
        makeRestCall(service().forkRepo(login, repoId), fork -> {
            isForked = true;
            onLoadRepo();
        });
    }

    @Override public void onPinUnpin() {
        // Pinning needs a repository row, cached or loaded; until one exists the tap is ignored.
        if (repo == null) return;
        // The value pinUpin returns becomes the new pin state.
        isPinned = PinnedRepos.pinUpin(repo);
        sendToView(RepoPagerMvp.View::onInitRepo);
    }
}
