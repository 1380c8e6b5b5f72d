/*
 * Lombok @Builder generates a builder and all-arguments constructor; no getters or setters are
 * declared.
 */
package com.caldalio.entity;

import lombok.Builder;

@Builder
public class DraftMainNet {
    private String bitmapString;
    private Long draftId;
    private Long id;
    private int draftType;

    private String remark;
    private int tagHeight;
    private String textStyleJson;
}
