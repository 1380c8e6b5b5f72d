/*
 * A dialog content layout with no behaviour of its own. Through the AbsLayout hooks it supplies
 * only the dialog_image_custom layout id, and it attaches no views or listeners.
 */
package com.caldalio.dialog.view;

import android.content.Context;
import android.util.AttributeSet;

import com.caldalio.R;
import com.caldalio.views.AbsLayout;

public class ImageViewCustom extends AbsLayout{
    public ImageViewCustom(Context context) {
        super(context);
    }

    public ImageViewCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageViewCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Left empty, so the view takes no lookups, listeners or callbacks, and clicks inside it reach
     * no data callback.
     */
    @Override
    public void initViews(Context context, AttributeSet attrs, int defStyleAttr) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_image_custom;
    }
}
