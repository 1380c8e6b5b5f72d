/*
 * Network callback whose onError removes the entry at the confirming listener's position from that
 * listener's adapter's subjects and redraws the whole list; onSuccess does nothing.
 */
package com.caldalio.adapter;

import com.caldalio.network.ApiCallback;

class RemoveItemCallback extends ApiCallback {
        final DeleteConfirmListener owner;

        RemoveItemCallback(DeleteConfirmListener owner) {
            this.owner = owner;
        }

        @Override
        public void onSuccess(String result) {
        }

        @Override
        public void onError(String err) {
            this.owner.owner.subjects.remove(this.owner.position);
            this.owner.owner.notifyDataSetChanged();
        }
    }
