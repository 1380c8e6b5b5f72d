/*
 * Shows a bottom panel for text alignment and row spacing, and passes each change to one
 * OnStyleListener as a TextStyle. The three alignment tiles set gravity 0, 1 or 2, repaint the
 * icons and notify. The horizontal list offers thirteen fixed spacing ratios from 0.3 to 6.0;
 * picking one stores its ratio in the style's shadow radius and notifies. setTextStyle loads
 * gravity and spacing from another style without notifying. The same textStyle instance is changed
 * and passed out every time.
 */
package com.draterel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.e.label.R;
import com.e.label.adapter.RowSpaceAdapter;
import com.e.label.canvas.StyleRecord;
import com.e.label.canvas.TextStyle;
import com.e.label.listener.OnStyleListener;

import java.util.ArrayList;
import java.util.List;

public class ViewBottomAlign extends LinearLayout {
    RecyclerView recyclerRowSpace;
    //左对齐
    ImageView ivAlignLeft;
    FrameLayout layoutAlignLeft;

    //居中对齐
    ImageView ivAlignCenter;
    FrameLayout layoutAlignCenter;

    //右对齐
    ImageView ivAlignRight;
    FrameLayout layoutAlignRight;

    //TEXT属性参数
    private TextStyle textStyle;

    private RowSpaceAdapter spaceAdapter;
    /**
     * Kept in the same order as the adapter rows, so an adapter position maps straight to a ratio.
     */
    private List<StyleRecord> rowSpaces;
    private OnStyleListener fontChangeListener;//变化监听

    private int alignment;//left-0, center-1, right-2

    public ViewBottomAlign(Context context) {
        super(context);
        initView(context, null);
    }

    public ViewBottomAlign(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ViewBottomAlign(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        View parentView = LayoutInflater.from(context).inflate(R.layout.layout_view_bottom_align, this);
        // Binding must come before initRowSpaces, because that method uses recyclerRowSpace and
        // the binding is what fills it.
        ButterKnife.bind(this, parentView);
        textStyle = new TextStyle(0);//默认左对齐
        initRowSpaces(context);
    }

    /**
     * Each branch updates the field, the icons, the style and then the listener, in that order, so
     * the listener sees the new gravity. Ids other than the three tiles are ignored.
     */
    public void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.layoutAlignLeft) {//左对齐
            alignment = 0;
            updateAlignIcons(getContext(), alignment);
            textStyle.setGravity(alignment);
            notifyStyleChanged(textStyle);
        } else if (id == R.id.layoutAlignCenter) {//居中对齐
            alignment = 1;
            updateAlignIcons(getContext(), alignment);
            textStyle.setGravity(alignment);
            notifyStyleChanged(textStyle);
        } else if (id == R.id.layoutAlignRight) {//右对齐
            alignment = 2;
            updateAlignIcons(getContext(), alignment);
            textStyle.setGravity(alignment);
            notifyStyleChanged(textStyle);
        }
    }

    public void setFontChangeListener(OnStyleListener fontChangeListener) {
        this.fontChangeListener = fontChangeListener;
    }

    /**
     * Copies only gravity and spacing from the given style into this panel's own textStyle, and
     * does not call the listener.
     */
    public void setTextStyle(TextStyle textStyle) {
        this.alignment = textStyle.getGravity();
        this.textStyle.setGravity(this.alignment);
        this.updateAlignIcons(getContext(), this.alignment);
        // The spacing ratio is kept in the shadow radius. A value of 0.0 is treated as unset and
        // leaves the list selection as it was.
        double space = textStyle.getShadowRadius();
        if (space != 0.0) {
            int index = 0;//default 0.3
            if (null != rowSpaces && rowSpaces.size() > 0) {
                for (int i = 0; i < rowSpaces.size(); ++i) {
                    // Uses exact double comparison. A stored 1.5 selects index 3, while a value
                    // not in the list, such as 1.2, falls back to index 0 (ratio 0.3).
                    if (space == rowSpaces.get(i).getRatio()) {
                        index = i;
                        break;
                    }
                }
            }
            spaceAdapter.setSelectedPosition(index);
        }
    }

    private void initRowSpaces(Context context){
        rowSpaces = new ArrayList<>();
        rowSpaces.add(new StyleRecord(0.3, false));
        rowSpaces.add(new StyleRecord(0.5, false));
        rowSpaces.add(new StyleRecord(1.0, false));
        rowSpaces.add(new StyleRecord(1.5, false));
        rowSpaces.add(new StyleRecord(2.0, false));
        rowSpaces.add(new StyleRecord(2.5, false));
        rowSpaces.add(new StyleRecord(3.0, false));
        rowSpaces.add(new StyleRecord(3.5, false));
        rowSpaces.add(new StyleRecord(4.0, false));
        rowSpaces.add(new StyleRecord(4.5, false));
        rowSpaces.add(new StyleRecord(5.0, false));
        rowSpaces.add(new StyleRecord(5.5, false));
        rowSpaces.add(new StyleRecord(6.0, false));
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerRowSpace.setLayoutManager(layoutManager);
        spaceAdapter = new RowSpaceAdapter(R.layout.item_font_space2, rowSpaces);
        recyclerRowSpace.setAdapter(spaceAdapter);
        // The adapter passes the clicked position as an Integer in data. Position 2, for example,
        // stores ratio 1.0 and notifies the listener.
        spaceAdapter.setListener((view, data) -> {
            int position = (Integer) data;
            textStyle.setShadowRadius(rowSpaces.get(position).getRatio());
            notifyStyleChanged(textStyle);
        });
    }

    // 根据传进来的对齐方式（alignment(0为居左、1为居中、2为居右)）来，使对齐方式的图片与其他的不同
    private void updateAlignIcons(Context context, int alignment) {
        // All three icons are reset to their unselected art first, so at most one shows as
        // selected. An alignment outside 0 to 2 leaves all three unselected.
        ivAlignLeft.setBackgroundResource(R.drawable.svg_font_left);
        ivAlignCenter.setBackgroundResource(R.drawable.svg_font_mid);
        ivAlignRight.setBackgroundResource(R.drawable.svg_font_right);
        switch (alignment) {
            case 0:
                ivAlignLeft.setBackgroundResource(R.drawable.svg_font_left_select);
                break;
            case 1:
                ivAlignCenter.setBackgroundResource(R.drawable.svg_font_mid_select);
                break;
            case 2:
                ivAlignRight.setBackgroundResource(R.drawable.svg_font_right_select);
                break;
        }
    }

    /**
     * The listener is optional. With none set, the style still changes but no one is told.
     */
    private void notifyStyleChanged(TextStyle textStyle) {
        if (null != fontChangeListener) {
            fontChangeListener.onStyleChanged(textStyle);
        }
    }
}
