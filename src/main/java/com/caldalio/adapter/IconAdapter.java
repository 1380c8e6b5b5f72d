package com.caldalio.adapter;

import android.widget.ImageView;

import com.chad.library.a.a.f_2;
import com.chad.library.a.a.g_2;
import com.caldalio.R;
import com.caldalio.listener.OnItemClickListener;

import java.util.List;

/**
 * Each list item must be an Integer drawable resource id; any other type fails the cast in
 * convert.
 */
public class IconAdapter extends f_2 {

    OnItemClickListener listener;

    public IconAdapter(List data) {
        this(2131493027, data);
    }

    public IconAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(g_2 helper, Object item) {
        ImageView imageView = helper.getView(R.id.icon_view);
        // A non-Integer item throws ClassCastException here.
        Integer iconId = (Integer) item;
        imageView.setImageDrawable(mContext.getDrawable(iconId));
        // Each bind creates a listener carrying the icon id now shown.
        imageView.setOnClickListener(new IconClickListener(this, iconId));
    }
}
