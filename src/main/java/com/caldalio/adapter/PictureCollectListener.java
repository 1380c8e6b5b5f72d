/*
 * Toggles the collected state of one picture in a PicturePagerAdapter and swaps the tapped icon to
 * match. The tap is then passed on to the adapter's pageClickListener, if one is set. Taps made
 * while no user is logged in do nothing.
 */
package com.caldalio.adapter;

import android.view.View;
import android.widget.ImageView;

import com.caldalio.R;
import com.caldalio.entity.fodder.Picture;
import com.caldalio.utils.UserPrefs;

class PictureCollectListener implements View.OnClickListener {
    final PicturePagerAdapter owner;
    final int position;

    PictureCollectListener(PicturePagerAdapter adapter, int position) {
        this.owner = adapter;
        this.position = position;
    }

    public void onClick(View view) {
        if (UserPrefs.isLogin(this.owner.context)) {
            Picture picture = this.owner.pictures.get(this.position);
            picture.setHasCollect(!picture.isHasCollect());
            // The tapped view must be the collect ImageView, since it is cast when its icon is
            // swapped.
            if (picture.isHasCollect()) {
                ((ImageView) view).setImageResource(R.mipmap.icon_collect_sel);
            } else {
                ((ImageView) view).setImageResource(R.mipmap.icon_collect);
            }

            if (this.owner.pageClickListener != null) {
                this.owner.pageClickListener.onItemClick(view, this.position);
            }

        }
    }
}
