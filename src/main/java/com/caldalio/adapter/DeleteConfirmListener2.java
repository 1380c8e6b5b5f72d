package com.caldalio.adapter;

import android.view.View;

import com.caldalio.entity.NewWordEntity;
import com.caldalio.network.ApiClient2;
import com.caldalio.views.AbsLayout;

/**
 * Handles the buttons of the delete confirmation popup for one word note. The entity and position
 * are fixed when the popup is opened. Only the positive button sends the delete request, and every
 * click closes the popup.
 */
class DeleteConfirmListener2 implements AbsLayout.ClickListener {
    final NewWordNoteAdapter adapter;
    final NewWordEntity entity;
    final int position;

    DeleteConfirmListener2(NewWordNoteAdapter adapter, NewWordEntity entity, int position) {
        this.adapter = adapter;
        this.entity = entity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == com.caldalio.R.id.dailog_positive) {
            ApiClient2.getInstance().deleteWordNote(entity.getId(), new DeleteCallback(this));
        }

        // This runs for every button, so cancelling also closes the dialog that
        // NewWordNoteAdapter.showPopup stored in popupDialog.
        adapter.popupDialog.dismiss();
    }
}
