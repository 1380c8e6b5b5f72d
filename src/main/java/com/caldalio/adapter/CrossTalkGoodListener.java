/*
 * Callback for a like request sent from CrossTalkAdapter. onSuccess shows the returned text in a
 * toast. onError switches the row's like icon, shows the captured like count plus one, and marks
 * the post liked and operated, which stops the adapter from sending another like for it.
 */
package com.caldalio.adapter;

import com.caldalio.R;
import com.caldalio.entity.CrossTalk;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.ToastUtils;

class CrossTalkGoodListener extends ApiCallback {
    final CrossTalkAdapter adapter;
    final CrossTalkAdapter.CrossTalkViewHolder holder;
    final int position;
    final CrossTalk talk;

    CrossTalkGoodListener(CrossTalkAdapter adapter, CrossTalkAdapter.CrossTalkViewHolder holder, int position, CrossTalk talk) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.talk = talk;
    }

    @Override
    public void onSuccess(String data) {
        ToastUtils.showToast(adapter.context, data);
    }

    @Override
    public void onError(String data) {
        holder.goodsButton.setBackgroundResource(R.mipmap.good_selected);
        holder.goodsCount.setText(position + 1 + "");
        talk.setHasGoods(true);
        talk.setOperate(true);
    }
}
