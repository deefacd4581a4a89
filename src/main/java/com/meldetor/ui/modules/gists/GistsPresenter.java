package com.meldetor.ui.modules.gists;

import android.support.annotation.NonNull;

import com.meldetor.App;
import com.meldetor.data.dao.Pageable;
import com.meldetor.data.dao.model.Gist;
import com.meldetor.data.dao.model.Login;
import com.meldetor.ui.modules.profile.PagedListPresenter;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.requery.sql.EntityDataStore;

/**
 * A paged gist list whose pages are kept in the store as they arrive.
 */
public class GistsPresenter extends PagedListPresenter<Gist> {

    public GistsPresenter(@NonNull Function<Integer, Observable<Pageable<Gist>>> call) {
        super(page -> call.apply(page).doOnNext(answer -> cache(answer.getItems())));
    }

    /**
     * Saves the gists for the logged-in account, replacing earlier copies. An earlier copy is
     * deleted and the gist inserted whole: an upsert would write only the columns changed through
     * setters, and Gson fills the fields directly.
     */
    public static void cache(@NonNull List<Gist> gists) {
        EntityDataStore<Object> dataStore = App.getInstance().getDataStore();
        Login user = Login.getUser();
        for (Gist gist : gists) {
            Gist old = dataStore.select(Gist.class).where(Gist.GIST_ID.eq(gist.getGistId())).get().firstOrNull();
            if (old != null) dataStore.delete(old);
            gist.setLogin(user != null ? user.getLogin() : null);
            dataStore.insert(gist);
        }
    }
}
