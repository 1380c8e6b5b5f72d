/*
 * Bridges a HomeItemAdapter click to the owning HomeSectionAdapter's section listener, dropping
 * the bean and passing only the position; the owner's field is read on each click and skipped when
 * null.
 */
package com.caldalio.adapter;

import com.caldalio.entity.home.HomeItemBean;

class HomeItemForwardListener implements HomeItemAdapter.OnHomeItemClickListener {
    final HomeSectionAdapter owner;

    HomeItemForwardListener(HomeSectionAdapter homeSectionAdapter) {
        this.owner = homeSectionAdapter;
    }

    @Override
    public void onItemClick(HomeItemBean bean, int position) {
        if (owner.listener != null) {
            owner.listener.onPositionClick(position);
        }
    }
}
