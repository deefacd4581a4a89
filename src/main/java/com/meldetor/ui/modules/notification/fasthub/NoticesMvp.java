package com.meldetor.ui.modules.notification.fasthub;

import android.support.annotation.NonNull;

import com.meldetor.data.dao.model.FastHubNotification;
import com.meldetor.ui.base.mvp.BaseMvp;

import java.util.List;

/**
 * The app's own notices.
 */
public interface NoticesMvp {

    interface View extends BaseMvp.FAView {
        void onNotifyAdapter(@NonNull List<FastHubNotification> items);
    }

    interface Presenter {
        /**
         * Shows the stored notices, then fetches new ones, stores them and shows them all again.
         */
        void onLoadNotices();

        void onShowStored();
    }
}
