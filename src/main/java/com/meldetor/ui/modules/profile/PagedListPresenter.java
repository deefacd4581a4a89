/*
 * Fetches list pages through a function from page number to an Observable of Pageable, and stops
 * asking once the last page reported by the server is passed. Page 1 clears that limit, so a
 * refresh can always start over.
 */
package com.meldetor.ui.modules.profile;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.meldetor.data.dao.Pageable;
import com.meldetor.ui.base.mvp.BaseMvp;
import com.meldetor.ui.base.mvp.presenter.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Asks for the pages of a list through the screen's call and hands each page to the view.
 */
public class PagedListPresenter<M> extends BasePresenter<PagedListMvp.View<M>> implements BaseMvp.PaginationListener<Object> {
    private final Function<Integer, Observable<Pageable<M>>> call;
    private int page;
    private int previousTotal;
    /**
     * Highest page that may be requested; MAX_VALUE until an answer reports one.
     */
    private int lastPage = Integer.MAX_VALUE;

    public PagedListPresenter(@NonNull Function<Integer, Observable<Pageable<M>>> call) {
        this.call = call;
    }

    @Override public void setPreviousTotal(int previousTotal) {
        this.previousTotal = previousTotal;
    }

    @Override public boolean onCallApi(int page, @Nullable Object parameter) {
        if (page == 1) lastPage = Integer.MAX_VALUE;
        if (page > lastPage) {
            sendToView(BaseMvp.FAView::hideProgress);
            return false;
        }
        this.page = page;
        makeRestCall(Observable.defer(() -> call.apply(page)), answer -> {
            // A last of 0 marks this page as the final one: after page 3 answers with 0, a request
            // for page 4 is refused.
            lastPage = answer.getLast() == 0 ? page : answer.getLast();
            sendToView(view -> {
                if (page == 1) view.onSetCount(answer.getTotalCount());
                view.onNotifyAdapter(answer.getItems(), page);
            });
        });
        return true;
    }
}
