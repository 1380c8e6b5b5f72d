/*
 * Multi-line edit text that scrolls its own content inside a scrolling parent. While its text can
 * scroll and has not reached an edge, each touch asks the parent not to intercept; when a scroll
 * lands on the top or bottom it releases the parent and sets atEdge, after which the rest of that
 * gesture is turned into ACTION_CANCEL until the next ACTION_DOWN.
 */
package com.caldalio.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class EditTextWithScrollView extends AppCompatEditText {

    private boolean canScroll;
    private int maxScroll;
    private boolean atEdge = false;

    private void init() {
    }

    public EditTextWithScrollView(Context context) {
        super(context);
        init();
    }

    public EditTextWithScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditTextWithScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private boolean hasScrollRange() {

        //判断是否还有滚动空间，默认无
        boolean hasScroll = false;

        //滚动长度
        int scrollY = getScrollY();

        //最大高度
        maxScroll = getLayout().getHeight() - (getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom());

        if (maxScroll == 0) {
            //如果当前maxScrol长度高度为0，则说明无法滚动
            hasScroll = false;
        } else if (scrollY > 0 || scrollY < maxScroll - 1) {
            hasScroll = true;
        }

        return hasScroll;

    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            //每次点击暗示序列事件重新开始，此时设置状态为false
            atEdge = false;
        }

        if (atEdge) {
            event.setAction(MotionEvent.ACTION_CANCEL);
        }

        return super.dispatchTouchEvent(event);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Recomputed on every measure, so canScroll follows text and size changes.
        canScroll = hasScrollRange();
    }


    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if ((t == maxScroll) || (t == 0)) {
            //说明触碰到顶部或者底部了，此时设置事件不拦截，然后设置状态为true
            getParent().requestDisallowInterceptTouchEvent(false);
            atEdge = true;
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {

        boolean touchEvent = super.onTouchEvent(event);

        if (canScroll) {
            if (!atEdge) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        } else {
            getParent().requestDisallowInterceptTouchEvent(false);
        }

        return touchEvent;

    }
}
