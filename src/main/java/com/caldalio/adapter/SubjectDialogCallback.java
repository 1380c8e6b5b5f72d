/*
 * Handles the buttons of the add-subject dialog for ErrorSubjectAdapter3. The negative button only
 * dismisses it. The positive button checks the input, rejects a name already in the owner's
 * subjects, and otherwise sends a create request through ApiClient2, with SubjectAddCallback3
 * updating the list when the reply arrives. The owner's enabled flag is reused to mark a duplicate
 * name.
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

class SubjectDialogCallback implements AbsLayout.DataCallBack {
    final ErrorSubjectAdapter3 owner;

    SubjectDialogCallback(ErrorSubjectAdapter3 owner) {
        this.owner = owner;
    }

    @Override
    public void onDataCallBack(View view, Object obj) {
        switch (view.getId()) {
            case R.id.dailog_negative:
                break;
            case R.id.dailog_positive:
                // Cleared first so that only the scan below can set it; true afterwards means the
                // name is a duplicate.
                this.owner.enabled = false;
                SubjectView.SubjectInput input = (SubjectView.SubjectInput) obj;
                if (TextUtils.isEmpty(input.getWord()) || input.getIndex() == -1) {
                    ToastUtils.showShort("请填写科目或者选择科目图标");
                    // return, unlike break, skips the dismiss at the end, so the dialog stays open
                    // for correction.
                    return;
                }
                String name = input.getWord();
                Iterator it = this.owner.subjects.iterator();
                while (true) {
                    if (it.hasNext()) {
                        // The comparison is exact and case-sensitive, and the scan stops at the
                        // first match.
                        if (!name.equals(((ErrorSubject) it.next()).getName())) {
                            Log.e("foreach", "num");
                        } else {
                            this.owner.enabled = true;
                            Log.e("isSecondName", "num");
                            break;
                        }
                    } else {
                        break;
                    }
                }
                if (this.owner.enabled) {
                    ToastUtils.showShort("科目已存在，请重新填写");
                    return;
                } else {
                    ApiClient2.getInstance().createIcon(input.getIndex(), input.getWord(), new SubjectAddCallback3(this, input));
                    break;
                }
        }
        // Reached after the negative button, after a request is sent, or for any other view id;
        // both validation failures return before this line.
        this.owner.popupDialog.dismiss();
    }
}
