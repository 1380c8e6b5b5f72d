/*
 * Loads one picture, either from the "imagePath" extra through Glide or from the image picker,
 * scales it to the screen width, and shows it in a clip view with a graffiti view of the same size
 * over it. Bottom tools switch panels for column count, filters and eraser drawing with undo/redo,
 * and hand the unfiltered bitmap to rotate and crop screens through a sticky CropBitmapEvent.
 * Edited bitmaps come back as EventBus events, which replace the shown image and reapply the
 * current filter. Printing depends on the column count: one column prints a snapshot of the clip
 * frame, while more columns split the merged image into strips and walk through them in dialogs
 * counted by printCount. mBitmap holds the filtered picture that is shown, while mMargeBitmap
 * holds the scaled picture without a filter.
 */
package com.caldalio.activity.home;

import com.blankj.utilcode.util.ScreenUtils;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.caldalio.R;
import com.caldalio.activity.OcrBitmapUtils;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.device.DeviceListActivity;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.adapter.FilterAdapter;
import com.caldalio.entity.ImageFilterBean;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.entity.event.CropBitmapEvent;
import com.caldalio.entity.event.EraserEvent;
import com.caldalio.entity.event.ImageEvent;
import com.caldalio.graffiti.GraffitiView;
import com.caldalio.network.ApiClient2;
import com.caldalio.utils.BitmapUtil;
import com.caldalio.utils.GpuFilterUtils;
import com.caldalio.utils.PermissionUtils;
import com.quavanex.baselibrary.tool.ResourceUtils;
import com.caldalio.utils.ToastUtils;
import com.caldalio.utils.UserPrefs;
import com.e.label.utils.load.GlideImageLoader;
import com.caldalio.views.ImageClipView;
import com.caldalio.views.NoScrollView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ImageEditingActivity extends BaseActivity implements View.OnClickListener {

    TextView text_title;
    ImageView image_right;
    TextView text_num;
    ImageView photoBigimage;
    ImageView photoRotate;
    ImageView photoFilter;
    ImageView photoEraser;
    ImageView photoShear;
    ImageView photoBigimage2;
    ImageView photoRotate2;
    ImageView photoFilter2;
    ImageView photoEraser2;
    ImageView photoShear2;
    ImageClipView photo_view;
    RelativeLayout frameClip;
    LinearLayout frame_bottom_big_image;
    NoScrollView noScrollview;
    LinearLayout ll_image_filter;
    RecyclerView mFilteRecyclerView;
    GraffitiView ivImgGraffiti;
    LinearLayout layoutEdit;
    ImageView ivEraser4;
    ImageView ivEraser2;
    ImageView ivEraser3;
    ImageView ivEraser5;
    ImageView ivEraser1;
    ImageView ivEraserRedo;
    ImageView ivEraserUndo;
    TextView textView1;
    TextView textView5;
    TextView textView4;
    TextView textView3;
    /**
     * Entry order matches the filter indices used by applyFilter: 0 leaves the picture as it is, 2
     * makes it binary, and the other positions go to GpuFilterUtils.
     */
    private List<ImageFilterBean> mFilterBeanlist;
    private ImageItem imageItem;
    /**
     * Snapshot of frameClip, taken only for single-column printing.
     */
    private Bitmap mBitmap1;
    /**
     * Column count, kept between 1 and 3 by the up/down buttons; it is shown in text_num, passed
     * to photo_view.setColumn, and decides whether printing splits the image.
     */
    private   int num1 = 1;

    private boolean isShowBigImage1 = false;
    private boolean isShowFilter = false;
    private boolean isShowEraser1 = false;
    private boolean isShowRotate = false;
    /**
     * Scaled picture without a filter; filters are always applied to this base so that choosing a
     * new filter replaces the old one instead of stacking on it.
     */
    private Bitmap mMargeBitmap;
    /**
     * Last chosen filter position, applied again whenever a new bitmap arrives.
     */
    private int filterIndex = 0;
    /**
     * Read from UserPrefs in initData; it builds filter entries without labels and makes the
     * selection code use the second icon set.
     */
    private boolean isToggle;
    /**
     * Select limit for the picker; only the first selected item is used anyway.
     */
    private int maxImgCount = 1;

    private SimpleTarget imageTarget = new ImageEditingBitmapTarget(this);

    TextView textView2;
    /**
     * Horizontal strips built by buildPrintPages, one per column, indexed by printCount while
     * paging through print dialogs.
     */
    List<Bitmap> bitmapLists;

    /**
     * Printed length in cm of one strip at a fixed 4.4 cm width: a 400×600 strip gives 600 × 4.4 /
     * 400 = 6.6.
     */
    float length;


    /**
     * Both branches add the same six icons in the same order; only the labels differ, with empty
     * labels when isToggle is set.
     */
    private void initFilterData() {
        mFilterBeanlist = new ArrayList<>();
        if (isToggle) {
            mFilterBeanlist.add(new ImageFilterBean(R.drawable.ic_photo_filter, ""));
            mFilterBeanlist.add(new ImageFilterBean(R.drawable.ic_filter_heibai, ""));
            mFilterBeanlist.add(new ImageFilterBean(R.drawable.ic_filter_outer, ""));
            mFilterBeanlist.add(new ImageFilterBean(R.drawable.ic_filter_lomo, ""));
            mFilterBeanlist.add(new ImageFilterBean(R.drawable.ic_filter_ruihua, ""));
            mFilterBeanlist.add(new ImageFilterBean(R.drawable.ic_filter_fugu, ""));
        } else {
            mFilterBeanlist.add(new ImageFilterBean(R.drawable.ic_photo_filter, "原图"));
            mFilterBeanlist.add(new ImageFilterBean(R.drawable.ic_filter_heibai, "黑白"));
            mFilterBeanlist.add(new ImageFilterBean(R.drawable.ic_filter_outer, "轮廓"));
            mFilterBeanlist.add(new ImageFilterBean(R.drawable.ic_filter_lomo, "lomo"));
            mFilterBeanlist.add(new ImageFilterBean(R.drawable.ic_filter_ruihua, "锐化"));
            mFilterBeanlist.add(new ImageFilterBean(R.drawable.ic_filter_fugu, "复古"));

        }

    }

    /**
     * Configures the shared ImagePicker singleton: camera entry shown, no crop, multi mode capped
     * at maxImgCount.
     */
    private void initImagePicker() {
        //图片选择。
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        imagePicker.setMultiMode(true);
        imagePicker.setSelectLimit(maxImgCount);
    }


    /**
     * initView uses request code 101; onActivityResult treats both 100 and 101 as picker results.
     */
    private void startImagePicker(int requestCode) {
        Intent intent1 = new Intent(mContext, ImageGridActivity.class);
        startActivityForResult(intent1, requestCode);
    }

    /**
     * The path is stored under "imagePath", the key initView reads.
     */
    public static void start(Context context, String path) {
        Intent starter = new Intent(context, ImageEditingActivity.class);
        starter.putExtra("imagePath", path);
        context.startActivity(starter);
    }


    @Override
    protected void initView() {

        String picPath = getIntent().getStringExtra("imagePath");
        // A missing or empty path opens the picker instead; the picked file is decoded later in
        // onImagesSelected.
        if (TextUtils.isEmpty(picPath)) {
            initImagePicker();
            startImagePicker(101);
        } else {
            Glide.with(mContext).load(picPath).into(imageTarget);
        }

    }

    /* 显示底部扩展功能 0 显示， 8隐藏*/
    private void setBottomToolsVisible(boolean visible) {
        textView1.setVisibility(visible ? View.VISIBLE : View.GONE);
        textView2.setVisibility(visible ? View.VISIBLE : View.GONE);
        textView3.setVisibility(visible ? View.VISIBLE : View.GONE);
        textView4.setVisibility(visible ? View.VISIBLE : View.GONE);
        textView5.setVisibility(visible ? View.VISIBLE : View.GONE);
        photoBigimage.setVisibility(visible ? View.VISIBLE : View.GONE);
        photoRotate.setVisibility(visible ? View.VISIBLE : View.GONE);
        photoFilter.setVisibility(visible ? View.VISIBLE : View.GONE);
        photoEraser.setVisibility(visible ? View.VISIBLE : View.GONE);
        photoShear.setVisibility(visible ? View.VISIBLE : View.GONE);
        photoBigimage2.setVisibility(visible ? View.GONE : View.VISIBLE);
        photoEraser2.setVisibility(visible ? View.GONE : View.VISIBLE);
        photoRotate2.setVisibility(visible ? View.GONE : View.VISIBLE);
        photoShear2.setVisibility(visible ? View.GONE : View.VISIBLE);
        photoFilter2.setVisibility(visible ? View.GONE : View.VISIBLE);

    }

    //清除底部工具的选中状态
    private void clearToolSelection() {
        // Only the set chosen by isToggle is cleared, matching the set each tool case later marks
        // as selected.
        if (isToggle) {
            photoFilter2.setSelected(false);
            photoShear2.setSelected(false);
            photoEraser2.setSelected(false);
            photoRotate2.setSelected(false);
            photoBigimage2.setSelected(false);
        } else {
            photoFilter.setSelected(false);
            photoShear.setSelected(false);
            photoEraser.setSelected(false);
            photoRotate.setSelected(false);
            photoBigimage.setSelected(false);
        }
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_image_editing;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // isToggle must be read before initFilterData and the adapter are built, because both
        // depend on it.
        registerEvent();
        isToggle = UserPrefs.isToggle(mContext);
        initFilterData();
        text_title.setText("");
        image_right.setVisibility(View.VISIBLE);
        image_right.setImageResource(R.mipmap.ic_print);
        text_num.setText("" + num1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mFilteRecyclerView.setLayoutManager(layoutManager);
        FilterAdapter adapter = new FilterAdapter(mContext, mFilterBeanlist, isToggle);
        mFilteRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new FilterAdapter.OnFilterClickListener() {
            @Override
            public void onItemClick(ImageFilterBean filter, int pos) {
                // Uses mMargeBitmap rather than mBitmap so the new filter starts from the picture
                // without a filter.
                filterIndex = pos;
                applyFilter(filterIndex, mMargeBitmap);
            }
        });
        // Drawing starts disabled, with the medium dot selected to match paint size 30, the same
        // size selectEraserMedium sets.
        ivImgGraffiti.setGraffitiable(false);
        ivEraser3.setSelected(true);
        ivImgGraffiti.setPaintSize(30);
        setBottomToolsVisible(true);

    }

    /**
     * Each tool case hides the panels of the other tools and clears their selection. Only the
     * eraser case can enable drawing and block scrolling, so that finger drags draw strokes
     * instead of scrolling the page.
     */
    public void onView2Click(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.image_right:
                // When checkConnect returns false, showTip is called and printing is skipped.
                if  (!checkConnect() ){
                    showTip();
                    return;
                }
                startPrint();
                break;

            case R.id.ll_bigimage:
                //打开大图

                MobclickAgent.onEvent(mContext, "tool-tupiandayin-bianji-dadatu");
                // Toggles the column-count panel; unlike the other tools, it keeps the filter and
                // eraser flags as they are.
                isShowBigImage1 = !isShowBigImage1;
                //底部

                frame_bottom_big_image.setVisibility(isShowBigImage1 ? View.VISIBLE : View.GONE);
                ll_image_filter.setVisibility(View.GONE);
                layoutEdit.setVisibility(View.GONE);
                ivImgGraffiti.setGraffitiable(false);
                noScrollview.setNoScroll(false);
                clearToolSelection();
                if (isToggle) {
                    photoBigimage2.setSelected(isShowBigImage1);
                } else {
                    photoBigimage.setSelected(isShowBigImage1);

                }

                break;

            case R.id.ll_rotate:
                //图片旋转
                MobclickAgent.onEvent(mContext, "tool-tupiandayin-bianji-xuanzhuan");
                isShowBigImage1 = false;
                isShowFilter = false;
                isShowRotate = !isShowRotate;
                clearToolSelection();
                frame_bottom_big_image.setVisibility(View.GONE);
                ll_image_filter.setVisibility(View.GONE);
                layoutEdit.setVisibility(View.GONE);
                noScrollview.setNoScroll(false);
                ivImgGraffiti.setGraffitiable(false);
                if (isToggle) {
                    photoRotate2.setSelected(true);

                } else {
                    photoRotate.setSelected(true);

                }
                // The sticky post is made before ImageRotateActivity starts, so the event is
                // already waiting when that screen subscribes; it carries mMargeBitmap, the
                // picture without a filter.
                EventBus.getDefault().postSticky(new CropBitmapEvent(mMargeBitmap, 0, false));
                ImageRotateActivity.start(mContext);
                break;
            case R.id.ll_filter:
                //滤镜
                MobclickAgent.onEvent(mContext, "tool-tupiandayin-bianji-lvjing");
                isShowBigImage1 = false;
                // Only the filter panel's visibility follows this flag; the selected icon follows
                // it as well.
                isShowFilter = !isShowFilter;
                ll_image_filter.setVisibility(isShowFilter ? View.VISIBLE : View.GONE);
                clearToolSelection();
                frame_bottom_big_image.setVisibility(View.GONE);
                layoutEdit.setVisibility(View.GONE);
                noScrollview.setNoScroll(false);
                ivImgGraffiti.setGraffitiable(false);
                if (isToggle) {
                    photoFilter2.setSelected(isShowFilter);

                } else {
                    photoFilter.setSelected(isShowFilter);

                }
                break;
            case R.id.ll_eraser:
                //画笔
                MobclickAgent.onEvent(mContext, "tool-tupiandayin-bianji-xiangpica");
                isShowBigImage1 = false;
                isShowFilter = false;
                // Drawing and the scroll lock are switched on together and off together, and the
                // redo/undo panel is shown only while the eraser is active.
                isShowEraser1 = !isShowEraser1;
                clearToolSelection();
                frame_bottom_big_image.setVisibility(View.GONE);
                ll_image_filter.setVisibility(View.GONE);
                layoutEdit.setVisibility(isShowEraser1 ? View.VISIBLE : View.GONE);
                ivImgGraffiti.setGraffitiable(isShowEraser1);
                noScrollview.setNoScroll(isShowEraser1);
                if (isToggle) {
                    photoEraser2.setSelected(isShowEraser1);

                } else {
                    photoEraser.setSelected(isShowEraser1);

                }

                break;
            case R.id.ll_shear:
                //裁剪
                MobclickAgent.onEvent(mContext, "tool-tupiandayin-bianji-caijian");
                isShowBigImage1 = false;
                isShowFilter = false;
                clearToolSelection();
                frame_bottom_big_image.setVisibility(View.GONE);
                ll_image_filter.setVisibility(View.GONE);
                layoutEdit.setVisibility(View.GONE);
                noScrollview.setNoScroll(false);


                ivImgGraffiti.setGraffitiable(false);
                if (isToggle) {
                    photoShear2.setSelected(true);

                } else {
                    photoShear.setSelected(true);


                }
                // Same hand-off as for rotation: the bitmap without a filter is posted sticky
                // before PhotoCropActivity starts.
                EventBus.getDefault().postSticky(new CropBitmapEvent(mMargeBitmap, 0, false));
                PhotoCropActivity.start(this);


                break;
            case R.id.image_up:

                //加大

                if (num1 < 3) {
                    num1 = (++num1);
                    text_num.setText("" + num1);
                }

                photo_view.setColumn(num1);

                break;
            case R.id.image_down:
                //变小
                if (num1 > 1) {
                    num1 = (--num1);
                    text_num.setText("" + num1);
                }
                photo_view.setColumn(num1);


                break;
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The view with id redo triggers undo and the view with id undo triggers redo;
            // afterwards each button's selected state shows whether its action is still possible.
            case R.id.redo:     //撤销
                ivImgGraffiti.undo();
                ivEraserRedo.setSelected(ivImgGraffiti.canRedo());
                ivEraserUndo.setSelected(ivImgGraffiti.canUndo());
                break;
            case R.id.undo:      //重做
                ivImgGraffiti.redo();
                ivEraserRedo.setSelected(ivImgGraffiti.canRedo());
                ivEraserUndo.setSelected(ivImgGraffiti.canUndo());
                break;
            // The five dots set paint sizes of 14, 22, 30, 38 and 46, steps of 8 from the smallest
            // to the largest.
            case R.id.dot1:
                selectEraserSmallest();
                break;
            case R.id.dot2:
                selectEraserSmall();
                break;
            case R.id.dot3:
                selectEraserMedium();
                break;
            case R.id.dot4:
                selectEraserLarge();
                break;

            case R.id.dot5:
                selectEraserLargest();
                break;

            default:
                break;
        }
    }

    /**
     * Each of the five selectors marks exactly one dot as selected and clears the other four, so
     * only one size ever shows as active.
     */
    public void selectEraserSmallest() {
        ivEraser1.setSelected(true);
        ivEraser2.setSelected(false);
        ivEraser3.setSelected(false);
        ivEraser4.setSelected(false);
        ivEraser5.setSelected(false);
        ivImgGraffiti.setPaintSize(14);


    }

    public void selectEraserSmall() {
        ivEraser1.setSelected(false);
        ivEraser2.setSelected(true);
        ivEraser3.setSelected(false);
        ivEraser4.setSelected(false);
        ivEraser5.setSelected(false);
        ivImgGraffiti.setPaintSize(22);
    }


    public void selectEraserMedium() {
        ivEraser1.setSelected(false);
        ivEraser2.setSelected(false);
        ivEraser3.setSelected(true);
        ivEraser4.setSelected(false);
        ivEraser5.setSelected(false);

        ivImgGraffiti.setPaintSize(30);
    }

    public void selectEraserLarge() {
        ivEraser1.setSelected(false);
        ivEraser2.setSelected(false);
        ivEraser3.setSelected(false);
        ivEraser4.setSelected(true);
        ivEraser5.setSelected(false);
        ivImgGraffiti.setPaintSize(38);
    }

    public void selectEraserLargest() {
        ivEraser1.setSelected(false);
        ivEraser2.setSelected(false);
        ivEraser3.setSelected(false);
        ivEraser4.setSelected(false);
        ivEraser5.setSelected(true);
        ivImgGraffiti.setPaintSize(46);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 根据返回code做不同处理
        if (data != null && (requestCode == 101 || requestCode == 100)) {
            //加载图片 初选
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            onImagesSelected(images);
        } else {
            // Only request 101, the picker started at launch when no path was given, closes the
            // screen; every other case only shows the load-failed toast.
            if (requestCode == 101) {
                finish();
            }
            ToastUtils.showToast(mContext, ResourceUtils.getString(mContext, R.string.image_load_failed));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 5: when permission is granted, opens the device list with argument 1 and
        // closes the base class's dialog.
        if (requestCode == 5) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                DeviceListActivity.start(mContext, 1);
                if (dialog != null) {
                    dialog.dismiss();
                }
            } else {
                Toast.makeText(this, "您已取消授权", Toast.LENGTH_SHORT).show();
            }
        }
    }

    final void submitEditRecord(int style) {
        // Nothing is reported for users who are not logged in.
        if (!UserPrefs.isLoggedIn()) {
            return;
        }
        ImageEditingTextListener responseHandler = new ImageEditingTextListener(this);
        ApiClient2.getInstance().reportMileage("0", "0", "OTHERS", style,
                UserPrefs.getUserId(mContext), responseHandler);
    }


    /**
     * Index of the next strip to print; startPrint resets it to 0 before each print run.
     */
    private   int printCount = 0;

    private void startPrint() {
        MobclickAgent.onEvent(mContext, "tool-tupiandayin-bianji-dayin");
        printCount = 0;
        // With more than one column, the strips are built first and the dialog opens only if at
        // least one strip exists.
        if (num1 > 1) {
            buildPrintPages(num1);
            if (null != bitmapLists && bitmapLists.size() > 0) {
                showPrintDialog();
            } else {
                ToastUtils.showToast(mContext, getResources().getString(R.string.no_image_to_print));
            }
        } else {
            // Single column: the whole clip frame is captured as shown on screen and posted sticky
            // before PrintActivity starts, so that screen can pick up the bitmap.
            mBitmap1 = ConvertUtils.view2Bitmap(frameClip);
            BitmapEvent event = new BitmapEvent(mBitmap1);
            EventBus.getDefault().postSticky(event);
            PrintActivity.start(mContext, true);
        }
    }


    private Bitmap mBitmap;

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStickyEvent(Message message) {
        Log.d("xyz","onStickyEvent: ");
        switch (message.what) {
            // A message with what 100020 carries a replacement bitmap. showBitmap then rescales it
            // and overwrites both mBitmap and mMargeBitmap, so applyFilter receives the scaled
            // picture without a filter.
            case 100020:
                mBitmap = (Bitmap) message.obj;
                mMargeBitmap = mBitmap;
                Bitmap displayBitmap = mBitmap;
                if (displayBitmap != null) {
                    showBitmap(displayBitmap);
                    applyFilter(filterIndex, mBitmap);
                }

                break;
            // A message with what 10008 starts printing as though the print button had been
            // pressed.
            case 10008:
                startPrint();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ImageEvent event) {
        Bitmap bitmap = null;
        // The undo/redo buttons are refreshed even when the event has no bitmap.
        if (event != null && event.getBitmap() != null) {
            bitmap = event.getBitmap();
            showBitmap(bitmap);
            applyFilter(filterIndex, mMargeBitmap);
        }
        ivEraserRedo.setSelected(ivImgGraffiti.canRedo());
        ivEraserUndo.setSelected(ivImgGraffiti.canUndo());


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EraserEvent event) {
        ivEraserRedo.setSelected(ivImgGraffiti.canRedo());
        ivEraserUndo.setSelected(ivImgGraffiti.canUndo());

    }


    private void buildPrintPages(int col) {
        // Does nothing while no picture is loaded, which leaves bitmapLists as it was before. It
        // overlays a capture of the graffiti view on mBitmap, the filtered picture, and cuts the
        // result into col strips; every strip is taken to have the first strip's length.
        if (null != mBitmap) {
            Bitmap point2 = BitmapUtil.captureView(ivImgGraffiti);
            Bitmap margeBitmap = BitmapUtil.overlayBitmaps(mBitmap, point2);
            bitmapLists = BitmapUtil.splitHorizontally(margeBitmap, col);
            Bitmap bitmap = bitmapLists.get(0);
            length = bitmap.getHeight() * 4.4f / bitmap.getWidth();

        }

    }


    private void onImagesSelected(ArrayList<ImageItem> images) {
        // Only the first picked item is used; if the file cannot be decoded, nothing is shown.
        if (null != images && images.size() > 0) {
            imageItem = images.get(0);
            Bitmap bitmap = BitmapFactory.decodeFile(imageItem.path);
            if (bitmap != null) {
                showBitmap(bitmap);
            }

        }
    }

    void showBitmap(Bitmap bitmap) {
        // The width is the screen width minus 15 dp on each side, and the height keeps the aspect
        // ratio. For example, a 1080 px screen at 3× density gives 1080 − 90 = 990 px, and a
        // 2000×3000 picture becomes 990×1485.
        int width = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(15.0F) * 2);
        int height = (int) ((double) bitmap.getHeight() / (double) bitmap.getWidth() * width);
        // Both fields are reset here, so any earlier filter is dropped until the caller applies it
        // again.
        mBitmap = mMargeBitmap = ImageUtils.scale(bitmap, width, height);
        // The clip view and the graffiti view share one centered size, which keeps drawn strokes
        // lined up with the picture beneath them.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mBitmap.getWidth(), mBitmap.getHeight());
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        photo_view.setLayoutParams(layoutParams);
        ivImgGraffiti.setLayoutParams(layoutParams);
        photo_view.setLayoutParams(layoutParams);
        ivImgGraffiti.setBackgroud(mBitmap);
        photo_view.setImageBitmap(mBitmap);


    }

    private void applyFilter(int filterIndex, Bitmap bitmap) {

        // Only photo_view gets the filtered result; the graffiti background keeps the scaled
        // picture without a filter that showBitmap set.
        switch (filterIndex) {
            case 2:
                mBitmap = OcrBitmapUtils.toBinary(mContext, bitmap);
                break;
            case 0:
                mBitmap = bitmap;
                break;
            default:
                mBitmap = GpuFilterUtils.applyFilter(getApplicationContext(), bitmap, filterIndex);
                break;
        }
        photo_view.setImageBitmap(mBitmap);


    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Starts with the strip at printCount, moves the index forward, and then opens the
            // page dialog for the next step.
            case R.id.text_print:
                if (null != bitmapLists && bitmapLists.size() > 0 && printCount < bitmapLists.size()) {
                    showPrintPage(printCount);
                    dialog.dismiss();
                    ++printCount;
                    showPrintPageDialog();
                }
                break;
            case R.id.text_print_last:
                // Steps back one strip. Strip 0 is not shown again, because printCount must still
                // be above 0 after the decrement.
                if (null != bitmapLists && bitmapLists.size() > 0 && printCount < bitmapLists.size()
                        && printCount > 0) {
                    --printCount;
                    if (printCount > 0) {
                        showPrintPage(printCount);
                    }
                    dialog.dismiss();
                    showPrintPageDialog();
                } else {
                    dialog.dismiss();
                }
                break;
            case R.id.text_cancle:
                dialog.dismiss();
                break;
            case R.id.text_print_next:
                //开始打印
                if (null != bitmapLists && bitmapLists.size() > 0 && printCount < bitmapLists.size()) {
                    showPrintPage(printCount);
                    ++printCount;
                    dialog.dismiss();
                    showPrintPageDialog();
                } else {
                    dialog.dismiss();
                }
                break;
            case R.id.text_sure:
                // When PermissionUtils.hasPermissions(mContext, 5) returns true, an
                // ImageEditingDialog with the location-permission texts is shown; otherwise the
                // device list opens directly.
                if (PermissionUtils.hasPermissions(mContext,5 ) ){
                    ImageEditingDialog dialog1 = new ImageEditingDialog(this,mContext,1 );
                    dialog1.setTitleText(R.string.permission_location_title);
                    dialog1.setMessage(R.string.permission_location_content);
                    dialog1.show();
                }else   {
                    DeviceListActivity.start(mContext, 1);
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                break;
            default:
                break;
        }
    }

    private void showPrintPage(int printCount) {
        // The index is captured when the call is made, so moving printCount on right afterwards
        // does not change which strip the delayed runnable receives; it runs after 200 ms on the
        // looper of the calling thread.
        new Handler().postDelayed(new ImageEditingBitmapRunnable(this, printCount ), 200L);
    }

    private void showPrintPageDialog() {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_print_page, null);
        TextView textTitle = view.findViewById(R.id.text_tip);
        textTitle.setText(R.string.print_settings);
        TextView textNo = view.findViewById(R.id.text_print_last);
        TextView textYes = view.findViewById(R.id.text_print_next);
        // Requires bitmapLists to be set; the right button reads confirm only after every strip
        // has been shown.
        if (printCount == bitmapLists.size()) {
            textYes.setText(R.string.confirm);
        } else {
            textYes.setText(R.string.print_now);
        }
        textNo.setOnClickListener(this);
        textYes.setOnClickListener(this);
        createDialog(view);
    }

    private void showPrintDialog() {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_print, null);
        TextView textView1 = view.findViewById(R.id.text_number);
        // The copies value is the column count. The total length is that count times the length of
        // one strip: for example, 6.6 cm × 3 shows as 19.80 cm.
        textView1.setText(getResources().getString(R.string.print_copies) + "：" + num1);
        TextView textView2 = view.findViewById(R.id.text_paper);
        float width = 4.4f;
        textView2.setText(ResourceUtils.getString(mContext, R.string.print_width)+ "：" + width + "cm");
        TextView textView3 = view.findViewById(R.id.text_each_length);
        textView3.setText(ResourceUtils.getString(mContext,
                R.string.print_length) + "：" + String.format("%.2f", length) + "cm");
        TextView textView4 = view.findViewById(R.id.text_length);
        textView4.setText(ResourceUtils.getString(mContext,
                R.string.total_length) + "：" + String.format("%.2f", (length * num1)) + "cm");
        final TextView textNo = view.findViewById(R.id.text_cancle);
        TextView textYes = view.findViewById(R.id.text_print);
        textNo.setOnClickListener(this);
        textYes.setOnClickListener(this);
        createDialog(view);
    }
}
