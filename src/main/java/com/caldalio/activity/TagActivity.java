/*
 * Drives a label editor around one canvas view, frameImageTag, which holds ImageCanvas2 elements:
 * text, barcode, QR code, date, sticker, picked images, lines and rectangles. The bottom bar and
 * the top strip swap one tool panel at a time into labelMiddleLayout, and typed input is routed by
 * handleTextInput either to the selected element (currentLabel) or into a new element chosen by
 * addTextType. Printing renders the canvas to a bitmap and posts it as a sticky event before
 * opening PrintActivity. Saving a draft uploads a canvas snapshot through the one shared
 * ImageUploader listener and then creates or updates the draft; insertDraftLabel uploads the
 * snapshotted elements one index at a time, each index handed to a callback. An open draft arrives
 * as a sticky message carrying its id and height; its items are then fetched and their bitmaps
 * loaded with loadDraftBitmap.
 */
package com.caldalio.activity;

import com.blankj.utilcode.util.BarUtils;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.e.label.canvas.DateContent;
import com.e.label.canvas.ImageCanvas2;
import com.e.label.canvas.TextStyle;
import com.e.label.helper.DateHelper;
import com.e.label.style.TextStyler;
import com.e.label.listener.OnSheetChangeListener;
import com.e.label.utils.load.GlideImageLoader;
import com.e.label.views.FrameTagImage;
import com.draterel.widget.ViewBottomAddText;
import com.draterel.widget.ViewBottomAlign;
import com.draterel.widget.ViewBottomDate;
import com.draterel.widget.ViewBottomFont;
import com.draterel.widget.ViewBottomFontStyle;
import com.draterel.widget.ViewBottomLineRect;
import com.draterel.widget.ViewBottomSheet;
import com.draterel.widget.ViewBottomSticky;
import com.draterel.widget.ViewLabelBottom;
import com.draterel.widget.ViewLabelTop;
import com.google.gson.Gson;
import com.caldalio.R;
import com.caldalio.activity.base.dialog.BaseDialog;
import com.caldalio.activity.device.DeviceListActivity;
import com.caldalio.activity.device.LabelStudyActivity;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.activity.home.TagDraftNetActivity;
import com.caldalio.network.ApiClient;
import com.caldalio.network.ApiClient2;
import com.caldalio.entity.DraftMainNet;
import com.caldalio.entity.DraftNet;
import com.caldalio.entity.DraftNetResult;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.print.PrintManager;
import com.caldalio.tool.DraftConverter;
import com.caldalio.utils.CollectionUtils;
import com.caldalio.utils.EventTracker;
import com.caldalio.utils.ImageUploader;
import com.quavanex.baselibrary.tool.LogUtils;
import com.caldalio.utils.PermissionUtils;
import com.caldalio.utils.ToastUtils;
import com.caldalio.views.CheckboxConfirmDialog;
import com.caldalio.views.ThemedDialog;
import com.quavanex.baselibrary.tool.KvStore;
import com.quavanex.baselibrary.tool.ResourceUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import d.c.a.a.c_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TagActivity extends AppCompatActivity implements KeyboardUtils.OnSoftInputChangedListener {
    /**
     * Canvas width in pixels: the screen width minus 52dp, computed once when the class is
     * initialised. adjustTagHeight derives the canvas height from it.
     */
    private static final int labelWidth = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(52f);

    private d.c.a.a.a_2 toolbarHelper;
    private c_2 labelHelper;
    /**
     * The canvas that holds every element. Its getList() decides whether there is content to save,
     * print or leave without asking.
     */
    FrameTagImage frameImageTag;

    ViewLabelTop viewLableTop;

    ViewLabelBottom layoutTagBottom;

    //布尔值
    private boolean inputPanelOpen;
    /**
     * Together with inputPanelOpen, these record which bottom-bar tab has its panel open. Every
     * toggle path sets its own flag and clears the other four, so at most one is true at a time.
     */
    private boolean fontPanelOpen;
    private boolean datePanelOpen;
    private boolean stickyPanelOpen;
    private boolean linePanelOpen;
    /**
     * Gate the layering buttons. Both start false; send-to-back only acts while frameExpanded is
     * true, bring-to-front only while frameCollapsed is true, and each action swaps the pair and
     * the arrow icons, so the two buttons alternate.
     */
    boolean frameCollapsed = false;
    boolean frameExpanded = false;
    //面板
    LinearLayout layoutFunction;
    /**
     * Holds the current tool panel. Panel switches call removeAllViews before addView, so only one
     * panel is shown at a time.
     */
    FrameLayout labelMiddleLayout;

    private ViewBottomFont fontPanel;

    private ViewBottomFontStyle fontStylePanel;

    private ViewBottomAddText addTextPanel;
    RelativeLayout frameBottom;
    /**
     * Snapshot of the canvas elements taken in saveDraft, then walked by index in insertDraftLabel
     * so later canvas edits don't change what is being uploaded.
     */
    List<ImageCanvas2> labelList = new ArrayList<ImageCanvas2>();
    private ViewBottomLineRect linePanel;
    private ViewBottomAlign alignPanel;
    private ViewBottomSheet sheetPanel;
    private ViewBottomSticky stickyPanel;
    TextView textTitle;

    /**
     * Back hides the keyboard, then finishes at once if the canvas is empty or a draft was already
     * saved through the dialog; otherwise it asks through confirmExit(true), where true means
     * finish after saving. Save needs hasLabels() to pass (it toasts when the canvas is empty) and
     * asks through confirmExit(false), which keeps the editor open. Label study opens directly
     * when the printer port is connected. Otherwise it shows a TagPermissionDialog when
     * PermissionUtils.hasPermissions(context, 5) is true, and opens the device list when it is
     * false.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                if (KeyboardUtils.isSoftInputVisible(context))
                    hideInputPanel();
                if (CollectionUtils.isEmpty(frameImageTag.getList())) {
                    finish();
                }else {
                    if(!draftSaved){
                        confirmExit(true);
                    }else {
                        finish();
                    }
                }
                break;
            case R.id.image_right2:
            case R.id.tvDraftBox:
                TagDraftNetActivity.start(context, 2);
                break;
            case R.id.image_right3:
            case R.id.tvSave:
                if(hasLabels())
                confirmExit(false);
                break;
            case R.id.layout_label_study:
                //判断是否连接打印机
                if (PrintManager.getPrintPort().isConnected()) {
                    LabelStudyActivity.start(context);
                } else {
                    if (PermissionUtils.hasPermissions(context, 5)) {
                        TagPermissionDialog dialog = new TagPermissionDialog(this, context, 1);
                        dialog.setTitleText(R.string.hint);
                        dialog.setMessage(R.string.dialog_ble_permission);
                        dialog.show();
                    } else {
                        ActivityUtils.startActivity(DeviceListActivity.class);
                    }
                }
                break;
            case R.id.imag_rotate:
                frameImageTag.rotateSelected();
                break;
            // Moves the selected element down only when the last layering action was a raise, then
            // disables the down arrow and enables the up arrow.
            case R.id.image_sendtoback://下降
                if (frameExpanded){
                    frameImageTag.sendSelectedToBack();
                    frameCollapsed = true;
                    frameExpanded = false;
                    ivUp.setBackgroundResource(R.mipmap.ic_arrow_up_disabled);
                    ivDown.setBackgroundResource(R.mipmap.ic_arrow_down_normal);
                }
                break;
            case R.id.image_bringtofront: //上升

                if (frameCollapsed){
                    frameImageTag.bringSelectedToFront();
                    frameCollapsed = false;
                    frameExpanded = true;
                    ivUp.setBackgroundResource(R.mipmap.ic_arrow_up_normal);
                    ivDown.setBackgroundResource(R.mipmap.ic_arrow_down_disabled);
                }

                break;
        }
    }

    /**
     * Touch is turned off and print mode set, then the canvas is invalidated before view2Bitmap,
     * so the snapshot is taken in that state; onRestart clears print mode when the user comes
     * back. If the capture returns null, nothing is posted and PrintActivity is not started. The
     * event is sticky, so PrintActivity receives it even though it subscribes after the post.
     */
    final void printLabel() {
        frameImageTag.setImageTouch(false);
        frameImageTag.setIsPrint(true);
        frameImageTag.invalidate();
        Bitmap bitmap = ConvertUtils.view2Bitmap(frameImageTag);
        if (bitmap != null) {
            EventBus.getDefault().postSticky(new BitmapEvent(bitmap, true));
            PrintActivity.start(context, true);
        }
    }

    private ThemedDialog loadingDialog;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1004 is handled. Request 100 is the one openImagePicker uses, and the
        // picked items come back under "extra_result_items". A 1004 result with no data, or with
        // another request code, only shows the empty toast.
        if (resultCode == 1004) {
            if (data != null && requestCode == 100) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                addPickedImages(images);
            } else {
                com.blankj.utilcode.util.ToastUtils.showShort(ResourceUtils.getString(context, R.string.empty));
            }
        }
    }

    /**
     * Row index that handleTextInput writes into when the selected element is type 5, through
     * tableView.setContent.
     */
    int contentLine;
    /**
     * Element that the text, font and shape tools act on; edits only apply while its touched flag
     * is true. Code that creates a new current element first clears touched on the old one.
     */
    ImageCanvas2 currentLabel;

    /**
     * Empty input is ignored. When handleTextInput returns true it has already hidden the input
     * bar if needed. When it returns false (a barcode or QR element was just created, or
     * addTextType has some other value), this method hides the bar and the keyboard itself.
     */
    public void onTextInsert() {
        String text = editInput.getText().toString();
        if (!TextUtils.isEmpty(text)) {
            if (handleTextInput(text, true)) return;
            frameBottom.setVisibility(View.GONE);
            hideInputPanel();
        }
    }

    /**
     * 全局样式
     */
    private TextStyle textStyle;
    /**
     * Serialised into textStyleJson only when a brand-new draft is created in submitNewDraft.
     */
    private TimePickerView timePicker;
    private Unbinder unbinder;

    /**
     * The listener is registered and the orientation fixed before super.onCreate. Views must be
     * bound before anything touches them. tagHeight keeps its default of 30 when the intent has no
     * "tagHeight" extra. On Lollipop and later, enableSlowWholeDocumentDraw lets any WebView draw
     * its whole document, not just the visible part, when captured. Registering with EventBus
     * delivers any pending sticky Message at once, so onStickyEvent can run here: after binding
     * and the intent read, but before setupViews. setupViews then resizes the canvas with the
     * draft's height.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        KeyboardUtils.registerSoftInputChangedListener(this, this);
        //竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        context = this;
        unbinder = ButterKnife.bind(this);
        tagHeight = getIntent().getIntExtra("tagHeight", tagHeight);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw();
        }
        BarUtils.setStatusBarLightMode(this, true);
        setupImageLoader();
        isPatMode = getIntent().getBooleanExtra("isPat", false);
        EventBus.getDefault().register(this);
        setupViews();
        initListeners();
    }

    @Override
    protected void onDestroy() {
        // Clears every sticky event, including the BitmapEvent and the draft-open message, so a
        // later registration does not replay them.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
        if (unbinder != null) unbinder.unbind();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message msg) {
        switch (msg.what) {
            case 100025:
                KeyboardUtils.hideSoftInput(this);
                break;
            case 100026:
                KeyboardUtils.hideSoftInput(this);
                ignoreKeyboardHide = true;
                break;
            case 100033:
                int styleCode = msg.arg1;
                ImageCanvas2 label2 = new ImageCanvas2(context, styleCode, 2);
                frameImageTag.addImageCentered(label2);
                break;
            default:
                break;
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {

            case 1:
                // Request 1 opens the picker only if at least three results came back and the
                // first three are all granted. Request 5 needs only the first result granted to
                // open the device list.
                if (grantResults.length > 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                    openImagePicker();
                } else {
                    Toast.makeText(context, "您已取消授权", Toast.LENGTH_SHORT).show();
                }
                break;
            case 5:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ActivityUtils.startActivity(DeviceListActivity.class);
                } else {
                    Toast.makeText(this, "您已取消授权", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        frameImageTag.setIsPrint(false);
        frameImageTag.invalidate();
        if (!PrintManager.getPrintPort().isConnected()){
            PrintManager.getPrintPort();
            PrintManager.reconnect();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStickyEvent(Message msg) {
        if (msg.what == 100017) {
            draftId = (long) msg.obj;

            tagHeight = msg.arg2;
            adjustTagHeight();

            if (frameImageTag != null)
                frameImageTag.removeSelected();
            if (draftId != 0) {
                showLoadingDialog();
                ApiClient2.getInstance().fetchDraftList(draftId + "", new DraftLoadCallback(this));
            }
        }
    }

    /**
     * 标签纸的高度
     */
    private int tagHeight = 30;

    int labelMode;

    //草稿id
    long draftId;
    /**
     * One-shot flag: the next keyboard-hidden callback consumes it and returns without changing
     * the panels.
     */
    private boolean ignoreKeyboardHide;
    ImageView image_right2;
    ImageView image_right3;
    ImageView ivUp;
    ImageView ivDown;
    private boolean isPatMode;
    /**
     * This activity itself, assigned in onCreate; used as the Context everywhere.
     */
    TagActivity context;

    EditText editInput;

    ImageView imagPrint;

    FrameLayout layoutLabelStudy;
    /**
     * Items of the opened draft, filled by appendDrafts. On save, saveDraft joins their ids into
     * one comma list and sends it to ApiClient2.deleteWrongQuestions before anything is re-saved.
     */
    List<DraftNetResult.DataBean.ListBean> draftList = new ArrayList<>();
    // 是否已保存草稿(弹框后)
    private boolean draftSaved = false;
    private long lastTime = -1L;

    // 按标签高度等比设置画布尺寸
    private void adjustTagHeight() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) frameImageTag.getLayoutParams();
        layoutParams.height = tagHeight * labelWidth / 58;
        layoutParams.width = labelWidth;
        frameImageTag.setLayoutParams(layoutParams);
    }

    /**
     * Sizing comes first, and the panels are built before any listener can open them.
     */
    protected void setupViews() {
        adjustTagHeight();
        toolbarHelper = new d.c.a.a.a_2();
        labelHelper = new c_2();
        initBottomViews();
        imagPrint.setVisibility(View.VISIBLE);
        imagPrint.setImageResource(R.mipmap.ic_print);
        image_right2.setVisibility(View.VISIBLE);
        image_right3.setVisibility(View.VISIBLE);
        // With the "print_label" preference set, printing starts straight away. Otherwise a
        // CheckboxConfirmDialog reminding the user to load the right paper is built once and
        // reused on later clicks.
        imagPrint.setOnClickListener(v -> {
            if (KvStore.getBoolean("print_label", context, false)) {
                printLabel();
            } else {
                if (tipDialog == null) {
                    tipDialog = new LabelPrintDialog(TagActivity.this, context);
                }
                if (tipDialog != null) {
                    tipDialog.setMessage("确认已放入规定标签打印纸，否则会出现打印多余空白，请知悉");
                    tipDialog.show();
                }
            }
        });

        editInput.addTextChangedListener(new TagInputWatcher(this));

        // A non-zero "patRes" extra replaces the canvas size set above: the width is the screen
        // minus 20dp and the height follows the drawable's intrinsic aspect ratio. For example, a
        // 600x300 drawable with width 1060 gives scale 0.5 and height 530. The bitmap is created
        // only to read those dimensions, so the drawable needs a positive intrinsic size, because
        // createBitmap rejects non-positive sizes.
        int patImg = getIntent().getIntExtra("patRes", 0);
        if (patImg != 0) {
            Drawable drawable = context.getDrawable(patImg);
            //新建一个bitmap对象
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            int width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(10f) * 2;
            double scale = (double) bitmap.getHeight() / bitmap.getWidth();

            int height = (int) (scale * width);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
            frameImageTag.setLayoutParams(params);
            frameImageTag.setBackgroundResource(patImg);
        }

        //判断D1标签学习是否展示
        if (PrintManager.getPrintPort().isConnected()) {
            if (KvStore.getString("DeviceName", null, "PRINTER_Q1").contains("D1")) {
                layoutLabelStudy.setVisibility(View.VISIBLE);
            } else {
                layoutLabelStudy.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Sends the existing draftId with an empty remark and no textStyleJson, and shows no loading
     * dialog itself. isFinish is passed through to TagSaveCallback, which decides whether to
     * close. The snapshot is taken when this method is called, not when the listener fires.
     */
    final void submitUpdatedDraft(boolean isFinish) {
        ImageUploader uploader = ImageUploader.getInstance();
        // Same single shared listener as the other upload paths. The draft request is built only
        // after the canvas image has been uploaded, with the URL it was stored under.
        ImageUploader.setOnUploadListener(url -> {
            DraftMainNet draftNet = DraftMainNet
                    .builder()
                    .id(draftId)
                    .tagHeight(tagHeight)
                    .bitmapString(url)
                    .remark("")
                    .draftType(2)
                    .build();
            String json = new Gson().toJson(draftNet);//方便将参数传到接口上
            LogUtils.log("draftNet====" + json);
            ApiClient.getInstance().updateDraft(new TagSaveCallback(TagActivity.this, isFinish), json);
        });
        uploader.upload(ConvertUtils.view2Bitmap(frameImageTag), context);

    }

    /**
     * Created lazily on the first print click without the preference, then reused.
     */
    private CheckboxConfirmDialog tipDialog;

    /**
     * A null or empty list adds nothing. Each path is decoded at full size and added centred on
     * the canvas, in the order the picker returned them.
     */
    private void addPickedImages(ArrayList<ImageItem> items) {
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                Bitmap bitmap = BitmapFactory.decodeFile(items.get(i).path);
                ImageCanvas2 label = new ImageCanvas2(bitmap, context);
                frameImageTag.addImageCentered(label);
            }
        }
    }

    /**
     * Returns false and shows a toast when the canvas has no elements, so callers can simply stop.
     */
    public boolean hasLabels() {
        if (CollectionUtils.isEmpty(frameImageTag.getList()) ) {
            ToastUtils.showToast(context, getResources().getString(R.string.content_cannot_be_empty));
            return false;
        }
        return true;
    }
    /**
     * @param isFinish 保存后是否关闭界面
     */
    private void submitNewDraft(boolean isFinish) {
        ImageUploader uploader = ImageUploader.getInstance();
        ImageUploader.setOnUploadListener(url -> {
            DraftMainNet draftNet = DraftMainNet
                    .builder()
                    .bitmapString(url)
                    .tagHeight(tagHeight)
                    .draftType(2)
                    .textStyleJson(new Gson().toJson(textStyle, TextStyle.class))
                    .build();
            String json = new Gson().toJson(draftNet);//方便将参数传到接口上
            LogUtils.logError("draftNet====" + json);
            showLoadingDialog();
            ApiClient.getInstance().addDraft(new DraftSaveCallback(TagActivity.this, isFinish), json);
        });
        uploader.upload(ConvertUtils.view2Bitmap(frameImageTag), context);
    }

    /**
     * Each call builds a new dialog and overwrites the field, so hideLoadingDialog only dismisses
     * the most recent one.
     */
    public void showLoadingDialog() {
        loadingDialog = new ThemedDialog(context);
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * The height passed here is read back in onCreate and used by adjustTagHeight.
     */
    public static void start(Context context, int tagHeight) {
        Intent intent = new Intent(context, TagActivity.class);
        intent.putExtra("tagHeight", tagHeight);
        context.startActivity(intent);
    }

    /**
     * The previous selection is cleared first so only one element is touched. The new text element
     * becomes currentLabel with touched set, so the next typed input edits it.
     */
    private void addTextLabel(String input) {
        if (currentLabel != null)
            currentLabel.touched = false;
        currentLabel = new ImageCanvas2(context, R.drawable.ic_image_trans_text, true);
        currentLabel.touched = true;
        currentLabel.tagView.setmText(input);
        frameImageTag.addImageCentered(currentLabel);
    }

    /**
     * A button press toggles the panel and shows the sheet panel; a double-click call forces it
     * open and shows the font panel. When the selected element is type 5, its table style is
     * loaded into the font and align panels, and the top strip is refreshed to match.
     */
    final void toggleFontPanel(boolean fromDoubleClick) {
        if (fromDoubleClick) fontPanelOpen = true;
        else fontPanelOpen = !fontPanelOpen;
        inputPanelOpen = false;
        linePanelOpen = false;
        datePanelOpen = false;
        stickyPanelOpen = false;
        layoutTagBottom.setSelect(2, fontPanelOpen);
        //显示更多立面
        if (fontPanelOpen) {
            layoutFunction.setVisibility(View.VISIBLE);
            labelMiddleLayout.removeAllViews();
            viewLableTop.setVisibility(View.VISIBLE);
            viewLableTop.selectItem(2);
            if (fromDoubleClick) {
                labelMiddleLayout.addView(fontPanel);
                if (currentLabel != null && currentLabel.type == 5) {
                    TextStyle textStyle = currentLabel.tableView.getTextStyle();
                    fontPanel.setTextStyle(textStyle);
                    alignPanel.setTextStyle(textStyle);
                    viewLableTop.refresh();
                }
            } else {
                labelMiddleLayout.addView(sheetPanel);
            }

        } else {
            layoutFunction.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true when the input has been consumed. With a touched selection it rewrites that
     * element by type: 3 regenerates a 100x50dp barcode, 4 a 150x150dp QR code, 1 sets the text,
     * and 5 fills row contentLine. Any other type is left unchanged but still returns true.
     * Without a selection, addTextType 0 creates a text element and returns true; 8 and 9 create
     * barcode or QR elements and return false, as does any other value, so the caller hides the
     * input itself.
     */
    boolean handleTextInput(String text, boolean hideInput) {
        if ((currentLabel != null && currentLabel.touched)) {
            if (currentLabel.type == 3) {
                Bitmap barcodePic = com.skateboard.zxinglib.CodeUtils.createBarcode(text, ResourceUtils.dpToPx(context, 100f),
                        ResourceUtils.dpToPx(context, 50f));
                currentLabel.imageView.setImage(context, barcodePic, text);
                frameImageTag.invalidate();
            } else if (currentLabel.type == 4) {
                Bitmap qrCodePic = com.skateboard.zxinglib.CodeUtils.createQRCode(text,
                        ResourceUtils.dpToPx(context, 150f),
                        ResourceUtils.dpToPx(context, 150f));
                currentLabel.imageView.setImage(context, qrCodePic, text);
                frameImageTag.invalidate();
            } else if (currentLabel.type == 1) {
                currentLabel.tagView.setmText(text);
                frameImageTag.invalidate();
            } else if (currentLabel.type == 5) {
                currentLabel.tableView.setContent(contentLine, text);
                frameImageTag.invalidate();
            }
            if (hideInput) {
                frameBottom.setVisibility(View.GONE);
                hideInputPanel();
            }
            return true;
        }
        if (addTextType == 0) {
            addTextLabel(text);
            if (hideInput) {
                hideInputPanel();
            }
            return true;
        }
        if (addTextType == 8) {
            showBarcodeInput(text);
        } else if (addTextType == 9) {
            showQrCodeInput(text);
        }
        return false;
    }

    /**
     * Last code picked in the add-text panel: 0 text, 8 barcode, 9 QR code. handleTextInput and
     * onSoftInputChanged branch on it.
     */
    private int addTextType = 0;

    /**
     * 准备填充数据，显示正确的条形码面板
     */
    private void showBarcodeInput(String content) {
        frameBottom.setVisibility(View.VISIBLE);
        editInput.setHint(R.string.barcode_prompt);
        editInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        if (TextUtils.isEmpty(content)) focusInput(editInput);
        String c = content;
        if (TextUtils.isEmpty(c)) c = "12345678";
        Bitmap barcodeBmp = com.skateboard.zxinglib.CodeUtils.createBarcode(c,
                ResourceUtils.dpToPx(context, 100f),
                ResourceUtils.dpToPx(context, 50f));
        if (currentLabel != null) currentLabel.touched = false;
        currentLabel = new ImageCanvas2(context, barcodeBmp, c, true);
        currentLabel.touched = true;
        frameImageTag.addImageCentered(currentLabel);
        editInput.setText("");
    }

    /**
     * 准备填充数据，显示正确的二维码面板
     */
    private void showQrCodeInput(String content) {
        frameBottom.setVisibility(View.VISIBLE);
        editInput.setHint(R.string.qrcode_prompt);
        if (TextUtils.isEmpty(content)) focusInput(editInput);
        editInput.setInputType(InputType.TYPE_CLASS_TEXT);
        String c = content;
        if (TextUtils.isEmpty(c)) c = "12345678";
        Bitmap qrBmp = com.skateboard.zxinglib.CodeUtils.createQRCode(c,
                ResourceUtils.dpToPx(context, 150f),
                ResourceUtils.dpToPx(context, 150f));
        if (currentLabel != null) currentLabel.touched = false;
        currentLabel = new ImageCanvas2(context, qrBmp, c, false);
        currentLabel.touched = true;
        frameImageTag.addImageCentered(currentLabel);
    }

    @Override
    public void onSoftInputChanged(int state) {
        if (state == 0) {
            if (ignoreKeyboardHide) {
                ignoreKeyboardHide = false;
                return;
            }
            frameBottom.setVisibility(View.GONE);
            if (addTextType == 0) {
                layoutFunction.setVisibility(View.VISIBLE);
            }
        } else {
            layoutFunction.setVisibility(View.GONE);
            frameBottom.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Mirrors toggleFontPanel. A double-click call loads a type-1 element's text style into the
     * panels. A button press shows the add-text panel and clears any leftover input. Either way
     * the keyboard is set back to plain text, undoing a barcode's numeric mode.
     */
    final void toggleInputPanel(boolean fromDoubleClick) {
        datePanelOpen = false;
        fontPanelOpen = false;
        linePanelOpen = false;
        stickyPanelOpen = false;
        if (fromDoubleClick) inputPanelOpen = true;
        else inputPanelOpen = !inputPanelOpen;
        layoutTagBottom.setSelect(1, inputPanelOpen);
        //显示更多立面
        if (inputPanelOpen) {
            layoutFunction.setVisibility(View.VISIBLE);
            labelMiddleLayout.removeAllViews();
            viewLableTop.setVisibility(View.VISIBLE);
            viewLableTop.selectItem(1);
            if (fromDoubleClick) {
                labelMiddleLayout.addView(fontPanel);
                if (currentLabel != null && currentLabel.type == 1) {
                    TextStyle textStyle = currentLabel.tagView.getTextStyle();
                    fontPanel.setTextStyle(textStyle);
                    alignPanel.setTextStyle(textStyle);
                    viewLableTop.refresh();
                }
            } else {
                labelMiddleLayout.addView(addTextPanel);

            }
            if (!fromDoubleClick) {
                editInput.setText("");
            }
            editInput.setInputType(InputType.TYPE_CLASS_TEXT);

        } else {
            layoutFunction.setVisibility(View.GONE);
        }
    }

    /**
     * datePanel stays local; the lambdas below capture it.
     */
    private void initBottomViews() {
        fontPanel = new ViewBottomFont(context);
        fontStylePanel = new ViewBottomFontStyle(context);
        alignPanel = new ViewBottomAlign(context);
        addTextPanel = new ViewBottomAddText(context);
        sheetPanel = new ViewBottomSheet(context);
        linePanel = new ViewBottomLineRect(context);
        ViewBottomDate datePanel = new ViewBottomDate(context);
        stickyPanel = new ViewBottomSticky(context);
        // A code picked from the add-text panel deselects the current element, records the code
        // and raises the keyboard. It then places a placeholder element: prompt text for 0,
        // "888888" for a barcode or QR code. The input is cleared last, so the placeholder shows
        // only on the canvas.
        addTextPanel.setAddTextListener(code -> {
            if (currentLabel != null) {
                currentLabel.touched = false;
                frameImageTag.invalidate();
            }
            addTextType = code;
            KeyboardUtils.showSoftInput(this);
            switch (code) {
                case 0:
                    addTextLabel("请输入文本");
                    break;
                case 8:
                    showBarcodeInput("888888");
                    break;
                case 9:
                    showQrCodeInput("888888");
                    break;
                default:
                    break;
            }
            editInput.requestFocus();
            editInput.setFocusableInTouchMode(true);
            editInput.setFocusable(true);
            editInput.setText("");
        });
        // Font changes apply only to a touched element of type 1, 5 or 8; other types ignore them.
        fontPanel.setFontChangeListener(code -> {
            if (currentLabel != null && currentLabel.touched) {
                if (currentLabel.type == 1
                        || currentLabel.type == 5
                        || currentLabel.type == 8) {
                    TextStyler.applyTextStyle(context, code, editInput,
                            frameImageTag, currentLabel, true);
                }
            }
        });
        alignPanel.setFontChangeListener(code -> {
            if (currentLabel != null && currentLabel.touched) {
                TextStyler.applySpacingAndAlign(code, editInput,
                        frameImageTag, currentLabel, true);
                frameImageTag.invalidate();
            }
        });
        fontStylePanel.setFontChangeListener(code -> {
            if (currentLabel != null && currentLabel.touched) {
                TextStyler.applyTypeface(context, currentLabel,
                        code, textTitle);
                frameImageTag.invalidate();
            }
        });
        // position selects the date layout. The element is built from the current time and marked
        // touched, but it does not become currentLabel.
        datePanel.setItemClickListener(((view, position) -> {

            int datePos = (int) position;
            String year = DateHelper.getYear();
            String month = DateHelper.getMonth();
            String day = DateHelper.getDay();
            String hour = DateHelper.getHour();
            String minute = DateHelper.getMinute();
            String chineseMonth = DateHelper.getChineseMonth();
            String chineseWeek = DateHelper.getChineseWeek();
            DateContent dateContent = new DateContent(year, month, day, hour, minute, chineseMonth, chineseWeek, datePos);
            ImageCanvas2 dateLabel = new ImageCanvas2(context, R.drawable.date0, dateContent);
            dateLabel.touched = true;
            frameImageTag.addImageCentered(dateLabel);
        }));
        // 表情图标选择
        stickyPanel.setEmojiListener(resId -> {
            ImageCanvas2 emojiLabel = new ImageCanvas2(context, resId, 2);
            emojiLabel.touched = true;
            frameImageTag.addImageCentered(emojiLabel);
        });
        // The line and sheet panels share one listener, which the field initialiser creates before
        // onCreate, so it is non-null here.
        linePanel.setSheetChangeListener(sheetListener);
        labelMiddleLayout.addView(addTextPanel);
        sheetPanel.setSheetChangeListener(sheetListener);
        // Each tab clears the middle area and shows one panel. Tab 0 shows the sheet panel while
        // the font tab is open and the add-text panel otherwise, resetting it to plain text. Tab 2
        // resets the size slider to 10 only while the font tab is open. Tabs 5 and 6 share the
        // line panel, in line mode or rectangle mode. Tabs 8 and 9 reuse the add-text panel, set
        // to barcode or QR mode with the matching keyboard.
        viewLableTop.setLableClickListener(position -> {
            LogUtils.logError("viewLableTop__Click:" + position);

            switch (position) {
                case 0://更多
                    labelMiddleLayout.setVisibility(View.VISIBLE);
                    labelMiddleLayout.removeAllViews();
                    if (fontPanelOpen) {
                        labelMiddleLayout.addView(sheetPanel);
                    }else {
                        labelMiddleLayout.addView(addTextPanel);
                    }
                    addTextPanel.setInputType(0);
                    break;
                case 2://字体大小
                    labelMiddleLayout.setVisibility(View.VISIBLE);
                    labelMiddleLayout.removeAllViews();
                    labelMiddleLayout.addView(fontPanel);
                    if (fontPanelOpen)
                        fontPanel.setProgress(10);
                    break;
                case 3://对齐
                    labelMiddleLayout.setVisibility(View.VISIBLE);
                    labelMiddleLayout.removeAllViews();
                    labelMiddleLayout.addView(alignPanel);
                    break;
                case 4://字体
                    labelMiddleLayout.setVisibility(View.VISIBLE);
                    labelMiddleLayout.removeAllViews();
                    labelMiddleLayout.addView(fontStylePanel);
                    break;
                case 5://线
                    labelMiddleLayout.setVisibility(View.VISIBLE);
                    labelMiddleLayout.removeAllViews();
                    labelMiddleLayout.addView(linePanel);
                    linePanel.setIsLine(true);
                    break;
                case 6://矩形
                    labelMiddleLayout.setVisibility(View.VISIBLE);
                    labelMiddleLayout.removeAllViews();
                    labelMiddleLayout.addView(linePanel);
                    linePanel.setIsLine(false);
                    break;
                case 7://日期
                    labelMiddleLayout.setVisibility(View.VISIBLE);
                    labelMiddleLayout.removeAllViews();
                    labelMiddleLayout.addView(datePanel);
                    break;
                case 8://条形码
                    labelMiddleLayout.setVisibility(View.VISIBLE);
                    labelMiddleLayout.removeAllViews();
                    labelMiddleLayout.addView(addTextPanel);
                    addTextPanel.setInputType(8);
                    editInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                    break;
                case 9://二维码
                    labelMiddleLayout.setVisibility(View.VISIBLE);
                    labelMiddleLayout.removeAllViews();
                    labelMiddleLayout.addView(addTextPanel);
                    addTextPanel.setInputType(9);
                    editInput.setInputType(InputType.TYPE_CLASS_TEXT);
                    break;
                default:
                    break;
            }
        });


        // Bottom bar tabs: 1 text, 2 font, 3 stickers, 4 images, 5 date, 6 shapes. The sticker and
        // date cases inline the same toggle-and-clear pattern as the toggle methods; the sticker
        // panel also hides the top strip.
        layoutTagBottom.setLableClickListener(position -> {

            switch (position) {
                case 1://文本
                    toggleInputPanel(false);
                    break;
                case 2:
                    toggleFontPanel(false);
                    break;
                case 3://贴纸
                    stickyPanelOpen = !stickyPanelOpen;
                    datePanelOpen = false;
                    inputPanelOpen = false;
                    fontPanelOpen = false;
                    linePanelOpen = false;
                    layoutTagBottom.setSelect(3, stickyPanelOpen);
                    if (stickyPanelOpen) {
                        layoutFunction.setVisibility(View.VISIBLE);
                        labelMiddleLayout.removeAllViews();
                        viewLableTop.setVisibility(View.GONE);
                        labelMiddleLayout.addView(stickyPanel);
                    } else {
                        layoutFunction.setVisibility(View.GONE);
                    }
                    break;
                case 4://图片
                    layoutFunction.setVisibility(View.GONE);
                    // Same branching as the label-study permission check, with permission group 1:
                    // a TagPrintDialog when hasPermissions is true, the picker directly when it is
                    // false.
                    if (PermissionUtils.hasPermissions(context, 1)) {
                        TagPrintDialog dialog = new TagPrintDialog(this, context, 1);
                        dialog.setTitleText(R.string.hint);
                        dialog.setMessage(R.string.dialog_image_permission);
                        dialog.show();
                    } else {
                        openImagePicker();
                    }
                    break;
                case 5://日期时间
                    datePanelOpen = !datePanelOpen;
                    inputPanelOpen = false;
                    fontPanelOpen = false;
                    stickyPanelOpen = false;
                    linePanelOpen = false;
                    layoutTagBottom.setSelect(5, datePanelOpen);
                    if (datePanelOpen) {
                        layoutFunction.setVisibility(View.VISIBLE);
                        labelMiddleLayout.removeAllViews();
                        viewLableTop.setVisibility(View.VISIBLE);
                        viewLableTop.selectItem(5);
                        labelMiddleLayout.addView(datePanel);
                    } else {
                        layoutFunction.setVisibility(View.GONE);
                    }
                    break;
                case 6://图形
                    toggleLinePanel(false);
                    break;
            }
        });

    }

    final void hideInputPanel() {
        KeyboardUtils.hideSoftInput(context);
    }

    /**
     * Created when the activity is constructed, so initBottomViews can hand it to two panels.
     */
    OnSheetChangeListener sheetListener = new TagToolListener(this);

    /**
     * The three ints go straight to ImageCanvas2. The result becomes the touched currentLabel and
     * is added in editable mode rather than centred.
     */
    void addLabel(int barcode, int barhight, int label) {
        currentLabel = new ImageCanvas2(barcode, barhight, label, context, false);
        currentLabel.touched = true;
        frameImageTag.addImageEditable(currentLabel, true);
    }

    /**
     * Runs after setupViews in onCreate, so the canvas is already sized when its listener is
     * attached.
     */
    protected void initListeners() {
        frameImageTag.setOnImageLabelListener(new TagEditorListener(this));
    }

    /**
     * 时间选择器
     */
    void showDatePicker(ImageCanvas2 label) {
        TimePickerBuilder builder = new TimePickerBuilder(context, (date, v) -> {//选中事件回调
            if (date != null) {
                SimpleDateFormat format = new SimpleDateFormat();
                format.applyPattern("yyyy-MM-dd HH:mm:ss");
                String dateString = format.format(date);
                if (TextUtils.isEmpty(dateString)) return;
                String year = dateString.substring(0, 4);//截取年份
                String month = dateString.substring(5, 7);//截取月份
                String day = dateString.substring(8, 10);//截取天数
                String hour = dateString.substring(11, 13);//截取小时
                String minute = dateString.substring(14, 16);//截取分钟
                String chineseMonth = DateHelper.toChineseMonth(Integer.valueOf(month));
                String chineseWeek = TimeUtils.getChineseWeek(date);
                LogUtils.logError("++chineseWeek++++" + chineseWeek);
                DateContent content = new DateContent(year, month, day, hour, minute, chineseMonth, chineseWeek, label.dateView.dateType);
                label.dateView.setDate(content);
                frameImageTag.invalidate();
            }
        });
        builder.setLabel(getResources().getString(R.string.time_done),
                getResources().getString(R.string.app_cancel),
                getResources().getString(R.string.sure),
                getResources().getString(R.string.hour),
                getResources().getString(R.string.min),
                getResources().getString(R.string.min));
        timePicker = builder.setType(new boolean[]{true, true, true, true, true, false}).setCancelText("cancel").setSubmitText("ok").build();
        timePicker.show();
    }

    /**
     * Reset to 0 at the start of each save.
     */
    private int draftIndex;


    /**
     * Appends the fetched items, then starts bitmap loading from index 0 of the whole list.
     */
    void appendDrafts(List<DraftNetResult.DataBean.ListBean> itemBeanList) {
        draftList.addAll(itemBeanList);
        loadDraftBitmap(0);
    }

    /**
     * An index past the end stops loading. Each call loads one item's image with Glide into a
     * TagImageTarget, which receives the list item itself.
     */
    void loadDraftBitmap(int i) {
        if (i > draftList.size() - 1) {
            return;
        }
        DraftNetResult.DataBean.ListBean dataBean = draftList.get(i);
        Glide.with(context).load(dataBean.getBitmapString()).into(
                new TagImageTarget(this, dataBean));

    }

    /**
     * Shows the keyboard, then makes the field focusable in both modes before requesting focus.
     */
    void focusInput(EditText input) {
        KeyboardUtils.showSoftInput(context);
        input.setFocusable(true);
        input.setFocusableInTouchMode(true);
        input.requestFocus();
    }

    /**
     * Give-up closes without saving. Save turns off touch and sets print mode before saveDraft, so
     * uploaded snapshots are taken in print state. When back is false, insertDraftLabel restores
     * both once the whole chain succeeds.
     */
    private void confirmExit(boolean back) {
        BaseDialog.init().setLayoutId(R.layout.dialog_save_draft)
                .setConvertListener((viewHolder, dialog) -> {
                    viewHolder.setOnClickListener(R.id.tvGiveUp, view -> {
                        dialog.dismiss();
                        finish();
                    });
                    viewHolder.setOnClickListener(R.id.tvSaveDraft, view -> {
                        dialog.dismiss();
                        frameImageTag.setImageTouch(false);
                        frameImageTag.setIsPrint(true);
                        frameImageTag.invalidate();
                        saveDraft(back);
                    });

                }).setOutCancel(true)
                .setDimAmount(0.5f)
                .show(this);
    }

    /**
     * The element snapshot is taken first. With an existing draft and loaded items, the old item
     * ids are joined: ids 11 and 12 become "11,12", and deleteCharAt removes the trailing comma,
     * which is safe because the list is non-empty. TagFetchCallback handles the reply. An existing
     * draft with no loaded items goes straight to the update, and a draft id of 0 creates a new
     * draft.
     */
    public void saveDraft(boolean back) {
        if (labelList == null) return;
        draftIndex = 0;
        labelList.clear();
        labelList.addAll(frameImageTag.getList());
        if (draftId != 0) {
            if (draftList.size() > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                for (DraftNetResult.DataBean.ListBean questionsBean : draftList) {
                    stringBuilder.append(questionsBean.getId()).append(",");
                }
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                showLoadingDialog();
                ApiClient2.getInstance().deleteWrongQuestions(stringBuilder.toString(), new TagFetchCallback(this, back));
            } else {
                submitUpdatedDraft(back);
            }
        } else {
            submitNewDraft(back);
        }
    }

    /**
     * The end of the chain is reached when the snapshot is empty or i is past its end. It then
     * does nothing if the activity is gone; otherwise it logs event 200040, hides the loading
     * dialog, toasts, and either finishes or marks the draft saved and restores touch editing. For
     * a valid i, element i's bitmap is uploaded and turned into a DraftNet item with the returned
     * URL. The upload carries i, isFinish and the draft id to DraftInsertCallback.
     */
    void insertDraftLabel(boolean isFinish, long draftId, int i) {
        if (labelList.size() == 0 || i > labelList.size() - 1) {
            LogUtils.log("draftInsert==onSuccess==");
            if (!ActivityUtils.isActivityAlive(context)) return;
            EventTracker.track(200040);
            hideLoadingDialog();
            ToastUtils.showToast(context, getResources().getString(R.string.saved_tip));
            if (isFinish) {
                finish();
            } else {
                draftSaved = true;
                frameImageTag.setIsPrint(false);
                frameImageTag.setImageTouch(true);
                frameImageTag.invalidate();
            }
            return;
        }
        ImageCanvas2 label = labelList.get(i);
        ImageUploader uploader = ImageUploader.getInstance();
        ImageUploader.setOnUploadListener(url -> {
            DraftNet draftNet = DraftConverter.toDraftNet(draftId, label, url);
            String json = new Gson().toJson(draftNet);//方便将参数传到接口上
            LogUtils.log("draftNet====" + json);
            ApiClient.getInstance().addDraftItem(new DraftInsertCallback(TagActivity.this, isFinish, draftId, i), json);
        });
        uploader.upload(label.bitmap, context);
    }

    /**
     * A double-click call forces the panel open and loads the selected element's stroke settings:
     * type 7 is treated as a line, and any other type as a rectangle through rectView. That branch
     * needs a selected element that has a rectView. A button press toggles the panel and starts in
     * line mode.
     */
    void toggleLinePanel(boolean fromDoubleClick) {
        if (fromDoubleClick) linePanelOpen = true;
        else linePanelOpen = !linePanelOpen;
        inputPanelOpen = false;
        stickyPanelOpen = false;
        fontPanelOpen = false;
        datePanelOpen = false;
        layoutTagBottom.setSelect(6, linePanelOpen);

        if (linePanelOpen) {
            layoutFunction.setVisibility(View.VISIBLE);
            labelMiddleLayout.removeAllViews();
            viewLableTop.setVisibility(View.VISIBLE);
            viewLableTop.selectItem(6);
            labelMiddleLayout.addView(linePanel);
            if (fromDoubleClick) {
                if (currentLabel != null && currentLabel.type == 7) {
                    int lineWidth = currentLabel.lineView.getLineStrokeWidth();
                    linePanel.setlineStrokeWidth(lineWidth);
                    viewLableTop.setLineMode(true);
                    linePanel.setIsLine(true);
                } else {
                    boolean isSolidRect = currentLabel.rectView.isFilled();
                    linePanel.setFill(isSolidRect);
                    int lineWidth = currentLabel.rectView.getLineStrokeWidth();
                    linePanel.setlineStrokeWidth(lineWidth);
                    viewLableTop.setLineMode(false);
                    linePanel.setIsLine(false);

                }

            } else {
                linePanel.setIsLine(true);
            }
        } else {
            layoutFunction.setVisibility(View.GONE);
        }

    }

    /**
     * Request code 100 is the one onActivityResult checks for picked images.
     */
    private void openImagePicker() {
        Intent intentImage = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intentImage, 100);
    }

    /**
     * Configures the shared ImagePicker once per onCreate: Glide loading, camera tile, no
     * cropping, and multi-select capped at 9 images.
     */
    private void setupImageLoader() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        imagePicker.setMultiMode(true);
        imagePicker.setSelectLimit(9);//选中数量限制
    }

}
