/*
 * Wraps a list of MileageInfo entries; it is not paged and has no next-page flag.
 */
package com.caldalio.entity;

import java.util.List;

/**
 * The printed-length ranking.
 */
public class Mileage {

    private List<MileageInfo> list;

    public List<MileageInfo> getList() {
        return list;
    }

    public void setList(List<MileageInfo> list) {
        this.list = list;
    }
}
