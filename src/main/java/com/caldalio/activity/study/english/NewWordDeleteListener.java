/*
 * Item-click handler for the word-note grid: the clicked item's Object is cast to an Integer index
 * into activity.newWords, and that entry's id, as a string, is sent with activity.noteId.
 */
package com.caldalio.activity.study.english;

import android.view.View;

import com.caldalio.listener.OnItemClickListener;
import com.caldalio.network.ApiClient2;

class NewWordDeleteListener implements OnItemClickListener
{
	final NewWordActivity activity;

	NewWordDeleteListener(NewWordActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onItemClick(View view,Object object) {
		ApiClient2.getInstance().updateWordNote(activity.noteId,
				activity.newWords.get((Integer) object).getId() + "", new NewWordDeleteCallback(this));
    }
}
