/*
 * Unit tests for two helpers. WeakEqualsComparator is expected to report true only when an
 * argument array equals the one just before it. OnLoadMore should hand the list's total to its
 * pagination listener and then ask it for the page after the one it was given, using the current
 * parameter.
 */
package com.meldetor;

import com.meldetor.provider.rest.loadmore.OnLoadMore;
import com.meldetor.ui.base.mvp.BaseMvp;

import net.grandcentrix.thirtyinch.distinctuntilchanged.WeakEqualsComparator;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class HelpersTest {

    @Test public void weakEqualsComparatorSkipsOnlyRepeatedParameters() {
        WeakEqualsComparator comparator = new WeakEqualsComparator();
        assertFalse(comparator.compareWith(new Object[]{"a", 1}));
        assertTrue(comparator.compareWith(new Object[]{"a", 1}));
        assertFalse(comparator.compareWith(new Object[]{"b", 1}));
        // Returning to an earlier array counts as new again, since the comparison is only with the
        // array just before.
        assertFalse(comparator.compareWith(new Object[]{"a", 1}));
    }

    @Test public void onLoadMoreAsksForTheNextPageAfterHandingOnTheTotal() {
        List<String> calls = new ArrayList<>();
        OnLoadMore<String> onLoadMore = new OnLoadMore<>(new BaseMvp.PaginationListener<String>() {
            @Override public void setPreviousTotal(int previousTotal) {
                calls.add("total " + previousTotal);
            }

            @Override public boolean onCallApi(int page, String parameter) {
                calls.add("page " + page + " " + parameter);
                return true;
            }
        }, "open");
        // onLoadMore(1, 30) is expected to call setPreviousTotal(30), then onCallApi(2, "open");
        // the assertion expects true, which onCallApi returns here.
        assertTrue(onLoadMore.onLoadMore(1, 30));
        // The changed parameter is used from the next call on, as "page 3 closed" shows.
        onLoadMore.setParameter("closed");
        onLoadMore.onLoadMore(2, 60);
        assertEquals("[total 30, page 2 open, total 60, page 3 closed]", calls.toString());
    }
}
