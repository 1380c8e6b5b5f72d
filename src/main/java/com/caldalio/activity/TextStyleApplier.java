/*
 * Applies a TextStyle either to a text view held by an ImageCanvas (when isSpecialType is true) or
 * to an EditText, and also styles standalone preview text views. applyStyle sets properties in a
 * fixed order: edit-box line spacing, size, bold, italic, underline, strikethrough and alignment,
 * then the font via applyFontToEditText and applyFontToCanvas. On the canvas side, every step
 * picks its target the same way: imageText when a FrameImage is passed, otherwise tableView for
 * canvas type 5, otherwise imageTextTag. It then redraws the frame image or the tag view. The
 * TextStyle getters are read as codes, whatever their names say; for example, getTextColor selects
 * a font index from 0 to 5. All methods are static and share no state.
 */
package com.caldalio.activity;

import com.blankj.utilcode.util.ConvertUtils;
import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.TextView;

import com.e.label.canvas.TextStyle;
import com.e.label.config.DefaultValues;
import com.caldalio.entity.ImageCanvas;
import com.caldalio.utils.ImageStorageUtils;
import com.caldalio.views.FrameImage;
import com.caldalio.views.FrameImageNewTag;
import com.caldalio.widget.VerticalTextView;

/**
 * 文字样式应用共享类
 * 用于EditText及画布相关样式应用方法的统一调用
 */
public class TextStyleApplier {

    /**
     * 应用文字样式到画布或编辑框
     *
     * @param mContext      上下文
     * @param style         样式实体
     * @param etInput      输入框（可为null）
     * @param imgImageTag   标签视图（可为null）
     * @param mFrameImage   照片框图片视图（可为null）
     * @param mImageCanvas  画布实体
     * @param isSpecialType 为true时样式应用于画布，否则应用于输入框
     * @param textView      用于获取默认字体的文本视图
     */
    public static void applyStyle(
        Context mContext,
        TextStyle style,
        EditText etInput,
        FrameImageNewTag imgImageTag,
        FrameImage mFrameImage,
        ImageCanvas mImageCanvas,
        boolean isSpecialType,
        TextView textView) {

        // The line-spacing multiplier comes from getShadowRadius: 6 gives 6 / 3.0 + 1.0 = 3.0, and
        // 0 gives 1.0, which is normal spacing. It is set on the edit box whenever one is passed,
        // whatever isSpecialType says, and no extra spacing is added.
        float lineSpacing = (float) (style.getShadowRadius() / 3.0 + 1.0);
        if (null != etInput)
            etInput.setLineSpacing(1.0f, lineSpacing);

        // The value from getLineSpacing drives the text size in every branch below, with a
        // different formula for each target.
        float lineSpacingMultiplier1 = style.getLineSpacing();

        if (isSpecialType) {
            if (null != mImageCanvas) {

                if (null != mFrameImage) {
                    // For frame-image text, the size is value / 3 + 12, so 30 gives 22. The tag
                    // view uses + 14, so 30 gives 24, and the table view uses + 12 again.
                    mImageCanvas.imageText.setPaintTextSize(lineSpacingMultiplier1 / 3.0f + 12);
                } else {
                    // Type 5 selects the table view and any other type selects the tag view. This
                    // three-way choice is repeated in every property block below, so adding a
                    // target means adding a branch to each block.
                    if (mImageCanvas.type != 5) {
                        mImageCanvas.imageTextTag.setPaintTextSize(lineSpacingMultiplier1 / 3.0f + 14);
                    } else {
                        mImageCanvas.tableView.setPaintTextSize(lineSpacingMultiplier1 / 3.0f + 12);
                    }
                }
                // Only the view that draws the canvas is redrawn. When isSpecialType is true and
                // no frame image is passed, imgImageTag must be non-null here.
                if (null != mFrameImage) {
                    mFrameImage.invalidate();
                } else {
                    imgImageTag.invalidate();
                }
            }
        } else {
            if (etInput != null) {
                // This call sets a size taken from value × DefaultValues.scale, converted from px
                // to sp. The next line sets the size again in sp, and that second size is the one
                // left in effect.
                etInput.setTextSize(ConvertUtils.px2sp((float) (lineSpacingMultiplier1 * DefaultValues.scale)));
                // The size is value / 2 + 5 sp, truncated to an int: 30 gives 20, and 31 gives
                // 20.5, which truncates to 20.
                etInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, (int) (lineSpacingMultiplier1 / 2.0f + 5));
            }
        }


        // Only a value of exactly 1 turns bold on; 0, 2 or any other value turns it off. The same
        // "equals 1" rule holds below for italic (getPaddingTop), underline (getPaddingBottom) and
        // strikethrough (getMaxLines).
        boolean isBold = style.getPaddingLeft() == 1;
        if (isSpecialType) {
            if (null != mImageCanvas) {
                // Both branches write the fake-bold flag to the chosen paint, so a style without
                // bold clears any bold left from an earlier call.
                if (isBold) {
                    if (null != mFrameImage) {
                        mImageCanvas.imageText.getPaintText().setFakeBoldText(true);
                    } else {
                        if (mImageCanvas.type != 5) {
                            mImageCanvas.imageTextTag.getPaintText().setFakeBoldText(true);
                        } else {
                            mImageCanvas.tableView.getPaintText().setFakeBoldText(true);
                        }
                    }
                } else {
                    if (null != mFrameImage) {
                        mImageCanvas.imageText.getPaintText().setFakeBoldText(false);
                    } else {
                        if (mImageCanvas.type != 5) {
                            mImageCanvas.imageTextTag.getPaintText().setFakeBoldText(false);
                        } else {
                            mImageCanvas.tableView.getPaintText().setFakeBoldText(false);
                        }
                    }
                }
                if (null != mFrameImage) {
                    mFrameImage.invalidate();
                } else {
                    imgImageTag.invalidate();
                }
            }
        } else {
            // From here on, the edit-box path uses etInput without a null check, so callers
            // passing isSpecialType false must supply an edit box. Only the size step above
            // tolerates null.
            if (isBold) {
                etInput.getPaint().setFakeBoldText(true);
            } else {
                etInput.getPaint().setFakeBoldText(false);
            }
            // Setting the same text again makes the edit box lay out and draw with the changed
            // paint. setSelection then puts the caret at the end of the text.
            etInput.setText(etInput.getText().toString());
            etInput.setSelection(etInput.getText().toString().length());
        }


        boolean isItalic = style.getPaddingTop() == 1;
        if (isSpecialType) {
            if (null != mImageCanvas) {
                // On canvas views, italic is passed as a boolean to setTextSkewX. On the edit box
                // it is a skew factor set directly on the paint.
                if (isItalic) {
                    if (null != mFrameImage) {
                        mImageCanvas.imageText.setTextSkewX(true);
                    } else {
                        if (mImageCanvas.type != 5) {
                            mImageCanvas.imageTextTag.setTextSkewX(true);
                        } else {
                            mImageCanvas.tableView.setTextSkewX(true);
                        }
                    }
                } else {
                    if (null != mFrameImage) {
                        mImageCanvas.imageText.setTextSkewX(false);
                    } else {
                        if (mImageCanvas.type != 5) {
                            mImageCanvas.imageTextTag.setTextSkewX(false);
                        } else {
                            mImageCanvas.tableView.setTextSkewX(false);
                        }
                    }
                }
                if (null != mFrameImage) {
                    mFrameImage.invalidate();
                } else {
                    imgImageTag.invalidate();
                }
            }
        } else {
            if (isItalic) {
                // A skew of -0.25 slants the tops of the glyphs to the right, giving a synthetic
                // italic; 0 restores upright text.
                etInput.getPaint().setTextSkewX(-0.25f);
            } else {
                etInput.getPaint().setTextSkewX(0f);
            }
            // This is the same refresh as after bold. Each property block refreshes on its own, so
            // on the edit-box path the text is reset four times per call.
            etInput.setText(etInput.getText().toString());
            etInput.setSelection(etInput.getText().toString().length());
        }


        boolean isUnderline = style.getPaddingBottom() == 1;
        if (isSpecialType) {
            if (null != mImageCanvas) {
                // Underline, like bold and italic, is written to the same target the size step
                // chose, so all canvas properties land on one view.
                if (isUnderline) {
                    if (null != mFrameImage) {
                        mImageCanvas.imageText.setUnderlineText(true);
                    } else {
                        if (mImageCanvas.type != 5) {
                            mImageCanvas.imageTextTag.setUnderlineText(true);
                        } else {
                            mImageCanvas.tableView.setUnderlineText(true);
                        }
                    }
                } else {
                    if (null != mFrameImage) {
                        mImageCanvas.imageText.setUnderlineText(false);
                    } else {
                        if (mImageCanvas.type != 5) {
                            mImageCanvas.imageTextTag.setUnderlineText(false);
                        } else {
                            mImageCanvas.tableView.setUnderlineText(false);
                        }
                    }
                }
                if (null != mFrameImage) {
                    mFrameImage.invalidate();
                } else {
                    imgImageTag.invalidate();
                }
            }
        } else {
            if (isUnderline) {
                etInput.getPaint().setUnderlineText(true);
            } else {
                etInput.getPaint().setUnderlineText(false);
            }
            etInput.setText(etInput.getText().toString());
            etInput.setSelection(etInput.getText().toString().length());
        }


        // Strikethrough reaches only the edit box; canvas views keep whatever strike setting they
        // already had.
        boolean isStrikeThrough = style.getMaxLines() == 1;
        if (!isSpecialType) {
            if (isStrikeThrough) {
                etInput.getPaint().setStrikeThruText(true);
            } else {
                etInput.getPaint().setStrikeThruText(false);
            }
            // This reset redraws the strike line; it comes before the alignment step, which needs
            // no reset because setGravity redraws by itself.
            etInput.setText(etInput.getText().toString());
            etInput.setSelection(etInput.getText().toString().length());
        }


        // The alignment codes are 0 for start, 1 for centre and 2 for right. Any other value
        // leaves the alignment unchanged on both targets and skips the canvas redraw.
        int gravity = style.getGravity();
        switch (gravity) {
            case 0:
                if (isSpecialType) {
                    if (null != mImageCanvas) {
                        if (null != mFrameImage) {
                            // Canvas views receive Android Gravity constants through setTextAlign,
                            // the same constants the edit box gets through setGravity below.
                            mImageCanvas.imageText.setTextAlign(Gravity.START);
                        } else {
                            if (mImageCanvas.type != 5) {
                                mImageCanvas.imageTextTag.setTextAlign(Gravity.START);
                            } else {
                                mImageCanvas.tableView.setTextAlign(Gravity.START);
                            }
                        }
                        if (null != mFrameImage) {
                            mFrameImage.invalidate();
                        } else {
                            imgImageTag.invalidate();
                        }
                    }
                } else {
                    // Only horizontal bits are given here. TextView adds TOP when no vertical
                    // gravity is set, so the text also sits at the top of the box.
                    etInput.setGravity(Gravity.START | Gravity.LEFT);
                }
                break;
            case 1:
                if (isSpecialType) {
                    if (null != mImageCanvas) {
                        if (null != mFrameImage) {
                            mImageCanvas.imageText.setTextAlign(Gravity.CENTER_HORIZONTAL);
                        } else {
                            if (mImageCanvas.type != 5) {
                                mImageCanvas.imageTextTag.setTextAlign(Gravity.CENTER_HORIZONTAL);
                            } else {
                                mImageCanvas.tableView.setTextAlign(Gravity.CENTER_HORIZONTAL);
                            }
                        }
                        if (null != mFrameImage) {
                            mFrameImage.invalidate();
                        } else {
                            imgImageTag.invalidate();
                        }
                    }
                } else {
                    // This is centred horizontally only; as in case 0, the vertical placement
                    // falls back to top.
                    etInput.setGravity(Gravity.CENTER_HORIZONTAL);
                }
                break;
            case 2:
                if (isSpecialType) {
                    if (null != mImageCanvas) {
                        if (null != mFrameImage) {
                            mImageCanvas.imageText.setTextAlign(Gravity.RIGHT);
                        } else {
                            if (mImageCanvas.type != 5) {
                                mImageCanvas.imageTextTag.setTextAlign(Gravity.RIGHT);
                            } else {
                                mImageCanvas.tableView.setTextAlign(Gravity.RIGHT);
                            }
                        }
                        if (null != mFrameImage) {
                            mFrameImage.invalidate();
                        } else {
                            imgImageTag.invalidate();
                        }
                    }
                } else {
                    // RIGHT is used instead of END, so right alignment stays on the right even in
                    // right-to-left layouts.
                    etInput.setGravity(Gravity.RIGHT);
                }
                break;
        }

        // The font is applied last, after size, bold, italic, underline and alignment. The canvas
        // font is set only when a tag view and a canvas were passed. Note that applyFontToCanvas
        // writes to imageTextTag or tableView and never to imageText.
        applyFontToEditText(mContext, etInput, style, textView);
        if (null != imgImageTag && null != mImageCanvas) {
            applyFontToCanvas(mContext, mImageCanvas, style, textView);
        }
    }

    /**
     * 应用字体到编辑框
     * 根据 style 的字体索引（0~5）设置不同字体。
     * 0=参考视图的字体，1-5=按索引取得的字体文件
     *
     * @param mContext    上下文
     * @param etInput     输入框
     * @param style       样式实体
     * @param textView    文本视图（用于获取默认字体）
     */
    public static void applyFontToEditText(Context mContext, EditText etInput, TextStyle style, TextView textView) {
        // A null edit box makes this method do nothing, so applyStyle can call it unconditionally.
        // The reference textView is read only after this check.
        if (etInput == null) {
            return;
        }
        // The reference typeface is fetched before the switch even when a file font is chosen, so
        // textView must be non-null whenever an edit box is passed.
        Typeface typeface = textView.getTypeface();
        int textColor = style.getTextColor();
        // Index 0 reuses the reference view's typeface. Indexes 1 to 5 load a font file from the
        // path ImageStorageUtils.getFontPath returns for that index. Any other value leaves the
        // current font in place.
        switch (textColor) {
            case 0:
                etInput.setTypeface(typeface);
                break;
            case 1:
                // A new Typeface is built from the file on every call; the result is not cached in
                // this class.
                etInput.setTypeface(Typeface.createFromFile(ImageStorageUtils.getFontPath(mContext, 1)));
                break;
            case 2:
                etInput.setTypeface(Typeface.createFromFile(ImageStorageUtils.getFontPath(mContext, 2)));
                break;
            case 3:
                etInput.setTypeface(Typeface.createFromFile(ImageStorageUtils.getFontPath(mContext, 3)));
                break;
            case 4:
                etInput.setTypeface(Typeface.createFromFile(ImageStorageUtils.getFontPath(mContext, 4)));
                break;
            case 5:
                etInput.setTypeface(Typeface.createFromFile(ImageStorageUtils.getFontPath(mContext, 5)));
                break;
        }
    }

    /**
     * 应用字体到画布视图（标签视图或表格视图）
     * 逻辑与 {@link #applyFontToEditText} 一致，只是赋值目标为画布视图。
     *
     * @param mContext    上下文
     * @param mImageCanvas 画布实体
     * @param style        样式实体
     * @param textView     文本视图（用于获取默认字体）
     */
    public static void applyFontToCanvas(Context mContext, ImageCanvas mImageCanvas, TextStyle style, TextView textView) {
        // There are no null checks here: the canvas, textView and the chosen target view must all
        // exist. applyStyle calls this only after checking the tag view and the canvas.
        Typeface typeface = textView.getTypeface();
        int textColor = style.getTextColor();
        // This uses the same index rule as the edit-box method: 0 reuses the reference typeface, 1
        // to 5 are font files, and other values change nothing.
        switch (textColor) {
            case 0:
                // The target follows the canvas type alone (5 means table view); whether a frame
                // image was passed plays no part here.
                if (mImageCanvas.type != 5) {
                    mImageCanvas.imageTextTag.setTypeface(typeface);
                } else {
                    mImageCanvas.tableView.setTypeface(typeface);
                }
                break;
            case 1:
                if (mImageCanvas.type != 5) {
                    mImageCanvas.imageTextTag.setTypeface(Typeface.createFromFile(ImageStorageUtils.getFontPath(mContext, 1)));
                } else {
                    mImageCanvas.tableView.setTypeface(Typeface.createFromFile(ImageStorageUtils.getFontPath(mContext, 1)));
                }
                break;
            case 2:
                if (mImageCanvas.type != 5) {
                    mImageCanvas.imageTextTag.setTypeface(Typeface.createFromFile(ImageStorageUtils.getFontPath(mContext, 2)));
                } else {
                    mImageCanvas.tableView.setTypeface(Typeface.createFromFile(ImageStorageUtils.getFontPath(mContext, 2)));
                }
                break;
            case 3:
                if (mImageCanvas.type != 5) {
                    mImageCanvas.imageTextTag.setTypeface(Typeface.createFromFile(ImageStorageUtils.getFontPath(mContext, 3)));
                } else {
                    mImageCanvas.tableView.setTypeface(Typeface.createFromFile(ImageStorageUtils.getFontPath(mContext, 3)));
                }
                break;
            case 4:
                if (mImageCanvas.type != 5) {
                    mImageCanvas.imageTextTag.setTypeface(Typeface.createFromFile(ImageStorageUtils.getFontPath(mContext, 4)));
                } else {
                    mImageCanvas.tableView.setTypeface(Typeface.createFromFile(ImageStorageUtils.getFontPath(mContext, 4)));
                }
                break;
            case 5:
                if (mImageCanvas.type != 5) {
                    mImageCanvas.imageTextTag.setTypeface(Typeface.createFromFile(ImageStorageUtils.getFontPath(mContext, 5)));
                } else {
                    mImageCanvas.tableView.setTypeface(Typeface.createFromFile(ImageStorageUtils.getFontPath(mContext, 5)));
                }
                break;
        }
    }

    /**
     * 应用字体到普通 TextView
     * 同时处理字号、粗体、斜体。
     *
     * @param mContext     上下文
     * @param twPaddingStyle 目标 TextView
     * @param style         样式实体
     * @param textView     参考视图（用于获取默认字体）
     */
    public static void applyFontToTextView(Context mContext, TextView twPaddingStyle, TextStyle style, TextView textView) {
        // The reference typeface is used only for index 0, but it is read on every call, so
        // textView is required.
        Typeface typeface = textView.getTypeface();

        // The value from getLineSpacing again sets the size, here 62 + value / 3 as a float: 30
        // gives 72, and 31 gives about 72.33.
        float gravity = style.getLineSpacing();
        // TextView.setTextSize with a bare float uses sp units.
        twPaddingStyle.setTextSize(62 + gravity / 3f);
        //PaddingTop:0-正常；1-斜体
        boolean isItalic = style.getPaddingTop() == 1;
        boolean isBold = style.getPaddingLeft() == 1;
        twPaddingStyle.getPaint().setFakeBoldText(isBold);

        int textColor = style.getTextColor();
        // Each font is applied with style ITALIC or NORMAL. When the typeface has no italic face,
        // TextView fakes the slant by skewing the paint.
        switch (textColor) {
            case 0:
                if (isItalic) {
                    twPaddingStyle.setTypeface(typeface, Typeface.ITALIC);
                } else {
                    twPaddingStyle.setTypeface(typeface, Typeface.NORMAL);
                }
                break;
            case 1:
                if (isItalic) {
                    twPaddingStyle.setTypeface(Typeface.createFromFile(ImageStorageUtils.getFontPath(mContext, 1)), Typeface.ITALIC);
                } else {
                    // Upright text passes style NORMAL explicitly, so an italic style left from an
                    // earlier call is replaced.
                    twPaddingStyle.setTypeface(Typeface.createFromFile(ImageStorageUtils.getFontPath(mContext, 1)), Typeface.NORMAL);
                }
                break;
            case 2:
                if (isItalic) {
                    twPaddingStyle.setTypeface(Typeface.createFromFile(ImageStorageUtils.getFontPath(mContext, 2)), Typeface.ITALIC);
                } else {
                    twPaddingStyle.setTypeface(Typeface.createFromFile(ImageStorageUtils.getFontPath(mContext, 2)), Typeface.NORMAL);
                }
                break;
            case 3:
                if (isItalic) {
                    twPaddingStyle.setTypeface(Typeface.createFromFile(ImageStorageUtils.getFontPath(mContext, 3)), Typeface.ITALIC);
                } else {
                    twPaddingStyle.setTypeface(Typeface.createFromFile(ImageStorageUtils.getFontPath(mContext, 3)), Typeface.NORMAL);
                }
                break;
            case 4:
                if (isItalic) {
                    twPaddingStyle.setTypeface(Typeface.createFromFile(ImageStorageUtils.getFontPath(mContext, 4)), Typeface.ITALIC);
                } else {
                    twPaddingStyle.setTypeface(Typeface.createFromFile(ImageStorageUtils.getFontPath(mContext, 4)), Typeface.NORMAL);
                }
                break;
            case 5:
                if (isItalic) {
                    twPaddingStyle.setTypeface(Typeface.createFromFile(ImageStorageUtils.getFontPath(mContext, 5)), Typeface.ITALIC);
                } else {
                    twPaddingStyle.setTypeface(Typeface.createFromFile(ImageStorageUtils.getFontPath(mContext, 5)), Typeface.NORMAL);
                }
                break;
        }
    }

    /**
     * 应用字体到竖排 TextView
     *
     * @param mContext     上下文
     * @param twPaddingStyle 竖排 TextView
     * @param style         样式实体
     * @param textView     参考视图（用于获取默认字体）
     */
    public static void applyFontToVerticalTextView(Context mContext, VerticalTextView twPaddingStyle, TextStyle style, TextView textView) {
        // Only index 0 uses this typeface. As in the other font methods, textView must be non-null
        // on every call.
        Typeface typeface = textView.getTypeface();

        float gravity = style.getLineSpacing();
        // The size is truncated to an int before the call: 31 gives 62 + 10.33 = 72.33, which is
        // passed as 72, while 30 gives exactly 72.
        twPaddingStyle.setTextSize((int) (62 + gravity / 3f));
        //PaddingTop:0-正常；1-斜体
        boolean isItalic = style.getPaddingTop() == 1;

        // Unlike applyFontToTextView, bold is not read here; only size, italic and font are
        // applied to the vertical view. The font index rule matches the other methods: 0 reuses
        // the reference typeface, 1 to 5 load a file, and other values leave the font unchanged.
        int textColor = style.getTextColor();
        switch (textColor) {
            case 0:
                if (isItalic) {
                    twPaddingStyle.setTypeface(typeface, Typeface.ITALIC);
                } else {
                    twPaddingStyle.setTypeface(typeface, Typeface.NORMAL);
                }
                break;
            case 1:
                if (isItalic) {
                    twPaddingStyle.setTypeface(Typeface.createFromFile(ImageStorageUtils.getFontPath(mContext, 1)), Typeface.ITALIC);
                } else {
                    twPaddingStyle.setTypeface(Typeface.createFromFile(ImageStorageUtils.getFontPath(mContext, 1)), Typeface.NORMAL);
                }
                break;
            case 2:
                if (isItalic) {
                    twPaddingStyle.setTypeface(Typeface.createFromFile(ImageStorageUtils.getFontPath(mContext, 2)), Typeface.ITALIC);
                } else {
                    twPaddingStyle.setTypeface(Typeface.createFromFile(ImageStorageUtils.getFontPath(mContext, 2)), Typeface.NORMAL);
                }
                break;
            case 3:
                if (isItalic) {
                    twPaddingStyle.setTypeface(Typeface.createFromFile(ImageStorageUtils.getFontPath(mContext, 3)), Typeface.ITALIC);
                } else {
                    twPaddingStyle.setTypeface(Typeface.createFromFile(ImageStorageUtils.getFontPath(mContext, 3)), Typeface.NORMAL);
                }
                break;
            case 4:
                if (isItalic) {
                    twPaddingStyle.setTypeface(Typeface.createFromFile(ImageStorageUtils.getFontPath(mContext, 4)), Typeface.ITALIC);
                } else {
                    twPaddingStyle.setTypeface(Typeface.createFromFile(ImageStorageUtils.getFontPath(mContext, 4)), Typeface.NORMAL);
                }
                break;
            case 5:
                if (isItalic) {
                    twPaddingStyle.setTypeface(Typeface.createFromFile(ImageStorageUtils.getFontPath(mContext, 5)), Typeface.ITALIC);
                } else {
                    // As in the other cases, a new Typeface is built from the font file and
                    // applied with an explicit style, so a style left from an earlier call is
                    // replaced.
                    twPaddingStyle.setTypeface(Typeface.createFromFile(ImageStorageUtils.getFontPath(mContext, 5)), Typeface.NORMAL);
                }
                break;
        }
    }
}
