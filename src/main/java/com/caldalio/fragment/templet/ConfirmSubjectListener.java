/*
 * Handles the confirm tap of the add-subject dialog. It reads the typed name, appends it to the
 * fragment's custom list and redraws the tags. It then saves the list as JSON and closes the
 * dialog.
 */
package com.caldalio.fragment.templet;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.utils.UserPrefs;

class ConfirmSubjectListener implements View.OnClickListener {

    final ScheduleSubjectFragment fragment;

    final EditText editText;

    final Dialog dialog;

    ConfirmSubjectListener(ScheduleSubjectFragment fragment, EditText editText, Dialog dialog) {
        this.fragment = fragment;
        this.editText = editText;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String subjectName = editText.getText().toString();
        // Only a zero-length entry is refused, with a toast and the dialog left open;
        // whitespace-only text and duplicate names are added as typed.
        if (TextUtils.isEmpty(subjectName)) {
            ToastUtils.showShort("请输入文字");
        } else {
            fragment.userSubjects.add(subjectName);
            // Points the displayed list at the custom list so that refreshTags rebuilds every tag,
            // including the new one, and clears any highlight.
            fragment.currentSubjects = fragment.userSubjects;
            fragment.refreshTags();

            UserPrefs.saveUserSubjects(fragment.activity, JSON.toJSONString(fragment.userSubjects));

            KeyboardUtils.hideSoftInput(fragment.activity);
            dialog.dismiss();
        }
    }
}
