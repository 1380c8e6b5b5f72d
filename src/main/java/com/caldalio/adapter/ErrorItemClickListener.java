/*
 * Handles a tap on an AdapterError row in one of two modes, chosen by the adapter's showCheck
 * flag. Outside check mode, "SUBJECT" items open the question editor with their preview URL, and
 * all others open the error detail screen with the detail under the "error" extra. In check mode
 * the tap flips the item's checked flag and refreshes the whole list.
 */
package com.caldalio.adapter;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.activity.home.error.ErrorDetailActivity;
import com.caldalio.activity.home.error.QuestionEditActivity;
import com.caldalio.entity.ErrorDetail;

class ErrorItemClickListener implements View.OnClickListener {
    final AdapterError owner;
    final ErrorDetail detail;
    /**
     * The checked state as it was when the row was bound; the refresh rebinds the row and creates
     * a new listener holding the new value.
     */
    final boolean checked;

    ErrorItemClickListener(AdapterError adapter, ErrorDetail detail, boolean checked) {
        this.owner = adapter;
        this.detail = detail;
        this.checked = checked;
    }

    public void onClick(View view) {
        if (!this.owner.showCheck) {
            Log.e("AdapterError", "setOnClickListener");
            if ("SUBJECT".equals(this.detail.getCollectType())) {
                QuestionEditActivity.start(this.owner.context, this.detail.getPreviewUrl());
            } else {
                Intent intent = new Intent(this.owner.context, ErrorDetailActivity.class);
                intent.putExtra("error", this.detail);
                ActivityUtils.startActivity(intent);
            }
        } else {
            if (this.checked) {
                this.detail.setCHeck(false);
            } else {
                this.detail.setCHeck(true);
            }

            this.owner.notifyDataSetChanged();
        }

    }
}
