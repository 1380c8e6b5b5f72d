/*
 * Lets the user type text, previews it as a banner inside layoutContent, and prints that preview.
 * renderBanner rebuilds the preview from scratch whenever the font settings, the italic flag or
 * the horizontal/vertical choice change, reading the shared textStyle plus the italic and
 * horizontal fields. Printing snapshots layoutContent to a bitmap, turns it 90 degrees, posts it
 * as a sticky BitmapEvent and then opens PrintActivity, so the bitmap is already posted when the
 * print screen starts. The font panel (viewFontSet) and the soft keyboard are kept from showing
 * together: opening the panel hides the keyboard, and a keyboard appearing closes the panel.
 */
package com.caldalio.activity.home;

import com.blankj.utilcode.util.ConvertUtils;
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
import com.e.label.canvas.TextStyle;
import com.caldalio.R;
import com.caldalio.activity.TextStyleApplier;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.utils.UserPrefs;
import com.quavanex.baselibrary.tool.LogUtils;
import com.caldalio.views.RotateTextView;
import com.caldalio.widget.ViewFontSet;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;

public class BannerPrintActivity extends BaseActivity implements KeyboardUtils.OnSoftInputChangedListener {
    @BindView(R.id.viewFontSet)
    ViewFontSet viewFontSet;
    @BindView(R.id.lay_set_style)
    FrameLayout laySetStyle;
    /**
     * True while the font panel is open; the style button toggles it and hideStylePanel resets it
     * to false.
     */
    private boolean stylePanelShown;

    /**
     * Cleared and refilled on every render, with one entry per character of the banner text.
     */
    List<TextStyle> textStyles = new ArrayList<>();

    @BindView(R.id.layoutContent)
    LinearLayout layoutContent;
    @BindView(R.id.edit_text)
    EditText edit_text;
    @BindView(R.id.tv_text_length)
    TextView tvTextLength;
    @BindView(R.id.textTitle)
    TextView textTitle;

    @BindView(R.id.iv_setStyle)
    ImageView ivSetStyle;
    @BindView(R.id.iv_setItalic)
    ImageView ivSetItalic;
    @BindView(R.id.iv_setHorizontal)
    ImageView ivSetHorizotal;
    @BindView(R.id.iv_setVertical)
    ImageView ivsetVertial;
    @BindView(R.id.image_right)
    ImageView image_right;

    /**
     * Shared style changed by the font panel and the italic toggle; renderBanner copies its color
     * and line spacing into each per-character style and uses it directly in vertical mode.
     */
    private TextStyle textStyle;
    private boolean italic;
    private boolean horizontal;
    private boolean prefFlag;
    String bannerText;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_banner_print;
    }

    @Override
    protected void initView() {
        KeyboardUtils.registerSoftInputChangedListener(mContext, this);
        registerEvent();
        // Any font change swaps in the panel's style and re-renders the current banner text at
        // once.
        viewFontSet.setFontChangeListener(style -> {
            textStyle = style;
            renderBanner(bannerText);
        });
        viewFontSet.setProgress(30);
        // Gives renderBanner a style to read its color and line spacing from before the panel
        // reports one.
        textStyle = new TextStyle();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        prefFlag = UserPrefs.readPrefFlag(mContext);

        textTitle.setText(R.string.banner_print);
        edit_text.addTextChangedListener(new BannerPrintTextWatcher(this));

        // The right toolbar icon serves as the print button handled in onViewClicked.
        image_right.setVisibility(View.VISIBLE);
        image_right.setImageResource(R.drawable.icon_print);
    }


    /**
     * Synchronized on the activity, so two callers cannot interleave the clearing and refilling of
     * layoutContent. Old views and styles are removed first, so null or empty text leaves the
     * preview blank. Horizontal mode inflates one item_banner per character: "AB" gives two views
     * showing "A " and "B ". Vertical mode inflates a single item_banner, shows its vertical text
     * view instead of the rotating one, and displays the whole string "AB " styled with textStyle
     * rather than with the per-character list.
     */
    synchronized void renderBanner(String data) {
        layoutContent.removeAllViews();
        textStyles.clear();
        if (!TextUtils.isEmpty(data)) {
            for (int i = 0; i < data.length(); i++) {
                String text = String.valueOf(data.charAt(i));
                LogUtils.log("-==banner==setData==char=" + text);
                TextStyle style = new TextStyle();
                style.setText(text);
                // Each per-character style records the italic and horizontal flags as 1 or 0 in
                // paddingTop and textSize, with color and line spacing taken from the shared
                // textStyle.
                style.setPaddingTop(italic ? 1 : 0);
                style.setTextColor(textStyle.getTextColor());
                style.setLineSpacing(textStyle.getLineSpacing());
                style.setTextSize(horizontal ? 1 : 0);
                textStyles.add(style);
            }

            if (horizontal) {
                for (TextStyle style : textStyles) {
                    View view = View.inflate(this, R.layout.item_banner, null);
                    RotateTextView tv = view.findViewById(R.id.text_banner_horizontal);
                    tv.setText(style.getText() + " ");

                    TextStyleApplier.applyFontToTextView(mContext, tv, style, textTitle);

                    layoutContent.addView(view);
                }

            } else {
                View view = View.inflate(this, R.layout.item_banner, null);
                TextView tv = view.findViewById(R.id.text_banner_vertical);
                RotateTextView tv1 = view.findViewById(R.id.text_banner_horizontal);
                tv.setVisibility(View.VISIBLE);
                tv1.setVisibility(View.GONE);
                tv.setText(data + " ");

                TextStyleApplier.applyFontToTextView(mContext, tv, textStyle, textTitle);

                layoutContent.addView(view);
            }


        }
    }

    private void printBanner() {
        // The snapshot is taken from the on-screen preview and turned 90 degrees; the event is
        // sticky, so a subscriber that registers after PrintActivity opens can still receive it.
        Bitmap bitmap = com.lzy.imagepicker.util.BitmapUtil.rotateBitmapByDegree(ConvertUtils.view2Bitmap(layoutContent), 90);
        EventBus.getDefault().postSticky(new BitmapEvent(bitmap));
        PrintActivity.start(mContext, false);
    }

    /**
     * Runs on the main thread, so both branches may touch views; code 10008 calls printBanner
     * directly, 100012 closes the font panel, and any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message message) {
        switch (message.what) {
            case 10008:
                printBanner();
                break;
            case 100012:
                hideStylePanel();
                break;
        }
    }

    @OnClick({R.id.image_left, R.id.image_right, R.id.lay_set_italic, R.id.lay_set_horizontal, R.id.lay_set_vertical, R.id.lay_set_style})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_left:
                finish();
                break;
            case R.id.image_right:
                // Prints only when checkConnect reports true; otherwise showTip runs instead.
                if (checkConnect()) {
                    printBanner();
                } else {
                    showTip();
                }


                break;
            case R.id.lay_set_italic:
                // Italic is a toggle; the icon, the shared style's top padding and the preview are
                // all updated from the new value.
                italic = !italic;
                if (italic) {
                    ivSetItalic.setBackgroundResource(R.drawable.text_italic_press);
                } else {
                    ivSetItalic.setBackgroundResource(R.drawable.text_italic);
                }
                textStyle.setPaddingTop(italic ? 1 : 0);

                renderBanner(bannerText);
                break;
            case R.id.lay_set_horizontal:
                // Horizontal and vertical set the mode rather than toggling it, so tapping the
                // active one again only re-renders.
                horizontal = true;
                updateAlignmentIcons();
                renderBanner(bannerText);
                break;
            case R.id.lay_set_vertical:
                horizontal = false;
                updateAlignmentIcons();
                renderBanner(bannerText);
                break;
            case R.id.lay_set_style:
                stylePanelShown = !stylePanelShown;
                if (stylePanelShown) {
                    // Opening the panel hides the keyboard; onSoftInputChanged does the reverse.
                    KeyboardUtils.hideSoftInput(mContext);
                    ivSetStyle.setBackgroundResource(R.drawable.icon_capital_press);
                } else {
                    ivSetStyle.setBackgroundResource(R.drawable.icon_capital);
                }
                viewFontSet.setVisibility(stylePanelShown ? View.VISIBLE : View.GONE);
                break;
        }
    }

    @Override
    public void onSoftInputChanged(int height) {
        Log.e("LabelActivity", "height:" + height);
        // A non-zero height means the keyboard is showing, so the font panel is closed to keep the
        // two from overlapping.
        if (height != 0) {
            hideStylePanel();
        }
    }

    /**
     * Resets the flag, the visibility and the icon together, so the next style tap reopens the
     * panel.
     */
    private void hideStylePanel() {
        stylePanelShown = false;
        viewFontSet.setVisibility(View.GONE);
        ivSetStyle.setBackgroundResource(R.drawable.icon_capital);
    }

    /**
     * Exactly one of the two alignment icons is shown pressed, matching the horizontal flag.
     */
    private void updateAlignmentIcons() {
        if (horizontal) {
            ivSetHorizotal.setBackgroundResource(R.drawable.icon_horizontal_press);
            ivsetVertial.setBackgroundResource(R.drawable.icon_vertical);
        } else {
            ivSetHorizotal.setBackgroundResource(R.drawable.icon_horizontal);
            ivsetVertial.setBackgroundResource(R.drawable.icon_vertical_press);
        }
    }
}
