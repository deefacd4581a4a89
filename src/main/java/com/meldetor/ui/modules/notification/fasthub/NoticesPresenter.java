/*
 * Shows the stored notices, then fetches the server's list and inserts only the notices not
 * already stored, matched on title and date. Both paths end in onShowStored, which reads every
 * stored notice newest first, so the view always receives the full stored list.
 */
package com.meldetor.ui.modules.notification.fasthub;

import com.meldetor.App;
import com.meldetor.data.dao.model.FastHubNotification;
import com.meldetor.provider.rest.RestProvider;
import com.meldetor.provider.rest.service.NotificationService;
import com.meldetor.ui.base.mvp.presenter.BasePresenter;

import java.util.List;

import io.requery.sql.EntityDataStore;

/**
 * Notices are kept as FastHubNotification entities; a fetched one is new unless one with its
 * title and date is stored.
 */
public class NoticesPresenter extends BasePresenter<NoticesMvp.View> implements NoticesMvp.Presenter {

    @Override public void onLoadNotices() {
        // Stored notices are shown before the request so the list is not blank while it runs.
        onShowStored();
        makeRestCall(RestProvider.create(NotificationService.class, isEnterprise()).getNotices(), response -> {
            EntityDataStore<Object> dataStore = App.getInstance().getDataStore();
            for (FastHubNotification notice : response.getItems()) {
                // A notice counts as stored when one with the same title and date exists, so
                // fetching the same list twice inserts nothing the second time.
                if (dataStore.count(FastHubNotification.class).where(FastHubNotification.TITLE.eq(notice.getTitle()))
                        .and(FastHubNotification.DATE.eq(notice.getDate())).get().value() == 0) {
                    dataStore.insert(notice);
                }
            }
            // Redraws from the store rather than the answer, so notices missing from this answer
            // stay listed.
            onShowStored();
        });
    }

    @Override public void onShowStored() {
        List<FastHubNotification> notices = App.getInstance().getDataStore().select(FastHubNotification.class)
                .orderBy(FastHubNotification.DATE.desc()).get().toList();
        sendToView(view -> view.onNotifyAdapter(notices));
    }
}
