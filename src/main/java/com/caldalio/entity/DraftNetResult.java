/*
 * Models the backend answer for the items inside one draft. The MqResult envelope carries a
 * DataBean listing ListBean items. Each item records its type, size, left and top margins, centre
 * point, a matrix string, a bitmap string and text style JSON, all plain values with getters and
 * setters and no checks.
 */
package com.caldalio.entity;

import java.util.List;

/**
 * Answer of draft/draftList: the items of one draft.
 */
public class DraftNetResult extends MqResult<DraftNetResult.DataBean> {

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * The geometry fields are separate ints. Nothing here keeps width, height, margins and
         * centre consistent with each other, and the centre is not derived from the others.
         */
        public static class ListBean {

            /**
             * An int here, but a long in the drafts of DraftMainNetResult.
             */
            private int id;
            private String bitmapString;
            /**
             * Stored as a bare number; no constants for its values are defined here.
             */
            private int type;
            /**
             * Ints default to 0 when never set, so a zero size cannot be told apart from a missing
             * one.
             */
            private int width;
            private int height;
            private int marginLeft;
            private int marginTop;
            private int centerX;
            private int centerY;
            /**
             * A matrix kept as text; this class neither parses nor checks its format.
             */
            private String matrixString;
            /**
             * JSON text held unparsed, as in DraftMainNetResult.
             */
            private String textStyleJson;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getBitmapString() {
                return bitmapString;
            }

            public void setBitmapString(String bitmapString) {
                this.bitmapString = bitmapString;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getWidth() {
                return width;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public int getMarginLeft() {
                return marginLeft;
            }

            public void setMarginLeft(int marginLeft) {
                this.marginLeft = marginLeft;
            }

            public int getMarginTop() {
                return marginTop;
            }

            public void setMarginTop(int marginTop) {
                this.marginTop = marginTop;
            }

            public int getCenterX() {
                return centerX;
            }

            public void setCenterX(int centerX) {
                this.centerX = centerX;
            }

            public int getCenterY() {
                return centerY;
            }

            public void setCenterY(int centerY) {
                this.centerY = centerY;
            }

            public String getMatrixString() {
                return matrixString;
            }

            public void setMatrixString(String matrixString) {
                this.matrixString = matrixString;
            }

            public String getTextStyleJson() {
                return textStyleJson;
            }

            public void setTextStyleJson(String textStyleJson) {
                this.textStyleJson = textStyleJson;
            }
        }
    }
}
