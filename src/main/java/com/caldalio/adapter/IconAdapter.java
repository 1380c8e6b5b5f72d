/*
 * A BaseQuickAdapter whose items are drawable resource ids. Each row from item_icon shows the
 * drawable, and on a tap IconClickListener passes the view and that id to the listener set here.
 */
package com.caldalio.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldalio.R;

import java.util.List;

public class IconAdapter extends BaseQuickAdapter {

    /**
     * The app's own listener type, read by IconClickListener; null until setOnItemClickListener is
     * called.
     */
    com.caldalio.listener.OnItemClickListener listener;

    public IconAdapter(List data) {
        this(R.layout.item_icon, data);
    }

    public IconAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    public void setOnItemClickListener(com.caldalio.listener.OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        ImageView imageView = helper.getView(R.id.icon_view);
        // Items must be Integer; any other type fails this cast.
        Integer iconId = (Integer) item;
        imageView.setImageDrawable(mContext.getDrawable(iconId));
        imageView.setOnClickListener(new IconClickListener(this, iconId));
    }
}
