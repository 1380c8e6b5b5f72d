/*
 * Shows images where each data item is an Integer drawable resource id. Taps on an image are
 * forwarded through AdapterItemClickListener to an OnItemClickListener.
 */
package com.caldalio.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldalio.R;

import java.util.List;

public class ImageListAdapter extends BaseQuickAdapter {
    /**
     * Read by AdapterItemClickListener at click time; may be null.
     */
    com.caldalio.listener.OnItemClickListener listener;

    public ImageListAdapter(List data) {
        this(R.layout.item_cannizzaro_attribute_image, data);
    }

    public ImageListAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    public void setListener(com.caldalio.listener.OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        ImageView img = helper.getView(R.id.iv_image);
        // Any item that is not an Integer fails this cast.
        Integer resId = (Integer) item;
        img.setImageDrawable(mContext.getDrawable(resId));
        img.setOnClickListener(new AdapterItemClickListener(this, helper));
    }
}
