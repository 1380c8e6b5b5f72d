/*
 * Binds the four views of an AdapterNewFodder picture row: the cover image, photo count, material
 * name label and print count. unbind releases all four and clears target; a repeated call throws
 * IllegalStateException.
 */
package com.caldalio.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

public class AdapterNewFodder$PictureViewHolderOld_ViewBinding implements Unbinder {
    private AdapterNewFodder.PictureViewHolderOld target;

    public AdapterNewFodder$PictureViewHolderOld_ViewBinding(AdapterNewFodder.PictureViewHolderOld pictureViewHolderOld, View view) {
        this.target = pictureViewHolderOld;
        // Field names differ from the ids (indexImage for index_image, tvPhotoNum for
        // text_photo_num), so renaming either side means updating this mapping and the field
        // descriptions too.
        pictureViewHolderOld.indexImage = Utils.findRequiredViewAsType(view, R.id.index_image, "field 'indexImage'", ImageView.class);
        pictureViewHolderOld.tvPhotoNum = Utils.findRequiredViewAsType(view, R.id.text_photo_num, "field 'tvPhotoNum'", TextView.class);
        pictureViewHolderOld.tvMark = Utils.findRequiredViewAsType(view, R.id.text_mark, "field 'tvMark'", TextView.class);
        pictureViewHolderOld.tvPrintNum = Utils.findRequiredViewAsType(view, R.id.text_print_num, "field 'tvPrintNum'", TextView.class);
    }

    @Override
    public void unbind() {
        AdapterNewFodder.PictureViewHolderOld pictureViewHolderOld = this.target;
        if (pictureViewHolderOld != null) {
            this.target = null;
            pictureViewHolderOld.indexImage = null;
            pictureViewHolderOld.tvPhotoNum = null;
            pictureViewHolderOld.tvMark = null;
            pictureViewHolderOld.tvPrintNum = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
