/*
 * Edits a short banner text, previews it in layoutContent and sends a rotated snapshot of that
 * preview to printing. TextLengthWatcher copies each edit into text and calls renderText, which
 * rebuilds the preview from text, mSelectTextStyle and the horizontal flag. Click handlers and the
 * font panel change those inputs and then render again. The font panel and the keyboard take
 * turns: opening the panel hides the keyboard, and a shown keyboard or message 100012 closes the
 * panel. print captures layoutContent on a background thread and posts the bitmap as a sticky
 * event before opening PrintActivity.
 */
package com.caldalio.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.e.label.canvas.TextStyle;
import com.caldalio.R;
import com.caldalio.activity.TextStyleApplier;
import com.caldalio.activity.base.BaseFragment;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.entity.event.BitmapEvent;
import com.quavanex.baselibrary.tool.LogUtils;
import com.caldalio.utils.UserPrefs;
import com.caldalio.views.RotateTextView;
import com.caldalio.widget.ViewFontSetTextNormal;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BannerFragment extends BaseFragment implements KeyboardUtils.OnSoftInputChangedListener {
    EditText edit_text;
    private boolean horizontal;
    private boolean italic;
    ImageView ivSetHorizotal;
    ImageView ivSetItalic;
    ImageView ivSetStyle;
    ImageView ivsetVertial;
    private boolean landscape;
    FrameLayout laySetStyle;
    LinearLayout layoutContent;
    private Disposable mDisposable;
    /**
     * Style chosen in the font panel. renderText copies its padding, colour and line spacing into
     * each character, and the italic toggle stores its state in its top padding.
     */
    private TextStyle mSelectTextStyle;
    private boolean styleOn;
    String text;
    /**
     * Per-character styles, rebuilt on every renderText call and cleared first so they hold only
     * the current text's characters.
     */
    List<TextStyle> textItems = new ArrayList<>();
    TextView text_title;
    TextView tvTextLength;
    ViewFontSetTextNormal viewFontSet;

    public static BannerFragment newInstance() {
        return new BannerFragment();
    }

    /**
     * Closes the font panel (GONE) and restores the unpressed style icon without touching the
     * keyboard.
     */
    private void resetStyle() {
        this.styleOn = false;
        this.viewFontSet.setVisibility(8);
        this.ivSetStyle.setBackgroundResource(R.drawable.icon_customer_output);
    }

    private void updateOrientationIcons() {
        if (this.horizontal) {
            this.ivSetHorizotal.setBackgroundResource(R.drawable.horizontal_select);
            this.ivsetVertial.setBackgroundResource(R.drawable.vertial_normal);
            return;
        }
        this.ivSetHorizotal.setBackgroundResource(R.drawable.horizontal_normal);
        this.ivsetVertial.setBackgroundResource(R.drawable.vertial_select);
    }

    public void print() {
        // subscribeOn moves the capture to the io scheduler, and observeOn delivers the bitmap to
        // the main thread, where the event is posted and the activity started.
        this.mDisposable = Observable.create((io.reactivex.ObservableOnSubscribe<Bitmap>) emitter -> {
            Bitmap bitmap = ConvertUtils.view2Bitmap(this.layoutContent);
            // A null capture emits nothing, so no print screen opens.
            if (bitmap != null) {
                emitter.onNext(com.lzy.imagepicker.util.BitmapUtil.rotateBitmapByDegree(bitmap, 90));
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe((io.reactivex.functions.Consumer<Bitmap>) bitmap -> {
            // Sticky posting keeps the latest BitmapEvent for subscribers that register later, so
            // it outlasts the activity start below.
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(new BitmapEvent(bitmap));
            PrintActivity.start(this.activity, Boolean.valueOf(false));
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getArguments();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when print was never called; disposing stops a pending capture or delivery.
        if (this.mDisposable != null) {
            this.mDisposable.dispose();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message msg) {
        if (msg.what == 100012) {
            resetStyle();
        }
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        // i2 starts as View.GONE (8) and becomes VISIBLE (0) only when the style panel is switched
        // on.
        int i2 = 8;
        switch (id) {
            case R.id.lay_set_horizontal:
                // Changing orientation renders the current text again, because renderText uses
                // this flag to choose between one view per character and a single view.
                this.horizontal = true;
                updateOrientationIcons();
                renderText(this.text);
                return;
            case R.id.lay_set_italic:
                this.italic = !this.italic;
                if (this.italic) {
                    this.ivSetItalic.setBackgroundResource(R.drawable.italic_select);
                } else {
                    this.ivSetItalic.setBackgroundResource(R.drawable.italic_normal);
                }
                // Italic is carried as top padding 1 or 0 in the selected style, which renderText
                // then copies into every character.
                this.mSelectTextStyle.setPaddingTop(this.italic ? 1 : 0);
                renderText(this.text);
                return;
            case R.id.lay_set_style:
                this.styleOn = !this.styleOn;
                if (this.styleOn) {
                    // Hides the keyboard as the panel opens, because onSoftInputChanged closes the
                    // panel again while the keyboard is shown.
                    KeyboardUtils.hideSoftInput(this.activity);
                    this.ivSetStyle.setBackgroundResource(R.drawable.icon_customer_output_dis);
                } else {
                    this.ivSetStyle.setBackgroundResource(R.drawable.icon_customer_output);
                }
                if (this.styleOn) {
                    i2 = 0;
                }
                this.viewFontSet.setVisibility(i2);
                return;
            case R.id.lay_set_vertial:
                this.horizontal = false;
                updateOrientationIcons();
                renderText(this.text);
                return;
            default:
                return;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_banner;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        this.landscape = UserPrefs.getFlag(this.activity);
        this.viewFontSet.applyMode(6);
        this.edit_text.requestFocus();
        // From here each keystroke updates text, the length counter and the preview.
        this.edit_text.addTextChangedListener(new TextLengthWatcher(this));
    }

    @Override
    protected void initView() {
        KeyboardUtils.registerSoftInputChangedListener(this.activity, this);
        registerEvent();
        // Starts with a default style so renderText can read it before the font panel is used.
        this.mSelectTextStyle = new TextStyle();
        this.viewFontSet.setFontChangeListener(style -> {
            this.mSelectTextStyle = style;
            renderText(this.text);
        });
    }

    /**
     * Synchronized on the fragment, so two renders cannot interleave their clearing and rebuilding
     * of layoutContent and textItems. Empty or null text leaves the preview blank. Example: "AB"
     * in horizontal mode gives two TextStyle items and two inflated include_print_item views. In
     * vertical mode the items are still built, but one run_text view shows "AB ".
     */
    synchronized void renderText(String text2) {
        this.layoutContent.removeAllViews();
        this.textItems.clear();
        if (!TextUtils.isEmpty(text2)) {
            for (int i = 0; i < text2.length(); i++) {
                String txt = String.valueOf(text2.charAt(i));
                LogUtils.log("-==banner==setData==char=" + txt);
                TextStyle textStyle = new TextStyle();
                textStyle.setText(txt);
                textStyle.setPaddingTop(this.mSelectTextStyle.getPaddingTop());
                textStyle.setPaddingLeft(this.mSelectTextStyle.getPaddingLeft());
                textStyle.setTextColor(this.mSelectTextStyle.getTextColor());
                textStyle.setLineSpacing(this.mSelectTextStyle.getLineSpacing());
                textStyle.setTextSize(this.horizontal ? 1 : 0);
                this.textItems.add(textStyle);
            }
            if (this.horizontal) {
                // one rotated view per character
                for (TextStyle textStyle2 : this.textItems) {
                    View view = View.inflate(this.activity, R.layout.include_print_item, null);
                    RotateTextView rotateTextView = (RotateTextView) view.findViewById(R.id.print_content);
                    rotateTextView.setText(textStyle2.getText() + " ");
                    TextStyleApplier.applyFontToTextView(this.activity, rotateTextView, textStyle2, this.text_title);
                    this.layoutContent.addView(view);
                }
            } else {
                View child = View.inflate(this.activity, R.layout.include_print_item, null);
                TextView textView = (TextView) child.findViewById(R.id.run_text);
                RotateTextView rotateTextView = (RotateTextView) child.findViewById(R.id.print_content);
                // The vertical path shows the plain run_text TextView and hides the rotating one
                // from the same layout.
                textView.setVisibility(0);
                rotateTextView.setVisibility(8);
                textView.setText(text2 + " ");
                // The whole string uses mSelectTextStyle directly, so the per-character items
                // built above are not used on this path.
                TextStyleApplier.applyFontToTextView(this.activity, textView, this.mSelectTextStyle, this.text_title);
                this.layoutContent.addView(child);
            }
        }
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
