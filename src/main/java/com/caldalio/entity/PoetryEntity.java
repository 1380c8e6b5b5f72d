/*
 * Pairs a cate_name string with a list of Poetry items. The list reference is stored as given and
 * is null until setList is called.
 */
package com.caldalio.entity;

import java.util.List;

public class PoetryEntity {

    private String cate_name;

    private List<Poetry> list;

    public String getCate_name() {
        return cate_name;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public List<Poetry> getList() {
        return list;
    }

    public void setList(List<Poetry> list) {
        this.list = list;
    }
}
