/*
 * Handles the reply of a network request made for SelectErrorNoteNewActivity. On success it shows
 * a long toast, posts RefreshEvent(0) on the default EventBus, closes the activity and logs; on
 * failure it only logs the error text.
 */
package com.caldalio.activity.home.error;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.entity.event.RefreshEvent;
import com.caldalio.network.ApiCallback;

import org.greenrobot.eventbus.EventBus;

class CollectNoteCallback extends ApiCallback {
        final SelectErrorNoteNewActivity activity;
        CollectNoteCallback(SelectErrorNoteNewActivity activity){
            this.activity=activity;
        }

        @Override
        public void onError(String error) {
            Log.e("SelectErrorNoteActivity", "onFail:" + error);
        }

        @Override
        public void onSuccess(String data) {
            ToastUtils.showLong("收藏成功");
            EventBus.getDefault().post(new RefreshEvent(0));
            activity.finish();
            Log.e("SelectErrorNoteActivity", "onSuccess");
        }
    }
