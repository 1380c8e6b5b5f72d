/*
 * Static helpers that copy a TextStyle onto one of two targets: an EditText being typed into, or
 * the selected label on a FrameTagImage. Each step reads one TextStyle field as a flag or an
 * index. When isEditStatus is true, the value goes to the label's tagView, or to its tableView
 * when the label type is 5, and the frame is redrawn; otherwise it goes to the EditText. Font
 * indexes 1 to 5 load a font file from FileUtils.getFontPath, while index 0 keeps the default or
 * current typeface.
 */
package com.e.label.style;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.TextView;

import com.e.label.canvas.ImageCanvas2;
import com.e.label.canvas.TextStyle;
import com.e.label.views.FrameTagImage;
import com.quavanex.baselibrary.tool.FileUtils;

public class TextStyler {

    /**
     * Index 0 resets the typeface to the default, and 1 to 5 build a typeface from the font file
     * for that index. Any other index leaves the typeface unchanged.
     */
    public static void setFontByIndex(int index, Context context, EditText target) {
        switch (index) {
            case 0:
                target.setTypeface(Typeface.DEFAULT);
                break;
            case 1:
                // Each call reads the font file again, because nothing here caches the Typeface.
                target.setTypeface(Typeface.createFromFile(FileUtils.getFontPath(context,1)));
                break;
            case 2:
                target.setTypeface(Typeface.createFromFile(FileUtils.getFontPath(context,2)));
                break;
            case 3:
                target.setTypeface(Typeface.createFromFile(FileUtils.getFontPath(context,3)));
                break;
            case 4:
                target.setTypeface(Typeface.createFromFile(FileUtils.getFontPath(context,4)));
                break;
            case 5:
                target.setTypeface(Typeface.createFromFile(FileUtils.getFontPath(context,5)));
                break;
        }
    }


    /**
     * Applies size, bold, italic, underline and strikethrough in that order, and every step picks
     * its target the same way. With isEditStatus true and a null label nothing changes.
     * frameTagImage must be non-null whenever a label is given.
     */
    public static void applyTextStyle(Context activity, TextStyle p, EditText editText, FrameTagImage frameTagImage, ImageCanvas2 label, boolean isEditStatus) {
        float lineSpacing = p.getLineSpacing(); //字体大小
        if (isEditStatus) {
            if (label != null) {
                if (label.type != 5) {
                    label.tagView.setPaintTextSize(lineSpacing);
                } else {
                    label.tableView.setPaintTextSize(lineSpacing);
                }
                frameTagImage.invalidate();
            }
        } else if (editText != null) {
            // The EditText size is derived from the same value: 30 gives 30 / 3 + 12 = 22, and 0
            // gives the smallest size, 12.
            editText.setTextSize((lineSpacing / 3.0f) + 12.0f);
        }

        // Bold is on only when the padding-left value is exactly 1; any other value turns it off.
        boolean bold = p.getPaddingLeft() == 1;//Bold
        // Outside edit status a null editText is skipped, as in the size step above.
        if (isEditStatus) {
            if (label != null) {
                if (label.type != 5) {
                    label.tagView.setFakeBoldText(bold);
                } else {
                    label.tableView.setFakeBoldText(bold);
                }
                frameTagImage.invalidate();
            }
        } else if (editText != null) {
            editText.getPaint().setFakeBoldText(bold);
            // Setting the text back to itself makes the view lay out again with the changed paint.
            // setText also moves the caret, so the selection is put back at the end.
            editText.setText(editText.getText().toString());
            editText.setSelection(editText.getText().toString().length());
        }


        boolean italic = p.getPaddingTop() == 1;//Italic
        if (isEditStatus) {
            if (label != null) {
                if (label.type != 5) {
                    label.tagView.setTextSkewX(italic);
                } else {
                    label.tableView.setTextSkewX(italic);
                }
                frameTagImage.invalidate();
            }
        } else if (editText != null) {
            if (italic) {
                // A skew of -0.25 leans the glyphs to the right to fake italics, and 0 restores
                // upright text.
                editText.getPaint().setTextSkewX(-0.25f);
            } else {
                editText.getPaint().setTextSkewX(0.0f);
            }
            editText.setText(editText.getText().toString());
            editText.setSelection(editText.getText().toString().length());
        }


        boolean underline = p.getPaddingBottom() == 1;//Underline
        if (isEditStatus) {
            if (label != null) {
                if (label.type != 5) {
                    label.tagView.setUnderlineText(underline);
                } else {
                    label.tableView.setUnderlineText(underline);
                }
                frameTagImage.invalidate();
            }
        } else if (editText != null) {
            editText.getPaint().setUnderlineText(underline);
            editText.setText(editText.getText().toString());
            editText.setSelection(editText.getText().toString().length());
        }

        // A max-lines value of exactly 1 turns strikethrough on, for either the label or the
        // EditText.
        boolean maxLines = p.getMaxLines() == 1;//strikethrough
        if (isEditStatus) {
            if (label != null) {
                if (label.type != 5) {
                    label.tagView.setDeleteLine(maxLines);
                } else {
                    label.tableView.setDeleteLine(maxLines);
                }
                frameTagImage.invalidate();
            }
        } else if (editText != null) {
            editText.getPaint().setStrikeThruText(maxLines);
            editText.setText(editText.getText().toString());
            editText.setSelection(editText.getText().toString().length());
        }

    }

    //行间距和对齐方式
    public static void applySpacingAndAlign(TextStyle p, EditText editText, FrameTagImage frameTagImage, ImageCanvas2 label, boolean isEditStatus) {
        // The shadow-radius value is the extra line spacing. The EditText gets a multiplier of 1
        // plus this value, so 0.5 gives 1.5 times normal spacing. A non-table label gets the raw
        // value instead.
        double textNumFontvalue = p.getShadowRadius();
        if (editText != null) {
            editText.setLineSpacing(1.0f, (float) (1.0d + textNumFontvalue));
        }

        // Runs in both modes; with no label selected only the edit text takes the spacing.
        if (label != null && label.type != 5) {
            label.tagView.setLineSpacing((float) textNumFontvalue);
        }

        // This redraw runs even when there is no label, so frameTagImage must never be null here.
        frameTagImage.invalidate();
        // Gravity values 0, 1 and 2 mean start, centre and right. The tag view takes the same
        // number, while tables and the EditText take the matching Gravity constant. Other values
        // leave the alignment as it was. Outside edit status these cases need a non-null EditText.
        int position = p.getGravity();
        switch (position) {
            case 0:
                if (isEditStatus) {
                    if (label != null) {
                        if (label.type != 5) {
                            label.tagView.setTextAlign(0);
                        } else {
                            label.tableView.setTextAlign(Gravity.START);
                        }
                        frameTagImage.invalidate();
                    }
                } else {
                    editText.setGravity(Gravity.START);
                }
                break;
            case 1:
                if (isEditStatus) {
                    if (label != null) {
                        if (label.type != 5) {
                            label.tagView.setTextAlign(1);
                        } else {
                            label.tableView.setTextAlign(Gravity.CENTER_HORIZONTAL);
                        }
                        frameTagImage.invalidate();
                    }
                } else {
                    editText.setGravity(Gravity.CENTER_HORIZONTAL);
                }
                break;
            case 2:
                if (isEditStatus) {
                    if (label != null) {
                        if (label.type != 5) {
                            label.tagView.setTextAlign(2);
                        } else {
                            label.tableView.setTextAlign(Gravity.RIGHT);
                        }
                        frameTagImage.invalidate();
                    }
                } else {
                    editText.setGravity(Gravity.RIGHT);
                }
                break;
        }
    }

    /**
     * Sets the label's typeface, using the text-color value as a font index. Index 0 copies the
     * typeface currently on the given TextView, and 1 to 5 load that font file. Unlike the other
     * helpers it ignores edit status. It needs a non-null TextView, and also a non-null label for
     * indexes 0 to 5.
     */
    public static void applyTypeface(Context activity, ImageCanvas2 label, TextStyle p, TextView editText) {
        Typeface value = editText.getTypeface();
        int index = p.getTextColor();
        switch (index) {
            case 0:
                if (label.type != 5) {
                    label.tagView.setTypeface(value);
                } else {
                    label.tableView.setTypeface(value);
                }
                break;
            case 1:
                if (label.type != 5) {
                    label.tagView.setTypeface(Typeface.createFromFile(FileUtils.getFontPath(activity,1)));
                } else {
                    label.tableView.setTypeface(Typeface.createFromFile(FileUtils.getFontPath(activity,1)));
                }
                break;
            case 2:
                if (label.type != 5) {
                    label.tagView.setTypeface(Typeface.createFromFile(FileUtils.getFontPath(activity,2)));
                } else {
                    label.tableView.setTypeface(Typeface.createFromFile(FileUtils.getFontPath(activity,2)));
                }
                break;
            case 3:
                if (label.type != 5) {
                    label.tagView.setTypeface(Typeface.createFromFile(FileUtils.getFontPath(activity,3)));
                } else {
                    label.tableView.setTypeface(Typeface.createFromFile(FileUtils.getFontPath(activity,3)));
                }
                break;
            case 4:
                if (label.type != 5) {
                    label.tagView.setTypeface(Typeface.createFromFile(FileUtils.getFontPath(activity,4)));
                } else {
                    label.tableView.setTypeface(Typeface.createFromFile(FileUtils.getFontPath(activity,4)));
                }
                break;
            case 5:
                if (label.type != 5) {
                    label.tagView.setTypeface(Typeface.createFromFile(FileUtils.getFontPath(activity,5)));
                } else {
                    label.tableView.setTypeface(Typeface.createFromFile(FileUtils.getFontPath(activity,5)));
                }
                break;
        }
    }

}
