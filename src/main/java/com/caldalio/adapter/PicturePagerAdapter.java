/*
 * ViewPager adapter that builds one full page per Picture. Each page carries a position counter,
 * an image loaded with Glide and a star icon reflecting the collected state. It also has four
 * action icons plus the image itself, each given a listener that holds this adapter and the page
 * index. setPictures replaces the list and triggers a refresh, and a null list shows no pages.
 */
package com.caldalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.caldalio.R;
import com.caldalio.listener.OnItemClickListener;

import java.util.List;

public class PicturePagerAdapter extends PagerAdapter {
  Context context;
  OnItemClickListener pageClickListener;
  List<com.caldalio.entity.fodder.Picture> pictures;

  public PicturePagerAdapter(Context context) {
    this.context = context;
  }

  public void setPageClickListener(OnItemClickListener pageClickListener) {
    this.pageClickListener = pageClickListener;
  }

  public void setPictures(List<com.caldalio.entity.fodder.Picture> list) {
    this.pictures = list;
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    // A null list, the state before setPictures is called, yields zero pages, so instantiateItem
    // is never called then.
    List<com.caldalio.entity.fodder.Picture> list = this.pictures;
    if (list != null) {
      return list.size();
    }
    return 0;
  }

  @Override
  public boolean isViewFromObject(View view, Object obj) {
    // instantiateItem returns the page view itself as its key, so identity comparison is enough
    // here.
    return view == obj;
  }

  @Override
  public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
    // The key is the page view, so it can be removed directly.
    viewGroup.removeView((View) obj);
  }

  @Override
  public Object instantiateItem(ViewGroup viewGroup, int i) {
    LayoutInflater from = LayoutInflater.from(this.context);
    View inflate = from.inflate(R.layout.activity_picture_detail_item, null);
    ((TextView) inflate.findViewById(R.id.tv_page_position)).setText((i + 1) + "/" + this.pictures.size());
    ImageView pictureView = (ImageView) inflate.findViewById(R.id.photo_view);
    com.caldalio.entity.fodder.Picture picture = this.pictures.get(i);
    Glide.with(this.context).load(picture.getUrl()).into(pictureView);
    ImageView collectView = (ImageView) inflate.findViewById(R.id.image_star);
    ImageView downloadView = (ImageView) inflate.findViewById(R.id.image_download);
    ImageView optionView = (ImageView) inflate.findViewById(R.id.image_print);
    ImageView adoptView = (ImageView) inflate.findViewById(R.id.imagetoEdit);
    // The star icon reflects the collected state at the time the page is built.
    if (picture.isHasCollect()) {
      collectView.setImageResource(R.drawable.ic_star_pp);
    } else {
      collectView.setImageResource(R.drawable.ic_star_ph);
    }
    // Each listener gets the page index rather than the Picture, so it reads the current list when
    // clicked.
    collectView.setOnClickListener(new PictureCollectListener(this, i));
    downloadView.setOnClickListener(new PaItemClickListenerA(this, i));
    adoptView.setOnClickListener(new PaItemClickListenerB(this, i));
    optionView.setOnClickListener(new PaItemClickListenerC(this, i));
    pictureView.setOnClickListener(new PaItemClickListenerD(this, i));
    ((ViewPager) viewGroup).addView(inflate);
    return inflate;
  }
}
