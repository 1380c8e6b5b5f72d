/*
 * Handles the reply of a save request from SelectErrorNoteNewActivity. On success it shows a long
 * toast, posts RefreshEvent(0) on the default EventBus and closes the activity. On failure nothing
 * happens, so the screen stays open.
 */
package com.caldalio.activity.home.error;

import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.entity.event.RefreshEvent;
import com.caldalio.network.ApiCallback;

import org.greenrobot.eventbus.EventBus;

class SelectNoteCallback extends ApiCallback {
        final SelectErrorNoteNewActivity activity;
        SelectNoteCallback(SelectErrorNoteNewActivity activity){
            this.activity=activity;
        }

        @Override
        public void onError(String error) {

        }

        @Override
        public void onSuccess(String data) {
            ToastUtils.showLong("已成功收藏到错题本");
            EventBus.getDefault().post(new RefreshEvent(0));
            activity.finish();
        }
    }
