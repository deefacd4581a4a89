package com.meldetor.data.dao;

import java.util.List;

/**
 * One page of a list answer, with the numbers of the next and last pages (0 when there are none)
 * and, for searches, the total count.
 */
public class Pageable<M> {
    private int next;
    private int last;
    private int totalCount;
    private List<M> items;

    public int getNext() {
        return next;
    }

    public int getLast() {
        return last;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<M> getItems() {
        return items;
    }
}
