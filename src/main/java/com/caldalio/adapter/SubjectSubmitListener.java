/*
 * Handles the add-subject dialog of an ErrorSubjectAdapter2. On the positive button it requires a
 * name and a chosen icon index, rejects a name already in the adapter's subjects, and otherwise
 * sends addSubject through ApiClient2. After either rejection the dialog stays open so the input
 * can be corrected.
 */
package com.caldalio.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.R;
import com.caldalio.dialog.view.SubjectView;
import com.caldalio.entity.home.ErrorSubject;
import com.caldalio.network.ApiClient2;
import com.caldalio.views.AbsLayout;

import java.util.Iterator;

class SubjectSubmitListener implements AbsLayout.DataCallBack {
    final ErrorSubjectAdapter2 owner;

    SubjectSubmitListener(ErrorSubjectAdapter2 adapter) {
        this.owner = adapter;
    }

    @Override
    public void onDataCallBack(View view, Object data) {
        switch (view.getId()) {
            case R.id.dailog_negative:
                break;
            case R.id.dailog_positive:
                // checkable is reused as the duplicate-found flag, and it is reset on each submit
                // so an earlier duplicate does not block this one.
                this.owner.checkable = false;
                SubjectView.SubjectInput input = (SubjectView.SubjectInput) data;
                // An index of -1 means no icon was picked; an empty name fails too, and both show
                // the same prompt.
                if (!TextUtils.isEmpty(input.getWord()) && input.getIndex() != -1) {
                    String name = input.getWord();
                    Iterator iterator = this.owner.subjects.iterator();

                    while (iterator.hasNext()) {
                        ErrorSubject subject = (ErrorSubject) iterator.next();
                        // The match is exact and case-sensitive; an empty subject list finds no
                        // duplicate.
                        if (name.equals(subject.getName())) {
                            this.owner.checkable = true;
                            Log.e("isSecondName", "num");
                            break;
                        }

                        Log.e("foreach", "num");
                    }

                    if (this.owner.checkable) {
                        // Tells the user the subject already exists and to enter another.
                        ToastUtils.showShort("科目已存在，请重新填写");
                        return;
                    }

                    // The break leads to the dismiss below, so a sent request, the negative button
                    // or any other id closes the dialog.
                    ApiClient2.getInstance().addSubject(input.getIndex(), input.getWord(), new SubjectAddCallback(this, input));
                    break;
                } else {
                    ToastUtils.showShort("请填写科目或者选择科目图标");
                    return;
                }

            default:
        }

        this.owner.dialog.dismiss();
    }
}
