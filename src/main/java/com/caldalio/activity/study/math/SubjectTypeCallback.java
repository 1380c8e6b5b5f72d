/*
 * Handles the category reply for MathFormMulaActivity. onSuccess hides the loading dialog and
 * shows the string as a toast. onError parses the string as a SubjectType result and rebuilds the
 * activity's category list with one MathFormulaFragment per category. It then notifies the pager
 * adapter so the tabs and pages refresh.
 */
package com.caldalio.activity.study.math;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.network.ApiCallback;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.SubjectType;
import com.caldalio.fragment.MathFormulaFragment;
import com.caldalio.utils.JsonUtils;

import java.util.List;

class SubjectTypeCallback extends ApiCallback {
    final MathFormMulaActivity activity;

    SubjectTypeCallback(MathFormMulaActivity mathFormMulaActivity) {
        this.activity = mathFormMulaActivity;
    }

    @Override
    public void onSuccess(String str) {
        this.activity.hideLoadingDialog();
        ToastUtils.showShort(str);
    }

    @Override
    public void onError(String str) {
        // If the activity has closed, it returns early without hiding the dialog or touching
        // views.
        if (!ActivityUtils.isActivityAlive(this.activity.mContext)) {
            return;
        }
        this.activity.hideLoadingDialog();
        MqResult<SubjectType> result = JsonUtils.parseJsonWithType(str, new SubjectTypeTypeReference(this));
        if (result != null) {
            List<SubjectType.GradeSubjectTypeListBean> gradeSubjectTypeList = result.getData().getGradeSubjectTypeList();
            // A null or empty list leaves the previous tabs and pages as they were.
            if (gradeSubjectTypeList != null && gradeSubjectTypeList.size() > 0) {
                this.activity.gradeSubjectTypes.clear();
                this.activity.gradeSubjectTypes.addAll(gradeSubjectTypeList);
                // Fragments are cleared and rebuilt in the same order as gradeSubjectTypes, so the
                // title at each index matches its page.
                this.activity.mFragments.clear();
                for (int i = 0; i < this.activity.gradeSubjectTypes.size(); i++) {
                    // The category id is turned into a string for the fragment; for example, an id
                    // of 12 becomes "12".
                    this.activity.mFragments.add(MathFormulaFragment.newInstance(this.activity.gradeSubjectTypes.get(i).getId() + ""));
                }
                // refresh the pager with the new fragments
                this.activity.adapter.notifyDataSetChanged();
            }
        }
    }
}
