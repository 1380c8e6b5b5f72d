/*
 * Holds a named group with an int id and a list of WebListBean entries. Each entry carries its own
 * id, a webGroupId, a webName and two strings, pictureUrl and webUrl. Entries and list are stored
 * as given, and nothing here checks that an entry's webGroupId equals the group's id.
 */
package com.caldalio.entity;

import java.util.List;

public class WebGroupEntity {

    private String groupName;
    private int id;

    /**
     * Null until setWebList is called. getWebList returns the same list object, so edits made
     * through it change this group.
     */
    private List<WebListBean> webList;

    public String getGroupName() {
        return groupName;
    }

    public int getId() {
        return id;
    }

    public List<WebListBean> getWebList() {
        return webList;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setWebList(List<WebListBean> webList) {
        this.webList = webList;
    }

    /**
     * One entry in webList. Its five fields are independent of each other and default to 0 or
     * null.
     */
    public static class WebListBean {
        private int id;
        private String pictureUrl;
        private int webGroupId;
        private String webName;
        private String webUrl;

        public int getId() {
            return id;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public int getWebGroupId() {
            return webGroupId;
        }

        public String getWebName() {
            return webName;
        }

        public String getWebUrl() {
            return webUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public void setWebGroupId(int webGroupId) {
            this.webGroupId = webGroupId;
        }

        public void setWebName(String webName) {
            this.webName = webName;
        }

        public void setWebUrl(String webUrl) {
            this.webUrl = webUrl;
        }
    }
}
