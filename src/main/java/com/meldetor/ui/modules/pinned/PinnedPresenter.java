/*
 * Reads one kind of pin entity from the app's data store for the logged-in login, highest entry
 * count first, and maps each one to the item its row shows. The pins list keeps the entities from
 * the last load in the same order as the rows sent to the view, so an unpin by row position
 * deletes the matching entity and then reloads.
 */
package com.meldetor.ui.modules.pinned;

import android.support.annotation.NonNull;

import com.meldetor.App;
import com.meldetor.data.dao.model.Login;
import com.meldetor.ui.base.mvp.presenter.BasePresenter;
import com.meldetor.ui.modules.profile.PagedListMvp;

import java.util.ArrayList;
import java.util.List;

import io.requery.meta.QueryAttribute;

/**
 * The logged-in account's pins of one kind (entity E holding an item M), read from the store, most
 * opened first.
 */
public class PinnedPresenter<E, M> extends BasePresenter<PagedListMvp.View<M>> {

    public interface Item<E, M> {
        /**
         * Maps a stored pin to the item it holds, such as a pinned gist to its gist.
         */
        M of(E pin);
    }

    private final Class<E> type;
    private final QueryAttribute<E, String> login;
    private final QueryAttribute<E, Integer> entryCount;
    private final Item<E, M> item;
    /**
     * Entities from the last onLoad, index for index with the rows sent; onUnpin depends on this
     * match.
     */
    private List<E> pins = new ArrayList<>();

    public PinnedPresenter(@NonNull Class<E> type, @NonNull QueryAttribute<E, String> login,
                           @NonNull QueryAttribute<E, Integer> entryCount, @NonNull Item<E, M> item) {
        this.type = type;
        this.login = login;
        this.entryCount = entryCount;
        this.item = item;
    }

    public void onLoad() {
        pins = pins(type, login, entryCount);
        List<M> items = new ArrayList<>();
        for (E pin : pins) items.add(item.of(pin));
        // Page is always 1 because pins come as one whole list.
        sendToView(view -> view.onNotifyAdapter(items, 1));
    }

    public void onUnpin(int position) {
        // Deletes the entity at the row's position, then reloads so rows and pins stay aligned.
        App.getInstance().getDataStore().delete(pins.get(position));
        onLoad();
    }

    @NonNull static <E> List<E> pins(@NonNull Class<E> type, @NonNull QueryAttribute<E, String> login,
                                     @NonNull QueryAttribute<E, Integer> entryCount) {
        Login user = Login.getUser();
        // Reads only pins saved under the current login, sorted by entry count in descending
        // order.
        return App.getInstance().getDataStore().select(type).where(login.eq(user != null ? user.getLogin() : ""))
                .orderBy(entryCount.desc()).get().toList();
    }
}
