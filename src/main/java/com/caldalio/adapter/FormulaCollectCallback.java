/*
 * Handles the reply to collecting a formula. On success it marks the bean as collected and
 * refreshes FormulaAdapter so the row redraws; on error it shows the server message as a toast.
 */
package com.caldalio.adapter;

import com.caldalio.entity.Formula;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.ToastUtils;

class FormulaCollectCallback extends ApiCallback {
  final FormulaAdapter owner;
  final Formula.ListBean bean;

  FormulaCollectCallback(FormulaAdapter owner, Formula.ListBean bean) {
    this.owner = owner;
    this.bean = bean;
  }

  @Override
  public void onError(String s) {
    ToastUtils.showToast(owner.context, s);
  }

  @Override
  public void onSuccess(String s) {
    ToastUtils.showToast(owner.context, "收藏成功");
    bean.setCollection(true);
    owner.notifyDataSetChanged();
  }
}
