package com.caldalio.activity.home.error;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqListResult;
import com.caldalio.entity.home.ErrorSubjectAndTagList;

/**
 * Carries the generic type so the parser can build the subject-and-tag list result.
 */
class NoteTagTypeReference extends TypeReference<MqListResult<ErrorSubjectAndTagList>> {
        final NoteTagLoadCallback outer;
        NoteTagTypeReference(NoteTagLoadCallback outer){
            this.outer=outer;
        }
    }
