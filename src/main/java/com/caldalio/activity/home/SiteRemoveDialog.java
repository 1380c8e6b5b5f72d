/*
 * Two-button dialog holding one category id; its primary button sends fetchByCode for that id with
 * SiteRemoveCallback, which gets to the activity through this dialog.
 */
package com.caldalio.activity.home;

import android.content.Context;

import com.caldalio.network.ApiClient2;
import com.caldalio.views.TwoButtonDialog;

class SiteRemoveDialog extends TwoButtonDialog {

    final NewSiteIndexActivity activity;
    /**
     * Set once in the constructor and passed as the request argument.
     */
    final int categoryId;

    SiteRemoveDialog(NewSiteIndexActivity activity, Context mContext, int theme, int categoryId) {
        super(mContext, theme);
        this.activity = activity;
        this.categoryId = categoryId;
    }

    @Override
    public void onPrimaryAction() {
        ApiClient2.getInstance()
                .fetchByCode(categoryId, new SiteRemoveCallback(this));
    }

    @Override
    public void onSecondaryAction() {

    }
}
