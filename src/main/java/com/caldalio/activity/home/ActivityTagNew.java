/*
 * Runs a label editor screen: the user builds a tag on the FrameImageNewTag canvas and sends it to
 * printing. Each bottom-toolbar button adds a new ImageCanvas element to the frame (text, barcode,
 * QR code, table, line or rectangle) and makes it currentCanvas. It also opens the matching
 * editor, either the ViewFontSetTag panel or the frameBottom input bar, whose text is then written
 * back into currentCanvas before the frame is redrawn. Toolbar selection is exclusive, because
 * turning a tool on first clears every flag and highlight. EventBus messages and soft-keyboard
 * callbacks hide these panels, and printing captures the frame as a thresholded bitmap for
 * PrintActivity.
 */
package com.caldalio.activity.home;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ConvertUtils;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.caldalio.R;
import com.caldalio.activity.OcrBitmapUtils;
import com.caldalio.activity.TextStyleApplier;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.entity.ImageCanvas;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.listener.SheetChangeListener;
import com.caldalio.utils.BitmapUtil;
import com.quavanex.baselibrary.tool.ResourceUtils;
import com.caldalio.utils.UserPrefs;
import com.caldalio.views.FrameImageNewTag;
import com.caldalio.widget.ViewFontSetTag;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * Also listens for soft-keyboard height changes, which onSoftInputChanged uses to tidy the editor
 * panels once the keyboard closes.
 */
public class ActivityTagNew extends BaseActivity implements KeyboardUtils.OnSoftInputChangedListener {
    /**
     * Frame width in pixels: app screen width minus 30 dp, computed once when the class loads. For
     * example, a 1080 px screen at density 3 gives 1080 - 90 = 990 px.
     */
    private static final int contentWidth = ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(30.0F);
    TextView textTitle;
    TextView textChoosetype;
    FrameImageNewTag frameImageTag;
    LinearLayout layoutTagBottom;
    LinearLayout layoutBottomEX;
    ImageView ivTagBottomText;
    TextView tvTagBottomText;
    ImageView ivTagBottomNumQcode;
    TextView tvTagBottomNumQcode;
    ImageView ivTagBottomQcode;
    TextView tvTagBottomQcode;
    ImageView ivTagBottomSheet;
    TextView tvTagBottomSheet;
    ImageView ivTagBottomLine;
    TextView tvTagBottomLine;
    ImageView ivTagBottomRect;
    TextView tvTagBottomRect;
    ImageView imageRight;
    ViewFontSetTag viewFontSetTag;
    RelativeLayout frameBottom;
    EditText editInput;
    ImageView ivTagBottomText2;
    ImageView ivTagBottomNumQcode2;
    ImageView ivTagBottomQcode2;
    ImageView ivTagBottomSheet2;
    ImageView ivTagBottomLine2;
    ImageView ivTagBottomRect2;
    /**
     * Numerator of the frame's height-to-width ratio against the fixed 58 in adjustFrameSize, so
     * 30 gives a 58:30 frame.
     */
    int frameHeightRatio = 30;
    int initialType = 1;

    /**
     * At most one of these six flags is true at a time. Every branch that turns a tool on first
     * clears them all through resetSelectedStates and then sets only its own flag.
     */
    private boolean isQrcodeOn;
    private boolean isBarcodeOn;
    private boolean isSheetOn;
    private boolean isFontOn;
    private boolean isLineOn;
    private boolean isRectOn;
    /**
     * Element that editor input is written to and that carries isTouch. Starts null, and each
     * toolbar case replaces it with the element it just added.
     */
    ImageCanvas currentCanvas;
    /**
     * Set when a message hides the keyboard itself. The next height-0 keyboard callback then only
     * clears this flag and leaves the panels as that message left them.
     */
    private boolean skipNextCallback;
    /**
     * Table row that text from the font panel is written into when currentCanvas is a type-5
     * element.
     */
    int rowIndex;
    /**
     * Read once in initData. Picks which icon set is shown and highlighted: the "2" icons in
     * compact mode, the plain icons with labels otherwise.
     */
    private boolean isCompact;
    /**
     * Bitmap rebuilt from the typed content by the insert button.
     */
    private Bitmap codeBitmap;
    private Bitmap qrBitmap;
    private Bitmap printBitmap;
    private Bitmap lineBitmap;
    /**
     * Handed to the font panel in initView so table edits reach this activity.
     */
    SheetChangeListener sheetChangeListener = new ActivityTagNewTouchListener(this);

    /**
     * The null check lets this run before any dialog has been created.
     */
    final void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void closeKeyboard() {
        KeyboardUtils.hideSoftInput(mContext);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, ActivityTagNew.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registers this activity for keyboard-height changes, which arrive in onSoftInputChanged.
        KeyboardUtils.registerSoftInputChangedListener(this, this);
        super.onCreate(savedInstanceState);
    }

    /**
     * Runs on the main thread because every branch touches views. Message codes not listed here
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message message) {
        switch (message.what) {
            case 100025:
                // Hides the font panel and keyboard and clears every tool selection.
                viewFontSetTag.setVisibility(View.GONE);
                KeyboardUtils.hideSoftInput(this);
                resetSelectedStates();
                break;
            case 100026:
                KeyboardUtils.hideSoftInput(this);
                // Hiding the keyboard here triggers a height-0 callback, and this flag makes
                // onSoftInputChanged skip its usual panel hiding that one time.
                skipNextCallback = true;
                layoutBottomEX.setVisibility(View.VISIBLE);
                break;
            case 100029:
                layoutBottomEX.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Clears all six tool flags and the selected state on both icon sets and all labels, whatever
     * the compact setting.
     */
    private void resetSelectedStates() {
        isQrcodeOn = false;
        isBarcodeOn = false;
        isSheetOn = false;
        isFontOn = false;
        isLineOn = false;
        isRectOn = false;
        ivTagBottomText.setSelected(false);
        ivTagBottomNumQcode.setSelected(false);
        ivTagBottomQcode.setSelected(false);
        ivTagBottomRect.setSelected(false);
        ivTagBottomSheet.setSelected(false);
        ivTagBottomLine.setSelected(false);
        ivTagBottomText2.setSelected(false);
        ivTagBottomNumQcode2.setSelected(false);
        ivTagBottomQcode2.setSelected(false);
        ivTagBottomRect2.setSelected(false);
        ivTagBottomSheet2.setSelected(false);
        ivTagBottomLine2.setSelected(false);
        tvTagBottomLine.setSelected(false);
        tvTagBottomNumQcode.setSelected(false);
        tvTagBottomQcode.setSelected(false);
        tvTagBottomRect.setSelected(false);
        tvTagBottomSheet.setSelected(false);
        tvTagBottomText.setSelected(false);

    }

    /**
     * Height is frameHeightRatio * contentWidth / 58 in integer math. Multiplying first keeps
     * precision: 30 * 990 / 58 = 29700 / 58 = 512 px. The layout params are cast to
     * FrameLayout.LayoutParams, so frameImageTag must sit inside a FrameLayout.
     */
    final void adjustFrameSize() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) frameImageTag.getLayoutParams();
        params.height = frameHeightRatio * contentWidth / 58;
        params.width = contentWidth;
        frameImageTag.setLayoutParams(params);
    }

    /**
     * Inflates the tag menu, sends clicks on its four size options and its height row to the
     * shared clickListener, and shows it through createDialog.
     */
    private void showTagMenu() {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_tag_menu, null);
        TextView tag58 = rootView.findViewById(R.id.text_15);
        TextView tag14 = rootView.findViewById(R.id.text_30);
        TextView tag25 = rootView.findViewById(R.id.text_40);
        TextView tag38 = rootView.findViewById(R.id.text_50);
        RelativeLayout keep = rootView.findViewById(R.id.frame_height);
        tag58.setOnClickListener(clickListener);
        tag14.setOnClickListener(clickListener);
        tag25.setOnClickListener(clickListener);
        tag38.setOnClickListener(clickListener);
        keep.setOnClickListener(clickListener);
        createDialog(rootView);
    }

    /**
     * Single listener for every tag-menu entry, so all menu handling sits in one class.
     */
    View.OnClickListener clickListener = new ActivityTagNewOnClickListener(this);

    @Override
    protected void initView() {
        // Does nothing while no element is current. Type 1 gets the text itself, type 5 gets it in
        // table row rowIndex, and every other type is just redrawn.
        viewFontSetTag.setTagInputListener(s -> {
            if (currentCanvas == null) {
                return;
            }
            switch (currentCanvas.type) {
                case 1:
                    currentCanvas.imageTextTag.setmText(s);
                    break;
                case 5:
                    currentCanvas.tableView.setContent(rowIndex, s);
                    break;
            }
            frameImageTag.invalidate();
        });
        viewFontSetTag.setFontChangeListener(font -> {
            // Style changes apply only to text elements (type 1).
            if (currentCanvas.type == 1) {
                TextStyleApplier.applyStyle(mContext, font, null, frameImageTag, null,
                        currentCanvas, true, textTitle);
            }
        });
        viewFontSetTag.setSheetChangeListener(sheetChangeListener);
        frameImageTag.setOnClickListener(new ActivityTagNewFrameHideListener(this));
        frameImageTag.setOnImageLabelListener(new ActivityTagNewCanvasListener(this));
    }

    /**
     * Must run after the views are bound, since it writes to them. It reads the compact
     * preference, sets the title and print icon, subscribes to events, sizes the frame and shows
     * one icon set.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        isCompact = UserPrefs.isCompactMode(mContext);
        textTitle.setText(R.string.tag_print_title);
        imageRight.setVisibility(View.VISIBLE);
        imageRight.setImageResource(R.mipmap.ic_print);
        registerEvent();
        adjustFrameSize();
        // Compact mode hides the labels and the plain icons.
        tvTagBottomRect.setVisibility(isCompact ? View.GONE : View.VISIBLE);
        tvTagBottomQcode.setVisibility(isCompact ? View.GONE : View.VISIBLE);
        tvTagBottomLine.setVisibility(isCompact ? View.GONE : View.VISIBLE);
        tvTagBottomSheet.setVisibility(isCompact ? View.GONE : View.VISIBLE);
        tvTagBottomText.setVisibility(isCompact ? View.GONE : View.VISIBLE);
        tvTagBottomNumQcode.setVisibility(isCompact ? View.GONE : View.VISIBLE);
        ivTagBottomRect.setVisibility(isCompact ? View.GONE : View.VISIBLE);
        ivTagBottomLine.setVisibility(isCompact ? View.GONE : View.VISIBLE);
        ivTagBottomSheet.setVisibility(isCompact ? View.GONE : View.VISIBLE);
        ivTagBottomQcode.setVisibility(isCompact ? View.GONE : View.VISIBLE);
        ivTagBottomNumQcode.setVisibility(isCompact ? View.GONE : View.VISIBLE);
        ivTagBottomText.setVisibility(isCompact ? View.GONE : View.VISIBLE);

        // The "2" icons are shown only in compact mode, the reverse of the lines above.
        ivTagBottomRect2.setVisibility(isCompact ? View.VISIBLE : View.GONE);
        ivTagBottomLine2.setVisibility(isCompact ? View.VISIBLE : View.GONE);
        ivTagBottomSheet2.setVisibility(isCompact ? View.VISIBLE : View.GONE);
        ivTagBottomQcode2.setVisibility(isCompact ? View.VISIBLE : View.GONE);
        ivTagBottomNumQcode2.setVisibility(isCompact ? View.VISIBLE : View.GONE);
        ivTagBottomText2.setVisibility(isCompact ? View.VISIBLE : View.GONE);
    }


    /**
     * Central click dispatcher, switching on view id. Each tool case flips its own flag. Turning a
     * tool on logs an analytics event, clears all selections, highlights the icon matching
     * isCompact plus the label, and adds a fresh element.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.textChoosetype:
                showTagMenu();
                break;
            case R.id.image_back:
                finish();
                break;
            case R.id.llTagBottomText:
                isFontOn = !isFontOn;
                if (isFontOn) {
                    MobclickAgent.onEvent(mContext, "tool-bianqiandayin-font");
                    resetSelectedStates();
                    // resetSelectedStates just cleared this flag, so it is set again.
                    isFontOn = true;
                    if (isCompact) {
                        ivTagBottomText2.setSelected(true);
                    } else {
                        ivTagBottomText.setSelected(true);
                    }
                    tvTagBottomText.setSelected(true);
                    viewFontSetTag.setVisibility(View.VISIBLE);
                    viewFontSetTag.setMode(1, false);
                    // The previous element loses its touch state, so only the new one is active.
                    if (currentCanvas != null) {
                        currentCanvas.isTouch = false;
                    }
                    currentCanvas = new ImageCanvas(mContext, R.drawable.ic_image_trans_text, true);
                    currentCanvas.isTouch = true;
                    frameImageTag.addImage(currentCanvas);
                } else {
                    if (isCompact) {
                        ivTagBottomText2.setSelected(false);
                    } else {
                        ivTagBottomText.setSelected(false);
                    }
                    tvTagBottomText.setSelected(false);
                    viewFontSetTag.setVisibility(View.GONE);
                }
                break;
            // Unlike the text tool, the input bar and a new element appear on every click, even
            // when this click toggles the tool off.
            case R.id.llTagBottomNumQcode:
                isBarcodeOn = !isBarcodeOn;
                if (isBarcodeOn) {
                    MobclickAgent.onEvent(mContext, "tool-bianqiandayin-tiaoxingma");
                    resetSelectedStates();
                    isBarcodeOn = true;
                    if (isCompact) {
                        ivTagBottomNumQcode2.setSelected(true);
                    } else {
                        ivTagBottomNumQcode.setSelected(true);
                    }
                    tvTagBottomNumQcode.setSelected(true);
                } else {
                    if (isCompact) {
                        ivTagBottomNumQcode2.setSelected(false);
                    } else {
                        ivTagBottomNumQcode.setSelected(false);
                    }
                    tvTagBottomNumQcode.setSelected(false);
                }
                viewFontSetTag.setVisibility(View.GONE);
                frameBottom.setVisibility(View.VISIBLE);
                editInput.setHint(R.string.input_barcode_hint);
                // Barcode content is limited to digits through a number keyboard.
                editInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                focusEditText(editInput);
                // A placeholder barcode 100x50 dp is drawn from fixed digits. The real content is
                // applied later by the confirm button (case R.id.text_insert).
                Bitmap barcodeBitmap = com.skateboard.zxinglib.CodeUtils.createBarcode("12345678", ResourceUtils.dp2px(mContext, 100.0F),
                        ResourceUtils.dp2px(mContext, 50.0F));
                // Drops touch from the previous element before the placeholder barcode becomes
                // current.
                if (currentCanvas != null) {
                    currentCanvas.isTouch = false;
                }
                currentCanvas = new ImageCanvas(mContext, barcodeBitmap, "12345678", true);
                currentCanvas.isTouch = true;
                frameImageTag.addImage(currentCanvas);
                // Clears any leftover text so the bar opens empty.
                editInput.setText("");
                break;
            // Same flow as the barcode case, but with free text input and a 150x150 dp placeholder
            // QR code kept in qrBitmap.
            case R.id.llTagBottomQcode:
                isQrcodeOn = !isQrcodeOn;
                if (isQrcodeOn) {
                    MobclickAgent.onEvent(mContext, "tool-bianqiandayin-erweima");
                    resetSelectedStates();
                    isQrcodeOn = true;
                    if (isCompact) {
                        ivTagBottomQcode2.setSelected(true);
                    } else {
                        ivTagBottomQcode.setSelected(true);
                    }
                    tvTagBottomQcode.setSelected(true);
                } else {
                    if (isCompact) {
                        ivTagBottomQcode2.setSelected(false);
                    } else {
                        ivTagBottomQcode.setSelected(false);
                    }
                    tvTagBottomQcode.setSelected(false);
                }
                viewFontSetTag.setVisibility(View.GONE);
                frameBottom.setVisibility(View.VISIBLE);
                editInput.setHint(R.string.input_qrcode_hint);
                focusEditText(editInput);
                // Input type is set after focusing here, whereas the barcode case sets it before.
                editInput.setInputType(InputType.TYPE_CLASS_TEXT);
                qrBitmap = com.skateboard.zxinglib.CodeUtils.createQRCode("12345678",
                        ResourceUtils.dp2px(mContext, 150.0F),
                        ResourceUtils.dp2px(mContext, 150.0F));
                if (currentCanvas != null) {
                    currentCanvas.isTouch = false;
                }
                currentCanvas = new ImageCanvas(mContext, qrBitmap, "12345678", false);
                currentCanvas.isTouch = true;
                frameImageTag.addImage(currentCanvas);
                break;
            // The analytics event is logged on every click, whether the tool turns on or off.
            case R.id.llTagBottomSheet:
                MobclickAgent.onEvent(mContext, "tool-bianqiandayin-biaoge");
                isSheetOn = !isSheetOn;
                if (isSheetOn) {
                    resetSelectedStates();
                    isSheetOn = true;
                    if (isCompact) {
                        ivTagBottomSheet2.setSelected(true);
                    } else {
                        ivTagBottomSheet.setSelected(true);
                    }
                    tvTagBottomSheet.setSelected(true);
                    viewFontSetTag.setVisibility(View.VISIBLE);
                    // Mode 4 opens the panel for table editing, matching the table element added
                    // below.
                    viewFontSetTag.setMode(4, false);
                    currentCanvas = new ImageCanvas(mContext, true);
                    currentCanvas.isTouch = true;
                    frameImageTag.addImage(currentCanvas, true);
                } else {
                    if (isCompact) {
                        ivTagBottomSheet2.setSelected(false);
                    } else {
                        ivTagBottomSheet.setSelected(false);
                    }
                    tvTagBottomSheet.setSelected(false);
                    viewFontSetTag.setVisibility(View.GONE);
                }
                break;
            // The line bitmap is reloaded from its drawable each time the tool is turned on. The
            // font panel is hidden in both directions.
            case R.id.llTagBottomLine:
                MobclickAgent.onEvent(mContext, "tool-bianqiandayin-xiantiao");
                isLineOn = !isLineOn;
                if (isLineOn) {
                    resetSelectedStates();
                    isLineOn = true;
                    if (isCompact) {
                        ivTagBottomLine2.setSelected(true);
                    } else {
                        ivTagBottomLine.setSelected(true);
                    }
                    tvTagBottomLine.setSelected(true);
                    lineBitmap = BitmapUtil.resourceToBitmap(mContext, R.drawable.ic_image_line);
                    if (currentCanvas != null) {
                        currentCanvas.isTouch = false;
                    }
                    currentCanvas = new ImageCanvas(lineBitmap, mContext);
                    currentCanvas.isTouch = true;
                    frameImageTag.addImage(currentCanvas, true);
                } else {
                    if (isCompact) {
                        ivTagBottomLine2.setSelected(false);
                    } else {
                        ivTagBottomLine.setSelected(false);
                    }
                    tvTagBottomLine.setSelected(false);
                }
                viewFontSetTag.setVisibility(View.GONE);
                break;
            case R.id.llTagBottomRect:
                isRectOn = !isRectOn;
                if (isRectOn) {
                    MobclickAgent.onEvent(mContext, "tool-bianqiandayin-xingzhuang");
                    resetSelectedStates();
                    isRectOn = true;
                    if (isCompact) {
                        ivTagBottomRect2.setSelected(true);
                    } else {
                        ivTagBottomRect.setSelected(true);
                    }
                    tvTagBottomRect.setSelected(true);
                    viewFontSetTag.setVisibility(View.VISIBLE);
                    // Mode 6 opens the panel for the rectangle element added below.
                    viewFontSetTag.setMode(6, false);
                    if (currentCanvas != null) {
                        currentCanvas.isTouch = false;
                    }
                    currentCanvas = new ImageCanvas(true, mContext);
                    currentCanvas.isTouch = true;
                    frameImageTag.addImage(currentCanvas, true);
                } else {
                    if (isCompact) {
                        ivTagBottomRect2.setSelected(false);
                    } else {
                        ivTagBottomRect.setSelected(false);
                    }
                    tvTagBottomRect.setSelected(false);
                    viewFontSetTag.setVisibility(View.GONE);
                }
                break;
            // Confirm button for the input bar. With empty input it only hides the bar and the
            // keyboard, leaving the placeholder in place.
            case R.id.text_insert:
                String content = editInput.getText().toString();
                if (!TextUtils.isEmpty(content)) {
                    // Reset so a stale bitmap is never reused. For any type other than 3 or 4 it
                    // stays null when passed to setImage.
                    codeBitmap = null;
                    // canvas type 3 holds a barcode, type 4 a QR code
                    switch (currentCanvas.type) {
                        case 3:
                            // Uses the same 100x50 dp and 150x150 dp sizes as the placeholders, so
                            // the element keeps its size when the real code replaces the
                            // placeholder.
                            codeBitmap = com.skateboard.zxinglib.CodeUtils.createBarcode(content, ResourceUtils.dp2px(mContext, 100.0F), ResourceUtils.dp2px(mContext, 50.0F));
                            break;
                        case 4:
                            codeBitmap = com.skateboard.zxinglib.CodeUtils.createQRCode(content, ResourceUtils.dp2px(mContext, 150.0F), ResourceUtils.dp2px(mContext, 150.0F));
                            break;
                    }
                    currentCanvas.imageView.setImage(mContext, codeBitmap, content);
                    frameImageTag.invalidate();
                    editInput.setText("");
                    focusEditText(editInput);
                }
                frameBottom.setVisibility(View.GONE);
                closeKeyboard();
                break;
            // Prints the current frame.
            case R.id.image_right:
                MobclickAgent.onEvent(mContext, "tool-bianqiandayin-dayin");
                // Touch state is switched off and the keyboard and panel are hidden before the
                // frame is captured.
                frameImageTag.setImageTouch(false);
                KeyboardUtils.hideSoftInput(this);
                viewFontSetTag.setVisibility(View.GONE);
                Bitmap temp = ConvertUtils.view2Bitmap(frameImageTag);
                // The captured frame is converted with OcrBitmapUtils.thresholdBitmap at level 21,
                // and the result is what gets printed.
                printBitmap = OcrBitmapUtils.thresholdBitmap(mContext, temp, 21);
                // Posted as sticky, so a subscriber that registers later, once PrintActivity has
                // started, still receives the bitmap.
                EventBus.getDefault().postSticky(new BitmapEvent(printBitmap, true));
                PrintActivity.start(mContext, Boolean.valueOf(false));
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_tag_new;
    }

    /**
     * A height of 0 means the keyboard has closed, and other heights are ignored. If a message set
     * skipNextCallback, only the flag is cleared. Otherwise the current element loses touch and is
     * redrawn, the bottom toolbar is shown, and the font panel and input bar are hidden.
     */
    @Override
    public void onSoftInputChanged(int height) {
        if (height == 0) {
            if (skipNextCallback) {
                skipNextCallback = false;
            } else {
                if (currentCanvas != null) {
                    currentCanvas.isTouch = false;
                    frameImageTag.invalidate();
                }
                layoutBottomEX.setVisibility(View.VISIBLE);
                viewFontSetTag.setVisibility(View.GONE);
                frameBottom.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the keyboard, then makes the field focusable in both modes so that requestFocus can
     * take effect.
     */
    void focusEditText(EditText focusEditText) {
        KeyboardUtils.showSoftInput(mContext);
        focusEditText.setFocusable(true);
        focusEditText.setFocusableInTouchMode(true);
        focusEditText.requestFocus();
    }
}
