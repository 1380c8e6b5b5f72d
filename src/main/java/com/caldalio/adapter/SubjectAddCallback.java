/*
 * Handles the reply to a request that adds an error subject. Its onError parses the reply as
 * MqResult<Integer> and builds an ErrorSubject from the returned id and the user's input. It then
 * rebuilds the tail of the owner's subject list so the new subject sits before a fresh trailing
 * entry, records an event and refreshes the list.
 */
package com.caldalio.adapter;

import com.caldalio.dialog.view.SubjectView;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.home.ErrorSubject;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.EventTracker;
import com.caldalio.utils.JsonUtils;

class SubjectAddCallback extends ApiCallback {

    final SubjectSubmitListener adapter;
    final SubjectView.SubjectInput subjectInput;

    SubjectAddCallback(SubjectSubmitListener adapter, SubjectView.SubjectInput subjectInput) {
        this.adapter = adapter;
        this.subjectInput = subjectInput;
    }

    @Override
    public void onSuccess(String data) {

    }

    @Override
    public void onError(String data) {
        MqResult<Integer> result = JsonUtils.parseJsonWithType(data, new MqIntegerTypeReference(this));
        // A reply that does not parse leaves the list unchanged.
        if (result != null) {
            // A parsed result whose data is null fails here when it is unboxed to int.
            int id = result.getData();
            ErrorSubject subject = new ErrorSubject();
            subject.setIconIndex(subjectInput.getIndex());
            subject.setTopic("共0道题");
            subject.setViewType(1);
            subject.setId(id);
            subject.setName(subjectInput.getWord());

            // Replace the trailing "add" entry with the new subject, then append it again
            adapter.owner.subjects.remove(adapter.owner.subjects.size() - 1);
            // Example: a list ending [A, B, add] becomes [A, B, new] here and [A, B, new, add]
            // after the next add; an empty list fails at the remove before this.
            adapter.owner.subjects.add(subject);

            ErrorSubject newSubject = new ErrorSubject();
            newSubject.setName("增加");
            newSubject.setViewType(1);
            newSubject.setTopic("错题本");
            adapter.owner.subjects.add(newSubject);

            EventTracker.post(10005, 1);
            adapter.owner.notifyDataSetChanged();
        }
    }
}
