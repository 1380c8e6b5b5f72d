/*
 * Image view that paints an optional background bitmap and then text, wrapped character by
 * character to the padded content width and placed as a vertically centred block. getDrawText
 * splits the text at newlines and breaks each paragraph into lines with createWrappedLine.
 * drawCenterMultiText2 works out each line's baseline and alignment. Drawing dereferences
 * textPaint, so a paint must be supplied through setPaintText first, and the content size comes
 * from onSizeChanged.
 */
package com.e.label.views;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.Utils;
import com.quavanex.baselibrary.tool.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageText extends AppCompatImageView {
    private static final int padding = ConvertUtils.dp2px(2);
    Paint textPaint;
    private Bitmap background;
    private int contentWidth;
    private int contentHeight;
    private int textAlign;
    private String text;

    /**
     * Built on the application context rather than an activity; subclasses create instances.
     */
    protected ImageText() {
        super(Utils.getApp());
    }



    private void drawCenterMultiText2(Canvas canvas) {
        List<String> mDrawText = getDrawText();
        Paint.FontMetrics mFontMetrics = textPaint.getFontMetrics();
        float topDistance = Math.abs(mFontMetrics.top);
        float ascentDistance = Math.abs(mFontMetrics.ascent);
        float descentDistance = mFontMetrics.descent;
        float bottomDistance = mFontMetrics.bottom;
        int size = mDrawText.size();
        // Line height uses the font's top and bottom extents, which are at least as large as
        // ascent and descent, so lines never overlap.
        float lineHeight = topDistance + bottomDistance;
        float totalHeight = size * lineHeight;
        float center = (size - 1) / 2.0F;
        for (int i = 0; i < size; i++) {
            String drawText = mDrawText.get(i);
            float fontWidth = textPaint.measureText(drawText);
            float baseLineY;
            float x = -fontWidth / 2 + contentWidth / 2;
            if (i < center) {
                baseLineY = -(totalHeight / 2 - i * lineHeight - topDistance);
            } else if (i > center) {
                baseLineY = totalHeight / 2 - (size - i - 1) * lineHeight - bottomDistance;
            } else {
                baseLineY = (ascentDistance - descentDistance) / 2;
            }
            // Both the numeric codes 0 and 2 and Gravity.START and Gravity.RIGHT are honoured; any
            // other value keeps the centred x.
            if (textAlign == 0) {
                x = 0;
            } else if (textAlign == 2) {
                x = contentWidth - fontWidth;
            }
            if (textAlign == Gravity.START) {
                x = 0;
            } else if (textAlign == Gravity.RIGHT) {
                x = contentWidth - fontWidth;
            }
            baseLineY += contentHeight / 2;
            // A line is drawn only if its baseline falls between half a line height and the view
            // height, so overflowing text is dropped line by line rather than clipped mid-glyph.
            if (baseLineY > lineHeight / 2 && baseLineY < contentHeight) {
                canvas.drawText(mDrawText.get(i), x, baseLineY, textPaint);
            }
        }
    }

    private List<String> getDrawText() {
        List<String> drawText = new ArrayList<>();
        // The lookbehind/lookahead split keeps each newline as its own element, so breaks survive
        // and are then skipped. Empty or null text shows a fixed prompt string instead.
        String[] paragraphs = TextUtils.isEmpty(text) ? "双击编辑文本内容".split("((?<=\n)|(?=\n))") : text.split("((?<=\n)|(?=\n))");
        for (int i = 0; i < paragraphs.length; i++) {
            // Skipping empty pieces also ends the rewrap of a paragraph once its remainder is used
            // up.
            if (paragraphs[i].length() == 0 || paragraphs[i].equals("\n")) {
                continue;
            }
            String wraple = createWrappedLine(paragraphs[i], textPaint, contentWidth);
            if (wraple.length() == 0) {
                // 宽度放不下一个字符时至少取一个字符，保证循环能结束
                wraple = paragraphs[i].substring(0, 1);
            }
            drawText.add(wraple);
            // Taking the wrapped prefix off and stepping i back rewraps the rest of the same
            // paragraph. "abcdef" with room for four characters yields "abcd", then "ef".
            if (paragraphs[i].length() > 0) {
                paragraphs[i] = paragraphs[i].substring(wraple.length());
                i--;
            }
        }
        return drawText;
    }

    /**
     * Adds characters one at a time while their summed widths fit within mLayoutWidth. It returns
     * the whole text if everything fits, otherwise the fitting prefix, which is empty when even
     * the first character is too wide. Measuring characters singly ignores kerning between them.
     */
    protected String createWrappedLine(String text, Paint textPaint, float mLayoutWidth) {
        int index = 0;
        int textLength = text.length();
        float heightRemaining = mLayoutWidth;
        String subTxtStr = "";
        while (index < textLength) {
            String indexStr = text.substring(index, index + 1);
            heightRemaining -= textPaint.measureText(indexStr);
            if (heightRemaining >= 0) {
                subTxtStr += indexStr;
                index += 1;
            } else {
                break;
            }
        }
        if (index < textLength) {
            return subTxtStr;
        } else {
            return text;
        }
    }

    public Paint getPaintText() {
        return textPaint;
    }

    public void setPaintText(Paint mPaintText) {
        this.textPaint = mPaintText;
    }

    /**
     * The size is taken in sp and converted to pixels, so it follows the user's font-scale
     * setting.
     */
    public void setPaintTextSize(float Size) {
        if (textPaint != null) {
            textPaint.setTextSize(ConvertUtils.sp2px(Size));
        }
    }

    public void setTypeface(Typeface tf) {
        if (textPaint != null) {
            textPaint.setTypeface(tf);
        }
    }

    public void setTextSkewX(boolean istXSkewx) {
        if (textPaint != null) {
            if (istXSkewx) {
                //倾斜角度
                textPaint.setTextSkewX(-0.25f);
            } else {
                textPaint.setTextSkewX(0f);
            }
        }
    }


    public void setUnderlineText(boolean isUnderline) {
        if (textPaint != null) {
            textPaint.setUnderlineText(isUnderline);
        }
    }

    /**
     * 对齐方式
     *
     * @param align 0 或 Gravity.START 左对齐，2 或 Gravity.RIGHT 右对齐，其余居中
     */
    public void setTextAlign(int align) {
        textAlign = align;
    }

    public int getTextAlign() {
        return textAlign;
    }

    /**
     * Setting text redraws at once; wrapping is recomputed on every draw, not cached.
     */
    public void setmText(String mText) {
        this.text = mText;
        invalidate();
    }

    public String getmText() {
        return text;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (background != null) {
            LogUtils.logError("=1015=ImageText=onDraw=====");
            canvas.drawBitmap(background, 0, 0, null);
        }
        drawCenterMultiText2(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Both sides' padding is removed from the wrap width, but drawn text starts at x = 0.
        contentWidth = w - padding * 2;
        contentHeight = h;
    }

}
