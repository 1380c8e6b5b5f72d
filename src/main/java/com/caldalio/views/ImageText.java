/*
 * Image view that paints a bitmap at its top-left corner and draws text over it. getDrawText
 * splits the text at newlines and wraps each piece with createWrappedLine. drawCenterMultiText2
 * stacks the lines around the bitmap's vertical middle, and onDraw paints the bitmap first so the
 * text lands on top. Wrapping uses the bitmap width until a size change replaces it.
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

import java.util.ArrayList;
import java.util.List;

public class ImageText extends AppCompatImageView {
    private static final int PADDING_LEFT = ConvertUtils.dp2px(2);
    Paint paintText = new Paint();
    private Bitmap bitmap;
    private String text = "";
    private int viewHeight, viewWidth;
    // 0: 左对齐, 1: 居中, 2: 右对齐；另外支持 Gravity.START 与 Gravity.RIGHT
    private int textAlign = 1;

    public ImageText(Context context, Bitmap bitmap) {
        super(context);
        init(bitmap);
    }

    /**
     * Centres a block of n lines, each |top|+bottom high, on viewHeight/2 and then aligns each
     * line horizontally.
     */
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
            // Codes 0 and 2, or Gravity.START and Gravity.RIGHT, pick the left or right edge; any
            // other value keeps the centred x.
            if (textAlign == Gravity.START) {
                x = 0;
            } else if (textAlign == Gravity.RIGHT) {
                x = viewWidth - textWidth;
            }
            // A line whose baseline falls outside the range from half a line height to viewHeight
            // is skipped, not clipped.
            float JuHeight = viewHeight / 2 + y;
            if (JuHeight > lineHeight / 2f && JuHeight < viewHeight)
                canvas.drawText(drawText.get(i), x, viewHeight / 2 + y, paintText);
        }
    }

    private List<String> getDrawText() {
        List<String> textDrawLines = new ArrayList<>();
        String needTransform = TextUtils.isEmpty(text) ? "双击编辑文本内容" : text;
        //按换行符分割文本，并保留换行符
        String[] textArrays = needTransform.split("((?<=\n)|(?=\n))");
        for (int i = 0; i < textArrays.length; i++) {
            //剩下的非绘制文本
            String printText = textArrays[i];
            if (printText.length() == 0) continue;
            // Newline pieces produce no line, so consecutive newlines do not create blank lines.
            if (printText.equals("\n")) continue;
            printText = createWrappedLine(printText, paintText, viewWidth);
            // When not even one character fits, one character is taken anyway so the loop keeps
            // advancing.
            if (printText.length() == 0) printText = textArrays[i].substring(0, 1);
            textDrawLines.add(printText);
            if (textArrays[i].length() > 0) {
                // The drawn prefix is cut off and i-- revisits the same slot with the remainder;
                // once that remainder is empty, the length check above moves on. With 30 px glyphs
                // and a 100 px width, abcdefg becomes abc, def, g.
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
        viewHeight = bitmap.getHeight();
    }


    /**
     * 截取一行宽度内能放下的文字，剩下的字符串留给下一行
     */
    protected String createWrappedLine(String text, Paint paint, float LabelWidth) {
        // Subtracts each character's width from the budget and stops at the first character that
        // drives it below zero, so a character that uses it up exactly is kept. The result is
        // empty when the first character alone is too wide.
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

    public String getmText() {
        return text;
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
        // Only the width follows the view; viewHeight keeps the bitmap height.
        viewWidth = w - PADDING_LEFT * 2;
    }

    public void setPaintText(Paint paintText) {
        this.paintText = paintText;
    }

    public void setPaintTextSize(float textSize) {
        if (paintText != null) paintText.setTextSize(ConvertUtils.sp2px(textSize));
    }

    public void setTextAlign(int textAlign) {
        this.textAlign = textAlign;
    }

    public void setTextSkewX(boolean isSkew) {
        if (paintText != null) {
            if (isSkew) {
                paintText.setTextSkewX(-0.25f);
            } else {
                paintText.setTextSkewX(0f);
            }
        }
    }

    public void setTypeface(Typeface typeface) {
        if (paintText != null) {
            paintText.setTypeface(typeface);
        }
    }

    public void setUnderlineText(boolean isUnderline) {
        if (paintText != null) {
            paintText.setUnderlineText(isUnderline);
        }
    }

    public void setmText(String mText) {
        this.text = mText;
        invalidate();
    }
}
