/*
 * Pages are requested by onCallApi, which refuses pages past the last known one; the response sets
 * that bound and goes to the view. page and login are remembered so onError can fall back to the
 * cached first page.
 */
package com.meldetor.ui.modules.feeds;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.meldetor.App;
import com.meldetor.data.dao.model.Event;
import com.meldetor.provider.rest.RestProvider;
import com.meldetor.provider.rest.service.UserRestService;
import com.meldetor.ui.base.mvp.presenter.BasePresenter;

import java.util.List;

import io.requery.sql.EntityDataStore;

/**
 * Loads the received events page by page; the first page is kept as the login's cached events,
 * which are shown when it cannot be loaded.
 */
public class FeedsPresenter extends BasePresenter<FeedsMvp.View> implements FeedsMvp.Presenter {
    private int page;
    private int previousTotal;
    /**
     * Upper bound of pages to request, unknown until the first answer.
     */
    private int lastPage = Integer.MAX_VALUE;
    private String login;

    @Override public void setPreviousTotal(int previousTotal) {
        this.previousTotal = previousTotal;
    }

    @Override public boolean onCallApi(int page, @Nullable String login) {
        // A refresh forgets the old bound so paging can start again.
        if (page == 1) lastPage = Integer.MAX_VALUE;
        if (page > lastPage || login == null) return false;
        this.page = page;
        this.login = login;
        makeRestCall(RestProvider.create(UserRestService.class, isEnterprise()).getReceivedEvents(login, page)
                        .doOnNext(response -> {
                            // Only page 1 is cached, before the view gets it.
                            if (page == 1) cache(response.getItems(), login);
                        }),
                response -> {
                    // Example: a last of 5 on page 2 allows requests up to page 5; a last of 0
                    // stops paging at the current page.
                    lastPage = response.getLast() == 0 ? page : response.getLast();
                    sendToView(view -> view.onNotifyAdapter(response.getItems(), page));
                });
        return true;
    }

    @Override public void onError(Throwable throwable) {
        // Only a failed first page falls back to the cache, newest events first, delivered as page
        // 1 so it replaces the list.
        if (page == 1) {
            List<Event> cached = App.getInstance().getDataStore().select(Event.class).where(Event.LOGIN.eq(login))
                    .orderBy(Event.CREATED_AT.desc()).get().toList();
            if (!cached.isEmpty()) sendToView(view -> view.onNotifyAdapter(cached, 1));
        }
        super.onError(throwable);
    }

    private static void cache(@NonNull List<Event> events, @NonNull String login) {
        EntityDataStore<Object> dataStore = App.getInstance().getDataStore();
        // Old events of the login are removed first, so the cache holds only the latest first
        // page.
        dataStore.delete(Event.class).where(Event.LOGIN.eq(login)).get().value();
        for (Event event : events) event.setLogin(login);
        dataStore.upsert(events);
    }
}
