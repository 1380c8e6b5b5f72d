/*
 * A Drawable that renders a CharSequence with its own TextPaint, so text can go wherever a
 * Drawable is accepted. The constructor reads size, typeface, style and color from the theme's
 * text appearance and applies them through the public setters. Changes to text, size, alignment
 * and typeface all funnel into updateLayout, which rebuilds one StaticLayout sized to the text and
 * records its size in textBounds. The intrinsic size getters report textBounds, draw paints the
 * cached layout, and the paint color follows the drawable state through updateColorForState.
 */
package com.caldalio.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

public class TextDrawable extends Drawable {
    /**
     * The only attribute read from the theme, used just to find the resource id of the text
     * appearance style.
     */
    private static final int[] textAppearanceAttrs = {
                    android.R.attr.textAppearance,
            };
    /**
     * The constructor's switch depends on this order, because getIndex returns positions in this
     * array: 0 size, 1 typeface, 2 style, 3 color.
     */
    private static final int[] textAttrs = {
            android.R.attr.textSize, android.R.attr.typeface,
            android.R.attr.textStyle, android.R.attr.textColor,
    };


    /**
     * Sentinel compared by identity in draw; while drawBounds is this instance, the text is drawn
     * at the top-left corner of getBounds().
     */
    private static final Rect EMPTY_RECT = new Rect();

    private final Resources resources;

    private CharSequence text;
    private Layout.Alignment alignment;
    private StaticLayout layout;
    private TextPaint paint;
    private ColorStateList textColor;
    private Rect drawBounds;
    private Rect textBounds;
    private Path path;

    public TextDrawable(Context context) {
        this.resources = context.getResources();
        this.alignment = Layout.Alignment.ALIGN_NORMAL;
        // text and textBounds must exist before setTextSizePx below, because updateLayout measures
        // the text and writes the bounds.
        this.text = "";
        this.drawBounds = EMPTY_RECT;
        textBounds = new Rect();
        paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.density = resources.getDisplayMetrics().density;
        paint.setDither(true);
        TypedArray textAppearance;
        TypedArray textAppearanceGroup;


        // Only the resource id is needed, so the array is recycled right away; -1 is the fallback
        // when the theme defines no text appearance.
        textAppearanceGroup = context.getTheme()
                .obtainStyledAttributes(textAppearanceAttrs);
        int textAppearanceResId = textAppearanceGroup
                .getResourceId(0, -1);
        textAppearanceGroup.recycle();
        if (textAppearanceResId != -1) {
            textAppearance = context.obtainStyledAttributes(
                    textAppearanceResId, textAttrs);
        }else {
            textAppearance = null;
        }
        // Initialize the defaults if they are not set
        int textSize = 15;
        int typefaceIndex = -1;
        int textStyleIndex = -1;
        ColorStateList textColor = null;

        if (textAppearance != null) {
            // Only attributes actually present in the style are visited, so each default is
            // replaced just for the entries that exist.
            for (int i = 0; i < textAppearance.getIndexCount(); i++) {
                int attr = textAppearance.getIndex(i);
                switch (attr) {
                    case 0:
                        // The dimension is converted to whole pixels with the current display
                        // metrics, e.g. 16sp at density 2 and default font scale gives 32.
                        textSize= textAppearance.getDimensionPixelSize(
                                attr, textSize);
                        break;
                    case 1:
                        typefaceIndex= textAppearance.getInt(attr,
                                typefaceIndex);
                        break;
                    case 2:
                        textStyleIndex= textAppearance.getInt(attr,
                                textStyleIndex);
                        break;
                    case 3:
                        textColor= textAppearance.getColorStateList(attr);
                        break;
                }
            }
            textAppearance.recycle();
        }

        // A missing color falls back to opaque black, so setTextColor never receives null.
        if (textColor == null) {
            textColor = ColorStateList.valueOf(0xff000000);
        }
        // Color goes first; setTextSizePx then builds the initial layout only if the chosen size
        // differs from the paint's current size.
        setTextColor(textColor);
        setTextSizePx(textSize);
        Typeface tf = null;
        // Values 1, 2 and 3 pick the sans-serif, serif and monospace families; -1 or any other
        // value leaves tf null, meaning the default typeface.
        switch (typefaceIndex) {
            case 1:
                tf = Typeface.SANS_SERIF;
                break;

            case 2:
                tf = Typeface.SERIF;
                break;

            case 3:
                tf = Typeface.MONOSPACE;
                break;
        }
        setTypefaceAndStyle(tf, textStyleIndex);
    }

    private void updateLayout() {

        // With a path there is no block layout, so textBounds is emptied and both intrinsic size
        // getters report -1.
        if (path != null) {

            layout = null;
            textBounds.setEmpty();

        } else {

            // Rounding the measured width up gives the layout enough room to keep each paragraph
            // on one line; a width of 87.3 becomes 88.
            double textWidth = Math.ceil(Layout.getDesiredWidth(text, paint));

            // Spacing multiplier 1 and extra 0 keep the normal line height, and includePad false
            // leaves out the font's extra top and bottom padding.
            layout = new StaticLayout(
                    text, paint, (int) textWidth, alignment, 1.f, 0.f, false);

            textBounds.set(0, 0, layout.getWidth(), layout.getHeight());
        }

        invalidateSelf();
    }


    public void setText(CharSequence text) {
        // Null is stored as an empty string, so updateLayout and draw always have text to measure.
        this.text = text == null ? "" : text;
        updateLayout();
    }

    public Typeface getTypeface() {
        return paint.getTypeface();
    }


    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();

        // Restoring to this count afterwards undoes the translation for whatever draws next on the
        // same canvas.
        int saveCount = canvas.save();
        if (drawBounds == EMPTY_RECT) {
            canvas.translate(bounds.left, bounds.top);
        }else {
            int bW = drawBounds.width();
            int bH = drawBounds.height();
            int tW = getTextBounds().width();
            int tH = getTextBounds().height();
            // Shifts left and up by half the size difference with integer division; a 200x100
            // drawBounds around 100x40 text gives translate(-50, -30).
            canvas.translate(Math.abs((bW /2 -tW/2)) * -1, Math.abs((bH/2 - tH/2)) * -1);
        }

        if (path == null) {
            layout.draw(canvas);
        } else {
            // Along a path the text is drawn as one string from the path's start, with no
            // horizontal or vertical offset.
            canvas.drawTextOnPath(text.toString(), path, 0, 0, paint);
        }

        canvas.restoreToCount(saveCount);
    }

    @Override
    public int getIntrinsicHeight() {
        // -1 is the Drawable convention for having no intrinsic size.
        return textBounds.isEmpty() ? -1 : textBounds.bottom - textBounds.top;
    }

    @Override
    public int getIntrinsicWidth() {
        return textBounds.isEmpty() ? -1 : textBounds.right - textBounds.left;
    }

    @Override
    public int getOpacity() {
        // Any alpha below 255 reports translucent; the transparent space around glyphs is not
        // taken into account.
        return paint.getAlpha() < 255 ? PixelFormat.TRANSLUCENT : PixelFormat.OPAQUE;
    }

    @Override
    public boolean isStateful() {
        return textColor.isStateful();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // Assigned bounds overwrite the measured size, so the intrinsic getters return the
        // assigned size until the next updateLayout.
        textBounds.set(bounds);
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {
        // Returning true when the color changed tells the Drawable base class to redraw.
        return updateColorForState(stateSet);
    }

    @Override
    public void setAlpha(int alpha) {
        if (paint.getAlpha() != alpha) {
            paint.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        if (paint.getColorFilter() != cf) {
            paint.setColorFilter(cf);
        }
    }

    public void setTextStyle(int style) {
        if (style > 0) {
            Typeface tf = getTypeface();
            setTypeface(tf);

            // Requested bits the typeface lacks are simulated: asking BOLD_ITALIC (3) of a BOLD
            // typeface (1) leaves need 2, so only the -0.25 skew applies.
            int need = style & ~(tf == null ? 0 : tf.getStyle());
            paint.setFakeBoldText((need & Typeface.BOLD) != 0);
            paint.setTextSkewX((need & Typeface.ITALIC) != 0 ? -0.25f : 0);
        } else {
            paint.setFakeBoldText(false);
            paint.setTextSkewX(0);
        }
    }
    public void setTextSize(int unit, float size) {
        setTextSizePx(TypedValue.applyDimension(
                unit, size, resources.getDisplayMetrics()));
    }

    private void setTextSizePx(float px) {
        // Equal sizes skip the relayout, so repeated calls with the same value cost no work.
        if (px != paint.getTextSize()) {
            paint.setTextSize(px);
            updateLayout();
        }
    }

    public void setAlignment(Layout.Alignment alignment) {
        if (this.alignment != alignment) {
            this.alignment = alignment;
            updateLayout();
        }
    }

    public void setTypefaceAndStyle(Typeface typeface, int style) {
        // A style of 0 or below turns off synthetic bold and skew and uses the typeface exactly as
        // given.
        if (style > 0) {
            if (typeface == null) {
                // Without a family, the platform default for that style is used; otherwise a
                // styled variant of the given family is derived.
                typeface = Typeface.defaultFromStyle(style);
            } else {
                typeface = Typeface.create(typeface, style);
            }

            setTypeface(typeface);
            // now compute what (if any) algorithmic styling is needed
            int need = style & ~(typeface == null ? 0 : typeface.getStyle());
            paint.setFakeBoldText((need & Typeface.BOLD) != 0);
            paint.setTextSkewX((need & Typeface.ITALIC) != 0 ? -0.25f : 0);
        } else {
            paint.setFakeBoldText(false);
            paint.setTextSkewX(0);
            setTypeface(typeface);
        }
    }

    public void setTypeface(Typeface typeface) {
        if (paint.getTypeface() != typeface) {
            paint.setTypeface(typeface);
            updateLayout();
        }
    }

    public void setTextColor(int textColor) {
        setTextColor(ColorStateList.valueOf(textColor));
    }

    public void setTextColor(ColorStateList textColor) {
        this.textColor = textColor;
        updateColorForState(getState());
    }

    private boolean updateColorForState(int[] stateSet) {
        // States with no matching entry in the list fall back to opaque white.
        int newTextColor =
                textColor.getColorForState(stateSet, 0xffffffff);

        // The paint changes only when the color differs, and the return value reports whether it
        // did.
        if (paint.getColor() != newTextColor) {
            paint.setColor(newTextColor);
            return true;
        }
        return false;
    }
    /**
     * Returns the live Rect rather than a copy, so callers that modify it change the intrinsic
     * size.
     */
    public Rect getTextBounds() {
        return textBounds;
    }
}
