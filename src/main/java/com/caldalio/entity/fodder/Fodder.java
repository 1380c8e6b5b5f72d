package com.caldalio.entity.fodder;

import com.caldalio.entity.PageList;

/**
 * A page of materials.
 */
public class Fodder extends PageList<FodderInfo> {
}
