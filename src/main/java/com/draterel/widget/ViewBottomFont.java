/*
 * Shows a bottom panel for font size and four text effects, and records them on its own TextStyle.
 * The minus and plus buttons step fontSize and move the seek bar; the seek bar's change listener
 * is a separate class built with this view. The strike, bold, underline and italic tiles each flip
 * a boolean, repaint the icon, write 1 or 0 into the style and notify the OnStyleListener.
 * setTextStyle loads size and effects from another style without notifying.
 */
package com.draterel.widget;

import com.caldalio.views.MySeekBar;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.e.label.R;
import com.e.label.canvas.TextStyle;
import com.e.label.config.DefaultValues;
import com.e.label.listener.OnStyleListener;

public class ViewBottomFont extends LinearLayout implements BaseQuickAdapter.OnItemClickListener {
    //size
    MySeekBar seekbarFont;


    //font change
    //字体中线
    ImageView ivtFontMidLine;
    FrameLayout layoutFontMidLine;
    //字体加粗
    ImageView ivFontBold;
    FrameLayout layoutFontBold;
    //字体下划线
    ImageView ivFontUnderLine;
    FrameLayout layoutFontUnderLine;
    //字体斜体
    ImageView ivtFontItalic;
    FrameLayout layoutFontItalic;

    //TEXT属性参数
    //是否加粗
    private boolean bold;
    //是否斜体
    private boolean italic;
    //是否有下划线
    private boolean underline;
    //是否有中线
    private boolean midLine;

    /**
     * Effect flags are stored in reused TextStyle fields, each 1 for on and 0 for off. Strike uses
     * maxLines, bold uses paddingLeft, underline uses paddingBottom and italic uses paddingTop.
     */
    TextStyle textStyle;
    //变化监听
    OnStyleListener fontChangeListener;

    //Seekbar 进度实际值
    private int fontSize;




    public ViewBottomFont(Context context) {
        super(context);
        initView(context, null);
    }

    public ViewBottomFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ViewBottomFont(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }


    public void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.flFontReduce) {//缩小文字
            // The lower bound is DefaultValues.offset and the upper bound is 100. At 100 a plus
            // tap returns with no change; at 57 it moves fontSize and the bar to 58. These size
            // branches do not call notifyStyleChanged themselves.
            if (fontSize == DefaultValues.offset) {//已到最小，不再缩小
                return;
            }
            fontSize = fontSize - 1;
            seekbarFont.setProgress(fontSize);
        } else if (id == R.id.flFontAdd) {//放大文字
            if (fontSize == 100) {//已到最大，不再放大
                return;
            }
            fontSize = fontSize + 1;
            seekbarFont.setProgress(fontSize);
        }else if (id == R.id.layoutFontMidLine) {//中划线(效果类似删除线)
            // The flag is flipped first and the update method then writes the icon and the style
            // field, so the listener receives the new state.
            midLine = !midLine;
            updateMidLine();
            notifyStyleChanged(textStyle);
        } else if (id == R.id.layoutFontBold) {//加粗
            bold = !bold;
            updateBold();
            notifyStyleChanged(textStyle);
        } else if (id == R.id.layoutFontUnderLine) {//下划线
            underline = !underline;
            updateUnderLine();
            notifyStyleChanged(textStyle);
        } else if (id == R.id.layoutFontItalic) {//斜体
            italic = !italic;
            updateItalic();
            notifyStyleChanged(textStyle);
        }
    }

    public void setFontChangeListener(OnStyleListener fontChangeListener) {
        this.fontChangeListener = fontChangeListener;
    }

    //供外界调用
    public void setProgress(int progress) {
        // Writes the value into the style's line spacing, the same field initView reads as the
        // starting size, and then moves the bar. fontSize is not changed here.
        this.textStyle.setLineSpacing((float) progress);
        this.seekbarFont.setProgress(progress);
        postInvalidate();
    }

    public void setTextStyle(TextStyle textStyle) {
        //字号
        this.fontSize = textStyle.textSize;
        this.seekbarFont.setProgress(this.fontSize);
        //字效
        this.midLine = textStyle.getMaxLines() != 0;
        this.bold = textStyle.getPaddingLeft() != 0;
        this.underline = textStyle.getPaddingBottom() != 0;
        this.italic = textStyle.getPaddingTop() != 0;
        //更新字效参数
        updateMidLine();
        updateBold();
        updateUnderLine();
        updateItalic();
    }

    //初始化view
    private void initView(Context context, AttributeSet attrs) {
        View parentView = LayoutInflater.from(context).inflate(R.layout.layout_view_bottom_fontset, this);
        ButterKnife.bind(this, parentView);
        textStyle = new TextStyle();
        // initSeekBar needs seekbarFont, which exists only after the bind call above.
        initSeekBar();
        // The bar and fontSize both start from the new style's line spacing, truncated to int, so
        // they match before any tap.
        seekbarFont.setProgress((int) textStyle.getLineSpacing());
        fontSize = (int) textStyle.getLineSpacing();
    }

    private void initSeekBar() {
        seekbarFont.setOnSeekBarChangeListener(new ViewBottomFontSeekBarListener(ViewBottomFont.this));
    }

    /**
     * The selected branch changes only the icon. The unselected branch also resets the tile
     * background to btn_tran.
     */
    private void updateBold() {
        if (bold) {
            ivFontBold.setBackgroundResource(R.drawable.svg_font_bold_select);
        } else {
            layoutFontBold.setBackgroundResource(R.drawable.btn_tran);
            ivFontBold.setBackgroundResource(R.drawable.svg_font_bold);
        }
        //加粗
        textStyle.setPaddingLeft(bold ? 1 : 0);
    }

    private void updateItalic() {
        if (italic) {
            ivtFontItalic.setBackgroundResource(R.drawable.svg_font_iti_select);
        } else {
            layoutFontItalic.setBackgroundResource(R.drawable.btn_tran);
            ivtFontItalic.setBackgroundResource(R.drawable.svg_font_iti);
        }
        //斜体
        textStyle.setPaddingTop(italic ? 1 : 0);
    }

    private void updateMidLine() {
        if (midLine) {
            ivtFontMidLine.setBackgroundResource(R.drawable.svg_font_middel_line_black);
        } else {
            layoutFontMidLine.setBackgroundResource(R.drawable.btn_tran);
            ivtFontMidLine.setBackgroundResource(R.drawable.svg_font_middel_line_grey);
        }
        textStyle.setMaxLines(midLine ? 1 : 0);
    }

    private void updateUnderLine() {
        if (underline) {
            ivFontUnderLine.setBackgroundResource(R.drawable.svg_font_underline_select);
        } else {
            layoutFontUnderLine.setBackgroundResource(R.drawable.btn_tran);
            ivFontUnderLine.setBackgroundResource(R.drawable.svg_font_underline);
        }
        textStyle.setPaddingBottom(underline ? 1 : 0);
    }

    private void notifyStyleChanged(TextStyle textStyle) {
        if (null != fontChangeListener) {
            fontChangeListener.onStyleChanged(textStyle);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
