/*
 * Shows the text from editContent in the vertical text view, styled by whatever the font panel
 * last reported, and prints that view. The current style and the typed text live together in one
 * TextStyle, which is what gets applied to the view. printBitmap snapshots the vertical view,
 * posts the bitmap as a sticky EventBus event, then opens PrintActivity.
 */
package com.caldalio.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.e.label.canvas.TextStyle;
import com.caldalio.R;
import com.caldalio.activity.TextStyleApplier;
import com.caldalio.activity.base.BaseFragment;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.widget.VerticalTextView;
import com.caldalio.widget.ViewFontSetTextNormal;

import org.greenrobot.eventbus.EventBus;

/**
 * Text typed below is shown in vertical columns and printed from that view.
 */
public class TextVerticalFragment extends BaseFragment {
    ImageView ivSetStyle;
    ImageView ivSetItalic;
    ImageView ivShowKeyboard;
    ViewFontSetTextNormal viewFontSet;
    EditText editContent;
    VerticalTextView vtvText;
    String text;
    /**
     * Replaced wholesale on every font change from the panel, so the typed text has to be copied
     * into each new instance.
     */
    private TextStyle fontSetting = new TextStyle();

    public static TextVerticalFragment newInstance() {
        return new TextVerticalFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_text_vertical;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        editContent.addTextChangedListener(new TextVerticalWatcher(this));
    }

    @Override
    protected void initView() {
        viewFontSet.setFontChangeListener(setting -> {
            // The panel hands over a new style object; the text is written into it before
            // applying, otherwise the view would show whatever text the new object carried.
            fontSetting = setting;
            saveTextCache(text);
            TextStyleApplier.applyFontToVerticalTextView(activity, vtvText, fontSetting, editContent);
        });
    }

    /**
     * Keeps the typed text in the style that is applied to the vertical view.
     */
    void saveTextCache(String text) {
        // Null is stored as an empty string, so the style never carries a null text.
        fontSetting.setText(text == null ? "" : text);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivShowKeyboard:
                viewFontSet.setVisibility(View.GONE);
                KeyboardUtils.showSoftInput(editContent);
                break;
            case R.id.ivSetStyle:
            case R.id.ivSetItalic:
                // Either style button toggles the panel: it opens when hidden and closes
                // otherwise. The mode is set only when opening, and the keyboard is closed before
                // the panel appears.
                boolean show = viewFontSet.getVisibility() != View.VISIBLE;
                if (show) {
                    KeyboardUtils.hideSoftInput(activity);
                    viewFontSet.applyMode(view.getId() == R.id.ivSetStyle ? 6 : 7);
                }
                viewFontSet.setVisibility(show ? View.VISIBLE : View.GONE);
                break;
        }
    }

    public void printBitmap() {
        KeyboardUtils.hideSoftInput(activity);
        Bitmap bitmap = ConvertUtils.view2Bitmap(vtvText);
        // Without a bitmap nothing is posted and the print screen is not opened.
        if (bitmap == null) {
            return;
        }
        // Posted sticky so PrintActivity, which subscribes only after it starts, still receives
        // the bitmap.
        EventBus.getDefault().postSticky(new BitmapEvent(bitmap));
        PrintActivity.start(activity);
    }
}
