package com.meldetor.ui.modules.profile;

import android.support.annotation.Nullable;

import com.meldetor.ui.base.mvp.BaseMvp;

import java.util.List;

/**
 * A paged list of one kind of item (a profile's repositories, starred repositories, teams, users).
 */
public interface PagedListMvp {

    interface View<M> extends BaseMvp.FAView {
        void onNotifyAdapter(@Nullable List<M> items, int page);

        /**
         * The first page's total count, for the lists whose tab shows it.
         */
        default void onSetCount(int totalCount) {}
    }
}
