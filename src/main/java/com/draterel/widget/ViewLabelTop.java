/*
 * Shows a toolbar of tool buttons whose visibility depends on the selected element type, plus a
 * length text. selectItem shows the group for a type and highlights its first button, while
 * hideAllLabels and resetBackgrounds clear visibility and highlight. A button tap resets every
 * background, sends a numeric code for that button to the listener, and paints the tapped button
 * in the Bf2 highlight color. refresh and setLineMode move the highlight without changing
 * visibility. The fields are package-private so the ButterKnife binding called from initViews can
 * assign them.
 */
package com.draterel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.e.label.R;
import com.e.label.listener.OnAlignListener;
import com.quavanex.baselibrary.tool.ResourceUtils;

public class ViewLabelTop extends LinearLayout {


    /**
     * Buttons are grouped by selectItem: add text, align, font style and font for types 1 and 2;
     * date, line code and QR code for type 5; line and rect for type 6. Horizontal and vertical
     * text are hidden by hideAllLabels and never shown again in this class.
     */
    FrameLayout labelTopAddText;
    FrameLayout labelTopAddDate;
    FrameLayout labelTopAddLine;
    FrameLayout labelTopAddRect;
    FrameLayout labelTopAddLineCode;
    FrameLayout labelTopAddQrCode;
    FrameLayout labelTopAlign;
    FrameLayout labelTopFontStyle;
    FrameLayout labelTopFont;
    FrameLayout labelTopHorizontalText;
    FrameLayout labelTopVertical;
    TextView tvLengthText;
    FrameLayout labelChangeSize;
    /**
     * Per instance, unlike the static listener of ViewLabelBottom; it is null until
     * setLableClickListener is called.
     */
    private OnAlignListener alignListener;


    public ViewLabelTop(Context context) {
        super(context);
        initViews(context, null);
    }

    private void initViews(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.include_label_top_v2, this);


        ButterKnife.bind(this, view);

    }

    /**
     * 隐藏全部控件
     */
    private void hideAllLabels() {
        // labelChangeSize is not in this list, so selectItem never hides it.
        labelTopAddText.setVisibility(GONE);
        labelTopAddDate.setVisibility(GONE);
        labelTopAddLine.setVisibility(GONE);
        labelTopAddRect.setVisibility(GONE);
        labelTopAddLineCode.setVisibility(GONE);
        labelTopAddQrCode.setVisibility(GONE);
        labelTopAlign.setVisibility(GONE);
        labelTopFontStyle.setVisibility(GONE);
        labelTopFont.setVisibility(GONE);
        labelTopHorizontalText.setVisibility(GONE);
        labelTopVertical.setVisibility(GONE);

    }

    /**
     * 回复颜色状态
     */
    private void resetBackgrounds() {
        // Sets all twelve buttons, including labelChangeSize, to white, which clears any highlight
        // left by selectItem, refresh, setLineMode or a tap.
        labelTopAddText.setBackgroundColor(ResourceUtils.getColor2(getContext(), R.color.white));
        labelTopAddDate.setBackgroundColor(ResourceUtils.getColor2(getContext(), R.color.white));
        labelTopAddLine.setBackgroundColor(ResourceUtils.getColor2(getContext(), R.color.white));
        labelTopAddRect.setBackgroundColor(ResourceUtils.getColor2(getContext(), R.color.white));
        labelTopAddLineCode.setBackgroundColor(ResourceUtils.getColor2(getContext(), R.color.white));
        labelTopAddQrCode.setBackgroundColor(ResourceUtils.getColor2(getContext(), R.color.white));
        labelTopAlign.setBackgroundColor(ResourceUtils.getColor2(getContext(), R.color.white));
        labelTopFontStyle.setBackgroundColor(ResourceUtils.getColor2(getContext(), R.color.white));
        labelTopFont.setBackgroundColor(ResourceUtils.getColor2(getContext(), R.color.white));
        labelTopHorizontalText.setBackgroundColor(ResourceUtils.getColor2(getContext(), R.color.white));
        labelTopVertical.setBackgroundColor(ResourceUtils.getColor2(getContext(), R.color.white));
        labelChangeSize.setBackgroundColor(ResourceUtils.getColor2(getContext(), R.color.white));
    }

    public void onViewClicked(View view) {
        resetBackgrounds();
        if (alignListener == null) {
            return;
        }

        if (view.getId() == R.id.labelTopAddText) {
            alignListener.onAlignChanged(0);
            labelTopAddText.setBackgroundColor(ResourceUtils.getColor2(getContext(), R.color.Bf2));
        } else if (view.getId() == R.id.labelTopFont) {
            alignListener.onAlignChanged(2);
            labelTopFont.setBackgroundColor(ResourceUtils.getColor2(getContext(), R.color.Bf2));
        } else if (view.getId() == (R.id.labelTopAlign)) {
            alignListener.onAlignChanged(3);
            labelTopAlign.setBackgroundColor(ResourceUtils.getColor2(getContext(), R.color.Bf2));
        } else if (view.getId() == (R.id.labelTopFontStyle)) {
            alignListener.onAlignChanged(4);
            labelTopFontStyle.setBackgroundColor(ResourceUtils.getColor2(getContext(), R.color.Bf2));
        } else if (view.getId() == R.id.labelTopAddLine) {
            alignListener.onAlignChanged(5);
            labelTopAddLine.setBackgroundColor(ResourceUtils.getColor2(getContext(), R.color.Bf2));
        } else if (view.getId() == (R.id.labelTopAddRect)) {
            alignListener.onAlignChanged(6);
            labelTopAddRect.setBackgroundColor(ResourceUtils.getColor2(getContext(), R.color.Bf2));
        } else if (view.getId() == (R.id.labelTopAddDate)) {
            alignListener.onAlignChanged(7);
            labelTopAddDate.setBackgroundColor(ResourceUtils.getColor2(getContext(), R.color.Bf2));
        } else if (view.getId() == (R.id.labelTopAddLineCode)) {
            alignListener.onAlignChanged(8);
            labelTopAddLineCode.setBackgroundColor(ResourceUtils.getColor2(getContext(), R.color.Bf2));
        } else if (view.getId() == (R.id.labelTopAddQrCode)) {
            alignListener.onAlignChanged(9);
            labelTopAddQrCode.setBackgroundColor(ResourceUtils.getColor2(getContext(), R.color.Bf2));
        } else if (view.getId() == (R.id.labelTopHorizontalText)) {
            alignListener.onAlignChanged(10);
            labelTopHorizontalText.setBackgroundColor(ResourceUtils.getColor2(getContext(), R.color.Bf2));
        } else if (view.getId() == (R.id.labelTopVertical)) {
            alignListener.onAlignChanged(11);
            labelTopVertical.setBackgroundColor(ResourceUtils.getColor2(getContext(), R.color.Bf2));
        } else if (view.getId() == (R.id.labelChangeSize)) {
            alignListener.onAlignChanged(12);

            labelChangeSize.setBackgroundColor(ResourceUtils.getColor2(getContext(), R.color.Bf2));
        }
    }

    public void setLableClickListener(OnAlignListener alignListener) {
        this.alignListener = alignListener;
    }
    /**
     * Example: 40 is shown as "(40cm)".
     */
    public void setLenthText(int armLenth){
        tvLengthText.setText("("+armLenth+"cm)");
    }


    public ViewLabelTop(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    /**
     * Does not call resetBackgrounds, so only the buttons of the shown group get a background set
     * here, and hidden buttons keep theirs. Example: selectItem(2) shows add text, align, font
     * style and font, with add text in Bf2 and the rest white. Types 5 and 6 highlight date and
     * line, and any other type leaves all eleven group buttons hidden.
     */
    public void selectItem(int labelType) {
        hideAllLabels();
        switch (labelType) {
            case 1:
            case 2:
                labelTopAddText.setVisibility(VISIBLE);
                labelTopAlign.setVisibility(VISIBLE);
                labelTopFontStyle.setVisibility(VISIBLE);
                labelTopFont.setVisibility(VISIBLE);
                labelTopAddText.setBackgroundColor(ResourceUtils.getColor2(getContext(), R.color.Bf2));
                labelTopAlign.setBackgroundColor(ResourceUtils.getColor2(getContext(), R.color.white));
                labelTopFontStyle.setBackgroundColor(ResourceUtils.getColor2(getContext(), R.color.white));
                labelTopFont.setBackgroundColor(ResourceUtils.getColor2(getContext(), R.color.white));
                break;
            case 5:
                labelTopAddDate.setVisibility(VISIBLE);
                labelTopAddLineCode.setVisibility(VISIBLE);
                labelTopAddQrCode.setVisibility(VISIBLE);
                labelTopAddLineCode.setBackgroundColor(ResourceUtils.getColor2(getContext(), R.color.white));
                labelTopAddQrCode.setBackgroundColor(ResourceUtils.getColor2(getContext(), R.color.white));
                labelTopAddDate.setBackgroundColor(ResourceUtils.getColor2(getContext(), R.color.Bf2));
                break;
            case 6:
                labelTopAddLine.setVisibility(VISIBLE);
                labelTopAddRect.setVisibility(VISIBLE);
                labelTopAddRect.setBackgroundColor(ResourceUtils.getColor2(getContext(), R.color.white));
                labelTopAddLine.setBackgroundColor(ResourceUtils.getColor2(getContext(), R.color.Bf2));
                break;

        }


    }

    public ViewLabelTop(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    /**
     * 高亮显示字体
     */
    public void refresh() {
        // Changes only the highlight; visibility is not touched, so a hidden font button gets the
        // color without being shown.
        resetBackgrounds();
        labelTopFont.setBackgroundColor(ResourceUtils.getColor2(getContext(), R.color.Bf2));
    }

    /**
     * 高亮显示矩形或线
     */
    public void setLineMode(boolean isLine) {
        // true highlights the line button and false the rect button, after all twelve are cleared
        // to white.
        resetBackgrounds();
        if (isLine) {
            labelTopAddLine.setBackgroundColor(ResourceUtils.getColor2(getContext(), R.color.Bf2));
        } else {
            labelTopAddRect.setBackgroundColor(ResourceUtils.getColor2(getContext(), R.color.Bf2));
        }
    }
}
