/*
 * Fills the fields of AdapterFodder.PictureViewHolderOld with the views of one picture row:
 * avatar, author name, three tag labels, the picture grid, star count, print count and time.
 * unbind sets the same nine fields back to null and clears target, so a second unbind throws
 * IllegalStateException.
 */
package com.caldalio.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;
import com.caldalio.views.FodderPicturesLayout;

public class AdapterFodder$PictureViewHolderOld_ViewBinding implements Unbinder {
    private AdapterFodder.PictureViewHolderOld target;

    public AdapterFodder$PictureViewHolderOld_ViewBinding(AdapterFodder.PictureViewHolderOld pictureViewHolderOld, View view) {
        this.target = pictureViewHolderOld;
        // Each lookup throws if the id is absent or the view has another type. The row must
        // therefore hold all nine views, including a FodderPicturesLayout under fodder_picture.
        pictureViewHolderOld.image_avatar = Utils.findRequiredViewAsType(view, R.id.image_avatar, "field 'image_avatar'", ImageView.class);
        pictureViewHolderOld.text_name = Utils.findRequiredViewAsType(view, R.id.text_name, "field 'text_name'", TextView.class);
        // There are only three tag label fields, which is why the adapter shows at most three tags
        // per row.
        pictureViewHolderOld.text_tag1 = Utils.findRequiredViewAsType(view, R.id.text_tag1, "field 'text_tag1'", TextView.class);
        pictureViewHolderOld.text_tag2 = Utils.findRequiredViewAsType(view, R.id.text_tag2, "field 'text_tag2'", TextView.class);
        pictureViewHolderOld.text_tag3 = Utils.findRequiredViewAsType(view, R.id.text_tag3, "field 'text_tag3'", TextView.class);
        pictureViewHolderOld.fodder_picture = Utils.findRequiredViewAsType(view, R.id.fodder_picture, "field 'fodder_picture'", FodderPicturesLayout.class);
        pictureViewHolderOld.text_star = Utils.findRequiredViewAsType(view, R.id.text_star, "field 'text_star'", TextView.class);
        pictureViewHolderOld.text_print = Utils.findRequiredViewAsType(view, R.id.text_print, "field 'text_print'", TextView.class);
        pictureViewHolderOld.text_time = Utils.findRequiredViewAsType(view, R.id.text_time, "field 'text_time'", TextView.class);
    }

    @Override
    public void unbind() {
        AdapterFodder.PictureViewHolderOld pictureViewHolderOld = this.target;
        if (pictureViewHolderOld != null) {
            this.target = null;
            pictureViewHolderOld.image_avatar = null;
            pictureViewHolderOld.text_name = null;
            pictureViewHolderOld.text_tag1 = null;
            pictureViewHolderOld.text_tag2 = null;
            pictureViewHolderOld.text_tag3 = null;
            pictureViewHolderOld.fodder_picture = null;
            pictureViewHolderOld.text_star = null;
            pictureViewHolderOld.text_print = null;
            pictureViewHolderOld.text_time = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
