/*
 * Holds the open gist and keeps three stores in step: the server, the local gist cache and the
 * per-login pin record. Every server copy of the gist, whether from a load or an edit, passes
 * through onGist, which caches it, refreshes the pin's stored copy and tells the view to redraw.
 * The star state is read at start and changes only when the server answers 204. onActivityCreated
 * must run first, since every call uses gistId.
 */
package com.meldetor.ui.modules.gists.gist;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.meldetor.App;
import com.meldetor.R;
import com.meldetor.data.dao.model.Gist;
import com.meldetor.data.dao.model.Login;
import com.meldetor.data.dao.model.PinnedGists;
import com.meldetor.provider.rest.RestProvider;
import com.meldetor.provider.rest.service.GistService;
import com.meldetor.ui.base.mvp.presenter.BasePresenter;
import com.meldetor.ui.modules.gists.GistsPresenter;

import java.util.Collections;

import io.requery.sql.EntityDataStore;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GistPresenter extends BasePresenter<GistMvp.View> implements GistMvp.Presenter {
    private String gistId;
    @Nullable private Gist gist;
    /**
     * The last star state confirmed by the server; onStar requests the opposite.
     */
    private boolean starred;

    @Override public void onActivityCreated(@NonNull String gistId) {
        this.gistId = gistId;
        // A cached copy, if there is one, is shown before the network answer arrives.
        gist = dataStore().select(Gist.class).where(Gist.GIST_ID.eq(gistId)).get().firstOrNull();
        if (gist != null) sendToView(GistMvp.View::onSetupDetails);
        PinnedGists pin = pin();
        if (pin != null) {
            // Each opening of a pinned gist adds one to its entry count.
            pin.setEntryCount(pin.getEntryCount() + 1);
            dataStore().update(pin);
        }
        sendToView(view -> view.onPinned(pin != null));
        onLoad();
        makeRestCall(service().checkGistStar(gistId), answer -> {
            // Only 204 counts as starred; any other code leaves the gist shown as unstarred.
            starred = answer.code() == 204;
            sendToView(view -> view.onStarred(starred));
        });
    }

    @Nullable @Override public Gist getGist() {
        return gist;
    }

    @Override public boolean isOwner() {
        // Compares the owner's login with the user's, ignoring case; with no logged-in user,
        // login() is empty.
        return gist != null && gist.getOwner() != null && gist.getOwner().getLogin() != null
                && gist.getOwner().getLogin().equalsIgnoreCase(login());
    }

    @Override public void onLoad() {
        makeRestCall(service().getGist(gistId), this::onGist);
    }

    @Override public void onStar() {
        boolean star = !starred;
        makeRestCall(star ? service().starGist(gistId) : service().unstarGist(gistId), answer -> {
            // Only 204 counts as success; otherwise the message is shown and starred keeps its old
            // value.
            if (answer.code() != 204) {
                sendToView(view -> view.showErrorMessage(answer.message()));
                return;
            }
            starred = star;
            sendToView(view -> view.onStarred(starred));
        });
    }

    @Override public void onFork() {
        sendToView(view -> view.showProgress(R.string.in_progress));
        makeRestCall(service().forkGist(gistId), fork -> {
            // The fork is stored in the gist cache before the view is told.
            GistsPresenter.cache(Collections.singletonList(fork));
            sendToView(view -> view.onForked(fork));
        });
    }

    @Override public void onPinUnpin() {
        // Nothing happens until the gist is known, since a new pin stores a copy of it.
        if (gist == null) return;
        PinnedGists pin = pin();
        if (pin != null) {
            dataStore().delete(pin);
        } else {
            PinnedGists added = new PinnedGists();
            added.setLogin(login());
            added.setGistId(gistId);
            added.setPinnedGist(gist);
            // A new pin starts at one entry and keeps a snapshot of the gist, which onGist updates
            // on later loads.
            added.setEntryCount(1);
            dataStore().insert(added);
        }
        // pin holds the state before the toggle, so null means the gist is now pinned.
        sendToView(view -> view.onPinned(pin == null));
    }

    @Override public void onEditDescription(@Nullable String description) {
        JsonObject body = new JsonObject();
        // Gson stores a null description as a JSON null.
        body.addProperty("description", description);
        edit(body);
    }

    @Override public void onEditFile(@NonNull String fileName, @NonNull String content) {
        JsonObject file = new JsonObject();
        file.addProperty("content", content);
        editFile(fileName, file);
    }

    @Override public void onDeleteFile(@NonNull String fileName) {
        editFile(fileName, null);
    }

    @Override public void onDeleteGist() {
        sendToView(view -> view.showProgress(R.string.in_progress));
        makeRestCall(service().deleteGist(gistId), answer -> {
            if (answer.code() != 204) {
                sendToView(view -> view.showErrorMessage(answer.message()));
                return;
            }
            // After a confirmed delete, the local pin and the cached copy are removed before the
            // view closes.
            PinnedGists pin = pin();
            if (pin != null) dataStore().delete(pin);
            if (gist != null) dataStore().delete(gist);
            sendToView(GistMvp.View::onDeleted);
        });
    }

    /**
     * A null file removes it; the body keeps the null.
     */
    private void editFile(@NonNull String fileName, @Nullable JsonObject file) {
        JsonObject files = new JsonObject();
        // Example: editing a.txt sends {"files":{"a.txt":{"content":"..."}}}, and deleting it
        // sends {"files":{"a.txt":null}}.
        files.add(fileName, file != null ? file : JsonNull.INSTANCE);
        JsonObject body = new JsonObject();
        body.add("files", files);
        edit(body);
    }

    private void edit(@NonNull JsonObject body) {
        sendToView(view -> view.showProgress(R.string.in_progress));
        // The server returns the updated gist, which goes through onGist like a fresh load.
        makeRestCall(service().editGist(gistId, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString())), this::onGist);
    }

    private void onGist(@NonNull Gist loaded) {
        gist = loaded;
        GistsPresenter.cache(Collections.singletonList(loaded));
        PinnedGists pin = pin();
        if (pin != null) {
            pin.setPinnedGist(loaded);
            dataStore().update(pin);
        }
        sendToView(GistMvp.View::onSetupDetails);
    }

    @Nullable private PinnedGists pin() {
        // Pins are kept per login, so each account pins the same gist separately.
        return dataStore().select(PinnedGists.class).where(PinnedGists.LOGIN.eq(login()).and(PinnedGists.GIST_ID.eq(gistId))).get().firstOrNull();
    }

    @NonNull private static String login() {
        Login user = Login.getUser();
        // An empty login when logged out matches no pin.
        return user != null ? user.getLogin() : "";
    }

    private GistService service() {
        return RestProvider.create(GistService.class, isEnterprise());
    }

    private static EntityDataStore<Object> dataStore() {
        return App.getInstance().getDataStore();
    }
}
