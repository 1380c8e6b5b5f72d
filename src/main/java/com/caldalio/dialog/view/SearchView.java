/*
 * A search dialog layout that supplies only the dialog_search layout id to AbsLayout and adds no
 * views, listeners or state.
 */
package com.caldalio.dialog.view;

import android.content.Context;
import android.util.AttributeSet;

import com.caldalio.R;
import com.caldalio.views.AbsLayout;

public class SearchView extends AbsLayout {
    public SearchView(Context context) {
        super(context);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Empty, so nothing inside the inflated search layout gets wired to a listener or callback
     * here.
     */
    @Override
    public void initViews(Context context, AttributeSet attrs, int defStyleAttr) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_search;
    }

}
