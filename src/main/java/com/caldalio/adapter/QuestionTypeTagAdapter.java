/*
 * Adds no members of its own: the constructor hands the context, layout helper and tag list
 * straight to TagFlowAdapter2, so layout and selection are whatever that base class does.
 */
package com.caldalio.adapter;

import android.content.Context;

import com.alibaba.android.vlayout.LayoutHelper;
import com.caldalio.entity.home.ErrorSubjectAndTagList;

import java.util.ArrayList;

/**
 * Question type tags: single-select chips of TagFlowAdapter2.
 */
public class QuestionTypeTagAdapter extends TagFlowAdapter2 {

    public QuestionTypeTagAdapter(Context context, LayoutHelper layoutHelper, ArrayList<ErrorSubjectAndTagList.GroupAndTagListEntity.TagListEntity> tags) {
        super(context, layoutHelper, tags);
    }
}
