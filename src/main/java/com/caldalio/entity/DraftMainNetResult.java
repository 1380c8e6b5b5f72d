/*
 * Models the backend answer listing drafts. The MqResult envelope carries a DataBean whose list
 * holds one ListBean per draft, each with an id, a draft type, a bitmap string, a tag height, text
 * style JSON and a remark.
 */
package com.caldalio.entity;

import java.util.List;

/**
 * Answer of draftMain/draftMainList: the saved drafts.
 */
public class DraftMainNetResult extends MqResult<DraftMainNetResult.DataBean> {

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * A long here, while the item ids in DraftNetResult are int.
             */
            private long id;
            private int draftType;
            /**
             * Held as text; this class never decodes it and only stores and returns it.
             */
            private String bitmapString;
            private int tagHeight;
            /**
             * Raw JSON text, stored as received and not parsed here.
             */
            private String textStyleJson;
            private String remark;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public int getDraftType() {
                return draftType;
            }

            public void setDraftType(int draftType) {
                this.draftType = draftType;
            }

            public String getBitmapString() {
                return bitmapString;
            }

            public void setBitmapString(String bitmapString) {
                this.bitmapString = bitmapString;
            }

            public int getTagHeight() {
                return tagHeight;
            }

            public void setTagHeight(int tagHeight) {
                this.tagHeight = tagHeight;
            }

            public String getTextStyleJson() {
                return textStyleJson;
            }

            public void setTextStyleJson(String textStyleJson) {
                this.textStyleJson = textStyleJson;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
