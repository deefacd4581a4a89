/*
 * Turns infinite-scroll load-more events into page requests on a pagination listener. Each event
 * first records the current item count on the listener, then asks it to fetch the next page. An
 * optional parameter goes along with each request; it can be given at construction or swapped
 * later through the setter, and the next request uses the new value.
 */
package com.meldetor.provider.rest.loadmore;

import com.meldetor.ui.base.mvp.BaseMvp;
import com.meldetor.ui.widgets.recyclerview.scroll.InfiniteScroll;

public class OnLoadMore<P> extends InfiniteScroll {

    private BaseMvp.PaginationListener<P> paginationListener;
    private P parameter;

    public OnLoadMore(BaseMvp.PaginationListener<P> paginationListener) {
        this(paginationListener, null);
    }

    public OnLoadMore(BaseMvp.PaginationListener<P> paginationListener, P parameter) {
        this.paginationListener = paginationListener;
        this.parameter = parameter;
    }

    public void setParameter(P parameter) {
        this.parameter = parameter;
    }

    public P getParameter() {
        return parameter;
    }

    @Override
    public boolean onLoadMore(int page, int totalItemsCount) {
        if (paginationListener != null) {
            paginationListener.setPreviousTotal(totalItemsCount);
            // The page is shifted up by one before the call, so page 1 from the scroll becomes 2,
            // and the listener's boolean is passed back unchanged.
            return paginationListener.onCallApi(page + 1, parameter);
        }
        // With no listener, nothing is requested and false is returned.
        return false;
    }
}
