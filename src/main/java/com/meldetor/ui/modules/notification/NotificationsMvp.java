package com.meldetor.ui.modules.notification;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.meldetor.data.dao.GroupedNotificationModel;
import com.meldetor.ui.base.mvp.BaseMvp;
import com.meldetor.ui.widgets.recyclerview.BaseViewHolder;

import java.util.List;

/**
 * The all and unread notification lists.
 */
public interface NotificationsMvp {

    interface View extends BaseMvp.FAView {
        /**
         * Replaces the list with the given rows.
         */
        void onNotifyAdapter(@NonNull List<GroupedNotificationModel> items);

        void showMessage(@StringRes int resId);
    }

    /**
     * Rows, header buttons and row buttons are handled as item clicks, told apart by the clicked view.
     */
    interface Presenter extends BaseMvp.PaginationListener<Object>, BaseViewHolder.OnItemClickListener<GroupedNotificationModel> {
        void onMarkAllAsRead();
    }
}
