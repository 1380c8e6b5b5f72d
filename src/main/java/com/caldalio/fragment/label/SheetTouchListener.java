package com.caldalio.fragment.label;

import android.view.MotionEvent;
import android.view.View;

/**
 * Consumes touches on the sheet so they do not fall through to the outside area that dismisses.
 */
class SheetTouchListener implements View.OnTouchListener {
    final ExpandableSheetDialog dialog;

    SheetTouchListener(ExpandableSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returning true consumes every touch, including ones on empty parts of the sheet.
        return true;
    }
}
