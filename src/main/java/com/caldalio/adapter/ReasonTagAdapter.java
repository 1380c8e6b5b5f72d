package com.caldalio.adapter;

import android.content.Context;

import com.alibaba.android.vlayout.LayoutHelper;
import com.caldalio.entity.home.ErrorSubjectAndTagList;

import java.util.ArrayList;

/**
 * Reason tags: the same chips as the source tags (select, add, long press to delete).
 */
public class ReasonTagAdapter extends SourceTagAdapter {

    public ReasonTagAdapter(Context context, LayoutHelper layoutHelper, ArrayList<ErrorSubjectAndTagList.GroupAndTagListEntity.TagListEntity> tags) {
        super(context, layoutHelper, tags);
    }

    /**
     * Declares no methods of its own; an implementation handles the same add and select calls as
     * SourceTagListener.
     */
    public interface ReasonTagListener extends SourceTagListener {
    }
}
