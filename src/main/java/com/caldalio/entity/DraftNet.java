/*
 * Lombok @Builder supplies the only way to set these private fields. draftId is a String and id an
 * int here, unlike the Long ids in DraftImageEntity and DraftMainNet.
 */
package com.caldalio.entity;

import lombok.Builder;

@Builder
public class DraftNet {
    private String bitmapString;
    private int centerX;
    private int centerY;
    private int columnCount;
    private String createUser;
    private String draftId;
    private int height;
    private int id;
    private int isFill;
    private int lineStrokeWidth;
    private int marginLeft;
    private int marginTop;
    private String matrixString;
    private String remark;
    private int rowCount;
    private String sheetContents;
    private String textStyleJson;
    private String timeJson;
    private int type;
    private int version;
    private int width;
}
