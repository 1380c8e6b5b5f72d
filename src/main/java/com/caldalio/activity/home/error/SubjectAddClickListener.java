/*
 * Handles the buttons of the add-subject dialog in SelectErrorNoteNewActivity. The positive button
 * requires a typed name and a chosen index. It then rejects a name already present in subjectList,
 * and otherwise asks the server to create the subject. The negative button, or any other view,
 * only closes the dialog.
 */
package com.caldalio.activity.home.error;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.dialog.view.SubjectView;
import com.caldalio.entity.home.ErrorSubjectAndTagList;
import com.caldalio.network.ApiClient2;
import com.caldalio.views.AbsLayout;

class SubjectAddClickListener implements AbsLayout.DataCallBack {
        final SelectErrorNoteNewActivity activity;

        SubjectAddClickListener(SelectErrorNoteNewActivity activity) {
            this.activity=activity;
        }

        @Override // com.caldalio.views.AbsLayout.DataCallBack
        public void onDataCallBack(View view, Object obj) {
            int id = view.getId();
            if (id != R.id.dailog_negative) {
                if (id == R.id.dailog_positive) {
                    // The checked flag lives on the activity and is reset here, so a duplicate
                    // found on an earlier try does not block this one.
                    activity.checked = false;
                    SubjectView.SubjectInput subjectInput = (SubjectView.SubjectInput) obj;
                    // An index of -1 counts as nothing chosen. Like an empty name, it returns
                    // early and leaves the dialog open.
                    if (TextUtils.isEmpty(subjectInput.getWord()) || subjectInput.getIndex() == -1) {
                        ToastUtils.showShort("请填写添加标签");
                        return;
                    }
                    final String subjectName = subjectInput.getWord();
                    // Names are compared exactly with equals, so "Math" and "math" count as
                    // different subjects.
                    for (ErrorSubjectAndTagList.NoteListEntity i : activity.subjectList) {
                        if (subjectName.equals(i.getName())) {
                            activity.checked = true;
                            Log.e("isSecondName", "num");
                            break;
                        }
                        Log.e("foreach", "num");
                    }
                    // The early return keeps the dialog open for a new name. Only a sent request,
                    // or a button other than positive, reaches dismiss.
                    if (activity.checked) {
                        ToastUtils.showShort("科目已存在，请重新填写");
                        return;
                    } else {
                        ApiClient2.getInstance().createIcon(0, subjectInput.getWord(), new ClearDoodleCallback(this));
                    }
                }
            }
            ((BaseActivity) activity).dialog.dismiss();
        }
    }
