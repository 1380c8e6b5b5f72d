/*
 * Shows one material (FodderInfo) parsed from the JSON_STRING intent extra: the author's avatar
 * and name, up to three tags, the print count, the time, a picture grid, and a full-screen
 * ViewPager over the same pictures. Taps on the grid or pager arrive in onItemClick with a picture
 * index. The index is stored in currentPosition and routed to collect, download, print, edit or
 * full-screen view. Collect requests go through ApiClient2, and their callbacks update info in
 * place, refresh the star and post info on EventBus. Printing loads the bitmap with Glide, posts
 * it as a sticky BitmapEvent and opens PrintActivity.
 */
package com.caldalio.activity.fodder;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.activity.home.ImageEditingActivity;
import com.caldalio.adapter.PicturePagerAdapter;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.entity.fodder.FodderInfo;
import com.caldalio.entity.fodder.Picture;
import com.caldalio.listener.OnItemClickListener;
import com.caldalio.network.ApiClient2;
import com.caldalio.utils.JsonUtils;
import com.quavanex.baselibrary.tool.ResourceUtils;
import com.caldalio.utils.UserPrefs;
import com.caldalio.views.FodderPicturesLayout;

import java.io.File;
import java.util.Iterator;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FodderDetailActivity
  extends BaseActivity
  implements OnItemClickListener
{
  FodderPicturesLayout fodder_picture;
  private boolean hasPrintPermission;
  /**
   * Parsed in initData and package-visible, so the collect callbacks can change its flag and count
   * in place.
   */
  FodderInfo info;
  ImageView image_avatar;
  /**
   * Index of the picture last tapped. It is set before each action, and the 10008 message reuses
   * it.
   */
  private int currentPosition;
  /**
   * Shared with CollectToggleCallback, which resets its pictures after a toggle.
   */
  PicturePagerAdapter adapter;
  
  TextView text_name;
  TextView text_print;
  TextView text_star;
  TextView text_tag1;
  TextView text_tag2;
  TextView text_tag3;
  TextView text_time;
  TextView text_title;
  ViewPager view_pager;
  
  /**
   * position must be a valid index into the picture list, because get throws otherwise.
   */
  private void editPicture(int position)
  {
    if (this.info == null)
    {
      return;
    }

    String url = this.info.getPictureList().get(position).getUrl();
    ImageEditingActivity.start(this.mContext, url);
  }

    /**
     * The binding's listeners for the back view and the star view are attached here. The star
     * toggles collect only when UserPrefs.checkLogin returns true.
     */
    public void OnClick(View view)
    {

        switch(view.getId())
        {
            case R.id.image_back:{
                finish();
                break;
            }
            case R.id.text_star:
            {
                if(UserPrefs.checkLogin(this.mContext))
                {
                    this.toggleCollect();
                }
                break;
            }
        }

    }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }
  
  // Message 10008 asks to print the picture last acted on
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(Message message) {
    if ((message != null) && (message.what == 10008)) {
      printPicture(this.currentPosition);
    }
  }
  
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // Key code 4 is KEYCODE_BACK. While the full-screen pager is visible, back hides the pager
    // instead of leaving the screen.
    if (keyCode == 4)
    {
      if (!this.view_pager.isShown())
      {
        return super.onKeyDown(keyCode, event);
      }
      view_pager.setVisibility(View.INVISIBLE);
      return false;
    }

    return false;
  }
  
  /**
   * Collects or uncollects the whole material. CollectToggleCallback flips info's flag when the
   * reply arrives.
   */
  private void toggleCollect()
  {
    if (this.info == null)
    {
      return;
    }

    CollectToggleCallback callback = new CollectToggleCallback(this);
    ApiClient2.getInstance().fetchMaterialDetail(info.getId(), callback);
  }
  
  @Override
  protected int getLayoutResId() {
    return R.layout.activity_fodder_detail;
  }
  
  @Override
  protected void initData(Bundle savedInstanceState)
  {
    registerEvent();
    // Expects the JSON_STRING extra to hold a FodderInfo, since every following line reads from
    // info.
    hasPrintPermission = UserPrefs.hasPrintPermission(mContext);
    info = JsonUtils.parseJsonObject(getIntent().getStringExtra("JSON_STRING"), FodderInfo.class);
    text_title.setText(R.string.material_detail_title);
    Glide.with(this.mContext).load(info.getHeadUrl())
            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
            .into(this.image_avatar);
    if (!TextUtils.isEmpty(info.getCreateUser())) {
      text_name.setText(info.getCreateUser());
    }
    fodder_picture.setItemClickListener(this);
    fodder_picture.set(info.getPictureList(), 0);
    text_tag1.setVisibility(View.GONE);
    text_tag2.setVisibility(View.GONE);
    text_tag3.setVisibility(View.GONE);
    int i = 0;
    // Show at most the first three tags
    Iterator iterator = this.info.getTags().iterator();
    while (iterator.hasNext()) {
      String tag = (String)iterator.next();
      if (i == 0) {
        this.text_tag1.setVisibility(View.VISIBLE);
        this.text_tag1.setText(tag);
      } else if (i == 1) {
        this.text_tag2.setVisibility(View.VISIBLE);
        this.text_tag2.setText(tag);
      } else if (i == 2) {
        this.text_tag3.setVisibility(View.VISIBLE);
        this.text_tag3.setText(tag);
      }
      // i keeps counting past 2, so a fourth tag (i == 3) matches no branch and is not shown.
      i++;
    }
    text_print.setText(info.getPrinting());
    text_time.setText(ResourceUtils.formatTime(getApplicationContext(), info.getCreateTime().longValue()));
    fodder_picture.set(info.getPictureList());
    updateCollectView();
    // The pager is built last because its adapter takes the picture list from the parsed info.
    initPager();
  }

  /**
   * The grid and the pager share one picture list. This activity is also the page click listener,
   * so taps inside the pager reach onItemClick too.
   */
  private void initPager()
  {
    adapter = new PicturePagerAdapter(mContext);
    adapter.setPictures(info.getPictureList());
    adapter.setPageClickListener(this);
    view_pager.setAdapter(adapter);
  }
  
  @Override
  protected void initView() {}
  
  /**
   * Collects one picture of the material. CollectStatusCallback then syncs the material's flag and
   * count with the server's answer.
   */
  private void collectPicture(int position)
  {
    if (this.info == null)
    {
      return;
    }
    Picture picture = this.info.getPictureList().get(position);
    CollectStatusCallback callback = new CollectStatusCallback(this);
    ApiClient2.getInstance().collectMaterialPicture(this.info.getId(), picture.getId(), callback);
  }
  
  /**
   * Glide's downloadOnly fetches the file into Glide's cache without a target view. preload starts
   * the request, and PictureSaveListener is given the outcome together with the picture.
   */
  private void downloadPicture(int position)
  {
    if (this.info == null)
    {
      return;
    }
    Picture picture = this.info.getPictureList().get(position);
    RequestBuilder<File> requestBuilder = Glide.with(this.mContext)
            .downloadOnly();
    requestBuilder.load(picture.getUrl());
    requestBuilder.listener(new PictureSaveListener(this, picture));
    requestBuilder.preload();
  }
  
  /**
   * Chooses the star drawable from info's collected flag and shows the collect count string as the
   * label. It runs after every collect reply.
   */
  final void updateCollectView()
  {
    if (info.isHasCollect()) {
      text_star.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this.mContext, R.drawable.ic_fodder_star), null, null, null);
    }else {
      text_star.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this.mContext, R.mipmap.ic_star_selected), null, null, null);
    }
    text_star.setText(info.getCollect());
  }
  
  private void printPicture(int position)
  {
    if (info == null)
    {
      return;
    }
    Picture picture = info.getPictureList().get(position);
    // submit starts an asynchronous bitmap load. The returned FutureTarget's get blocks until the
    // bitmap is ready or the load fails.
    FutureTarget<Bitmap> futureTarget = Glide.with(this).asBitmap().load(picture.getUrl()).submit();
    if (futureTarget != null) {
      // Wait for the bitmap off the main thread, then hand it to the print screen
      Executors.newCachedThreadPool().execute(() -> {
          try
          {Bitmap bitmap = futureTarget.get();
            // The event is sticky so that PrintActivity can still receive the bitmap after it
            // starts and registers.
            EventBus.getDefault().postSticky(new BitmapEvent(bitmap));
            PrintActivity.start(this.mContext, Boolean.valueOf(true));
          }catch (ExecutionException e) {
            // A failed or interrupted load only prints the stack trace, and the print screen is
            // not opened.
            e.printStackTrace();
          }catch (InterruptedException e) {
            e.printStackTrace();
          }

      });
    }
  }
  
  @Override
  public void onItemClick(View view, Object position)
  {
    // position arrives as a boxed Integer index. It is stored before the switch so that the 10008
    // message can later print the same picture.
    this.currentPosition = ((Integer)position).intValue();
    switch (view.getId())
    {
      // Any view not listed, such as a grid cell, opens the full-screen pager at that picture.
      default:
        view_pager.setVisibility(View.VISIBLE);
        view_pager.setCurrentItem(this.currentPosition);
        return;
      case R.id.image_star:
        collectPicture(this.currentPosition);
        return;
      case R.id.image_download:
        downloadPicture(this.currentPosition);
        return;
      case R.id.image_print:
        // Printing goes ahead only when checkConnect passes; otherwise showTip is called instead.
        if (checkConnect())
        {
          printPicture(this.currentPosition);
          return;
        }
        showTip();
        return;
      case R.id.imagetoEdit:
        editPicture(this.currentPosition);
        return;
      // Tapping the full-screen photo hides the pager. If the pager is already hidden, nothing
      // happens.
      case R.id.photo_view:
        if (this.view_pager.isShown())
        {
          view_pager.setVisibility(View.INVISIBLE);
          return;
        }
        break;
    }
  }
}
