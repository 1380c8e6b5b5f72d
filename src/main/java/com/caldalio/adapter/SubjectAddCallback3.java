/*
 * Handles the server reply after a new subject is submitted from the add dialog. The reply body,
 * which arrives in onError, is parsed as MqResult<Integer> whose data is the new id. A subject
 * built from the dialog's word and icon index then replaces the last list entry, and a fresh "增加"
 * entry is appended so that entry stays last. onSuccess does nothing.
 */
package com.caldalio.adapter;

import com.caldalio.dialog.view.SubjectView;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.home.ErrorSubject;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.JsonUtils;

class SubjectAddCallback3 extends ApiCallback {
    final SubjectDialogCallback owner;
    final SubjectView.SubjectInput input;

    SubjectAddCallback3(SubjectDialogCallback owner, SubjectView.SubjectInput input) {
        this.owner = owner;
        this.input = input;
    }

    @Override
    public void onSuccess(String result) {
    }

    @Override
    public void onError(String err) {
        MqResult<Integer> mqResult = (MqResult) JsonUtils.parseJsonWithType(err, new MqIntegerTypeReference2(this));
        if (mqResult != null) {
            int id = mqResult.getData().intValue();
            ErrorSubject errorSubject = new ErrorSubject();
            errorSubject.setIconIndex(this.input.getIndex());
            errorSubject.setTopic("共0道题");
            errorSubject.setViewType(1);
            errorSubject.setId(id);
            errorSubject.setName(this.input.getWord());
            // For example, [A, 增加] becomes [A, B, 增加]: the old last entry is removed, then the new
            // subject and a new "增加" entry are appended.
            this.owner.owner.subjects.remove(this.owner.owner.subjects.size() - 1);
            this.owner.owner.subjects.add(errorSubject);
            ErrorSubject errorSubject2 = new ErrorSubject();
            errorSubject2.setName("增加");
            errorSubject2.setViewType(1);
            errorSubject2.setTopic("错题本");
            this.owner.owner.subjects.add(errorSubject2);
            this.owner.owner.notifyDataSetChanged();
        }
    }
}
