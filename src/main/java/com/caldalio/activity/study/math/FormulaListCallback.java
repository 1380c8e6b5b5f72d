/*
 * Handles the reply of the formula-list request for FormulaListActivity. onSuccess shows the
 * string as a toast. onError parses it as a result holding a list of Formula.ListBean and adds the
 * entries to the activity's list. An empty or unparsable reply shows the empty-state layout
 * instead.
 */
package com.caldalio.activity.study.math;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.network.ApiCallback;
import com.caldalio.entity.Formula;
import com.caldalio.entity.MqResult;
import com.caldalio.utils.JsonUtils;
import com.caldalio.utils.ToastUtils;

import java.util.List;

class FormulaListCallback extends ApiCallback {
    final FormulaListActivity activity;

    FormulaListCallback(FormulaListActivity formulaListActivity) {
        this.activity = formulaListActivity;
    }

    @Override
    public void onSuccess(String str) {
        // Unlike onError, this path does not check that the activity is alive before showing the
        // toast.
        ToastUtils.showToast(this.activity.mContext, str);
    }

    @Override
    public void onError(String str) {
        if (!ActivityUtils.isActivityAlive(this.activity.mContext)) {
            return;
        }
        MqResult<List<Formula.ListBean>> result = JsonUtils.parseJsonWithType(str, new FormulaListTypeReference(this));
        if (result != null) {
            List<Formula.ListBean> data = result.getData();
            if (data != null && data.size() > 0) {
                // Entries are appended without clearing formulas first, so rows from an earlier
                // reply stay in the list; the adapter must be notified afterwards for them to
                // appear.
                this.activity.formulas.addAll(data);
                this.activity.formulaAdapter.notifyDataSetChanged();
                return;
            }
            // A null or empty data list gets here; 0 is View.VISIBLE.
            this.activity.layNoData.setVisibility(0);
            return;
        }
        this.activity.layNoData.setVisibility(0);
    }
}
