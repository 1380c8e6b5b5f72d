/*
 * API callback that fills the select-note screen's subject list. On the error path it parses the
 * body as a list result, gives each subject view type 1 and a topic built from its total, appends
 * one extra entry and hands the list to the adapter. Success does nothing.
 */
package com.caldalio.activity.home.error;

import com.caldalio.entity.MqListResult;
import com.caldalio.entity.home.ErrorSubject;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.JsonUtils;

class ErrorSubjectLoadCallback extends ApiCallback {

    final SelectErrorNoteActivity activity;

    ErrorSubjectLoadCallback(SelectErrorNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String error) {
        MqListResult<ErrorSubject> result = JsonUtils.parseJsonWithType(error, new ErrorSubjectListType2(this));
        // If parsing returns null or the data is null, the loop is skipped, so the list still
        // gains the trailing entry.
        if (result != null && result.getData() != null) {
            for (ErrorSubject subject : result.getData()) {
                subject.setViewType(1);
                subject.setTopic("\u5171" + subject.getTotal() + "\u9053\u9898");
                this.activity.subjects.add(subject);
            }
        }

        // trailing entry for adding a new notebook
        ErrorSubject one = new ErrorSubject();
        one.setName("\u589e\u52a0");
        one.setViewType(1);
        one.setTopic("\u51710\u9053\u9898");
        one.setTopic("\u9519\u9898\u672c");
        this.activity.subjects.add(one);
        this.activity.adapter.setSubjects(this.activity.subjects);
    }

    @Override
    public void onSuccess(String response) {

    }
}
