/*
 * Item click handler for the collection list: in manage mode a tap flips that position's flag in
 * the activity's selectionMap, otherwise it opens the details page for the tapped poem.
 */
package com.caldalio.activity.study.chinese;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.adapter.recycler.RecyclerAdapter;
import com.caldalio.entity.Poetry;

class CollectItemClickListener implements RecyclerAdapter.ItemClickCallback {
	final LearnCollectActivity activity;
	
	CollectItemClickListener(LearnCollectActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
		// Returning false leaves long clicks unconsumed.
		return false;
	}
	
	@Override
	public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
		if (activity.adapter.getSelectable()) {
			// Flip the flag, then recompute the select-all icon and redraw every row so the new
			// state shows.
			boolean isSelected = activity.selectionMap.get(position);
			activity.selectionMap.put(position, !isSelected);
			activity.updateSelectAllState();
			activity.adapter.notifyDataSetChanged();
		} else {
			// open the details page
			Poetry poetry = activity.poems.get(position);
			LearnChineseDetailsActivity.start(activity, poetry.getTitle_uri());
		}
	}
	
}
