/*
 * ButterKnife.bind in initView attaches ViewBottomLineRect_ViewBinding, which fills the view
 * fields and routes clicks toward onViewClicked. onViewClicked keeps strokeWidth, filled and
 * isLine as the panel state and passes all three on confirm. Callers can preset that state with
 * setFill, setIsLine and setlineStrokeWidth. A listener must be set with setSheetChangeListener
 * before any click has effect.
 */
package com.draterel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.ButterKnife;

import com.e.label.R;
import com.e.label.listener.OnSheetChangeListener;

/**
 * Bottom panel for line and rectangle options: a stroke-width stepper, a fill switch for
 * rectangles only, and a confirm button. Changes are reported through the OnSheetChangeListener.
 */
public class ViewBottomLineRect extends ConstraintLayout {

    ImageView ivReduceSingleLineWidth;
    TextView tvSingleLineWidthCount;
    ImageView ivFill;
    Group groupRectd;
    ImageView ivAddSingleLineWidth;

    private OnSheetChangeListener sheetListener;
    /**
     * Click range is 2 to 16 inclusive; starts at the lower bound.
     */
    private int strokeWidth = 2;
    private boolean filled;
    /**
     * Defaults to line mode; setIsLine switches to rectangle mode, which also changes the shape
     * code sent on confirm.
     */
    private boolean isLine = true;

    public ViewBottomLineRect(Context context) {
        super(context);
        initView(context, null);
    }

    public ViewBottomLineRect(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * defStyleAttr is dropped; this delegates to the two-argument constructor.
     */
    public ViewBottomLineRect(Context context, AttributeSet attrs,
                                int defStyleAttr) {
        this(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.layout_view_bottom_singleline_rect, this);
        // Binding must follow inflate, because the ids are looked up among the children just
        // inflated into this view.
        ButterKnife.bind(this, view);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        // With no listener every click is ignored, including the fill toggle, so neither filled
        // nor strokeWidth changes.
        if (sheetListener == null) {
            return;
        }
        if (id == R.id.ivFill) {
            filled = !filled;
            if(filled){
                ivFill.setBackgroundResource(R.mipmap.ic_tag_switch_checked);
            }else{
                ivFill.setBackgroundResource(R.mipmap.ic_tag_switch_uncheck);
            }
            if(sheetListener!=null){
                sheetListener.onFillChanged(filled);
            }
        }else if(id==R.id.ivReduceSingleLineWidth){
            // Example: at 3 a click lowers it to 2, shows "0.2" and switches the reduce icon to
            // svg_reduce; a further click returns here with no change.
            if(strokeWidth<=2) return;
            strokeWidth= strokeWidth -1;
            // The label is "0." followed by the integer, so 9 shows "0.9" and 12 shows "0.12".
            tvSingleLineWidthCount.setText("0."+strokeWidth);
            // Any decrease leaves room to grow, so the add icon goes back to svg_add_main.
            ivAddSingleLineWidth.setBackgroundResource(R.drawable.svg_add_main);
            if(strokeWidth==2){
                ivReduceSingleLineWidth.setBackgroundResource(R.drawable.svg_reduce);
            }
            if(sheetListener!=null){
                sheetListener.onSingleLineWidthReduced();
            }
        }else if(id==R.id.ivAddSingleLineWidth){
            // Once 16 is reached the add icon has been set to svg_add and further clicks stop
            // here.
            if(strokeWidth>=16) return;
            strokeWidth= strokeWidth + 1;
            tvSingleLineWidthCount.setText("0."+strokeWidth);
            ivReduceSingleLineWidth.setBackgroundResource(R.drawable.svg_reduce_main);
            if(strokeWidth==16){
                ivAddSingleLineWidth.setBackgroundResource(R.drawable.svg_add);
            }
            if(sheetListener!=null){
                sheetListener.onSingleLineWidthAdded();
            }
        }else if(id==R.id.ivSureCheck){
            // shape type: 5 for a line, 6 for a rectangle
            sheetListener.onLineRectConfirmed(isLine ? 5 : 6,strokeWidth , filled);
        }
    }

    /**
     * Updates state and icon without calling the listener, unlike the click path.
     */
    public void setFill(boolean fill){
        filled = fill;
        if(filled){
            ivFill.setBackgroundResource(R.mipmap.ic_tag_switch_checked);
        }else{
            ivFill.setBackgroundResource(R.mipmap.ic_tag_switch_uncheck);
        }
    }

    public void setIsLine(boolean line){
        isLine = line;
        // The group is hidden when isLine is true and shown otherwise.
        groupRectd.setVisibility(isLine ? GONE : VISIBLE);
    }

    public void setSheetChangeListener(OnSheetChangeListener listener) {
        this.sheetListener = listener;
    }

    /**
     * Sets the width as given with no range check and leaves the stepper icons unchanged; they
     * reflect the value only after the next click.
     */
    public void setlineStrokeWidth(int width){
        strokeWidth = width;
        tvSingleLineWidthCount.setText("0."+strokeWidth);
    }

}
