/*
 * Declares the view contract the base screens implement, covering progress and error display, and
 * a paging callback that takes a page number and an optional parameter.
 */
package com.meldetor.ui.base.mvp;

import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import net.grandcentrix.thirtyinch.TiView;

/**
 * The view and paging contracts that every screen shares.
 */
public interface BaseMvp {

    interface FAView extends TiView {
        void showProgress(@StringRes int resId);

        void hideProgress();

        void showErrorMessage(String msg);
    }

    interface PaginationListener<P> {
        void setPreviousTotal(int previousTotal);

        boolean onCallApi(int page, @Nullable P parameter);
    }
}
