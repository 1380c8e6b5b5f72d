/*
 * Editor screen where text typed into an EditText inside a ScrollView is styled through a
 * ViewFontSetTextNormal panel and printed as an image. Two toggle buttons open that panel in mode
 * 6 or 7 and switch each other off; the panel closes when the soft keyboard appears or a bus
 * message with code 100012 arrives. Each style chosen in the panel is kept in fontSetting and
 * applied to the edit field and title by TextStyleApplier. printContent hides the keyboard and
 * cursor, captures the ScrollView on the UI thread at the measured text height, posts the bitmap
 * as a sticky BitmapEvent and opens PrintActivity.
 */
package com.caldalio.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.e.label.canvas.TextStyle;
import com.caldalio.R;
import com.caldalio.activity.TextStyleApplier;
import com.caldalio.activity.base.BaseFragment;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.listener.FontChangeListener;
import com.caldalio.utils.BitmapUtil;
import com.quavanex.baselibrary.tool.LogUtils;
import com.caldalio.utils.UserPrefs;
import com.caldalio.views.EditTextWithScrollView;
import com.caldalio.widget.ViewFontSetTextNormal;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TextNormalFragment extends BaseFragment implements KeyboardUtils.OnSoftInputChangedListener ,FontChangeListener {

    ImageView ivSetStyle;
    ImageView ivSetItalic;
    ScrollView scrollView;
    ViewFontSetTextNormal viewFontSet;
    EditTextWithScrollView editContent;
    ImageView ivShowKeyboard;
    FrameLayout flSetStyle;
    TextView text_title;
    private boolean clearRequested;
    private boolean styleEnabled;//写字样式
    private boolean italicEnabled;//倾斜样式
    /**
     * Last measured text height. It is reused when the EditText has no layout yet, so it is 0
     * before the first measurement.
     */
    private int textHeight;
    private boolean isLandscape;
    private TextStyle fontSetting;
    String captureText;
    private io.reactivex.disposables.Disposable subscription;
    /**
     * Rebuilt from scratch on every saveTextCache call with one style per character.
     */
    List<TextStyle> charItems = new ArrayList<>();

    @Override
    protected void initView() {
        KeyboardUtils.registerSoftInputChangedListener(activity, this);
        registerEvent();
        viewFontSet.setFontChangeListener(setting -> {
            fontSetting = setting;
            TextStyleApplier.applyStyle(activity, fontSetting, editContent, null, null, null, false, text_title);
        });
        fontSetting = new TextStyle();
    }

    public static TextNormalFragment newInstance() {
        return new TextNormalFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        isLandscape = UserPrefs.isLandscape(activity);
        editContent.addTextChangedListener(new TextNormalWatcher(this));
    }

    /**
     * Synchronized so that concurrent calls cannot interleave clearing and refilling charItems.
     * Example: "ab" gives two styles, "a" and "b", each taking the color and line spacing of
     * fontSetting; null or empty text leaves the list empty.
     */
    synchronized void saveTextCache(String text) {
        charItems.clear();
        if (!TextUtils.isEmpty(text)) {
            int count = text.length();//字符数
            for (int j = 0; j < count; j++) {

                String charText = String.valueOf(text.charAt(j));
                LogUtils.log("-==banner==setData==char=" + charText);
                TextStyle textBean = new TextStyle();
                textBean.setText(charText);
                // Italic mode is stored for each character as a top padding of 1, otherwise 0.
                textBean.setPaddingTop(italicEnabled ? 1 : 0);
                textBean.setTextColor(fontSetting.getTextColor());
                textBean.setLineSpacing(fontSetting.getLineSpacing());
                charItems.add(textBean);

            }


            for (TextStyle textStyle : charItems) {

            }
        }
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_text_normal;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivShowKeyboard:
                clearRequested = true;
                showKeyboard();
                break;
            case R.id.ivSetStyle:
                // Turning style on clears italic. highlightStyleButtons first resets both
                // backgrounds, and then the active button gets its selected one. The keyboard is
                // hidden here because a showing keyboard makes onSoftInputChanged close the panel
                // again.
                styleEnabled = !styleEnabled;
                highlightStyleButtons();
                italicEnabled = false;
                if (styleEnabled) {
                    KeyboardUtils.hideSoftInput(activity);
                    viewFontSet.applyMode(6);
                    ivSetStyle.setBackgroundResource(R.drawable.shape_corner_bg_fff_15);
                } else {
                    ivSetStyle.setBackgroundResource(R.drawable.ic_edit_handwrite_custom);
                }
                viewFontSet.setVisibility(styleEnabled ? View.VISIBLE : View.GONE);
                break;
            case R.id.ivSetItalic:
                // Same pattern as the style case with the roles swapped, except that the keyboard
                // is left as it is.
                italicEnabled = !italicEnabled;
                highlightStyleButtons();
                styleEnabled = false;
                if (italicEnabled) {
                    ivSetItalic.setBackgroundResource(R.drawable.shape_corner_bg_fff_tsilic);
                    viewFontSet.applyMode(7);
                } else {
                    ivSetItalic.setBackgroundResource(R.drawable.ic_edit_handwrite_rebuild);
                }
                viewFontSet.setVisibility(italicEnabled ? View.VISIBLE : View.GONE);
                break;
        }
    }

    /**
     * Puts both buttons back to their plain backgrounds; the caller then marks the active one.
     */
    private void highlightStyleButtons() {
        ivSetStyle.setBackgroundResource(R.drawable.ic_edit_handwrite_style);
        ivSetItalic.setBackgroundResource(R.drawable.ic_edit_handwrite_italic);
    }

    /**
     * Closes the panel and clears styleEnabled only; italicEnabled and the italic button keep
     * their state.
     */
    private void resetStyleButtons() {
        styleEnabled = false;
        viewFontSet.setVisibility(View.GONE);
        ivSetStyle.setBackgroundResource(R.drawable.ic_edit_handwrite_custom);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message message) {
        // Code 100012 closes the panel; other codes are ignored.
        if (message.what == 100012) {
            resetStyleButtons();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (editContent != null) {
            // Brings back the cursor that printContent hides for the capture.
            editContent.setCursorVisible(true);
        }
    }

    private void hideKeyboard() {
        KeyboardUtils.hideSoftInput(activity);
    }

    public void printContent() {

        hideKeyboard();
        scrollView.setDrawingCacheEnabled(false);
        scrollView.invalidate();
        // The cursor is hidden so it is not drawn into the captured image, and the loading dialog
        // stays up until the posted capture ends.
        editContent.setCursorVisible(false);
        showLoadingDialog();
        // The capture, dialog, event and print screen are posted to the UI thread, where the
        // views may be read and drawn.
        scrollView.post(() -> {
            Bitmap bitmap = captureContent();
            hideLoadingDialog();
            EventBus.getDefault().postSticky(new BitmapEvent(bitmap));
            PrintActivity.start(activity);
        });
    }

    private Bitmap captureContent() {
        // The measured text height is passed for both size arguments of captureScrollView.
        int viewWidth = measureEditHeight(editContent);
        Bitmap bitmap = BitmapUtil.captureScrollView(scrollView, viewWidth, viewWidth);
        return bitmap;
    }

    private int measureEditHeight(EditText paintView) {
        Layout layout = paintView.getLayout();
        if (layout != null) {
            // getLineTop at the line count gives the bottom of the last line, and the compound
            // padding above and below is added. Example: three 40 px lines give 120, and 10 px of
            // padding on each side makes 140.
            textHeight = layout.getLineTop(paintView.getLineCount())
                    + (paintView.getCompoundPaddingTop() + paintView.getCompoundPaddingBottom());
        }
        return textHeight;
    }

    private void showKeyboard() {
        KeyboardUtils.showSoftInput(editContent);
    }

    @Override
    public void onFontChanged(TextStyle fontSetting) {
        // The text is written into the style passed in, which shadows the fontSetting field, and
        // not into that field.
        fontSetting.setText(TextUtils.isEmpty(editContent.getText().toString()) ? "" : editContent.getText().toString());
    }

    @Override
    public void onSoftInputChanged(int paramInt) {
        Log.e("LabelActivity", "height:" + paramInt);
        // A nonzero height means the keyboard is showing, so the style panel closes; a height of 0
        // leaves it alone.
        if (paramInt != 0) {
            resetStyleButtons();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (subscription != null) {
            subscription.dispose();
        }
    }


}
