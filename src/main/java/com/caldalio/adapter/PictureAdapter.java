/*
 * Shows Picture items as rounded-corner images through BaseQuickAdapter, and passes image taps to
 * an optional OnItemClickListener via PictureClickListener.
 */
package com.caldalio.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldalio.R;
import com.caldalio.entity.fodder.Picture;

import java.util.ArrayList;
import java.util.List;

public class PictureAdapter extends BaseQuickAdapter {
    com.caldalio.listener.OnItemClickListener clickListener;

    /**
     * Starts with item_picture and a new empty list.
     */
    public PictureAdapter() {
        this(R.layout.item_picture, new ArrayList<>());
    }

    public void setClickListener(com.caldalio.listener.OnItemClickListener listener) {
        this.clickListener = listener;
    }

    public PictureAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        //绑定数据的控件的id
        ImageView ivPic = helper.getView(R.id.iv_picture);
        // With the raw BaseQuickAdapter type, item arrives as Object, so every item must be a
        // Picture or this cast throws ClassCastException.
        Picture bean = (Picture) item;
        // RoundedCorners takes the radius in pixels, here 30. dontAnimate shows the loaded image
        // without a transition.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(30))
                .dontAnimate();
        // The new listener reads the position from the holder at tap time, not from this bind.
        Glide.with(mContext).load(bean.getUrl()).apply(options).into(ivPic);
        ivPic.setOnClickListener(new PictureClickListener(this, helper));
    }
}
