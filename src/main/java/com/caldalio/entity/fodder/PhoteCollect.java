package com.caldalio.entity.fodder;

import com.caldalio.entity.PageList;

/**
 * A page of collected pictures.
 */
public class PhoteCollect extends PageList<Picture> {
}
