/*
 * Title dropdown for MathFormMulaActivity. It maps the chosen index to a gradeId and title label,
 * then reloads the screen's categories.
 */
package com.caldalio.activity.study.math;

import android.content.Context;

import com.caldalio.views.OptionDialog;

import java.util.List;

class SubjectPickerDialog extends OptionDialog {
    final MathFormMulaActivity activity;

    SubjectPickerDialog(MathFormMulaActivity mathFormMulaActivity, Context context, List list) {
        super(context, list);
        this.activity = mathFormMulaActivity;
    }

    @Override
    public void onItemSelected(List<String> list, int i) {
        // Index 0 maps to gradeId 8 and the first label, and index 1 maps to gradeId 5.
        if (i == 0) {
            this.activity.gradeId = 8;
            this.activity.text_title.setText("小学数学");
        } else if (i == 1) {
            this.activity.gradeId = 5;
            this.activity.text_title.setText("初中数学");
        } else {
            this.activity.gradeId = 1;
            this.activity.text_title.setText("高中数学");
        }
        // initView shows the loading dialog and requests categories for the new gradeId.
        this.activity.initView();
    }
}
