/*
 * Handles the index request for FragmentIndex: onSuccess only logs, while onError caches a
 * non-empty payload under the fragment's cacheKey and renders it.
 */
package com.caldalio.fragment.home;

import android.text.TextUtils;

import com.quavanex.baselibrary.tool.KvStore;
import com.caldalio.network.ApiCallback;
import com.quavanex.baselibrary.tool.LogUtils;

class IndexCallback extends ApiCallback {

    final FragmentIndex fragment;

    IndexCallback(FragmentIndex fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String s) {
        LogUtils.log("INDEX_onFail" + s);
    }

    @Override
    public void onError(String s) {
        // A null or empty payload returns before writing, so any copy already stored under
        // cacheKey stays.
        if (TextUtils.isEmpty(s)) {
            return;
        }
        // Written before rendering, so the stored text matches what showCachedSubjects displays.
        KvStore.putString(fragment.cacheKey, s, fragment.getActivity());
        fragment.showCachedSubjects(s);

    }
}
