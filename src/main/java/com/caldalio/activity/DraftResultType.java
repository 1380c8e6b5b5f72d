/*
 * Captures DraftNetResult as a generic type for fastjson parsing, and keeps a reference to the
 * callback that created it.
 */
package com.caldalio.activity;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.DraftNetResult;

class DraftResultType extends TypeReference<DraftNetResult> {
    final DraftLoadCallback owner;

    DraftResultType(final DraftLoadCallback owner) {
        this.owner = owner;
    }
}
