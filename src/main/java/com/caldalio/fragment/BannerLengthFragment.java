/*
 * Builds a banner as a column of editable rows and prints them as rotated bitmaps. Each row is an
 * EditText inside a horizontal scroll area that is paperWidth wide and 576 high. texts is the
 * source for rows: rebuildContent clears the views, editTexts and scrollViews, then re-adds one
 * row per entry through addContentItem, and it runs again whenever a paper size changes
 * paperWidth. The font panel and the paper-size panel close each other, and a shown keyboard or
 * message 100012 closes the font panel. print captures the kept scroll views on a background
 * thread and posts them as a sticky event before opening PrintActivityBannerLength.
 */
package com.caldalio.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.KeyboardUtils;
import com.e.label.canvas.TextStyle;
import com.caldalio.R;
import com.caldalio.activity.TextStyleApplier;
import com.caldalio.activity.base.BaseFragment;
import com.caldalio.activity.base.dialog.BaseDialog;
import com.caldalio.activity.device.PrintActivityBannerLength;
import com.caldalio.entity.BannerLengthEntity;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.utils.BitmapUtil;
import com.quavanex.baselibrary.tool.LogUtils;
import com.caldalio.utils.ToastUtils;
import com.caldalio.utils.UserPrefs;
import com.caldalio.views.TwoButtonDialog;
import com.caldalio.widget.ViewFontSetTextNormal;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BannerLengthFragment extends BaseFragment implements KeyboardUtils.OnSoftInputChangedListener {
    ConstraintLayout cl_paper_size;
    StringBuffer content;
    private Disposable disposable;
    List<EditText> editTexts = new ArrayList<>();
    BannerLengthEntity entity;
    /**
     * Index into editTexts that print and onResume use to toggle the cursor; both call get with
     * it, so it must be a valid index.
     */
    int focusedIndex;
    ArrayList<Bitmap> images = new ArrayList<>();
    private boolean italic;
    ImageView ivSetItalic;
    ImageView ivSetStyle;
    private boolean landscape;
    FrameLayout laySetStyle;
    LinearLayout llContentList;
    /**
     * Next view id for a row; rebuildContent resets it to 0, so rows get ids 0, 1, 2 in order.
     */
    int mCount;
    int mIndex;
    /**
     * Width in pixels of every row; initData starts it at 2085, the same value the A4 button sets.
     */
    private int paperWidth;
    private boolean paperfragmentOn;
    ScrollView scrollView;
    ArrayList<HorizontalScrollView> scrollViews = new ArrayList<>();
    private boolean styleOn;
    private boolean styleUpdate;
    TwoButtonDialog tipsDialog;
    private TextStyle textStyle;
    TextView text_title;
    /**
     * Row texts that drive rebuildContent; initData seeds it with one space so that one row
     * exists.
     */
    List<String> texts = new ArrayList<>();
    TextView tvPaperSize;
    TextView tv_a4;
    TextView tv_a5;
    TextView tv_paper_16;
    TextView tv_paper_32;
    TextView tv_user_define;
    ViewFontSetTextNormal viewFontSet;

    private void applyTextStyle() {
        // The style is applied to every row again, so a change from the font panel or the italic
        // toggle reaches all rows at once.
        for (int i = 0; i < this.editTexts.size(); i++) {
            if (this.textStyle != null) {
                TextStyleApplier.applyStyle(this.activity, this.textStyle, this.editTexts.get(i), null, null, null, false, this.text_title);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getArguments();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.disposable != null) {
            this.disposable.dispose();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message msg) {
        if (msg.what == 100012) {
            resetStyle();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the cursor again after print hid it for the capture.
        if (this.editTexts != null && this.editTexts.get(this.focusedIndex) != null) {
            this.editTexts.get(this.focusedIndex).setCursorVisible(true);
        }
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        int i = 8;
        int i2 = 0;
        switch (id) {
            case R.id.flPaperSize:
                // true ^ flag toggles the paper panel, and the style panel is closed in the same
                // step so the two are not open together.
                this.paperfragmentOn = true ^ this.paperfragmentOn;
                this.styleOn = false;
                this.ivSetStyle.setBackgroundResource(R.drawable.icon_customer_output);
                if (this.paperfragmentOn) {
                    i = 0;
                }
                this.cl_paper_size.setVisibility(i);
                this.viewFontSet.setVisibility(8);
                if (this.paperfragmentOn) {
                    this.tvPaperSize.setTextColor(getResources().getColor(R.color.darkBlue));
                    return;
                } else {
                    this.tvPaperSize.setTextColor(getResources().getColor(R.color.colorTextBlack));
                    return;
                }
            case R.id.laySetItalic:
                this.italic = !this.italic;
                if (this.italic) {
                    this.ivSetItalic.setBackgroundResource(R.drawable.italic_select);
                } else {
                    this.ivSetItalic.setBackgroundResource(R.drawable.italic_normal);
                }
                // Italic state is stored as top padding 1 or 0 in textStyle and applied to every
                // row.
                this.textStyle.setPaddingTop(this.italic ? 1 : 0);
                applyTextStyle();
                return;
            case R.id.laySetStyle:
                this.styleOn = !this.styleOn;
                this.paperfragmentOn = false;
                this.tvPaperSize.setTextColor(getResources().getColor(R.color.colorTextBlack));
                if (this.styleOn) {
                    KeyboardUtils.hideSoftInput(this.activity);
                    this.ivSetStyle.setBackgroundResource(R.drawable.icon_customer_output_dis);
                } else {
                    this.ivSetStyle.setBackgroundResource(R.drawable.icon_customer_output);
                }
                if (!this.styleOn) {
                    i2 = 8;
                }
                this.viewFontSet.setVisibility(i2);
                this.cl_paper_size.setVisibility(8);
                return;
            case R.id.tv_a4:
                clearPaperSelection();
                this.tv_a4.setSelected(true);
                // Each preset sets paperWidth and rebuilds every row from texts at the new width.
                this.paperWidth = 2085;
                rebuildContent();
                this.tvPaperSize.setText("A4");
                return;
            case R.id.tv_a5:
                clearPaperSelection();
                this.tv_a5.setSelected(true);
                this.paperWidth = 1470;
                rebuildContent();
                this.tvPaperSize.setText("A5");
                return;
            case R.id.tv_paper_16:
                clearPaperSelection();
                this.tv_paper_16.setSelected(true);
                this.paperWidth = 1838;
                rebuildContent();
                this.tvPaperSize.setText("16开");
                return;
            case R.id.tv_paper_32:
                clearPaperSelection();
                this.tv_paper_32.setSelected(true);
                this.paperWidth = 1292;
                rebuildContent();
                this.tvPaperSize.setText("32开");
                return;
            case R.id.tv_user_define:
                clearPaperSelection();
                this.tv_user_define.setSelected(true);
                // The custom button only marks itself here; paperWidth and the label change when
                // the dialog confirms a number.
                showCustomSizeDialog();
                return;
            default:
                return;
        }
    }

    public static BannerLengthFragment newInstance() {
        return new BannerLengthFragment();
    }

    private void resetStyle() {
        this.styleOn = false;
        this.viewFontSet.setVisibility(8);
        this.ivSetStyle.setBackgroundResource(R.drawable.icon_customer_output);
    }

    private void showCustomSizeDialog() {
        BaseDialog.init().setLayoutId(R.layout.dialog_banner_length_set_size).setConvertListener((holder, dialog) -> {
            holder.setOnClickListener(R.id.tv_del_all, v -> dialog.dismiss());
            holder.setOnClickListener(R.id.tv_confirm, v -> {
                EditText editText = (EditText) holder.getView(R.id.et_banner_length_size);
                // Blank input leaves the dialog open and paperWidth unchanged.
                if (!TextUtils.isEmpty(editText.getText().toString().trim())) {
                    int size = Integer.parseInt(editText.getText().toString().trim());
                    // centimetres to printer dots, 576 dots per 5.8 cm
                    this.paperWidth = (int) (size * 576 / 5.8);
                    dialog.dismiss();
                    rebuildContent();
                    // The label shows the entered number in cm, not the computed width.
                    this.tvPaperSize.setText(size + "cm");
                }
            });
        }).setOutCancel(true).setDimAmount(0.5f).show(this.activity);
    }

    private void clearPaperSelection() {
        this.tv_a4.setSelected(false);
        this.tv_a5.setSelected(false);
        this.tv_paper_16.setSelected(false);
        this.tv_paper_32.setSelected(false);
        this.tv_user_define.setSelected(false);
    }

    /**
     * Resets mCount so row ids restart at 0, and sets mIndex to the row count. Views, editTexts
     * and scrollViews are cleared first so each list holds exactly the rows added below.
     */
    final void rebuildContent() {
        LogUtils.log("setDataView");
        this.mCount = 0;
        this.mIndex = this.texts.size();
        this.llContentList.removeAllViews();
        this.editTexts.clear();
        this.scrollViews.clear();
        for (int i = 0; i < this.texts.size(); i++) {
            addContentItem(i);
        }
    }

    @Override
    protected void initView() {
        KeyboardUtils.registerSoftInputChangedListener(this.activity, this);
        registerEvent();
        this.viewFontSet.setFontChangeListener(newTextStyle -> {
            this.textStyle = newTextStyle;
            this.styleUpdate = true;
            applyTextStyle();
        });
    }

    public void print() {
        // Hides the focused row's cursor so it does not appear in the captured bitmaps.
        if (this.editTexts.get(this.focusedIndex) != null) {
            this.editTexts.get(this.focusedIndex).setCursorVisible(false);
        }
        // images is cleared and refilled on each print, and this same list is emitted and posted.
        this.images.clear();
        this.disposable = Observable.create((io.reactivex.ObservableOnSubscribe<List<Bitmap>>) emitter -> {
            for (int i = 0; i < this.scrollViews.size(); i++) {
                // Each kept scroll view is captured and turned 90 degrees, in row order; a null
                // result is skipped, so the list can be shorter than the row count.
                Bitmap photo = com.lzy.imagepicker.util.BitmapUtil.rotateBitmapByDegree(BitmapUtil.captureHorizontalScrollView(this.scrollViews.get(i), 576), 90);
                if (photo != null) {
                    this.images.add(photo);
                }
            }
            emitter.onNext(this.images);
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe((io.reactivex.functions.Consumer<List<Bitmap>>) mImages -> {
            if (mImages != null) {
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(new BitmapEvent(mImages, 2));
                PrintActivityBannerLength.launch(this.activity, true);
                return;
            }
            ToastUtils.showToast(this.activity, getResources().getString(R.string.get_page_bitmap_fail_please_wait_or_edit_again));
        });
    }

    private void addContentItem(int position) {
        int i = position;
        View child = LayoutInflater.from(this.activity).inflate(R.layout.listitem_banner_content, null);
        // Post-increment: the row gets the current mCount, and the counter moves on.
        int i2 = this.mCount;
        this.mCount = i2 + 1;
        child.setId(i2);
        TextView tv_index = (TextView) child.findViewById(R.id.tv_item_index);
        TextView tv_add = (TextView) child.findViewById(R.id.tv_add);
        TextView tv_delete = (TextView) child.findViewById(R.id.tv_delete);
        LinearLayout mll = (LinearLayout) child.findViewById(R.id.layout_content);
        HorizontalScrollView editScrollView = (HorizontalScrollView) child.findViewById(R.id.edit_scrollview);
        // One LayoutParams object sizes both the EditText and its container, so both become
        // paperWidth by 576.
        FrameLayout.LayoutParams editParams = (FrameLayout.LayoutParams) mll.getLayoutParams();
        editParams.width = this.paperWidth;
        editParams.height = 576;
        EditText edit_text = new EditText(this.activity);
        // When texts is empty the row starts with "1"; rebuildContent only calls this for existing
        // entries.
        if (this.texts != null && this.texts.size() > 0) {
            edit_text.setText(this.texts.get(i));
        } else {
            edit_text.setText("1");
        }
        edit_text.setBackground(null);
        // 48 is Gravity.TOP, so text starts at the top of the 576-high row.
        edit_text.setGravity(48);
        if (this.textStyle != null) {
            TextStyleApplier.applyStyle(this.activity, this.textStyle, edit_text, null, null, null, false, tv_add);
        }
        edit_text.setLayoutParams(editParams);
        mll.setLayoutParams(editParams);
        mll.addView(edit_text);
        this.llContentList.addView(child);
        this.editTexts.add(edit_text);
        tv_index.setText("" + (i + 1));
        // The watcher and the add and delete listeners get the row view, whose id is its mCount
        // position.
        edit_text.addTextChangedListener(new BannerLengthTextWatcher(this, child));
        if (i == 0) {
            tv_delete.setVisibility(8);
        }
        tv_delete.setOnClickListener(new BannerDeleteClickListener(this, child));
        tv_add.setOnClickListener(new BannerAddClickListener(this, child));
        // Scroll views are kept for print only when texts has entries, so print captures one
        // bitmap per text row.
        if (this.texts != null && this.texts.size() > 0) {
            this.scrollViews.add(editScrollView);
        }
    }

    @Override
    protected void initData(Bundle bundle) {
        this.content = new StringBuffer();
        this.paperWidth = 2085;
        this.landscape = UserPrefs.getFlag(this.activity);
        this.viewFontSet.applyMode(6);
        // One space makes the first rebuild show a single row with blank-looking text.
        this.texts.add(" ");
        this.entity = new BannerLengthEntity();
        // Created before rebuildContent so the first rows get the default style.
        this.textStyle = new TextStyle();
        rebuildContent();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_banner_length;
    }

    @Override
    public void onSoftInputChanged(int height) {
        Log.e("LabelActivity", "height:" + height);
        // A non-zero height closes the font panel so it gives way to the shown keyboard.
        if (height != 0) {
            resetStyle();
        }
    }
}
