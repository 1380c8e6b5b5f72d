/*
 * Abstract image view that draws a bitmap with wrapped text over it, as ImageText does, but whose
 * height follows the text. The constructor, onSizeChanged, setmText and the style setters
 * recompute viewHeight as line count times line height and report it through heightChange. Text is
 * split at newlines, wrapped by width and drawn as a block centred on viewHeight/2, which here
 * spans the text itself. Wrapping uses the bitmap width until a size change sets it to the view
 * width minus padding.
 */
package com.caldalio.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.ConvertUtils;

import com.caldalio.R;
import java.util.ArrayList;
import java.util.List;

public abstract class ImageTextTag extends AppCompatImageView {

    private static final String TEXT_DOUBLE = null;
    private static final int PADDING_LEFT = ConvertUtils.dp2px(2.0f);
    Paint paintText = new Paint();
    private Bitmap bitmap;
    private String mText = "";
    // 0: 左对齐, 1: 居中, 2: 右对齐；另外支持 Gravity.START 与 Gravity.RIGHT
    private int textAlign = 0;
    private int viewHeight, viewWidth;

    public ImageTextTag(Context context, Bitmap bitmap) {
        super(context);
        init(bitmap);
        // The first height is the text height plus 3, wrapped at the bitmap width because the view
        // has no size yet.
        viewHeight = (int) getTextHeigt() + 3;
        // heightChange is first called from this constructor, before any subclass field
        // initializers have run, so an override must not rely on its own fields yet.
        heightChange(viewHeight);
    }

    private void drawCenterMultiText2(Canvas canvas) {
        List<String> drawText = getDrawText();
        Paint.FontMetrics fontMetrics = paintText.getFontMetrics();
        float top = Math.abs(fontMetrics.top);
        float ascent = Math.abs(fontMetrics.ascent);
        float descent = fontMetrics.descent;
        float bottom = fontMetrics.bottom;
        int lineDValue = drawText.size();
        float lineHeight = top + bottom;
        float textHeigt = lineHeight * lineDValue;
        float x;
        float y;
        float textWidth;
        float centerLine = ((float) (lineDValue - 1)) / 2f;
        for (int i = 0; i < lineDValue; i++) {
            textWidth = paintText.measureText(drawText.get(i));
            if (i < centerLine) {
                y = -(textHeigt / 2f - lineHeight * i - top);
            } else if (i > centerLine) {
                y = textHeigt / 2f - lineHeight * (lineDValue - i - 1) - bottom;
            } else {
                y = (ascent - descent) / 2f;
            }
            x = -textWidth / 2f + viewWidth / 2;
            if (textAlign == 0) {
                x = 0;
            } else if (textAlign == 2) {
                x = viewWidth - textWidth;
            }
            if (textAlign == Gravity.START) {
                x = 0;
            } else if (textAlign == Gravity.RIGHT) {
                x = viewWidth - textWidth;
            }
            // Because viewHeight equals the block height, the first line's top lands near 0 and
            // the last line's bottom lands near viewHeight; the range check drops any line whose
            // baseline falls outside.
            float JuHeight = viewHeight / 2 + y;
            if (JuHeight > lineHeight / 2f && JuHeight < viewHeight)
                canvas.drawText(drawText.get(i), x, viewHeight / 2 + y, paintText);
        }
    }

    private List<String> getDrawText() {
        List<String> textDrawLines = new ArrayList<>();
        // Empty text wraps the placeholder string resource instead, so the computed height never
        // covers zero lines.
        String needTransform = TextUtils.isEmpty(mText) ? getContext().getString(R.string.double_click_to_edit) : mText;
        //按换行符分割文本，并保留换行符
        String[] textArrays = needTransform.split("((?<=\n)|(?=\n))");
        for (int i = 0; i < textArrays.length; i++) {
            //剩下的非绘制文本
            String printText = textArrays[i];
            if (printText.length() == 0) continue;
            if (printText.equals("\n")) continue;
            printText = createWrappedLine(printText, paintText, viewWidth);
            // When not even one character fits, one is taken anyway so the loop keeps advancing.
            if (printText.length() == 0) printText = textArrays[i].substring(0, 1);
            textDrawLines.add(printText);
            if (textArrays[i].length() > 0) {
                // The drawn prefix is removed and i-- reprocesses the remainder in the same slot
                // until it is empty.
                textArrays[i] = textArrays[i].substring(printText.length());
                i--;
            }
        }
        return textDrawLines;
    }

    private void init(Bitmap bitmap) {
        paintText.setColor(Color.BLACK);
        paintText.setStyle(Paint.Style.FILL);
        paintText.setAntiAlias(true);
        paintText.setTextSize(ConvertUtils.sp2px(18));
        this.bitmap = bitmap;
        viewWidth = bitmap.getWidth();
    }

    /**
     * 文字高度变化时回调
     */
    public abstract void heightChange(int heigt);

    /**
     * 截取一行宽度内能放下的文字，剩下的字符串留给下一行
     */
    protected String createWrappedLine(String text, Paint paint, float LabelWidth) {
        // Subtracts each character's width from the budget and stops before the one that would
        // make it negative. For example, 30 px glyphs in 100 px keep three characters, and a
        // too-wide first character yields an empty string.
        int startPosition = 0;
        int endPosition = 0;
        while (endPosition < text.length()) {
            String printText = text.substring(endPosition, endPosition + 1);
            float wordWidth = paint.measureText(printText);
            LabelWidth -= wordWidth;
            if (LabelWidth < 0) {
                break;
            }
            endPosition += 1;
        }
        return text.substring(startPosition, endPosition);
    }

    public Paint getPaintText() {
        return paintText;
    }

    public int getTextAlign() {
        return textAlign;
    }

    public float getTextHeigt() {
        // Runs the full wrap to count lines and multiplies by |top|+bottom; two lines with top 20
        // and bottom 5 give 50.
        List<String> drawText = getDrawText();
        Paint.FontMetrics fontMetrics = paintText.getFontMetrics();
        float top = Math.abs(fontMetrics.top);
        float ascent = Math.abs(fontMetrics.ascent);
        float descent = fontMetrics.descent;
        float bottom = fontMetrics.bottom;
        return (top + bottom) * drawText.size();
    }

    public String getmText() {
        return mText;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
        //绘制文字
        drawCenterMultiText2(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w - PADDING_LEFT * 2;
        // A new width can change the wrapping, so the height is recomputed and reported again.
        viewHeight = (int) getTextHeigt();
        heightChange(viewHeight);
    }

    public void setPaintText(Paint paintText) {
        this.paintText = paintText;
    }

    public void setPaintTextSize(float textSize) {
        if (paintText != null) {
            paintText.setTextSize(ConvertUtils.sp2px(textSize));
            // Size and style changes can alter line height or wrap points, so each of these
            // setters re-measures and reports the height.
            viewHeight = (int) getTextHeigt();
            heightChange(viewHeight);
        }
    }

    public void setTextAlign(int textAlign) {
        // Alignment does not change the line count, so no height is reported here.
        this.textAlign = textAlign;
    }

    public void setTextSkewX(boolean isSkew) {
        if (paintText != null) {
            if (isSkew) {
                paintText.setTextSkewX(-0.25f);
            } else {
                paintText.setTextSkewX(0f);
            }
            viewHeight = (int) getTextHeigt();
            heightChange(viewHeight);
        }
    }

    public void setTypeface(Typeface typeface) {
        if (paintText != null) {
            paintText.setTypeface(typeface);
            viewHeight = (int) getTextHeigt();
            heightChange(viewHeight);
        }
    }

    public void setUnderlineText(boolean isUnderline) {
        if (paintText != null) {
            paintText.setUnderlineText(isUnderline);
            viewHeight = (int) getTextHeigt();
            heightChange(viewHeight);
        }
    }

    public void setmText(String mText) {
        this.mText = mText;
        // The new height is computed and reported before the redraw is requested.
        viewHeight = (int) getTextHeigt();
        heightChange(viewHeight);
        invalidate();
    }
}
