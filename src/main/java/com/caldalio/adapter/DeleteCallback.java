/*
 * Receives the result of the word-note delete request sent by DeleteConfirmListener2. It reaches
 * the adapter and the row position through that listener.
 */
package com.caldalio.adapter;

import com.caldalio.network.ApiCallback;

class DeleteCallback extends ApiCallback {
    final DeleteConfirmListener2 parent;

    DeleteCallback(DeleteConfirmListener2 listener) {
        this.parent = listener;
    }

    @Override
    public void onSuccess(String msg) {
    }

    @Override
    public void onError(String error) {
        parent.adapter.notes.remove(parent.position);
        parent.adapter.notifyDataSetChanged();
    }
}
