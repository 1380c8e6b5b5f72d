package com.caldalio.entity.fodder;

import java.util.List;

/**
 * A page of collected pictures.
 */
public class PhoteCollect {

    private List<Picture> list;
    private boolean hasNextPage;

    public List<Picture> getList() {
        return list;
    }

    public void setList(List<Picture> list) {
        this.list = list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }
}
