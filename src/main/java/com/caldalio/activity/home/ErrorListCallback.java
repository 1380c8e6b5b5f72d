/*
 * Turns a subject-list JSON response into the rows of ErrorActivity's grid. It clears
 * errorSubjects and adds a blank first entry. Each parsed subject then gets view type 1 and a
 * "共N道题" caption, and the list ends with a "增加" entry before going to the adapter. The rebuild
 * runs in onError on the string it receives; onSuccess leaves the list as it is.
 */
package com.caldalio.activity.home;

import com.caldalio.entity.MqListResult;
import com.caldalio.entity.home.ErrorSubject;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.JsonUtils;

/**
 * Rebuilds ErrorActivity's subject grid: blank header, one cell per parsed subject, then the "add"
 * cell.
 */
class ErrorListCallback extends ApiCallback {
    final ErrorActivity activity;

    ErrorListCallback(ErrorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
    }

    @Override
    public void onError(String error) {
        // Cleared first so a repeated response replaces the rows instead of adding to them.
        activity.errorSubjects.clear();
        activity.errorSubjects.add(new ErrorSubject());
        // If the result or its data is null, the grid still gets the header and the add entry,
        // which makes two rows.
        MqListResult<ErrorSubject> result = JsonUtils.parseJsonWithType(error, new ErrorListType(this));
        if (result != null && result.getData() != null) {
            for (ErrorSubject subject : result.getData()) {
                subject.setViewType(1);
                // For example, a total of 12 gives the caption "共12道题".
                subject.setTopic("共" + subject.getTotal() + "道题");
                activity.errorSubjects.add(subject);
            }
        }
        ErrorSubject addItem = new ErrorSubject();
        addItem.setName("增加");
        addItem.setViewType(1);
        addItem.setTopic("错题本");
        activity.errorSubjects.add(addItem);
        // The adapter receives the activity's own list object.
        activity.adapter.setSubjects(activity.errorSubjects);
    }
}
