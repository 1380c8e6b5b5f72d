/*
 * Runs the label editor, where a styled text field sits above a canvas (frame_image) of image
 * elements: stickers, emoji, picked photos, QR codes and bitmaps sent by other screens. Toolbar
 * taps flip a set of panel flags and keep one toolbar button selected, while EventBus messages
 * from bottom sheets and other screens add elements, restyle the text or load a stored draft.
 * Printing captures the scroll view as a bitmap, posts it as a sticky BitmapEvent and opens
 * PrintActivity. Saving uploads that capture, sends the draft JSON through ApiClient, and then
 * sends each element through saveCanvasDraft, one position at a time.
 */
package com.caldalio.activity.home;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ActivityUtils;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.e.label.canvas.TextStyle;
import com.google.gson.Gson;
import com.caldalio.R;
import com.caldalio.activity.TextStyleApplier;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.base.dialog.BaseDialog;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.constant.Constants;
import com.caldalio.entity.DraftEntity;
import com.caldalio.entity.DraftImageEntity;
import com.caldalio.entity.DraftMainNet;
import com.caldalio.entity.DraftNet;
import com.caldalio.entity.DraftNetResult;
import com.caldalio.entity.ImageCanvas;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.fragment.label.StickerFragment;
import com.caldalio.fragment.label.ThemeFragment;
import com.caldalio.listener.FontChangeListener;
import com.caldalio.listener.ImageLabelListener;
import com.caldalio.network.ApiClient;
import com.caldalio.network.ApiClient2;
import com.caldalio.tool.PrinterDatabaseProvider;
import com.caldalio.utils.BitmapUtil;
import com.caldalio.utils.CollectionUtils;
import com.caldalio.utils.EventTracker;
import com.caldalio.utils.ImageUploader;
import com.quavanex.baselibrary.tool.LogUtils;
import com.caldalio.utils.PermissionUtils;
import com.quavanex.baselibrary.tool.ResourceUtils;
import com.caldalio.utils.ToastUtils;
import com.caldalio.utils.UserPrefs;
import com.e.label.utils.load.GlideImageLoader;
import com.caldalio.views.EditTextWithScrollView;
import com.caldalio.views.FrameImage;
import com.caldalio.widget.ItemEditBottom;
import com.caldalio.widget.ViewFontSet;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers as the soft-input listener so keyboard changes can close panels, as the
 * ImageLabelListener for canvas taps and height changes, and as the FontChangeListener for styles
 * picked in the font panel.
 */
public class LabelActivity extends BaseActivity implements KeyboardUtils.OnSoftInputChangedListener, ImageLabelListener, FontChangeListener {

    /**
     * Computed once, when the class loads, as screen height minus 125dp; for example, a 2000px
     * screen at density 3 gives 2000 - 375 = 1625. It is the starting canvas height and the
     * threshold that onImageHeightChanged must exceed before the canvas grows.
     */
    static final int frameMaxHeight = ScreenUtils.getScreenHeight() - ConvertUtils.dp2px(125.0F);
    int keyboardHeight;

    // 标签控件
    FrameImage frame_image;
    /**
     * Holds the last bitmap delivered by sticky message 100016.
     */
    Bitmap stickyBitmap;
    EditTextWithScrollView etContent;
    ImageView image_right;
    ScrollView scrollView;
    
    // 编辑区域
    LinearLayout layoutEditBottom, layoutEditBottomForeign;
    RelativeLayout qrInputBottom;
    
    // 工具按钮
    ItemEditBottom btnFont, btnPhoto, btnBubble, btnSticker, btnQrCode, btnTheme, btnGraffiti;
    
    // 二维码输入
    EditText editInput;
    ImageView btnKeyBoard;
    ImageView image_right2, image_right3;
    
    // 字体设置
    TextView text_font, text_title;
    ViewFontSet viewFontSet;
    
    // 状态标志
    private boolean fontPanelShown, bubblePanelShown, stickerPanelShown, qrPanelShown, themePanelShown;
    /**
     * Set true only by a save that keeps the screen open. After that, back and the bottom button
     * finish without asking again.
     */
    private boolean draftSaved;
    
    // 数据
    long draftId;
    private StickerFragment stickerFragment;
    private ThemeFragment themeFragment;
    private TextStyle textStyle;
    private String textStyleJson;
    private Bitmap printBitmap;
    /**
     * The type-1 canvas that was tapped last. It is passed with hasTextCanvas to TextStyleApplier
     * so that a style change can reach it.
     */
    private ImageCanvas touchedCanvas;
    /**
     * Cache for getContentHeight, which returns the last value whenever the text layout is not yet
     * available.
     */
    private int contentHeight;
    private int draftCount;
    private boolean hasTextCanvas = false;
    /**
     * Id of the locally stored draft chosen through event 100017. It is -1 until one is chosen.
     */
    private long selectedDraftId = -1;
    
    /**
     * Snapshot of the canvas elements taken at the start of each save. saveCanvasDraft walks it by
     * position.
     */
    List<ImageCanvas> canvasList = new ArrayList<>();
    /**
     * Element records of the remote draft fetched on open. They are appended by appendDraftImages
     * and loaded one index at a time, and their ids are collected for deletion before the draft is
     * saved again.
     */
    List<DraftNetResult.DataBean.ListBean> draftImages = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_label;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The intent extras are stored before super.onCreate runs, so any setup it triggers
        // already sees draftId and textStyleJson.
        KeyboardUtils.registerSoftInputChangedListener(this, this);
        draftId = getIntent().getLongExtra("id", 0);
        textStyleJson = getIntent().getStringExtra("textStyleJson");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // Restores text and style from the JSON extra. If the JSON parses to null, the field stays
        // empty and no style is applied.
        if (!TextUtils.isEmpty(textStyleJson)) {
            textStyle = new Gson().fromJson(textStyleJson, TextStyle.class);
            if (textStyle != null) {
                etContent.setText(textStyle.getText());
                applyTextStyle(textStyle);
            }
        }

        // The loading dialog stays up while LoadDraftCallback waits for the list of elements in
        // the stored remote draft.
        if (draftId != 0) {
            showLoadingDialog();
            ApiClient2.getInstance().fetchDraftList(draftId + "", new LoadDraftCallback(this));
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        text_title.setText(R.string.title_label_step01);
        image_right.setVisibility(View.VISIBLE);
        image_right2.setVisibility(View.VISIBLE);
        image_right3.setVisibility(View.VISIBLE);
        image_right.setImageResource(R.mipmap.ic_sticker_option);
        // 初始化图片选择器
        initImagePicker();
        // 设置画布高度
        ViewGroup.LayoutParams layoutParams = frame_image.getLayoutParams();
        // The canvas starts at frameMaxHeight. onImageHeightChanged only makes it taller than
        // this.
        layoutParams.height = frameMaxHeight;
        frame_image.setLayoutParams(layoutParams);
        frame_image.setOnImageLabelListener(this);
        viewFontSet.setFontChangeListener(this);
        viewFontSet.setProgress(39);
        etContent.requestFocus();
        etContent.setFocusable(true);
        etContent.setFocusableInTouchMode(true);
        showSoftInput();
        // Emoji 选择监听
        viewFontSet.setEmojiListener(bitmap -> {
            // Each emoji bitmap becomes a type-2 element centred on the canvas.
            ImageCanvas canvas = new ImageCanvas(mContext, bitmap, 2);
            frame_image.addCanvasCentered(canvas);
        });
        viewFontSet.setLabelTextListener(new LabelActivityListener(this));
        etContent.addTextChangedListener(new LabelTextWatcher(this));
        ThreadUtils.runOnUiThreadDelayed(() -> registerEvent(), 200L);
        // The stored preference decides whether every toolbar button shows its picture.
        if (!UserPrefs.isPicHidden(getApplicationContext())) {
            setAllPicVisible(true);
        } else {
            setAllPicVisible(false);
        }
    }

    /**
     * Configures the shared picker singleton: camera tile on, no cropping, multi-select up to 9
     * images. Results come back in onActivityResult under request code 100.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        imagePicker.setMultiMode(true);
        imagePicker.setSelectLimit(9);
    }

    /**
     * Request code 100 must match the check in onActivityResult, or picked images are ignored.
     */
    private void openImagePicker() {
        Intent intent = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent, 100);
    }

    /**
     * 添加贴纸
     */
    private void addSticker(int resId) {
        // Adds a sticker built from a resource id. It hides the panel view but leaves the panel
        // flags as they are.
        ImageCanvas canvas = new ImageCanvas(mContext, resId);
        frame_image.addCanvasCentered(canvas);
        viewFontSet.setVisibility(View.GONE);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, LabelActivity.class);
        context.startActivity(starter);
    }

    // ========== 核心功能方法 ========== //
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack:
                if (hasContent()) {
                    showExitDialog(false);
                }
                break;
            case R.id.btnSave:
                // Opens TagDraftNetActivity with argument 1 instead of saving here.
                TagDraftNetActivity.start(mContext, 1);
                break;
            case R.id.btnPrint:
                // Printing goes ahead only when checkConnect returns true; otherwise showTip is
                // called.
                if (checkConnect()) {
                    printLabel();
                } else {
                    showTip();
                }
                break;
            case R.id.etContent:
                showSoftInput();
                break;
            case R.id.btnBottom:
                if (KeyboardUtils.isSoftInputVisible(mContext)) {
                    hideSoftInput();
                }
                List<ImageCanvas> list = frame_image.getList();
                String content = etContent.getText().toString();
                if (CollectionUtils.isEmpty(list) && TextUtils.isEmpty(content)) {
                    finish();
                } else {
                    if (!draftSaved) {
                        showExitDialog(true);
                    } else {
                        finish();
                    }
                }
                break;
        }
    }

    /**
     * The NO button discards the label and finishes. YES requires a non-empty title from etTitle,
     * then saves under that title; hideBottom is passed along to decide whether the screen closes
     * after the save.
     */
    private void showExitDialog(final boolean hideBottom) {
        BaseDialog.init()
                .setLayoutId(R.layout.layout_dialog_tips)
                .setConvertListener((viewHolder, dialog) -> {
                    viewHolder.setOnClickListener(R.id.tvNO, v12 -> {
                        dialog.dismiss();
                        finish();
                    });
                    viewHolder.setOnClickListener(R.id.tvYES, v1 -> {
                        EditText tvInput = (EditText) viewHolder.getView(R.id.etTitle);
                        String title = tvInput.getText().toString();
                        if (TextUtils.isEmpty(title)) {
                            ToastUtils.show(mContext, "请输入标题");
                            return;
                        }
                        dialog.dismiss();
                        saveLabelDraft(hideBottom, title);
                    });
                })
                .setOutCancel(true)
                .setDimAmount(0.5f)
                .show(this);
    }

    /**
     * Closes panels, turns off element touch, hides the keyboard and the cursor, and invalidates
     * the scroll view so that the capture shows only the label.
     */
    private void printLabel() {
        hideAllPanels();
        frame_image.setImageTouch(false);
        hideSoftInput();
        scrollView.setDrawingCacheEnabled(false);
        scrollView.invalidate();
        etContent.setCursorVisible(false);
        showLoadingDialog();
        // The capture is posted to the UI thread, where the views may be read and drawn, so it
        // runs behind the loading dialog. The result is posted on EventBus for PrintActivity and
        // then that screen is started.
        scrollView.post(() -> {
            printBitmap = captureBitmap();
            hideLoadingDialog();
            EventBus.getDefault().postSticky(new BitmapEvent(printBitmap));
            PrintActivity.start(mContext);
        });
    }

    // ========== 草稿图片方法 ========== //
    /**
     * 加载草稿图片
     */
    final void loadDraftImage(int imageIndex) {
        if (imageIndex > draftImages.size() - 1) {
            return;
        }
        DraftNetResult.DataBean.ListBean bean = draftImages.get(imageIndex);
        // 加载显示
        Glide.with(mContext).load(bean.getBitmapString()).into(new GlideDraftListener(this, bean));
    }

    // ========== 编辑按钮方法 ========== //
    /**
     * 显示软键盘
     */
    private void showSoftInput() {
        KeyboardUtils.showSoftInput(etContent);
    }

    /**
     * 隐藏软键盘
     */
    private void hideSoftInput() {
        KeyboardUtils.hideSoftInput(mContext);
    }

    /**
     * 隐藏所有面板
     */
    private void hideAllPanels() {
        // Clears only the font, bubble and sticker flags; the QR and theme flags keep their
        // values.
        fontPanelShown = bubblePanelShown = stickerPanelShown = false;
        resetPanelButtons();
        viewFontSet.setVisibility(View.GONE);
    }

    /**
     * Deselects all seven toolbar buttons, so callers can then reselect the one that should look
     * active.
     */
    private void resetPanelButtons() {
        btnFont.setHasSelected(false);
        btnPhoto.setHasSelected(false);
        btnBubble.setHasSelected(false);
        btnSticker.setHasSelected(false);
        btnQrCode.setHasSelected(false);
        btnTheme.setHasSelected(false);
        btnGraffiti.setHasSelected(false);
    }

    /**
     * 编辑按钮点击事件
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnFont:
                // When hasPermissions with code 4 returns true, an explanatory LabelDialog is
                // shown instead of the panel. Codes 1 and 4 match the request codes handled in
                // onRequestPermissionsResult.
                if (PermissionUtils.hasPermissions(mContext, 4)) {
                    LabelDialog dialog = new LabelDialog(this, mContext, 1);
                    dialog.setTitleText(R.string.tip);
                    dialog.setMessage(R.string.permission_text_font);
                    dialog.show();
                } else {
                    toggleFontPanel();
                }
                break;
            case R.id.btnPhoto:
                if (PermissionUtils.hasPermissions(mContext, 1)) {
                    LabelActivityCallback dialog = new LabelActivityCallback(this, mContext, 1);
                    dialog.setTitleText(R.string.tip);
                    dialog.setMessage(R.string.permission_text);
                    dialog.show();
                } else {
                    openPhotoPanel();
                }
                break;
            case R.id.btnKeyBoard:
                resetPanelButtons();
                if (KeyboardUtils.isSoftInputVisible(mContext)) {
                    hideSoftInput();
                } else {
                    showSoftInput();
                }
                break;
            case R.id.btnBubble:
                // Records an analytics event before toggling. The graffiti, QR, theme, photo and
                // font actions each record their own event name.
                MobclickAgent.onEvent(mContext, "tool-zhitiaobianji-tiezi");
                bubblePanelShown = !bubblePanelShown;
                viewFontSet.showPanel(2);
                if (!stickerPanelShown && !fontPanelShown && !themePanelShown) {
                    viewFontSet.setVisibility(bubblePanelShown ? View.VISIBLE : View.GONE);
                } else {
                    fontPanelShown = stickerPanelShown = themePanelShown = qrPanelShown = false;
                }
                resetPanelButtons();
                if (bubblePanelShown) {
                    btnBubble.setHasSelected(true);
                    hideSoftInput();
                }
                qrInputBottom.setVisibility(View.GONE);
                break;
            case R.id.btnSticker:
                stickerPanelShown = !stickerPanelShown;
                viewFontSet.showPanel(4);
                if (bubblePanelShown || fontPanelShown || themePanelShown) {
                    fontPanelShown = bubblePanelShown = qrPanelShown = themePanelShown = false;
                }
                // A fresh bottom sheet is shown on every tap, whatever the flag's new value. Event
                // 100033 dismisses it once a sticker is picked.
                stickerFragment = StickerFragment.newInstance(0);
                stickerFragment.show(getSupportFragmentManager(), "demoBottom");
                resetPanelButtons();
                if (stickerPanelShown) {
                    btnSticker.setHasSelected(true);
                    hideSoftInput();
                }
                qrInputBottom.setVisibility(View.GONE);
                break;
            case R.id.btnGraffiti:
                MobclickAgent.onEvent(mContext, "tool-zhitiaobianji-tuya");
                fontPanelShown = bubblePanelShown = stickerPanelShown = qrPanelShown = themePanelShown = false;
                viewFontSet.setVisibility(View.GONE);
                resetPanelButtons();
                btnGraffiti.setHasSelected(true);
                qrInputBottom.setVisibility(View.GONE);
                GraffitiActivity.start(mContext);
                break;
            case R.id.btnQrCode:
                MobclickAgent.onEvent(mContext, "tool-zhitiaobianji-erweima");
                qrPanelShown = !qrPanelShown;
                fontPanelShown = stickerPanelShown = bubblePanelShown = themePanelShown = false;
                viewFontSet.setVisibility(View.GONE);
                resetPanelButtons();
                // The QR input bar follows the new flag value. The keyboard is shown and focus
                // moves to editInput so the content can be typed at once.
                qrInputBottom.setVisibility(qrPanelShown ? View.VISIBLE : View.GONE);
                btnQrCode.setHasSelected(qrPanelShown);
                showSoftInput();
                editInput.requestFocus();
                break;
            // Non-empty input is encoded into a 150dp square QR bitmap and added as an element
            // that keeps the source text, and the input is cleared. The bar closes even when the
            // input was empty.
            case R.id.tvCommit:
                String content = editInput.getText().toString();
                if (!TextUtils.isEmpty(content)) {
                    Bitmap bitmap = com.skateboard.zxinglib.CodeUtils.createQRCode(content,
                            ResourceUtils.dp2px(mContext, 150.0F),
                            ResourceUtils.dp2px(mContext, 150.0F));
                    ImageCanvas canvas = new ImageCanvas(mContext, bitmap, content, false);
                    frame_image.addCanvasCentered(canvas);
                    editInput.setText("");
                }
                qrInputBottom.setVisibility(View.GONE);
                qrPanelShown = false;
                hideSoftInput();
                break;
            case R.id.btnTheme:
                MobclickAgent.onEvent(mContext, "tool-zhitiaobianji-zhuti");
                themePanelShown = !themePanelShown;
                if (stickerPanelShown || fontPanelShown || bubblePanelShown) {
                    fontPanelShown = stickerPanelShown = bubblePanelShown = qrPanelShown = false;
                }
                viewFontSet.setVisibility(View.GONE);
                // As with stickers, a new theme sheet is shown on each tap. Event 100028 applies
                // the chosen background and dismisses it.
                themeFragment = ThemeFragment.newInstance(0);
                themeFragment.show(getSupportFragmentManager(), "demoBottom");
                resetPanelButtons();
                if (themePanelShown) {
                    btnTheme.setHasSelected(true);
                    hideSoftInput();
                }
                qrInputBottom.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 切换字体面板
     */
    private void toggleFontPanel() {
        MobclickAgent.onEvent(mContext, "tool-zhitiaobianji-font");
        fontPanelShown = !fontPanelShown;
        viewFontSet.showPanel(1);
        if (!stickerPanelShown && !bubblePanelShown && !themePanelShown) {
            viewFontSet.setVisibility(fontPanelShown ? View.VISIBLE : View.GONE);
        } else {
            bubblePanelShown = stickerPanelShown = themePanelShown = qrPanelShown = false;
        }
        resetPanelButtons();
        if (fontPanelShown) {
            btnFont.setHasSelected(true);
            hideSoftInput();
        }
        qrInputBottom.setVisibility(View.GONE);
    }

    /**
     * 打开图片选择面板
     */
    private void openPhotoPanel() {
        MobclickAgent.onEvent(mContext, "tool-zhitiaobianji-tupian");
        fontPanelShown = bubblePanelShown = stickerPanelShown = qrPanelShown = themePanelShown = false;
        viewFontSet.setVisibility(View.GONE);
        resetPanelButtons();
        openImagePicker();
        btnPhoto.setHasSelected(true);
        qrInputBottom.setVisibility(View.GONE);
    }

    // ========== ImageLabelListener 接口实现 ========== //
    @Override
    public void onImageClick(ImageCanvas canvas, int imageIndex) {
        hideAllPanels();
        if (canvas != null && canvas.isTouch && canvas.type == 1) {
            touchedCanvas = canvas;
            hasTextCanvas = true;
        } else {
            hasTextCanvas = false;
        }
    }

    @Override
    public void onImageDoubleClick(ImageCanvas touchedCanvas1, int position) {
        hideAllPanels();
        if (touchedCanvas1 != null && touchedCanvas1.isTouch && touchedCanvas1.type == 1) {
            showTextEditDialog(touchedCanvas1);
            this.touchedCanvas = touchedCanvas1;
            hasTextCanvas = true;
        }
    }

    @Override
    public void onImageDelete(ImageCanvas touchedCanvas) {
    }

    @Override
    public void onImageHeightChanged(int height, int scrollY) {
        if (height > frameMaxHeight) {
            ViewGroup.LayoutParams layoutParams = frame_image.getLayoutParams();
            layoutParams.height = height;
            frame_image.setLayoutParams(layoutParams);
        }
        if (scrollY != -1) {
            new Handler().postDelayed(() -> scrollView.scrollTo(0, scrollY - 30), 200);
        }
    }

    @Override
    public void onSoftInputChanged(int height) {
        Log.e("LabelActivity", "height:" + height);
        if (height == 0) {
            qrInputBottom.setVisibility(View.GONE);
            if (btnKeyBoard != null) {
                btnKeyBoard.setBackgroundResource(R.drawable.icon_keyboard2_2x);
            }
        } else {
            if (btnKeyBoard != null) {
                btnKeyBoard.setBackgroundResource(R.drawable.icon_keyboard2_1_2x);
            }
            hideAllPanels();
        }
    }

    // ========== FontChangeListener 接口实现 ========== //
    @Override
    public void onFontChanged(TextStyle fontStyle) {
        applyTextStyle(fontStyle);
    }

    // ========== EventBus 事件处理 ========== //
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStickyEvent(Message message) {
        if (message.what == 100016) {
            stickyBitmap = (Bitmap) message.obj;
            if (stickyBitmap != null) {
                ImageCanvas canvas = new ImageCanvas(stickyBitmap, mContext);
                frame_image.addCanvasCentered(canvas);
            }
        }
        if (message.what == 100022) {
            String str = (String) message.obj;
            if (!TextUtils.isEmpty(str)) {
                etContent.setText(str);
                etContent.setSelection(str.length());
            }
        }
        if (message.what == 10008) {
            printLabel();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message message) {
        switch (message.what) {
            case 100017:
                // Loads a locally stored draft: style and text come from the entity whose id
                // matches, then every image row for that id is rebuilt into a canvas, and together
                // these replace the current elements.
                selectedDraftId = (long) message.obj;
                List<DraftEntity> list = PrinterDatabaseProvider.getDraftDao(this).getAll();
                if (CollectionUtils.isEmpty(list)) {
                    break;
                }
                for (DraftEntity entity : list) {
                    if (entity.getId() == selectedDraftId) {
                        String textStyleJson = entity.textStyleJson;
                        textStyle = new Gson().fromJson(textStyleJson, TextStyle.class);
                        if (textStyle != null) {
                            etContent.setText(textStyle.getText());
                            applyTextStyle(textStyle);
                        }
                    }
                }
                List<DraftImageEntity> entityList = PrinterDatabaseProvider.getDraftImageDao(this).queryByDraftId(selectedDraftId);
                List<ImageCanvas> imageCanvasList = new ArrayList<>();
                for (DraftImageEntity imageEntity : entityList) {
                    Bitmap bitmap = BitmapUtil.decodeBase64(imageEntity.bitmap);
                    ImageCanvas imageCanvas = new ImageCanvas(bitmap, mContext);
                    imageCanvas.centerY = imageEntity.centerY;
                    imageCanvas.centerX = imageEntity.centerX;
                    imageCanvas.height = imageEntity.height;
                    imageCanvas.width = imageEntity.width;
                    imageCanvas.marginLeft = imageEntity.marginLeft;
                    imageCanvas.marginTop = imageEntity.marginTop;
                    imageCanvas.type = imageEntity.type;
                    // The stored matrix is text in the format Matrix.toString gives. Example:
                    // "Matrix{[1.0, 0.0, 5.0][0.0, 1.0, 8.0][0.0, 0.0, 1.0]}" loses its prefix and
                    // suffix, and its row joins become commas, which leaves nine values.
                    // Float.parseFloat ignores the spaces left around each value.
                    String str = imageEntity.matrix;
                    String string = str.replace("Matrix{[", "");
                    String string1 = string.replace("]}", "");
                    String string2 = string1.replace("][", ",");
                    String[] split = string2.split(",");
                    float[] floatArray = new float[9];
                    for (int i = 0; i < split.length; i++) {
                        floatArray[i] = Float.parseFloat(split[i]);
                    }
                    Matrix matrix = new Matrix();
                    matrix.setValues(floatArray);
                    imageCanvas.matrix = matrix;
                    imageCanvasList.add(imageCanvas);
                }
                // Replaces all canvas elements at once rather than appending to them.
                frame_image.replaceAll(imageCanvasList);
                break;
            case 100012:
                // Closes the font, bubble and sticker panels, as hideAllPanels does.
                fontPanelShown = bubblePanelShown = stickerPanelShown = false;
                resetPanelButtons();
                viewFontSet.setVisibility(View.GONE);
                break;
            case 100028:
                // The message carries an index into THEME_BACKGROUNDS, and that background is
                // applied to the text field.
                int changePattern = (int) message.obj;
                etContent.setBackgroundResource(Constants.THEME_BACKGROUNDS.get(changePattern));
                viewFontSet.setVisibility(View.GONE);
                if (themeFragment != null) {
                    themeFragment.dismiss();
                }
                break;
            case 100033:
                // Builds a type-2 element from the picked position in the sticker sheet, then
                // dismisses the sheet.
                int position = (int) message.obj;
                ImageCanvas newCanvas = new ImageCanvas(mContext, position, 2);
                frame_image.addCanvasCentered(newCanvas);
                if (stickerFragment != null) {
                    stickerFragment.dismiss();
                }
                break;
            case 100027:
                addSticker((int) message.obj);
                break;
        }
    }

    // ========== 工具方法 ========== //
    public static void startWithDraft(Context context, long id, String textStyleJson) {
        Intent intent = new Intent(context, LabelActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("textStyleJson", textStyleJson);
        context.startActivity(intent);
    }

    /**
     * Keeps the style so that later saves serialise it. The applier also receives the touched
     * canvas and hasTextCanvas, so the style can reach a selected text element.
     */
    public void applyTextStyle(TextStyle fontSet) {
        textStyle = fontSet;
        // 使用公共类应用样式
        TextStyleApplier.applyStyle(mContext, fontSet, etContent, null, frame_image, touchedCanvas, hasTextCanvas, text_font);
    }

    /**
     * Edits a canvas's text in a bottom dialog. etContent loses focusability so the keyboard
     * serves the dialog input, and 200 ms after dismissal the keyboard hides and focusability
     * returns. Empty input is refused with a toast and the dialog stays open; input is capped at
     * 1000 characters.
     */
    private void showTextEditDialog(final ImageCanvas canvas) {
        etContent.setFocusable(false);
        final Dialog dialog = new Dialog(mContext, R.style.CommonDialogStyle);
        View container = LayoutInflater.from(mContext).inflate(R.layout.dialog_edit_text, null);
        final EditText inputView = container.findViewById(R.id.editInput);
        inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1000)});
        inputView.setText(canvas.imageText.getmText());
        inputView.setSelection(inputView.getText().toString().length());
        TextView tvOK = container.findViewById(R.id.tvCommit);
        tvOK.setText(R.string.finish);
        tvOK.setOnClickListener(v -> {
            String text = inputView.getText().toString();
            if (TextUtils.isEmpty(text)) {
                com.blankj.utilcode.util.ToastUtils.showLong(ResourceUtils.getString(mContext, R.string.please_input_content_text));
            } else {
                canvas.imageText.setmText(text);
                frame_image.invalidate();
                dialog.dismiss();
            }
        });
        dialog.setContentView(container);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(d -> new Handler().postDelayed(() -> {
            hideSoftInput();
            etContent.setFocusable(true);
        }, 200));
        Window dialogWindow = dialog.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        if (null != lp) {
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
            dialogWindow.setAttributes(lp);
        }
        dialog.show();
    }

    /**
     * Passes the text height and the bottom of the lowest element, so the capture can cover both
     * the text and the elements.
     */
    private Bitmap captureBitmap() {
        int height = getContentHeight(etContent);
        int lastBottom = frame_image.getLastBottom();
        return BitmapUtil.captureScrollView(scrollView, height, lastBottom);
    }

    /**
     * getLineTop at index lineCount is the bottom of the last line, and the compound paddings are
     * added to it. Example: 3 lines of 60px with 20px padding at top and bottom give 180 + 40 =
     * 220. With no layout yet, the cached value is returned, which starts at 0.
     */
    int getContentHeight(EditText et) {
        Layout layout = et.getLayout();
        if (layout != null) {
            contentHeight = layout.getLineTop(et.getLineCount())
                    + et.getCompoundPaddingTop()
                    + et.getCompoundPaddingBottom();
        }
        return contentHeight;
    }

    /**
     * Null or empty lists add nothing. Each file is decoded at full size and centred on the
     * canvas; a JPEG mime type marks the element with image type 1.
     */
    private void addPickedImages(ArrayList<ImageItem> list) {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                ImageItem item = list.get(i);
                Bitmap bitmap = BitmapFactory.decodeFile(item.path);
                ImageCanvas canvas = new ImageCanvas(bitmap, mContext);
                String mimeType = item.mimeType;
                if (!TextUtils.isEmpty(mimeType)) {
                    if ("image/jpeg".equals(mimeType)
                            || "image/jpg".equals(mimeType)) {
                        canvas.setImageType(1);
                    }
                }
                frame_image.addCanvasCentered(canvas);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1004 comes with picked images. Any other result code is ignored; with 1004,
        // missing data or a request code other than 100 only shows a toast.
        if (resultCode == 1004) {
            if (data != null && requestCode == 100) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                addPickedImages(images);
            } else {
                com.blankj.utilcode.util.ToastUtils.showShort(ResourceUtils.getString(mContext, R.string.image_un));
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // Request 1 needs at least three results, all granted, before the picker opens.
            // Request 4 needs only the first result.
            if (grantResults.length > 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED
                    && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                openPhotoPanel();
            } else {
                Toast.makeText(mContext, "您已取消授权", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 4) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                toggleFontPanel();
            } else {
                Toast.makeText(mContext, "您已取消授权", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Font styles are refreshed before the base class tears down the activity.
        viewFontSet.refreshFontStyles();
        super.onDestroy();
    }

    /**
     * 保存
     */
    public void saveLabelDraft(boolean hideBottom, String draftName) {
        if (canvasList == null) {
            return;
        }
        draftCount = 0;
        canvasList.clear();
        canvasList.addAll(frame_image.getList());
        if (draftId != 0) {
            if (draftImages.size() > 0) {
                StringBuilder ids = new StringBuilder();
                for (DraftNetResult.DataBean.ListBean data : draftImages) {
                    ids.append(data.getId()).append(",");
                }
                StringBuilder draftIdStr = ids.deleteCharAt(ids.length() - 1);
                showLoadingDialog();
                ApiClient2.getInstance().deleteWrongQuestions(draftIdStr.toString(),
                        new LabelSubmitCallback(this, hideBottom, draftName));
            } else {
                saveDraft(hideBottom, draftName);
            }
        } else {
            saveDraftWithLoading(hideBottom, draftName);
        }
    }

    /**
     * 保存草稿
     */
    private void saveDraftWithLoading(final boolean hideBottom, final String draftName) {
        if (this.textStyle == null) {
            this.textStyle = new TextStyle();
        }
        textStyle.setText(TextUtils.isEmpty(etContent.getText().toString()) ? "" : etContent.getText().toString());
        final ImageUploader imageUploader = ImageUploader.getInstance();
        // 上传 Bitmap 到服务器
        imageUploader.setOnUploadListener(bitmap -> {
            DraftMainNet draftNet = DraftMainNet.builder()
                    .bitmapString(bitmap)
                    .draftType(1)
                    .remark(draftName)
                    .textStyleJson(new Gson().toJson(this.textStyle, TextStyle.class))
                    .build();
            String json = new Gson().toJson(draftNet);
            LogUtils.log("draftNet====" + json);
            showLoadingDialog();
            ApiClient.getInstance().addDraft(new LabelSaveCallback(this, hideBottom), json);
        });
        imageUploader.upload(captureBitmap(), mContext);
    }

    /**
     * 保存草稿
     */
    final void saveDraft(final boolean hideBottom, String draftName) {
        if (this.textStyle == null) {
            this.textStyle = new TextStyle();
        }
        textStyle.setText(TextUtils.isEmpty(etContent.getText().toString()) ? "" : etContent.getText().toString());
        final ImageUploader imageUploader = ImageUploader.getInstance();
        // 上传 Bitmap 到服务器
        imageUploader.setOnUploadListener(bitmap -> {
            DraftMainNet draftNet = DraftMainNet.builder()
                    .id(draftId)
                    .bitmapString(bitmap)
                    .remark(draftName)
                    .draftType(1)
                    .textStyleJson(new Gson().toJson(this.textStyle, TextStyle.class))
                    .build();
            String json = new Gson().toJson(draftNet);
            LogUtils.log("draftNet====" + json);
            ApiClient.getInstance().updateDraft(new LabelCreateCallback(this, hideBottom), json);
        });
        imageUploader.upload(captureBitmap(), mContext);
    }

    /**
     * 判断是否有内容
     */
    public boolean hasContent() {
        List<ImageCanvas> list = frame_image.getList();
        String content = etContent.getText().toString();
        if (CollectionUtils.isEmpty(list) && TextUtils.isEmpty(content)) {
            ToastUtils.show(mContext, getResources().getString(R.string.no_content));
            return false;
        }
        return true;
    }

    /**
     * 保存每一个临时元素
     */
    void saveCanvasDraft(final boolean hideBottom, final long lastDraftCount, final int position) {
        if (canvasList.size() == 0 || (position > canvasList.size() - 1)) {
            LogUtils.log("draftInsert==onSuccess==");
            if (!ActivityUtils.isActivityAlive(mContext)) {
                return;
            }
            EventTracker.track(200040);
            hideLoadingDialog();
            ToastUtils.show(mContext, getResources().getString(R.string.draft_save_success));
            if (hideBottom) {
                finish();
            } else {
                draftSaved = true;
            }
            return;
        }
        final ImageCanvas canvas = canvasList.get(position);
        final ImageUploader imageUploader = ImageUploader.getInstance();
        imageUploader.setOnUploadListener(bitmap -> {
            // lastDraftCount is sent as the parent draft id string. The matrix is sent as
            // Matrix.toString text, the form the 100017 handler parses back.
            DraftNet draftNet = DraftNet.builder()
                    .draftId(lastDraftCount + "")
                    .centerX(canvas.centerX)
                    .centerY(canvas.centerY)
                    .height(canvas.height)
                    .type(canvas.type)
                    .width(canvas.width)
                    .marginLeft(canvas.marginLeft)
                    .marginTop(canvas.marginTop)
                    .matrixString(canvas.matrix.toString())
                    .bitmapString(bitmap)
                    .build();
            String json = new Gson().toJson(draftNet);
            LogUtils.log("draftNet====" + json);
            ApiClient.getInstance().addDraftImage(new LabelDraftCallback(this, hideBottom, lastDraftCount, position), json);
        });
        imageUploader.upload(canvas.bitmap, mContext);
    }

    @Override
    public void onBackPressed() {
        if (KeyboardUtils.isSoftInputVisible(mContext)) {
            hideSoftInput();
        }
        if (TextUtils.isEmpty(etContent.getText()) && CollectionUtils.isEmpty(frame_image.getList())) {
            finish();
        } else if (!draftSaved) {
            showExitDialog(true);
        } else {
            finish();
        }
    }

    /**
     * Shows or hides the picture on all seven toolbar buttons together.
     */
    private void setAllPicVisible(boolean state) {
        btnQrCode.setPicVisible(state);
        btnSticker.setPicVisible(state);
        btnTheme.setPicVisible(state);
        btnPhoto.setPicVisible(state);
        btnBubble.setPicVisible(state);
        btnFont.setPicVisible(state);
        btnGraffiti.setPicVisible(state);
    }

    // 草稿数据列表
    void appendDraftImages(List<DraftNetResult.DataBean.ListBean> dataBeanList) {
        draftImages.addAll(dataBeanList);
        loadDraftImage(0);
    }

}
