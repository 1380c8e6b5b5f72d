package com.caldalio.entity.fodder;

import java.util.List;

/**
 * A page of materials.
 */
public class Fodder {

    private List<FodderInfo> list;
    private boolean hasNextPage;

    public List<FodderInfo> getList() {
        return list;
    }

    public void setList(List<FodderInfo> list) {
        this.list = list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }
}
