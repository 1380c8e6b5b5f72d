/*
 * Parses a subject list reply and appends every subject to errorSubjects on
 * SelectErrorNoteNewActivity. Each subject is marked with view type 1 and given a topic line built
 * from its total. A failed request is ignored.
 */
package com.caldalio.activity.home.error;

import com.caldalio.entity.MqListResult;
import com.caldalio.entity.home.ErrorSubject;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.JsonUtils;

class SubjectLoadCallback extends ApiCallback {
    final SelectErrorNoteNewActivity activity;
        SubjectLoadCallback(SelectErrorNoteNewActivity activity){
            this.activity=activity;
        }

        @Override
        public void onError(String error) {
        }

        @Override
        public void onSuccess(String data) {
            MqListResult<ErrorSubject> listResult = JsonUtils.parseJsonWithType(data, new SubjectListTypeReference(this));
            if (listResult != null && listResult.getData() != null) {
                for (ErrorSubject i : listResult.getData()) {
                    i.setViewType(1);
                    // For a total of 12, the topic reads 共12道题.
                    i.setTopic("共" + i.getTotal() + "道题");
                    activity.errorSubjects.add(i);
                }
            }
        }
    }
