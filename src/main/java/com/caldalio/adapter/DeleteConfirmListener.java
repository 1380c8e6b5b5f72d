/*
 * Handles the buttons of the delete-confirmation popup opened by ErrorSubjectAdapter3. Only the
 * positive button passes the subject's id to ApiClient2.fetchById with a RemoveItemCallback built
 * on this listener, and every button dismisses the adapter's popupDialog.
 */
package com.caldalio.adapter;

import android.view.View;

import com.caldalio.R;
import com.caldalio.entity.home.ErrorSubject;
import com.caldalio.network.ApiClient2;
import com.caldalio.views.AbsLayout;

class DeleteConfirmListener implements AbsLayout.ClickListener {
  final ErrorSubjectAdapter3 owner;
  final ErrorSubject subject;
  final int position;
  DeleteConfirmListener(ErrorSubjectAdapter3 owner, ErrorSubject subject, int position) {
    this.owner = owner;
    this.subject = subject;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    if (view.getId() == R.id.dailog_positive) {
      ApiClient2.getInstance().fetchById(subject.getId(), new RemoveItemCallback(this));
    }
    owner.popupDialog.dismiss();
  }
}
