/*
 * Shows a list of FodderInfo entries in a RecyclerView. setItems copies the given list into the
 * adapter's own list and redraws everything. onBindViewHolder attaches a click listener built for
 * the position and passes the position to the holder's bind, which reads its entry from that
 * shared list. getItemViewType returns 1 for every position, so onCreateViewHolder always inflates
 * item_picture into a PictureViewHolderOld; AdViewHolderOld, a banner row backed by a ViewPager,
 * is built only for view type 0.
 */
package com.caldalio.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.caldalio.R;
import com.caldalio.adapter.base.FodderViewHolder;
import com.caldalio.entity.fodder.FodderInfo;
import com.caldalio.listener.OnItemClickListener;
import com.caldalio.utils.ImageLoadUtils;
import com.quavanex.baselibrary.tool.ResourceUtils;
import com.caldalio.views.FodderPicturesLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AdapterFodder extends RecyclerView.Adapter<FodderViewHolder> {
    OnItemClickListener listener;
    /**
     * The adapter's own list, so later changes to the list given to setItems do not reach the rows
     * until the next setItems.
     */
    private final List<FodderInfo> items = new ArrayList();
    private Context context;

    class AdViewHolderOld extends FodderViewHolder implements ViewPager.OnPageChangeListener {
        FodderInfo info;
        LinearLayout layout_indicator;
        private int currentPage = 0;

        ViewPager view_pager;

        public AdViewHolderOld(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The cast assumes the pager sits in a RelativeLayout. The height is width * 80 / 343
            // in integer math; for example, a 1080-pixel-wide screen gives 86400 / 343 = 251
            // pixels.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.view_pager.getLayoutParams();
            layoutParams.height = (view.getResources().getDisplayMetrics().widthPixels * 80) / 343;
            this.view_pager.setLayoutParams(layoutParams);
        }

        @Override
        public void bind(int i) {
            this.info = AdapterFodder.this.items.get(i);
            if (this.info != null && this.info.getAdvertiseInfos() != null) {
                // A new BannerAdapter2 is made on every bind, so a recycled holder shows the ads
                // of its new entry, not the old ones.
                BannerAdapter2 bannerAdapter2 = new BannerAdapter2(this.itemView.getContext(), this.view_pager, this.layout_indicator, this.info.getAdvertiseInfos(), this);
                this.view_pager.setAdapter(bannerAdapter2);
                // With one ad or none, no jump is made; with more, the pager moves to currentPage
                // without animation.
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
        FodderPicturesLayout fodder_picture;
        ImageView image_avatar;
        TextView text_name;
        TextView text_print;
        TextView text_star;
        TextView text_tag1;
        TextView text_tag2;
        TextView text_tag3;
        TextView text_time;

        PictureViewHolderOld(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bind(int i) {
            // Recycled holders keep their earlier text and visibility, so every view is rewritten
            // here. The entry must have non-null tags and a non-null createTime, because both are
            // dereferenced.
            FodderInfo fodderInfo = AdapterFodder.this.items.get(i);
            ImageLoadUtils.loadImage(this.itemView.getContext(), fodderInfo.getHeadUrl(), R.drawable.ic_user_avator_default, this.image_avatar);
            if (!TextUtils.isEmpty(fodderInfo.getCreateUser())) {
                this.text_name.setText(fodderInfo.getCreateUser());
            } else {
                this.text_name.setText("");
            }
            // All tags are hidden first (8 is View.GONE), then the loop shows one label per tag (0
            // is View.VISIBLE). Tags after the third are counted but not shown; for example, five
            // tags show only the first three.
            this.text_tag1.setVisibility(8);
            this.text_tag2.setVisibility(8);
            this.text_tag3.setVisibility(8);
            Iterator it = fodderInfo.getTags().iterator();
            int i2 = 0;
            while (it.hasNext()) {
                String str = (String) it.next();
                if (i2 == 0) {
                    this.text_tag1.setVisibility(0);
                    this.text_tag1.setText(str);
                } else if (i2 == 1) {
                    this.text_tag2.setVisibility(0);
                    this.text_tag2.setText(str);
                } else if (i2 == 2) {
                    this.text_tag3.setVisibility(0);
                    this.text_tag3.setText(str);
                }
                i2++;
            }
            if (fodderInfo.isHasCollect()) {
                TextView textView = this.text_star;
                Context context = this.itemView.getContext();
                textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.ic_star_normal), null, null, null);
            } else {
                TextView textView2 = this.text_star;
                Context context2 = this.itemView.getContext();
                textView2.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context2, R.mipmap.ic_star_selected), null, null, null);
            }
            this.text_star.setText(fodderInfo.getCollect());
            this.text_print.setText(fodderInfo.getPrinting());
            this.text_time.setText(ResourceUtils.formatTime(AdapterFodder.this.context, fodderInfo.getCreateTime().longValue()));
            this.fodder_picture.set(fodderInfo.getPictureList());
        }
    }

    public AdapterFodder(Context context2) {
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
        return i != 0 ? new PictureViewHolderOld(from.inflate(R.layout.item_picture, viewGroup, false)) : new AdViewHolderOld(from.inflate(R.layout.item_ad, viewGroup, false));
    }

    public void setItems(List<FodderInfo> list) {
        this.items.clear();
        if (list != null) {
            this.items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(FodderViewHolder fodderViewHolder, int i) {
        if (fodderViewHolder != null) {
            // The listener captures the position at bind time. setItems calls
            // notifyDataSetChanged, so rows are rebound with fresh positions whenever the data is
            // replaced.
            fodderViewHolder.itemView.setOnClickListener(new FodderClickListener(this, i));
            fodderViewHolder.bind(i);
        }
    }
}
