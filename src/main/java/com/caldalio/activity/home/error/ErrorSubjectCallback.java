/*
 * Builds the subject list for the error-book grid from the string passed to onError; onSuccess
 * does nothing.
 */
package com.caldalio.activity.home.error;

import com.caldalio.entity.MqListResult;
import com.caldalio.entity.home.ErrorSubject;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.JsonUtils;

class ErrorSubjectCallback extends ApiCallback {
    final ErrorNewActivity activity;

    ErrorSubjectCallback(ErrorNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {

    }

    @Override
    public void onError(String error) {
        // blank first entry serves as the grid header
        ErrorSubject headerSubject = new ErrorSubject();
        // The list always starts with this blank header and ends with the add item. Two parsed
        // subjects therefore give four entries: the header at 0, the subjects at 1 and 2, and the
        // add item at 3. A null parse leaves just the header and the add item.
        activity.subjects.add(headerSubject);
        MqListResult<ErrorSubject> errorMqResult =
                JsonUtils.parseJsonWithType(error, new ErrorSubjectListType(this));
        if (errorMqResult != null && errorMqResult.getData() != null) {
            for(ErrorSubject subject : errorMqResult.getData()) {
                // Every parsed subject and the add item get view type 1, while the header keeps
                // whatever ErrorSubject defaults to.
                subject.setViewType(1);
                subject.setTopic("共" + subject.getTotal() + "道题");
                activity.subjects.add(subject);
            }
        }
        ErrorSubject addItem = new ErrorSubject();
        addItem.setName("增加");
        addItem.setViewType(1);
        addItem.setTopic("错题本");
        activity.subjects.add(addItem);
        activity.adapter.setSubjects(activity.subjects);
    }
}
