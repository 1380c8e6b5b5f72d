/*
 * Type token that lets the JSON parser build a typed MqListResult<ErrorSubject>; it holds the
 * SubjectLoadCallback that created it.
 */
package com.caldalio.activity.home.error;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqListResult;
import com.caldalio.entity.home.ErrorSubject;

class SubjectListTypeReference extends TypeReference<MqListResult<ErrorSubject>> {
        final SubjectLoadCallback outer;
        SubjectListTypeReference(SubjectLoadCallback outer){
            this.outer=outer;
        }
    }
