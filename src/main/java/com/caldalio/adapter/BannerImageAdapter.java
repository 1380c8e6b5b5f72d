/*
 * Supplies image pages to a youth banner. onCreateHolder builds a plain full-size ImageView for
 * each page, and onBindView loads the banner image with Glide and sets a click handler. A click
 * opens WebActivity with the banner's visit URL, unless clicks were disabled in the constructor.
 */
package com.caldalio.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.caldalio.activity.WebActivity;
import com.caldalio.entity.IndexBanner;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerImageAdapter extends BannerAdapter<IndexBanner, BannerImageAdapter.BannerImageHolder> {

    private final boolean clickDisabled;
    private Context context;
    /**
     * 0 selects CENTER_INSIDE; any other value stretches the image with FIT_XY.
     */
    private int scaleMode;

    public BannerImageAdapter(Context context, List<IndexBanner> datas, int scaleMode, boolean clickDisabled) {
        super(datas);
        this.clickDisabled = clickDisabled;
        this.context = context;
        this.scaleMode = scaleMode;
    }

    @Override
    public void onBindView(BannerImageHolder holder, IndexBanner data, int position, int size) {
        Glide.with(context)
                .load(data.getImgUrl())
                .into(holder.image);

        // The listener is set on every bind because holders are reused for other banners; the
        // lambda captures this bind's data.
        holder.itemView.setOnClickListener(v -> {
            if (clickDisabled) {
                return;
            }
            String visitUrl = data.getVisitUrl();
            // Only URLs starting with "http", which includes "https", open a page; for an empty or
            // other URL the click does nothing.
            if(!TextUtils.isEmpty(visitUrl) && visitUrl.startsWith("http")) {
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("KEY_URL", visitUrl);
                intent.putExtra("KEY_TITLE", true);
                ActivityUtils.startActivity(intent);
            }
        });
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (scaleMode == 0) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        } else {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        return new BannerImageHolder(imageView);
    }

    class BannerImageHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public BannerImageHolder(View view) {
            super(view);
            // The holder's root view is the ImageView itself, so this cast holds for every holder
            // made by onCreateHolder.
            this.image = (ImageView) view;
        }
    }
}
