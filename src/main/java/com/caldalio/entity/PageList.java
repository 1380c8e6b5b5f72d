package com.caldalio.entity;

import java.util.List;

/**
 * One page of a paged list, and whether another page follows.
 */
public class PageList<T> {

    private List<T> list;
    /**
     * Defaults to false, so a missing flag ends paging.
     */
    private boolean hasNextPage;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }
}
