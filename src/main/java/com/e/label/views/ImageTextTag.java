/*
 * Draws a caption over an image view. onDraw paints the bitmap, if one is set, and then lays the
 * text out with a StaticLayout whose width comes from the bitmap width, which setSize can change.
 * A single TextPaint holds colour, size, skew, bold, underline, strike-through and typeface, and
 * it is used both for drawing and for the per-character wrapping that counts lines for
 * getTextHeigt. getTextStyle and setTextStyle carry the style flags through the padding,
 * max-lines, gravity and line-spacing slots of a TextStyle. Drawing calls the subclass's resize so
 * it can lay itself out again once the text has wrapped.
 */
package com.e.label.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.e.label.canvas.TextStyle;
import com.e.label.config.DefaultValues;
import com.quavanex.baselibrary.tool.LogUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class ImageTextTag extends AppCompatImageView  {
    /**
     * 内边距
     */
    private static final int padding = ConvertUtils.dp2px(2);
    /**
     * Starts as the bitmap width in init and changes through setSize; it is the wrap width for
     * both the StaticLayout and createWrappedLine.
     */
    private int viewWidth;// mark的宽
    private int textHeight;
    /**
     * Holds the bounds width of the first character of the last drawn text, so it is 0 until the
     * first draw.
     */
    private int textWidth;
    TextPaint paint = new TextPaint();
    private Bitmap bitmap;
    public String text;
    private int textAlign = 1;
    /**
     * Stored without the DefaultValues.bigSize offset, which is added only when the size is
     * applied to the paint.
     */
    private float textSize = DefaultValues.largeSize;
    private float lineSpacing;
    private boolean underlined;
    private boolean strikeThrough;
    private boolean italic;
    private boolean fakeBold;
    private Typeface typeface;

    /**
     * init reads the wrap width from the bitmap, so the bitmap must be non-null here.
     */
    public ImageTextTag(Context context, Bitmap bitmap, String text) {
        super(context);
        init(bitmap);

        this.text = text;
    }

    private void drawText(Canvas canvas) {
        StaticLayout labelLayout;
        String txt;
        // An empty or null text is drawn as a placeholder, so the layout always has at least one
        // character for the getTextBounds call below.
        if (TextUtils.isEmpty(text)) {
            txt = "请输入文本";
        } else {
            txt = text;
        }
        // The layout widens to the last measured width plus 6dp when the view is narrower than
        // that width plus 8dp; at 3x density with textWidth 40, a viewWidth of 60 is below 64, so
        // the layout uses 58.
        int width = this.viewWidth;
        if (width < textWidth + ConvertUtils.dp2px(9 - 1)) {
            width = this.textWidth + ConvertUtils.dp2px(6);
        }
        // 0 居左，2 居右，其余居中
        Layout.Alignment alignment;
        switch (textAlign) {
            case 0:
                alignment = Layout.Alignment.ALIGN_NORMAL;
                break;
            case 2:
                alignment = Layout.Alignment.ALIGN_OPPOSITE;
                break;
            default:
                alignment = Layout.Alignment.ALIGN_CENTER;
                break;
        }
        labelLayout = new StaticLayout(txt, paint, width,
                alignment, 1.0F, lineSpacing, false);
        canvas.save();
        int height = labelLayout.getHeight();
        Rect rect = new Rect();
        // Only the first character is measured, and the result feeds the width checks of the next
        // draw.
        paint.getTextBounds(txt, 0, 1, rect);
        textWidth = rect.width();
        LogUtils.logError("====bounds==" + rect.width());
        LogUtils.logError("====height1==" + height);
        // The subclass relayouts to the wrapped layout height and the view width only when the
        // view is at least the measured width plus 8dp.
        if (viewWidth >= textWidth + ConvertUtils.dp2px(9 - 1)) {
            resize(height, viewWidth);
        }
        labelLayout.draw(canvas);
        canvas.restore();
    }

    protected abstract void resize(int height, int viewWidth);  // 文本添加换行后mark重新布局


    /**
     * Splits the text at newlines, keeping each newline as its own piece, then drops those pieces
     * and wraps each remaining one to viewWidth; a 10-character piece where 4 fit per line yields
     * lines of 4, 4 and 2.
     */
    private List<String> getDrawText() {
        // 换行list
        List<String> lineText = new ArrayList<>();

        String[] tmpText = (TextUtils.isEmpty(text) ? "双击编辑内容" : text).split("((?<=\n)|(?=\n))");
        for (int i = 0; i < tmpText.length; i++) {
            String segment = tmpText[i];

            if (segment.length() == 0) continue;
            if (segment.equals("\n")) continue;

            String line = createWrappedLine(segment, paint, viewWidth);
            if (line.isEmpty()) {
                line = segment.substring(0, 1);
            }
            lineText.add(line);

            if (tmpText[i].length() > 0) {
                // The emitted line is cut off the front of the segment and i is stepped back, so
                // the same index is wrapped again until nothing is left. If the wrapped line comes
                // back empty because one character is wider than viewWidth, that single character
                // is taken as the line so the loop still advances.
                tmpText[i] = tmpText[i].substring(line.length());
                i--;
            }
        }
        return lineText;
    }

    /**
     * Colour, fill, antialiasing and text size are set before any measuring, and the wrap width
     * starts as the bitmap width.
     */
    private void init(Bitmap bitmap) {
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setTextSize(textSize + DefaultValues.bigSize);
        viewWidth = bitmap.getWidth();
    }

    /**
     * Greedily takes characters from the front while their summed widths fit: with maxWidth 30 and
     * each character 10 wide, "abcd" returns "abc". A first character that alone is too wide
     * returns an empty string.
     */
    protected String createWrappedLine(String text, Paint mPaint, float maxWidth) {
        String line;
        int nPos = 0;
        line = "";
        while (nPos < text.length()) {
            String nextChar = text.substring(nPos, nPos + 1);

            float textWidth = mPaint.measureText(nextChar);

            maxWidth -= textWidth;

            // An exact fit leaves maxWidth at 0 and keeps the character; only going below zero
            // ends the line.
            if (maxWidth < 0) {

                return line;
            }

            line += nextChar;
            nPos++;
        }
        // Every character fit, so the whole input is one line.
        return text;
    }

    /**
     * 获取item的paint
     *
     * @return paint
     */

    public Paint getPaintText() {
        return paint;
    }

    public int getTextAlign() {
        return textAlign;
    }


    /**
     * Multiplies the wrapped line count by one line height taken from the font metrics (|top| +
     * bottom); three lines with top -30 and bottom 8 give 114. Line spacing is not included.
     */
    public float getTextHeigt() {
        List<String> text = getDrawText();
        Paint.FontMetrics fm = paint.getFontMetrics();
        float mLineHeight = Math.abs(fm.top) + fm.bottom;
        return text.size() * mLineHeight;
    }

    /**
     * Packs the flags as 1 or 0: underline in paddingBottom, strike-through in maxLines, bold in
     * paddingLeft and italic in paddingTop; the text size goes in lineSpacing and the alignment in
     * gravity.
     */
    public TextStyle getTextStyle() {
        TextStyle textStyle = new TextStyle();
        textStyle.setPaddingBottom(underlined ? 1 : 0);//下划线
        textStyle.setMaxLines(strikeThrough ? 1 : 0);//中划线
        textStyle.setPaddingLeft(fakeBold ? 1 : 0);//是否加粗
        textStyle.setLineSpacing(textSize);//文字尺寸
        textStyle.setPaddingTop(italic ? 1 : 0);//倾斜
        textStyle.setGravity(textAlign);//对齐方式
        return textStyle;
    }

    public String getmText() {
        return text;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        LogUtils.logError("=1015=ImageText=onDraw=====");
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
        drawText(canvas);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        LogUtils.logError("1016=====onSizeChanged===ImageTextTag==");
    }

    public void setDeleteLine(boolean strikeThrough) {
        this.strikeThrough = strikeThrough;
        if (paint != null) {
            paint.setStrikeThruText(strikeThrough);
        }
    }

    public void setFakeBoldText(boolean value) {
        paint.setFakeBoldText(value);
        fakeBold = value;
    }

    public void setLineSpacing(float lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    /**
     * Nothing changes when paint is null; otherwise the stored size and the paint size stay apart
     * by DefaultValues.bigSize, as in init.
     */
    public void setPaintTextSize(float textSize) {
        if (paint != null) {
            this.textSize = textSize;
            paint.setTextSize(textSize + DefaultValues.bigSize);
        }
    }

    /**
     * Adds to the current width rather than replacing it, and truncates the sum: 100 plus 20.7
     * gives 120.
     */
    public void setSize(float size) {
        this.viewWidth = (int) (viewWidth + size);
        LogUtils.logError("====viewWidth====" + viewWidth);
    }

    public void setTextAlign(int textAlign) {
        this.textAlign = textAlign;
    }

    public void setTextSkewX(boolean italic) {
        this.italic = italic;
        if (paint != null) {
            // A negative skew slants the glyphs to the right, which gives the italic look.
            if (italic)
                paint.setTextSkewX(-0.25f);

            else
                paint.setTextSkewX(0.0f);
        }
    }

    /**
     * Only the fields are copied, so the paint keeps its current bold, strike-through, underline,
     * skew and size until the matching setters run; a null style changes nothing.
     */
    public void setTextStyle(TextStyle textStyle) {
        if (textStyle != null) {
            fakeBold = textStyle.getPaddingLeft() == 1 ? true : false;// 是否加粗
            strikeThrough = textStyle.getMaxLines() == 1 ? true : false;// 设置是否画中划线（删除线）。
            underlined = textStyle.getPaddingBottom() == 1 ? true : false;//  下划线
            textAlign = textStyle.getGravity();//设置文字对齐方式
            text = textStyle.getText();
            textSize = textStyle.getLineSpacing();// 文字大小
            italic = textStyle.getPaddingTop() == 1 ? true : false;// 文字倾斜
        }
    }

    /**
     * 设置文本的字样
     *
     * @param typeface the new Typeface
     */
    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;

        if (paint != null)
            paint.setTypeface(typeface);
    }

    public void setUnderlineText(boolean underlineText) {
        if (paint != null) {
            this.underlined = underlineText;
            paint.setUnderlineText(underlineText);
        }

    }





    /**
     * Recomputes the wrapped height for the new text, then invalidate schedules onDraw, which lays
     * the text out again.
     */
    public void setmText(String text) {
        this.text = text;
        this.textHeight = (int) getTextHeigt();
        invalidate();
    }


}
