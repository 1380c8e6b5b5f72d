/*
 * Loads the picture categories for NewFodderFragment. onError marks the fragment as loaded and
 * stores the raw response string under the current user's key. It then parses the response into a
 * category list. When the fragment's list exists, it appends a synthetic "all" entry followed by
 * the parsed categories, then asks the fragment to rebuild its pages. Exceptions are logged and
 * swallowed, and onSuccess does nothing.
 */
package com.caldalio.fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.quavanex.baselibrary.tool.KvStore;
import com.caldalio.R;
import com.caldalio.network.ApiCallback;
import com.caldalio.entity.MqListResult;
import com.caldalio.entity.fodder.Category;
import com.caldalio.utils.JsonUtils;
import com.quavanex.baselibrary.tool.LogUtils;
import com.caldalio.utils.UserPrefs;

import java.util.List;

class NewFodderCallback extends ApiCallback {
    final NewFodderFragment fragment;

    NewFodderCallback(NewFodderFragment newFodderFragment) {
        super();
        this.fragment = newFodderFragment;
    }

    @Override
    public void onSuccess(String result) {
    }

    @Override
    public void onError(String e) {
        if (!ActivityUtils.isActivityAlive(this.fragment.activity)) {
            return;
        }
        // Set before parsing, so the fragment counts as loaded even if the payload then fails to
        // parse.
        this.fragment.loaded = true;
        try {
            // The raw string is cached before parsing, so even a response that cannot be parsed is
            // stored.
            KvStore.putString(UserPrefs.getUserKey(this.fragment.activity), e, this.fragment.activity);
            MqListResult<Category> categoryMqResult = JsonUtils.parseJsonWithType(e, new CategoryTypeReference(this));
            if (this.fragment.categoryList != null) {
                // A leading "all" category with id 0 precedes the loaded ones
                String all = this.fragment.getContext().getResources().getString(R.string.picture_all);
                Category category = new Category();
                category.setCategoryName(all);
                category.setId(0);
                List<Category> categoryList = categoryMqResult.getData();
                this.fragment.categoryList.add(category);
                this.fragment.categoryList.addAll(categoryList);
                this.fragment.refreshFragments();
            }
        } catch (Exception execption) {
            LogUtils.log("Exception" + execption.getMessage());
        }
    }
}
