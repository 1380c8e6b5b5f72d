/*
 * Holds one page of formula entries, each with an id, title, image address and a collection flag.
 * Unlike the other paged lists, it does not extend PageList and has no next-page flag.
 */
package com.caldalio.entity;

import java.util.List;

/**
 * A page of maths formulas.
 */
public class Formula {

    /**
     * The only field, null until set.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private int id;
        private String title;
        private String imgUrl;
        /**
         * False unless set, since it is a primitive boolean.
         */
        private boolean collection;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public boolean isCollection() {
            return collection;
        }

        public void setCollection(boolean collection) {
            this.collection = collection;
        }
    }
}
