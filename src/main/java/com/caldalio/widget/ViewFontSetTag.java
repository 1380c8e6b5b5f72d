/*
 * A tag-editing panel that switches between a text-entry tab and a style tab and reports the
 * user's choices to listeners set from outside. On the style tab, alignment, bold, italic,
 * underline and the font grid all write into one shared TextStyle, and notifyLabelChanged hands
 * that same object to the FontChangeListener. The sheet controls for rows, columns, line width,
 * single-line width and fill keep their counters here and send only increase, decrease or fill
 * events to the SheetChangeListener. setMode picks which panels are shown for modes 1, 4 and 6,
 * and setRectData loads the sheet controls from an ImageRect. The views must be inflated and bound
 * in init before any handler or setter runs.
 */
package com.caldalio.widget;

import com.caldalio.views.MySeekBar;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.e.label.canvas.TextStyle;
import com.caldalio.R;
import com.caldalio.adapter.FontAdapter;
import com.caldalio.entity.FontStype;
import com.caldalio.listener.FontChangeListener;
import com.caldalio.listener.LabelListener;
import com.caldalio.listener.ResultCallback;
import com.caldalio.listener.SheetChangeListener;
import com.caldalio.utils.EventTracker;
import com.quavanex.baselibrary.tool.ResourceUtils;
import com.caldalio.utils.UserPrefs;
import com.caldalio.views.ImageRect;

import java.util.ArrayList;
import java.util.List;

/**
 * A LinearLayout that inflates its own layout and binds every child view with ButterKnife. Its
 * state lives in plain fields, and callers read its effects only through the listeners they
 * register.
 */
public class ViewFontSetTag extends LinearLayout implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.tv_type_text)
    TextView tvTypeText;
    @BindView(R.id.view_type_text)
   View viewTypeText;
    @BindView(R.id.tv_type_font)
    TextView tvTypeFont;
    @BindView(R.id.layout_font)
    LinearLayout layoutFont;
    @BindView(R.id.layout_input)
    ConstraintLayout layoutInput;
    @BindView(R.id.view_type_font)
    View viewTypeFont;
    @BindView(R.id.layout_single_line_set)
    ConstraintLayout layoutSingleLineSet;
    @BindView(R.id.tvSingleLineWidthCount)
    TextView tvSingleLineWidthCount;
    @BindView(R.id.iv_reduce_singleLineWidth)
    ImageView ivReduceSingleLineWidth;
    @BindView(R.id.iv_add_singleLineWidth)
    ImageView ivAddSingleLineWidth;
    @BindView(R.id.iv_fill)
    ImageView ivFill;
    @BindView(R.id.tvLineWidthNum)
    TextView tvLineWidthNum;
    @BindView(R.id.iv_reduceLineWidth)
    ImageView ivReduceLineWidth;
    @BindView(R.id.iv_add_linewidth)
    ImageView ivAddLineWidth;
    @BindView(R.id.iv_rotate)
    ImageView ivRotate;

    @BindView(R.id.layout_sheet_set)
    ConstraintLayout layoutSheetSet;
    @BindView(R.id.tv_rolCount)
    TextView tvRolCount;
    @BindView(R.id.iv_reduce_col)
    ImageView ivReduceCol;
    @BindView(R.id.iv_add_col)
    ImageView ivAddCol;
    @BindView(R.id.tv_rowCount)
    TextView tvRowCount;
    @BindView(R.id.iv_reducerow)
    ImageView ivReducerow;
    @BindView(R.id.iv_addrow)
    ImageView ivAddrow;
    @BindView(R.id.layout_pattern2_align)
    LinearLayout layoutPattern2Align;
    @BindView(R.id.et_tagtext)
    EditText etTagText;

    @BindView(R.id.recyclerFontStyle)
    RecyclerView recyclerFontStyle;
    @BindView(R.id.layoutAlign_Left)
    FrameLayout layoutAlignLeft;
    @BindView(R.id.ivtAlign_Left)
    ImageView ivAlignLeft;
    @BindView(R.id.layoutAlign_center)
    FrameLayout layoutAlignCenter;
    @BindView(R.id.ivAlign_Center)
    ImageView ivAlignCenter;
    @BindView(R.id.layoutAlign_Right)
    FrameLayout layoutAlignRight;
    @BindView(R.id.ivtAlign_Right)
    ImageView ivAlignRight;

    @BindView(R.id.layoutFontBold)
    FrameLayout layoutFontBold;
    @BindView(R.id.ivFontBold)
    ImageView ivFontBold;
    @BindView(R.id.layoutFontItalic)
    FrameLayout layoutFontItalic;
    @BindView(R.id.ivtFontItalic)
    ImageView ivtFontItalic;
    @BindView(R.id.layoutFontUnderLine)
    FrameLayout layoutFontUnderLine;
    @BindView(R.id.ivFontUnderLine)
    ImageView ivFontUnderLine;
    @BindView(R.id.layoutFontSize)
    FrameLayout layoutFontSize;
    @BindView(R.id.seekbar_font)
    MySeekBar seekbarFont;

    // 当前选中模式
    private int mode = 1;
    private LabelListener labelTextListener;

    /**
     * Receives labelStyle after each alignment, bold, italic, underline or font-grid change. When
     * it is null, those changes stay local to this view.
     */
    FontChangeListener fontChangeListener;
    /**
     * One TextStyle created in init and changed in place. The same instance goes to the listener
     * each time, so a listener that keeps it sees later edits as well.
     */
    TextStyle labelStyle;
    /**
     * The font size is kept between 10 and 100 by the plus and minus buttons. The seek bar
     * position is this value minus 10, so a size of 10 puts the bar at 0 and a size of 100 puts it
     * at 90.
     */
    int fontSize;
    /**
     * textEditable and fontMode are always flipped together and are opposite to each other. Each
     * tab handler uses its own flag to ignore a tap on the tab that is already active.
     */
    private boolean textEditable = true; // 文本/字体切换
    private boolean fontMode;// 默认在文字、false ；  true 字体
    private FontAdapter fontAdapter;
    // 0 左对齐 1 居中 2 右对齐
    private int alignType;
    /**
     * Toggle flags for the three style buttons. Each one starts false and is flipped on every tap.
     */
    private boolean fontBold;
    private boolean fontUnderline;
    private boolean fontItalic;

    /**
     * Sheet counters and their limits: columns and rows run from 1 to 8, and both line widths run
     * from 1 to 6. Line widths are shown as "0." plus the value, so a value of 2 reads "0.2".
     */
    private int colCount = 3, rowNum = 3, lineWidth = 2, singleLineWidth = 2;
    private SheetChangeListener sheetChangeListener;
    /**
     * Fill state for the sheet. It is flipped by the fill button and overwritten by setRectData.
     */
    private boolean fill;
    /**
     * Receives the typed text when the confirm button is pressed. When it is null, nothing is sent
     * and the keyboard stays open.
     */
    ResultCallback tagInputListener;

    /**
     * attrs is null here, so init reads no type string and the banner check never hides the
     * alignment row.
     */
    public ViewFontSetTag(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * Handles the alignment buttons, the three style toggles and the font-size plus and minus
     * buttons. Only the ids listed in this annotation are routed to this method.
     */
    @OnClick({R.id.layoutAlign_Left, R.id.layoutAlign_center,
            R.id.layoutAlign_Right, R.id.layoutFontBold, R.id.layoutFontItalic, R.id.layoutFontUnderLine, R.id.ivplus, R.id.ivminus})
    public void onViewClicked(View view) {
        // Each case pairs a second id with the bound id. Only the bound ids from the annotation
        // actually reach this switch.
        switch (view.getId()) {
            case R.id.layoutAlignLeft:
            case R.id.layoutAlign_Left:
                // Alignment codes go to both setAlignment and labelStyle.setGravity, so the
                // highlighted button and the stored gravity always agree.
                alignType = 0;
                setAlignment(getContext(), alignType);
                labelStyle.setGravity(alignType);
                notifyLabelChanged(labelStyle);
                break;
            case R.id.layoutAlignCenter:
            case R.id.layoutAlign_center:
                alignType = 1;
                setAlignment(getContext(), alignType);
                labelStyle.setGravity(alignType);
                notifyLabelChanged(labelStyle);
                break;

            case R.id.layoutAlignRight:
            case R.id.layoutAlign_Right:
                alignType = 2;
                setAlignment(getContext(), alignType);
                labelStyle.setGravity(alignType);
                notifyLabelChanged(labelStyle);
                break;

            case R.id.layoutFontBold:
                // The icon background switches to its selected or normal drawable. Only the
                // deselect path also resets the container background.
                fontBold = !fontBold;
                if (fontBold) {
                    ivFontBold.setBackgroundResource(R.drawable.iv_selected_font_bold);
                } else {
                    layoutFontBold.setBackgroundResource(R.drawable.bg_reset_font);
                    ivFontBold.setBackgroundResource(R.drawable.iv_font_bold);
                }
                // Bold state is carried in labelStyle as paddingLeft, with 1 for on and 0 for off.
                labelStyle.setPaddingLeft(fontBold ? 1 : 0);
                notifyLabelChanged(labelStyle);
                break;
            case R.id.layoutFontItalic:
                fontItalic = !fontItalic;
                if (fontItalic) {
                    ivtFontItalic.setBackgroundResource(R.drawable.iv_selected_italic);
                } else {
                    layoutFontItalic.setBackgroundResource(R.drawable.bg_reset_font);
                    ivtFontItalic.setBackgroundResource(R.drawable.iv_italic);
                }
                // Italic state is carried in labelStyle as paddingTop, with 1 for on and 0 for
                // off.
                labelStyle.setPaddingTop(fontItalic ? 1 : 0);
                notifyLabelChanged(labelStyle);
                break;
            case R.id.layoutFontUnderLine:
                fontUnderline = !fontUnderline;
                if (fontUnderline) {
                    ivFontUnderLine.setBackgroundResource(R.drawable.iv_selected_underline);
                } else {
                    layoutFontUnderLine.setBackgroundResource(R.drawable.bg_reset_font);
                    ivFontUnderLine.setBackgroundResource(R.drawable.iv_underline);
                }
                // Underline state is carried in labelStyle as paddingBottom, with 1 for on and 0
                // for off.
                labelStyle.setPaddingBottom(fontUnderline ? 1 : 0);
                notifyLabelChanged(labelStyle);
                break;
            case R.id.flFontAdd:
            case R.id.ivplus:
                // The upper limit is 100. A tap at 99 gives a size of 100 and a bar position of
                // 90. This case moves only the seek bar and does not call notifyLabelChanged
                // itself.
                if (fontSize == 100) return;
                fontSize += 1;
                seekbarFont.setProgress(fontSize - 10);

                break;
            case R.id.flFontReduce:
            case R.id.ivminus:
                // The lower limit is 10, where the bar position is 0. The equality checks hold
                // only because the buttons change the size one step at a time.
                if(fontSize == 10) return;
                fontSize -= 1;
                seekbarFont.setProgress(fontSize - 10);
                break;
            default:
                break;
        }

    }

    /**
     * Handles the single-line width buttons, the fill toggle, the text confirm button, the two tab
     * headers and a panel tap that is only counted.
     */
    @OnClick({R.id.iv_reduce_singleLineWidth, R.id.iv_fill, R.id.iv_add_singleLineWidth, R.id.btn_confirm_input_word,
            R.id.tv_type_text, R.id.tv_type_font, R.id.view_font_panel})
    public void onViewClicked3(View view) {
        switch (view.getId()) {
            case R.id.ivReduceSingleLineWidth:
            case R.id.iv_reduce_singleLineWidth:
                //减小
                if (singleLineWidth <= 1) return;
                // The width lies between 1 and 6. For example, 3 becomes 2 and the label then
                // reads "0.2".
                singleLineWidth = singleLineWidth - 1;
                tvSingleLineWidthCount.setText("0." + singleLineWidth);
                // After any decrease, the add arrow is shown as enabled again. The reduce arrow
                // turns to its normal look only when the width reaches the minimum of 1.
                ivAddSingleLineWidth.setBackgroundResource(R.drawable.drawable_arrow_add_selected);
                if (singleLineWidth == 1) {
                    ivReduceSingleLineWidth.setBackgroundResource(R.drawable.drawable_arrow_reduce_normal);
                }
                // The listener gets only a decrease event and not the new width, so its own copy
                // must follow these steps one at a time.
                if (sheetChangeListener != null) {
                    sheetChangeListener.onSingleLineWidthDecrease();
                }
                break;
            case R.id.ivFill:
            case R.id.iv_fill:
                // The icon always matches the new fill value, and the listener receives that value
                // directly.
                fill = !fill;
                if (fill) {
                    ivFill.setBackgroundResource(R.mipmap.icon_fill_selected);
                } else {
                    ivFill.setBackgroundResource(R.mipmap.icon_not_fill);
                }
                if (sheetChangeListener != null) {
                    sheetChangeListener.onFillChanged(fill);
                }
                break;
            case R.id.ivAddSingleLineWidth:
            case R.id.iv_add_singleLineWidth:
                // 增加
                if (singleLineWidth >= 6) return;
                singleLineWidth = singleLineWidth + 1;
                tvSingleLineWidthCount.setText("0." + singleLineWidth);
                ivReduceSingleLineWidth.setBackgroundResource(R.drawable.drawable_arrow_reduce_selected);
                if (singleLineWidth == 6) {
                    ivAddSingleLineWidth.setBackgroundResource(R.drawable.drawable_arrow_add_normal);
                }
                if (sheetChangeListener != null) {
                    sheetChangeListener.onSingleLineWidthIncrease();
                }
                break;
            case R.id.ivSend:
            case R.id.btn_confirm_input_word:
                // The whole field text is sent and the keyboard is hidden only when a listener is
                // set. The field is not cleared here.
                if (tagInputListener != null) {
                    tagInputListener.onTextInput(etTagText.getText().toString());
                    KeyboardUtils.hideSoftInput(this);
                }
                break;
            case R.id.tvTypeFont:
            case R.id.tv_type_font:
                // 1.当前处于字体模式，不再切换 2.当前处于方框模式，不切换 3.切换布局
                if (fontMode) return;
                // Mode 6 hides the font tab, so a tap on it is ignored in that mode.
                if (mode == 6) {
                    return;
                }
                EventTracker.track(100026);
                // The tab switch runs on the UI thread after 200 ms. fontMode and textEditable
                // change only when this delayed task runs.
                ThreadUtils.runOnUiThreadDelayed(() -> {
                    fontMode = true;
                    textEditable = false;
                    resetTypeTabs();

                    // 排版布局切换 ，字体布局切换
                    if (mode == 1) {
                        // Mode 1 shows the alignment row. Every other mode that gets this far
                        // shows the rows-and-columns sheet controls instead.
                        layoutSheetSet.setVisibility(View.GONE);
                        layoutPattern2Align.setVisibility(View.VISIBLE);
                    } else {
                        layoutSheetSet.setVisibility(View.VISIBLE);
                        layoutPattern2Align.setVisibility(View.GONE);
                    }
                    // The active tab is drawn bold at 16 with the dark color and shows its
                    // indicator. resetTypeTabs has just returned both tabs to 14 and gray.
                    tvTypeFont.getPaint().setFakeBoldText(true);
                    tvTypeFont.setTextSize(16);
                    tvTypeFont.setTextColor(ResourceUtils.getColor(getContext(), R.color.black_1_day_night));
                    viewTypeFont.setVisibility(VISIBLE);
                    showFontPanel();
                }, 200);
                break;
            case R.id.tvTypeText:
            case R.id.tv_type_text:
                //1.清空文本 2.请求焦点 3.显示输入框 4.切换布局
                if (textEditable) return;
                // The flags are set first so that a second tap on the text tab returns at the
                // guard above.
                fontMode = false;
                textEditable = true;
                EventTracker.track(100029);
                KeyboardUtils.showSoftInput(this);
                // The field is cleared every time the user returns to the text tab, so entry
                // always starts from empty input.
                etTagText.setText("");
                etTagText.requestFocus();
                etTagText.setFocusableInTouchMode(true);
                etTagText.setFocusable(true);

                // 重置状态
                resetTypeTabs();
                // The text tab gets the same active look as the font tab: bold, size 16, dark
                // color and its indicator.
                tvTypeText.getPaint().setFakeBoldText(true);
                tvTypeText.setTextSize(16);
                tvTypeText.setTextColor(ResourceUtils.getColor(getContext(), R.color.black_1_day_night));
                viewTypeText.setVisibility(VISIBLE);
                // The input panel and the font panel swap, which reverses what showFontPanel does.
                layoutInput.setVisibility(VISIBLE);
                layoutFont.setVisibility(GONE);
                break;
            case R.id.viewHideKeyBoard:
            case R.id.view_font_panel:
                // 仅统计点击
                EventTracker.track(100025);
                // Only the tracking event is recorded and no view changes.
                break;


            default:
                break;
        }

    }

    public void setFontChangeListener(FontChangeListener fontChangeListener) {
        this.fontChangeListener = fontChangeListener;
    }

    public void setLabelTextListener(LabelListener labelListener) {
        this.labelTextListener = labelListener;
    }

    /**
     * The raw progress value is written to labelStyle's line spacing and a redraw is posted. No
     * listener is notified.
     */
    public void setProgress(int progress) {
        labelStyle.setLineSpacing(progress);
        postInvalidate();
    }

    /**
     * Loads the fill and single-line width controls from an existing rect. Only the limit values 6
     * and 1 switch an arrow to its normal look.
     */
    public void setRectData(ImageRect rect) {
        fill = rect.isFill();
        if (fill) {
            ivFill.setBackgroundResource(R.mipmap.icon_fill_selected);
        } else {
            ivFill.setBackgroundResource(R.mipmap.icon_not_fill);
        }
        singleLineWidth = rect.getLineStrokeWidth();
        tvSingleLineWidthCount.setText("0." + singleLineWidth);
        if (singleLineWidth == 6) {
            ivAddSingleLineWidth.setBackgroundResource(R.drawable.drawable_arrow_add_normal);
        }
        if (singleLineWidth == 1) {
            ivReduceSingleLineWidth.setBackgroundResource(R.drawable.drawable_arrow_reduce_normal);
        }
    }

    /**
     * Handles the row and column counters and the sheet line-width buttons. Each counter checks
     * its limit, updates its label, sends an event to the listener and then updates its arrows.
     */
    @OnClick({R.id.ivReduceRow, R.id.iv_reducerow, R.id.iv_reduceLineWidth, R.id.iv_add_col, R.id.iv_addrow, R.id.iv_add_linewidth})
    public void onViewClickedV2(View view) {
        switch (view.getId()) {
            case R.id.ivReducerow:
            case R.id.iv_reducerow:
                // Rows run from 1 to 8. For example, 2 becomes 1 and the reduce arrow turns to its
                // normal look.
                if (rowNum <= 1) return;
                rowNum = rowNum - 1;
                tvRowCount.setText(rowNum + "");
                if (sheetChangeListener != null) {
                    sheetChangeListener.onRowDecrease();
                }
                ivAddrow.setBackgroundResource(R.drawable.drawable_arrow_add_selected);
                if (rowNum == 1) {
                    ivReducerow.setBackgroundResource(R.drawable.drawable_arrow_reduce_normal);
                }

                break;
            case R.id.ivReduceCol:
            case R.id.ivReduceRow:
                // 减少列
                if (colCount <= 1) return;
                // Columns run from 1 to 8 and are shown in tvRolCount. The listener gets an event
                // without the count.
                colCount = colCount - 1;
                tvRolCount.setText(colCount + "");
                if (sheetChangeListener != null) {
                    sheetChangeListener.onColDecrease();
                }
                ivAddCol.setBackgroundResource(R.drawable.drawable_arrow_add_selected);
                if (colCount == 1) {
                    ivReduceCol.setBackgroundResource(R.drawable.drawable_arrow_reduce_normal);
                }
                break;
            case R.id.ivReduceLineWidth:
            case R.id.iv_reduceLineWidth:
                // 减小线宽
                if (lineWidth <= 1) return;
                // The line width is shown as "0." plus the value, so 3 becomes 2 and displays
                // "0.2".
                lineWidth = lineWidth - 1;
                tvLineWidthNum.setText("0." + lineWidth);
                if (sheetChangeListener != null) {
                    sheetChangeListener.onLineWidthDecrease();
                }
                ivAddLineWidth.setBackgroundResource(R.drawable.drawable_arrow_add_selected);
                if (lineWidth == 1) {
                    ivReduceLineWidth.setBackgroundResource(R.drawable.drawable_arrow_reduce_normal);
                }

                break;
            case R.id.ivAddCol:
            case R.id.iv_add_col:
                // 添加列
                if (colCount >= 8) return;
                // The column limit is 8. Reaching it switches the add arrow to its normal look,
                // and any increase re-enables the reduce arrow.
                colCount = colCount + 1;
                tvRolCount.setText(colCount + "");
                if (sheetChangeListener != null) {
                    sheetChangeListener.onColIncrease();
                }
                ivReduceCol.setBackgroundResource(R.drawable.drawable_arrow_reduce_selected);
                if (colCount == 8) {
                    ivAddCol.setBackgroundResource(R.drawable.drawable_arrow_add_normal);
                }

                break;
            case R.id.ivAddrow:
            case R.id.iv_addrow:
                // 添加行
                if (rowNum >= 8) return;
                // Unlike the other counters, the listener is told before the row label is updated.
                rowNum = rowNum + 1;
                if (sheetChangeListener != null) {
                    sheetChangeListener.onRowIncrease();
                }
                tvRowCount.setText(rowNum + "");
                ivReducerow.setBackgroundResource(R.drawable.drawable_arrow_reduce_selected);
                if (rowNum == 8) {
                    ivAddrow.setBackgroundResource(R.drawable.drawable_arrow_add_normal);
                }
                break;
            case R.id.ivAddLineWidth:
            case R.id.iv_add_linewidth:
                //增加线宽
                if (lineWidth >= 6) return;
                // The line width limit is 6, and the label reads "0.6" at the top.
                this.lineWidth = lineWidth + 1;
                tvLineWidthNum.setText("0." + lineWidth);
                if (sheetChangeListener != null) {
                    sheetChangeListener.onLineWidthIncrease();
                }
                ivReduceLineWidth.setBackgroundResource(R.drawable.drawable_arrow_reduce_selected);
                if (lineWidth == 6) {
                    ivAddLineWidth.setBackgroundResource(R.drawable.drawable_arrow_add_normal);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Receives the counter and fill events from the sheet controls. Every call site checks it for
     * null.
     */
    public void setSheetChangeListener(SheetChangeListener sheetChangeListener) {
        this.sheetChangeListener = sheetChangeListener;
    }

    public void setTagInputListener(ResultCallback tagInputListener) {
        this.tagInputListener = tagInputListener;
    }

    /**
     * content must not be null because its length places the cursor. The cursor ends up after the
     * last character.
     */
    public void setText(String content) {
        etTagText.setText(content);
        etTagText.setSelection(content.length());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * The seek bar callbacks go to a separate listener class that receives this view.
     */
    private void initSeekBarListener() {
        seekbarFont.setOnSeekBarChangeListener(new ViewFontSetTagSeekBarListener(this));
    }

    /**
     * Puts both tab headers back to the inactive look: not bold, size 14, gray, with no indicator.
     * Callers then style the tab that is active.
     */
    private void resetTypeTabs() {
        tvTypeText.getPaint().setFakeBoldText(false);
        tvTypeFont.getPaint().setFakeBoldText(false);
        tvTypeText.setTextSize(14);
        tvTypeFont.setTextSize(14);
        tvTypeText.setTextColor(ResourceUtils.getColor(getContext(), R.color.gray_4_day_night));
        tvTypeFont.setTextColor(ResourceUtils.getColor(getContext(), R.color.gray_4_day_night));

        viewTypeText.setVisibility(GONE);
        viewTypeFont.setVisibility(GONE);
    }

    // 隐藏输入框，显示字体面板
    private void showFontPanel() {
        // Hides the text input and shows the font panel. This is the opposite of the text-tab
        // branch.
        layoutInput.setVisibility(GONE);
        layoutFont.setVisibility(VISIBLE);
    }

    /**
     * Order matters here. The layout has to be inflated and bound before initFontStyles and the
     * seek bar touch any views. The listener is attached before the first setProgress, so a change
     * made by that call reaches it too.
     */
    private void init(Context context, AttributeSet attrs) {
        // Reads the first attribute of the ViewFontSet styleable as a type string. The TypedArray
        // is recycled as soon as that value has been copied.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ViewFontSet);
        String type = typedArray.getString(0);
        typedArray.recycle();

        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_font_set_tag, this);
        ButterKnife.bind(this, inflate);
        initFontStyles(context);
        labelStyle = new TextStyle();
        initSeekBarListener();
        // The starting line spacing of labelStyle serves as the initial font size, and the bar is
        // placed 10 below it to match the plus and minus offset.
        seekbarFont.setProgress((int) labelStyle.getLineSpacing() - 10);
        fontSize = (int) labelStyle.getLineSpacing();
        // A type of "banner" hides the alignment row from the start. A missing or empty type
        // leaves it visible.
        if (!TextUtils.isEmpty(type) && type.equals("banner")) {
            layoutPattern2Align.setVisibility(GONE);
        }
        // Watches every edit to the tag text through a separate watcher that receives this view.
        etTagText.addTextChangedListener(new ViewFontSetTagTextWatcher(this));

    }

    /**
     * The XML constructor passes attrs, so the type attribute and the banner check apply.
     */
    public ViewFontSetTag(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Builds a three-column grid of six font entries, which makes two rows. fonts and icons are
     * parallel lists, so entry i uses icon i.
     */
    private void initFontStyles(Context context) {

        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        recyclerFontStyle.setLayoutManager(layoutManager);
        List<FontStype> fonts = new ArrayList<>();
        List<Integer> icons = new ArrayList<>();
        // The first entry has no URL. Each of the other five carries a remote font file address as
        // its third argument.
        fonts.add(new FontStype(context.getResources().getString(R.string.font_name_0), 0));
        fonts.add(new FontStype(context.getResources().getString(R.string.font_name_1), 1,
                "https://cdn.fonts.example/ttf/fzcy.ttf"));
        fonts.add(new FontStype(context.getResources().getString(R.string.font_name_2), 2,
                "https://cdn.fonts.example/ttf/hwxk.ttf"));
        fonts.add(new FontStype(context.getResources().getString(R.string.font_name_3), 3,
                "https://cdn.fonts.example/ttf/wwt.ttf"));
        fonts.add(new FontStype(context.getResources().getString(R.string.font_name_4), 4,
                "https://cdn.fonts.example/ttf/ktjt.ttf"));
        fonts.add(new FontStype(context.getResources().getString(R.string.font_name_5), 5,
                "https://cdn.fonts.example/ttf/hksn.ttf"));
        // Night mode uses the night drawables in the same order, so the index pairing with fonts
        // still holds.
        if (!UserPrefs.isDarkMode(context)) {
            icons.add(R.mipmap.text_style_normal);
            icons.add(R.mipmap.text_style_fangzhen);
            icons.add(R.mipmap.text_stype_hw);
            icons.add(R.mipmap.text_sytle_wws);
            icons.add(R.mipmap.text_sytle_ktjt);
            icons.add(R.mipmap.text_style_hksn);
        } else {
            icons.add(R.drawable.text_style_normal_night);
            icons.add(R.drawable.text_style_fangzhen_night);
            icons.add(R.drawable.text_stype_hw_night);
            icons.add(R.drawable.text_sytle_wws_night);
            icons.add(R.drawable.text_sytle_ktjt_night);
            icons.add(R.drawable.text_style_hksn_night);
        }
        fontAdapter = new FontAdapter(context, fonts, icons, false);
        // The item is the clicked position. It indexes fonts, and the font code found there is
        // written into labelStyle's text color before listeners are notified.
        fontAdapter.setOnItemClickListener((view, item) -> {
            int position = (Integer) item;
            labelStyle.setTextColor(fonts.get(position).getFontCode());
            notifyLabelChanged(labelStyle);
        });
        recyclerFontStyle.setAdapter(fontAdapter);
    }

    /**
     * defStyleAttr is ignored, and this constructor delegates to the two-argument one.
     */
    public ViewFontSetTag(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    /**
     * Sends the shared style to the listener and does nothing when no listener is set.
     */
    private void notifyLabelChanged(TextStyle labelStyle2) {
        if (fontChangeListener != null) {
            fontChangeListener.onFontChanged(labelStyle2);
        }
    }

    /**
     * Stores the mode and lays out the panels for modes 6, 1 and 4. For any other value only the
     * field changes. isFromInit is read only in mode 4.
     */
    public void setMode(int mode, boolean isFromInit) {
        this.mode = mode;
        switch (mode) {
            // Mode 6 shows only the single-line settings. The font tab is hidden, and the font-tab
            // handler also returns early in this mode.
            case 6:
                tvTypeText.setText(R.string.font_tv_type_text);
                tvTypeFont.setVisibility(GONE);
                viewTypeFont.setVisibility(GONE);
                viewTypeText.setVisibility(VISIBLE);
                layoutSingleLineSet.setVisibility(VISIBLE);
                layoutInput.setVisibility(GONE);
                layoutFont.setVisibility(GONE);
                break;
            case 1:
                // 输入按钮为字体模式
                if (fontMode) {
                    // When the style tab is active, the text tab is drawn inactive, the font panel
                    // is shown and the input is hidden.
                    tvTypeText.setText(R.string.lbl_type);
                    tvTypeFont.setVisibility(VISIBLE);
                    viewTypeFont.setVisibility(VISIBLE);
                    tvTypeText.getPaint().setFakeBoldText(false);
                    tvTypeText.setTextSize(14);
                    tvTypeText.setTextColor(ResourceUtils.getColor(getContext(), R.color.gray_4_day_night));
                    layoutFont.setVisibility(VISIBLE);
                    layoutInput.setVisibility(GONE);
                    viewTypeText.setVisibility(GONE);
                } else {
                    // Otherwise the input panel is shown with focus and the keyboard, and a
                    // text-tab tracking event is recorded.
                    EventTracker.track(100029);
                    KeyboardUtils.showSoftInput(this);
                    etTagText.requestFocus();
                    etTagText.setFocusableInTouchMode(true);
                    etTagText.setFocusable(true);
                    tvTypeText.setText(R.string.lbl_type);
                    tvTypeFont.setVisibility(VISIBLE);
                    layoutFont.setVisibility(GONE);
                    layoutInput.setVisibility(VISIBLE);


                }
                // Mode 1 never shows the single-line settings.
                layoutSingleLineSet.setVisibility(GONE);
                break;
            case 4:
                // On first setup, mode 4 opens on the text tab with the keyboard showing.
                // Otherwise it opens on the style tab, and the flags are set to match.
                if (isFromInit) {
                    fontMode = false;
                    textEditable = true;
                    layoutInput.setVisibility(VISIBLE);

                    tvTypeFont.getPaint().setFakeBoldText(false);
                    tvTypeFont.setTextSize(14);
                    tvTypeFont.setTextColor(ResourceUtils.getColor(getContext(), R.color.gray_4_day_night));
                    viewTypeFont.setVisibility(GONE);

                    tvTypeText.getPaint().setFakeBoldText(true);
                    tvTypeText.setTextSize(16);
                    tvTypeText.setTextColor(ResourceUtils.getColor(getContext(), R.color.black_1_day_night));
                    viewTypeText.setVisibility(VISIBLE);

                    KeyboardUtils.showSoftInput(this);
                    etTagText.requestFocus();
                    etTagText.setFocusableInTouchMode(true);
                    etTagText.setFocusable(true);

                    layoutFont.setVisibility(GONE);
                } else {
                    tvTypeText.getPaint().setFakeBoldText(false);
                    tvTypeText.setTextSize(14);
                    tvTypeText.setTextColor(ResourceUtils.getColor(getContext(), R.color.gray_4_day_night));
                    viewTypeText.setVisibility(GONE);

                    tvTypeFont.getPaint().setFakeBoldText(true);
                    tvTypeFont.setTextSize(16);
                    tvTypeFont.setTextColor(ResourceUtils.getColor(getContext(), R.color.black_1_day_night));
                    viewTypeFont.setVisibility(VISIBLE);
                    layoutFont.setVisibility(VISIBLE);

                    fontMode = true;
                    textEditable = false;
                }
                // In both branches, mode 4 shows the sheet controls instead of the alignment row
                // and renames the font tab.
                tvTypeFont.setText(R.string.font_tv_type_text);
                layoutSheetSet.setVisibility(View.VISIBLE);
                layoutPattern2Align.setVisibility(View.GONE);
                layoutSingleLineSet.setVisibility(GONE);
                break;

        }

    }

    /**
     * Resets all three alignment buttons to normal and then highlights only the one for code 0, 1
     * or 2. Any other code leaves all three unselected.
     */
    private void setAlignment(Context context, int alignment) {
        layoutAlignLeft.setBackgroundResource(R.drawable.bg_reset_font);
        ivAlignLeft.setBackgroundResource(R.drawable.iv_align_left_normal);
        layoutAlignCenter.setBackgroundResource(R.drawable.bg_reset_font);
        ivAlignCenter.setBackgroundResource(R.drawable.iv_align_center_normal);
        layoutAlignRight.setBackgroundResource(R.drawable.bg_reset_font);
        ivAlignRight.setBackgroundResource(R.drawable.iv_align_right_normal);
        switch (alignment) {
            case 0:
                ivAlignLeft.setBackgroundResource(R.drawable.iv_align_left_selected);
                break;
            case 1:
                ivAlignCenter.setBackgroundResource(R.drawable.iv_align_center_selected);
                break;
            case 2:
                ivAlignRight.setBackgroundResource(R.drawable.iv_align_right_selected);
                break;

            default:
        }
    }

}
