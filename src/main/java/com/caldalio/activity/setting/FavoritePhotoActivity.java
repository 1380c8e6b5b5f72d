/*
 * Shows a swipeable full-screen pager of pictures that arrive as a JSON array, and reacts to taps
 * on each page. initData reads the list and the start index from the intent, then setupPager hands
 * them to PicturePagerAdapter with this activity as its click listener. onItemClick routes a tap
 * by view id to closing the screen, favoriting through ApiClient2, printing, or saving the file
 * through Glide. Every handler indexes the shared pictures list by the page position the adapter
 * reports, and each one returns early while that list is null.
 */
package com.caldalio.activity.setting;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.adapter.PicturePagerAdapter;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.entity.fodder.Picture;
import com.caldalio.listener.OnItemClickListener;
import com.caldalio.network.ApiClient2;
import com.caldalio.utils.JsonUtils;
import com.caldalio.utils.UserPrefs;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.util.List;
import java.util.concurrent.Future;

public class FavoritePhotoActivity extends BaseActivity implements OnItemClickListener {
    ViewPager view_pager;

    private boolean isForeign;
    private List<Picture> pictures;
    private int position;
    private PicturePagerAdapter adapter;

    @Override
    protected void initView() {

    }

    /**
     * Must run after pictures and position are set. setCurrentItem comes after setAdapter so the
     * pager has pages to jump to; for example, POSITION 3 opens the fourth picture.
     */
    private void setupPager() {
        adapter = new PicturePagerAdapter(mContext);
        adapter.setPictures(pictures);
        adapter.setPageClickListener(this);
        view_pager.setAdapter(adapter);
        view_pager.setCurrentItem(position);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /*保存图片*/
    private void downloadPicture(int position) {
        if (pictures == null) {
            return;
        }

        // position comes from the adapter's page, so it is expected to be within the list; an
        // index outside it throws.
        Picture picture = pictures.get(position);

        com.bumptech.glide.RequestBuilder<File> load = com.bumptech.glide.Glide
                .with(mContext)
                .downloadOnly();
        load.load(picture.getUrl());

        // The listener is given this activity and the picture so the result can be tied back to
        // that picture; preload then starts the request.
        load.listener(new FavoritePhotoLoadListener(this, picture));

        load.preload();
    }

    /*收藏*/
    private void favoritePicture(int position) {
        // For a logged-out user nothing happens, and no message is shown.
        if (UserPrefs.isLogin(mContext)) {
            if (pictures == null) {
                return;
            }

            Picture picture = pictures.get(position);

            FavoriteFodderCallback favoriteFodderCallback = new FavoriteFodderCallback(this);
            // The object type picks the endpoint, and types other than JOKE and MATERIAL send
            // nothing. The picture id falls back to getId when getPictureId is null.
            if ("JOKE".equals(picture.getObjectType())) {
                ApiClient2.getInstance().collectJokePicture(
                        picture.getObjectId(),
                        picture.getPictureId() == null
                                ? picture.getId()
                                : picture.getPictureId(),
                        favoriteFodderCallback);
            } else if ("MATERIAL".equals(picture.getObjectType())) {
                ApiClient2.getInstance().collectMaterialPicture(
                        picture.getObjectId(),
                        picture.getPictureId() == null
                                ? picture.getId()
                                : picture.getPictureId(),
                        favoriteFodderCallback);
            }
        }
    }

    private void printPicture(int position) {
        if (pictures == null) {
            return;
        }

        Picture picture = pictures.get(position);

        // The bitmap is fetched as a Future and awaited below, so this runs off the main thread
        // (Glide refuses to wait on it).
        Future<Bitmap> bitmapFuture = com.bumptech.glide.Glide.with(mContext).asBitmap().load(picture.getUrl()).submit();

        try {
            // Blocks until the bitmap is ready. It is posted as a sticky event before
            // PrintActivity starts, so a subscriber that registers later still receives it.
            Bitmap bitmap = bitmapFuture.get();
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(new BitmapEvent(bitmap));

            PrintActivity.start(mContext);
        } catch (Exception e) {
            ToastUtils.showShort("打印错误");

            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_favorite_photo;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        isForeign = UserPrefs.isForeign(mContext);
        // Defaults to the first page when no POSITION extra is given.
        position = getIntent().getIntExtra("POSITION", 0);
        pictures = JsonUtils.parseJsonArray(getIntent().getStringExtra("JSON_STRING"), Picture.class);

        setupPager();
    }

    @Override
    public void onItemClick(View v, Object position) {
        // The adapter must pass the page index as an Integer; any other type throws
        // ClassCastException.
        int index = (Integer) position;
        switch (v.getId()) {
            case R.id.photo_view:
                // A tap on the photo closes the screen only while the pager is visible.
                if (view_pager.isShown()) {
                    finish();
                }
                break;
            case R.id.image_star: //收藏照片
                favoritePicture(index);
                break;
            case R.id.image_print: //打印照片
                // Printing waits on the bitmap, so it runs on a pool thread instead of the main
                // thread.
                java.util.concurrent.Executors.newCachedThreadPool().execute(() -> printPicture(index));
                break;
            case R.id.image_download: //保存照片
                downloadPicture(index);
                break;
            default:
                break;
        }
    }
}
