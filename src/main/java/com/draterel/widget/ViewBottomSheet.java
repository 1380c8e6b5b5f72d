/*
 * Shows a panel with steppers for rows, columns and line width plus a confirm button, and reports
 * each change to an OnSheetChangeListener. ButterKnife.bind in initView attaches
 * ViewBottomSheet_ViewBinding, which fills the view fields and routes clicks toward
 * onViewClickedV2. onViewClickedV2 keeps rowCount, colCount and lineWidth within their ranges and
 * updates the labels and icons. On confirm it passes all three values. A TextStyle created at
 * start holds a line spacing that setProgress updates.
 */
package com.draterel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.e.label.R;
import com.e.label.canvas.TextStyle;
import com.e.label.listener.OnSheetChangeListener;

public class ViewBottomSheet extends LinearLayout {

    ImageView ivAddrow;
    TextView tvRowCount;
    ImageView ivReducerow;
    ImageView ivAddCol;
    TextView tvRolCount;
    ImageView ivReduceCol;
    ImageView ivAddLineWidth;
    TextView tvLineWidthNum;
    ImageView ivReduceLineWidth;

    private OnSheetChangeListener sheetListener;

    /**
     * Taken from the new TextStyle's line spacing at start, truncated to int.
     */
    private int initialWidth;
    private TextStyle sheetModel;
    /**
     * Row and column counts stay within 1 to 6 through clicks; both start at 3.
     */
    private int colCount = 3;
    private int rowCount = 3;
    /**
     * Click range is 4 to 12.
     */
    private int lineWidth = 4;

    public ViewBottomSheet(Context context) {
        super(context);
        initView(context, null);
    }

    public ViewBottomSheet(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ViewBottomSheet(Context context, AttributeSet attrs,
                           int defStyleAttr) {
        this(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.layout_view_bottom_sheet, this);
        ButterKnife.bind(this, view);

        sheetModel =new TextStyle();
        initialWidth =(int)sheetModel.getLineSpacing();
    }

    /**
     * Unlike ViewBottomLineRect, a missing listener does not block clicks: counts and icons still
     * change, and only the callback is skipped.
     */
    public void onViewClickedV2(View view) {
        int id = view.getId();

        if (id == R.id.ivAddrow) {
            // Example: at 5 a click gives 6, shows "6", activates the reduce icon and switches the
            // add icon to svg_add; at 6 it returns here.
            if(rowCount>=6) return;
            rowCount = rowCount + 1;
            if (sheetListener != null) {
                sheetListener.onRowAdded();
            }
            // Concatenating with "" turns the int into text; passing the int alone to setText
            // would be read as a string resource id.
            tvRowCount.setText("" + rowCount);
            ivReducerow.setBackgroundResource(R.drawable.svg_reduce_main);
            if (rowCount == 6) {
                ivAddrow.setBackgroundResource(R.drawable.svg_add);
            }
        } else if (id == R.id.ivReducerow) {
            if (rowCount <=1) return;
            rowCount = rowCount - 1;
            tvRowCount.setText("" + rowCount);
            if (sheetListener != null) {
                sheetListener.onRowReduced();
            }
            ivAddrow.setBackgroundResource(R.drawable.svg_add_main);
            if (rowCount==1) {
                ivReducerow.setBackgroundResource(R.drawable.svg_reduce);
            }

        } else if (id == R.id.ivAddCol) {
            if(colCount>=6) return;
            colCount = colCount + 1;
            // tvRolCount is the column label.
            tvRolCount.setText("" + colCount);
            if (sheetListener != null) {
                sheetListener.onColAdded();
            }
            ivReduceCol.setBackgroundResource(R.drawable.svg_reduce_main);
            if (colCount == 6) {
                ivAddCol.setBackgroundResource(R.drawable.svg_add);
            }

        } else if (id == R.id.ivReduceCol) {
            if (colCount<=1) return;
            colCount = colCount - 1;
            tvRolCount.setText("" + colCount);
            if (sheetListener != null) {
                sheetListener.onColReduced();
            }
            ivAddCol.setBackgroundResource(R.drawable.svg_add_main);
            if (colCount==1) {
                ivReduceCol.setBackgroundResource(R.drawable.svg_reduce);
            }

        } else if (id == R.id.ivAddLineWidth) {
            if (lineWidth >= 12) return;
            lineWidth = lineWidth + 1;
            // Shown as "0." plus the integer, so 4 shows "0.4" and 12 shows "0.12".
            tvLineWidthNum.setText("0." + lineWidth);
            if (sheetListener != null) {
                sheetListener.onLineWidthAdded();
            }
            ivReduceLineWidth.setBackgroundResource(R.drawable.svg_reduce_main);
            if (lineWidth == 12) {
                ivAddLineWidth.setBackgroundResource(R.drawable.svg_add);
            }

        } else if (id == R.id.ivReduceLineWidth) {
            if (lineWidth <= 4) return;
            lineWidth = lineWidth - 1;
            tvLineWidthNum.setText("0." + lineWidth);
            if (sheetListener != null) {
                sheetListener.onLineWidthReduced();
            }
            ivAddLineWidth.setBackgroundResource(R.drawable.svg_add_main);
            if (lineWidth == 4) {
                ivReduceLineWidth.setBackgroundResource(R.drawable.svg_reduce);
            }

        } else if (id == R.id.ivSureCheck) {

            // Sends columns, then rows, then width, using whatever values the steppers hold at
            // that moment.
            if (sheetListener != null) {
                sheetListener.onSheetConfirmed(colCount,rowCount,lineWidth);
            }
        }
    }

    /**
     * Stores progress as the TextStyle line spacing and asks for a redraw through postInvalidate,
     * which may be called off the UI thread; the counts are not affected.
     */
    public void setProgress(int progress){
        sheetModel.setLineSpacing(progress);
        postInvalidate();
    }


    public void setSheetChangeListener(OnSheetChangeListener listener) {
        this.sheetListener = listener;
    }
}
