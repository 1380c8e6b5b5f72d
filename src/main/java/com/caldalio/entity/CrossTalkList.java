package com.caldalio.entity;

import java.util.List;

/**
 * A page of jokes.
 */
public class CrossTalkList {

    private List<CrossTalk> list;
    private boolean hasNextPage;

    public List<CrossTalk> getList() {
        return list;
    }

    public void setList(List<CrossTalk> list) {
        this.list = list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }
}
