/*
 * Marks a camera focus point with a square outline and animates it. startFocus sets focusing,
 * cancels any fade still held in fadeAnimator, and plays a 300 ms animator set that scales both
 * axes from 1.5 down to 1. onFocusAnimationEnd turns the shared paint green and redraws. onFadeEnd
 * resets the paint to white and is the only place focusing is cleared, so the colour and the flag
 * follow the animation phase.
 */
package com.caldalio.views;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;

/**
 * Camera focus frame: shrinks onto the focus point, then fades out. isFocusing is true from
 * startFocus until the fade has ended.
 */
public class FocusView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Default side of the outline is 70 dp converted to pixels, and onMeasure asks for it on both
     * axes.
     */
    private final int frameSize = ConvertUtils.dp2px(70);
    private AnimatorSet focusAnimator;
    ObjectAnimator fadeAnimator;
    boolean focusing;

    public FocusView(Context context) {
        this(context, null);
    }

    public FocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ConvertUtils.dp2px(1.5f));
        paint.setColor(Color.WHITE);
        setAlpha(0f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(frameSize, widthMeasureSpec), resolveSize(frameSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is centred on the rectangle's edge, so insetting by the full stroke width
        // keeps it inside the view's bounds.
        float inset = paint.getStrokeWidth();
        canvas.drawRect(inset, inset, getWidth() - inset, getHeight() - inset, paint);
    }

    public boolean isFocusing() {
        return focusing;
    }

    public void show() {
        startFocus();
    }

    public void startFocus() {
        focusing = true;
        if (fadeAnimator != null) {
            fadeAnimator.cancel();
        }
        // The set is built on the first call and reused, so calling start again replays the same
        // scale from 1.5.
        if (focusAnimator == null) {
            focusAnimator = new AnimatorSet();
            focusAnimator.playTogether(ObjectAnimator.ofFloat(this, "scaleX", 1.5f, 1f),
                    ObjectAnimator.ofFloat(this, "scaleY", 1.5f, 1f));
            focusAnimator.setDuration(300L);
            focusAnimator.addListener(new FocusViewAnimatorListener(this));
        }
        focusAnimator.start();
    }

    void onFocusAnimationEnd() {
        paint.setColor(Color.GREEN);
        invalidate();
    }

    void onFadeEnd() {
        focusing = false;
        paint.setColor(Color.WHITE);
    }
}
