package com.meldetor.ui.modules.feeds;

import android.support.annotation.NonNull;

import com.meldetor.data.dao.model.Event;
import com.meldetor.ui.base.mvp.BaseMvp;

import java.util.List;

public interface FeedsMvp {

    interface View extends BaseMvp.FAView {
        /**
         * The first page replaces the list, later pages append to it.
         */
        void onNotifyAdapter(@NonNull List<Event> items, int page);
    }

    /**
     * Pages through the received events of the login given as the parameter.
     */
    interface Presenter extends BaseMvp.PaginationListener<String> {
    }
}
