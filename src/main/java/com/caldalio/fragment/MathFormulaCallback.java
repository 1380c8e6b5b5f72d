/*
 * Receives the formula response for MathFormulaFragment. onError parses it as MqResult<Formula>,
 * appends its list items to the fragment's formulas and refreshes the adapter. onSuccess does
 * nothing.
 */
package com.caldalio.fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.network.ApiCallback;
import com.caldalio.entity.Formula;
import com.caldalio.entity.MqResult;
import com.caldalio.utils.JsonUtils;

import java.util.List;

class MathFormulaCallback extends ApiCallback {
    final MathFormulaFragment fragment;

    MathFormulaCallback(MathFormulaFragment mathFormulaFragment) {
        super();
        this.fragment = mathFormulaFragment;
    }

    @Override
    public void onSuccess(String result) {
    }

    @Override
    public void onError(String e) {
        // Does nothing once the hosting activity is no longer alive.
        if (!ActivityUtils.isActivityAlive(this.fragment.activity)) {
            return;
        }
        MqResult<Formula> formulaMqResult = JsonUtils.parseJsonWithType(e, new FormulaTypeReference(this));
        if (formulaMqResult != null) {
            List<Formula.ListBean> list = formulaMqResult.getData().getList();
            // An empty or null list leaves both the formulas and the adapter untouched.
            if (list != null && list.size() > 0) {
                this.fragment.formulas.addAll(list);
                this.fragment.adapter.notifyDataSetChanged();
            }
        }
    }
}
