/*
 * Shows FodderInfo entries as picture tiles, each half the screen wide, with a height that follows
 * the aspect ratio of the entry's first picture. Heights are kept in a list parallel to the items.
 * A height is stored the first time a position is bound, and the list is cleared together with the
 * items in setItems. onBindViewHolder attaches a click listener for the position and calls the
 * holder's bind, which reads the shared items and heights. Every position reports view type 1, so
 * tiles use item_picture_index; the ViewPager banner holder is built only for view type 0.
 */
package com.caldalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.caldalio.R;
import com.caldalio.adapter.base.FodderViewHolder;
import com.caldalio.entity.fodder.FodderInfo;
import com.caldalio.entity.fodder.Picture;
import com.caldalio.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class AdapterNewFodder extends RecyclerView.Adapter<FodderViewHolder> {
    private final Context context;
    /**
     * Holds one entry per bound position, or null for a position not yet bound since the last
     * setItems.
     */
    private final List<Integer> heights = new ArrayList();
    OnItemClickListener listener;
    private final List<FodderInfo> items = new ArrayList();

    class AdViewHolderOld extends FodderViewHolder implements ViewPager.OnPageChangeListener {
        FodderInfo info;
        LinearLayout layout_indicator;
        private int currentPage = 0;

        ViewPager view_pager;

        public AdViewHolderOld(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Same banner sizing: width * 80 / 343 pixels, so a 720-pixel-wide screen gives 57600
            // / 343 = 167. The pager's parent must be a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.view_pager.getLayoutParams();
            layoutParams.height = (view.getResources().getDisplayMetrics().widthPixels * 80) / 343;
            this.view_pager.setLayoutParams(layoutParams);
        }

        @Override
        public void bind(int i) {
            this.info = AdapterNewFodder.this.items.get(i);
            if (this.info != null && this.info.getAdvertiseInfos() != null) {
                BannerAdapter2 bannerAdapter2 = new BannerAdapter2(this.itemView.getContext(), this.view_pager, this.layout_indicator, this.info.getAdvertiseInfos(), this);
                this.view_pager.setAdapter(bannerAdapter2);
                if (this.info.getAdvertiseInfos().size() > 1) {
                    this.view_pager.setCurrentItem(this.currentPage, false);
                }
            }
        }

        @Override
        public void onPageScrolled(int i, float f, int i2) {
        }

        @Override
        public void onPageSelected(int i) {
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    }

    class PictureViewHolderOld extends FodderViewHolder {
        ImageView indexImage;
        TextView tvMark;
        TextView tvPhotoNum;
        TextView tvPrintNum;

        PictureViewHolderOld(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bind(int i) {
            if (AdapterNewFodder.this.items.size() > 0) {
                FodderInfo fodderInfo = AdapterNewFodder.this.items.get(i);
                // The entry needs at least one picture: the count label appears only for two or
                // more, but the first picture is read below in every case.
                List<Picture> pictureList = fodderInfo.getPictureList();
                int size = pictureList.size();
                if (size > 1) {
                    // 0 and 8 are View.VISIBLE and View.GONE. The count is turned into text first
                    // because an int passed to setText would be read as a resource id.
                    this.tvPhotoNum.setVisibility(0);
                    StringBuilder sb = new StringBuilder();
                    sb.append(size);
                    sb.append("");
                    this.tvPhotoNum.setText(sb.toString());
                } else {
                    this.tvPhotoNum.setVisibility(8);
                }
                this.tvMark.setText(fodderInfo.getMaterialName());
                this.tvPrintNum.setText(fodderInfo.getPrinting());
                Picture picture = pictureList.get(0);
                RequestOptions options = RequestOptions.centerCropTransform();
                // The cast requires the image to sit in a ConstraintLayout.
                ViewGroup.MarginLayoutParams marginLayoutParams = (ConstraintLayout.LayoutParams) this.indexImage.getLayoutParams();
                // Example: a 1080-pixel screen gives d = 540, and a 1000 x 1500 picture gives a
                // scale of 0.54 and a height of (int) (1500 * 0.54) = 810. Without a positive
                // width the scale is 1.0; without a positive height d stays 540, giving a square
                // tile.
                int d = ScreenUtils.getScreenWidth() / 2;
                marginLayoutParams.width = d;
                double width = picture.getWidth() > 0 ? ((double) d) / picture.getWidth() : 1.0d;
                if (picture.getHeight() > 0.0d) {
                    d = (int) (picture.getHeight() * width);
                }
                // heights are cached per position so a rebound item keeps its first measured size;
                // positions not bound yet stay empty until they are
                while (AdapterNewFodder.this.heights.size() <= i) {
                    AdapterNewFodder.this.heights.add(null);
                }
                // Only the first bind of a position stores a height. Later binds reuse it even if
                // the entry's picture changed, until setItems clears the cache.
                if (AdapterNewFodder.this.heights.get(i) == null) {
                    AdapterNewFodder.this.heights.set(i, Integer.valueOf(d));
                }
                if (i <= AdapterNewFodder.this.heights.size() - 1) {
                    marginLayoutParams.height = AdapterNewFodder.this.heights.get(i).intValue();
                    this.indexImage.setLayoutParams(marginLayoutParams);
                    options.placeholder(R.mipmap.ic_fodder_placeholder);
                    options.override(marginLayoutParams.width, marginLayoutParams.height);
                    Glide.with(AdapterNewFodder.this.context).load(picture.getUrl()).apply(options).into(this.indexImage);
                }
            }
        }
    }

    public AdapterNewFodder(Context context2) {
        this.context = context2;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        return 1;
    }

    public void setListener(OnItemClickListener onItemClickListener) {
        this.listener = onItemClickListener;
    }

    @Override
    public FodderViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        return i != 0 ? new PictureViewHolderOld(from.inflate(R.layout.item_picture_index, viewGroup, false)) : new AdViewHolderOld(from.inflate(R.layout.item_ad, viewGroup, false));
    }

    /**
     * setItems replaces every item and rebinds them all. Cached heights are cleared with them, so
     * each new item is measured again.
     */
    public void setItems(List<FodderInfo> list) {
        this.items.clear();
        this.heights.clear();
        if (list != null) {
            this.items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(FodderViewHolder fodderViewHolder, int i) {
        if (fodderViewHolder != null) {
            fodderViewHolder.itemView.setOnClickListener(new FodderClickListener2(this, i));
            fodderViewHolder.bind(i);
        }
    }
}
