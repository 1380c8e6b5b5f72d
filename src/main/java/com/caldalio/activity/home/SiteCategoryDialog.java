/*
 * Two-button dialog bound to one category id; its primary button sends fetchByIndex for that id
 * and hands the response to SiteRefreshCallback, which reaches the activity through this dialog.
 */
package com.caldalio.activity.home;

import android.content.Context;

import com.caldalio.network.ApiClient2;
import com.caldalio.views.TwoButtonDialog;

class SiteCategoryDialog extends TwoButtonDialog {

    final NewSiteIndexActivity activity;
    /**
     * Fixed at construction and used as the request argument.
     */
    final int categoryId;

    SiteCategoryDialog(NewSiteIndexActivity activity, Context context, int theme, int categoryId) {
        super(context, theme);
        this.activity = activity;
        this.categoryId = categoryId;
    }

    @Override
    public void onPrimaryAction() {
        ApiClient2.getInstance()
                .fetchByIndex(categoryId, new SiteRefreshCallback(this));
    }

    @Override
    public void onSecondaryAction() {

    }
}
