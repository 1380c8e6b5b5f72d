/*
 * Builds an endless image banner on top of BasePagerAdapter: each AdvertiseInfo becomes a
 * full-size ImageView loaded with Glide, and a row of indicator dots in dotContainer marks the
 * current ad. The constructor registers the adapter with the ViewPager through the base class and
 * builds one dot per item. onPageSelected maps the pager's padded position back to an item index
 * before it highlights a dot. Scroll-state changes go to the base class first and then to the
 * caller's listener.
 */
package com.caldalio.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.caldalio.R;
import com.caldalio.entity.AdvertiseInfo;

import java.util.ArrayList;

public class BannerAdapter2 extends BasePagerAdapter<AdvertiseInfo> {

    private LinearLayout dotContainer;
    private ImageView[] dots;

    private ViewPager.OnPageChangeListener pageListener;

    public BannerAdapter2(Context context, ViewPager viewPager, LinearLayout dotContainer, ArrayList<AdvertiseInfo> items, ViewPager.OnPageChangeListener pageListener) {
        super(context, viewPager, items);
        this.dotContainer = dotContainer;
        this.pageListener = pageListener;
        // Dots are built from the item count, not the padded page count, so three ads give three
        // dots even though the pager has five pages.
        setupDots(items.size(), dotContainer.getContext());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
        pageListener.onPageScrollStateChanged(state);
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // Example with three items: pager position 1 maps to index 0 and position 3 maps to index
        // 2, so the dot array is indexed by real item.
        updateDots(toRealPosition(position));
    }

    @Override
    public View createPageView(Context context, AdvertiseInfo item) {
        ImageView imageView = new ImageView(context);
        Glide.with(context).load(item.getImgUrl()).into(imageView);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The tag holds the jump target, and a null target is stored as an empty string so the tag
        // is always a String.
        imageView.setTag(item.getJumpUrl() == null ? "" : item.getJumpUrl());
        imageView.setOnClickListener(new AdvertiseClickListener(this, context, item));
        return imageView;
    }

    public void setupDots(int dotSize, final Context context) {
        dotContainer.removeAllViews();
        this.dots = new ImageView[dotSize];
        for (int i = 0; i < dotSize; i++) {
            ImageView dot = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ConvertUtils.dp2px(12), ConvertUtils.dp2px(4));
            params.setMargins(0, 0, ConvertUtils.dp2px(5), 0);
            dot.setLayoutParams(params);
            dots[i] = dot;
            // The first dot starts highlighted to match item 0, which is the first real page
            // shown.
            if (i == 0) {
                dots[i].setBackgroundResource(R.mipmap.solid_commen_selecor);
            } else {
                dots[i].setBackgroundResource(R.mipmap.circle_select_selector);
            }
            dotContainer.addView(dot);
        }
    }

    private void updateDots(int position) {
        for (int i = 0; i < dots.length; i++) {
            // Stops at the first unset slot instead of failing on it.
            if (dots[i] == null) break;
            if (i == position)
                dots[i].setBackgroundResource(R.mipmap.solid_commen_selecor);
            else
                dots[i].setBackgroundResource(R.mipmap.circle_select_selector);
        }
    }

}
