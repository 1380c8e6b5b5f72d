/*
 * Reacts to the add-subject request for FragmentIndex. onSuccess only toasts the returned text.
 * onError parses it as an MqResult<Integer>, builds an ErrorSubject from the returned id and the
 * user's SubjectInput, inserts it into the fragment's subjects list and pushes the whole list to
 * subjectAdapter.
 */
package com.caldalio.fragment.home;

import com.caldalio.dialog.view.SubjectView;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.home.ErrorSubject;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.JsonUtils;
import com.caldalio.utils.ToastUtils;

/**
 * description: 添加题目Callback
 **/
class SubjectAddCallback extends ApiCallback {

    final FragmentIndex fragment;
    final SubjectView.SubjectInput subjectItem;

    SubjectAddCallback(FragmentIndex fragment, SubjectView.SubjectInput subjectItem) {
        this.fragment = fragment;
        this.subjectItem = subjectItem;
    }

    @Override
    public void onSuccess(String json) {
        ToastUtils.showToast(fragment.activity, json);
    }

    @Override
    public void onError(String json) {
        MqResult<Integer> result = JsonUtils.parseJsonWithType(json, new IntegerResultType(this));
        // If parsing yields null, the method returns and the list is left unchanged.
        if (result == null) {
            return;
        }
        // The value is unboxed to int, so the result's data must not be null.
        int errorId = result.getData();
        // Each new entry starts with a zero count in its topic and viewType 1. With four existing
        // entries it is inserted at index 3, and the old last entry moves to index 4.
        ErrorSubject errorSubject = new ErrorSubject();
        errorSubject.setIconIndex(subjectItem.getIndex());
        errorSubject.setTopic("共0道题");
        errorSubject.setViewType(1);
        errorSubject.setId(errorId);
        errorSubject.setName(subjectItem.getWord());

        // Put before the "增加" entry, which stays last, then the whole list is handed back to the adapter.
        fragment.subjects.add(fragment.subjects.size() - 1, errorSubject);
        //添加题目
        fragment.subjectAdapter.setSubjects(fragment.subjects);
    }
}
