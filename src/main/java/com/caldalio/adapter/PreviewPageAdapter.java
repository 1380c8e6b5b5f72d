/*
 * Shows a list of BitmapEntity pages as images in the imageOP view of each row.
 */
package com.caldalio.adapter;

import android.content.Context;

import com.caldalio.R;
import com.caldalio.adapter.recycler.BaseRecyclerAdapter;
import com.caldalio.adapter.recycler.RecyclerItemHolder;
import com.caldalio.entity.BitmapEntity;

import java.util.ArrayList;

public class PreviewPageAdapter extends BaseRecyclerAdapter<BitmapEntity> {

    public PreviewPageAdapter(Context context, int layoutId, ArrayList<BitmapEntity> list) {
        super(context, layoutId, list);
    }

    @Override
    protected void convert(RecyclerItemHolder holder, BitmapEntity item, int position) {
        // A bitmap that is null or already recycled is skipped. Drawing a recycled bitmap throws,
        // so this check keeps binding from failing.
        if (item.getBitmap() != null && !item.getBitmap().isRecycled()) {
            holder.setImage(R.id.imageOP, item.getBitmap());
        }
    }

}
