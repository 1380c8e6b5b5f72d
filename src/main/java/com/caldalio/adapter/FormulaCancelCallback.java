/*
 * Handles the reply to removing a formula from the collection, showing the server message as a
 * toast on error.
 */
package com.caldalio.adapter;

import com.caldalio.entity.Formula;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.ToastUtils;

class FormulaCancelCallback extends ApiCallback {
  final FormulaAdapter owner;
  final Formula.ListBean bean;

  FormulaCancelCallback(FormulaAdapter owner, Formula.ListBean bean) {
    this.owner = owner;
    this.bean = bean;
  }

  @Override
  public void onError(String s) {
    ToastUtils.showToast(owner.context, s);
  }

  @Override
  public void onSuccess(String s) {
    // In editable mode the item leaves the list; otherwise it stays with its collected flag
    // cleared.
    if (owner.editable) {
      owner.items.remove(bean);
    } else {
      bean.setCollection(false);
    }
    ToastUtils.showToast(owner.context, "取消成功");
    owner.notifyDataSetChanged();
  }
}
