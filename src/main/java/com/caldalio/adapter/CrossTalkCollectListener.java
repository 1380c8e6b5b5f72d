/*
 * Callback for a collect request sent from CrossTalkAdapter. onSuccess only shows the returned
 * text in a toast. onError shows a long toast, marks the post collected and operated, switches the
 * row's icon and displays the captured count plus one.
 */
package com.caldalio.adapter;


import com.caldalio.R;
import com.caldalio.entity.CrossTalk;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.ToastUtils;

class CrossTalkCollectListener extends ApiCallback {
    final CrossTalkAdapter adapter;
    final CrossTalk talk;
    final CrossTalkAdapter.CrossTalkViewHolder holder;
    final int position;

    CrossTalkCollectListener(CrossTalkAdapter adapter, CrossTalk talk, CrossTalkAdapter.CrossTalkViewHolder holder, int position) {
        this.adapter = adapter;
        this.talk = talk;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onSuccess(String data) {
        ToastUtils.showToast(adapter.context, data);
    }

    @Override
    public void onError(String data) {
        com.blankj.utilcode.util.ToastUtils.showLong("已收藏");
        this.talk.setHasCollect(true);
        this.holder.collectButton.setBackgroundResource(R.mipmap.collect_selected);
        // The position field holds the collect count captured at bind; example: a count of 4 shows
        // 5.
        this.holder.collectCount.setText(this.position + 1 + "");
        this.talk.setOperate(true);
    }
}
