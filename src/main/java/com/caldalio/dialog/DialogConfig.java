/*
 * Immutable window settings for a dialog, made through its Builder and read through its getters by
 * DialogHelper.create(). The Builder takes the size from the screen when it is created and lets
 * callers override only height and width. Every other setting keeps its Builder default, which
 * DialogHelper either skips (dim −1, background and animation 0) or applies as it stands (gravity
 * CENTER, zero padding).
 */
package com.caldalio.dialog;

import android.view.Gravity;

import com.blankj.utilcode.util.ScreenUtils;

public class DialogConfig {
    private int height;  //窗体宽高(注意：有无虚拟按钮不一样)
    private int width;
    /**
     * This initializer is always overwritten in the constructor by the Builder's gravity.
     */
    private int gravity = Gravity.CENTER;
    private float dimAmount; //默认为-1则不更改默认
    private int backgroundRes; //背景
    private int windowAnimations; //动画
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;

    /**
     * Copies each Builder field once, so later Builder changes do not reach a DialogConfig that
     * has already been built.
     */
    public DialogConfig(Builder builder) {
        height = builder.height;
        width = builder.width;
        gravity = builder.gravity;
        paddingLeft = builder.paddingLeft;
        paddingTop = builder.paddingTop;
        paddingRight = builder.paddingRight;
        paddingBottom = builder.paddingBottom;
        dimAmount = builder.dimAmount; //-1则不更改默认
        windowAnimations = builder.windowAnimations;
        backgroundRes = builder.backgroundRes;
    }

    public int getWindowAnimations() {
        return windowAnimations;
    }

    public int getBackgroundRes() {
        return backgroundRes;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public float getDimAmount() {
        return dimAmount;
    }

    public int getGravity() {
        return gravity;
    }

    public int getHeight() {
        return height;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public int getWidth() {
        return width;
    }

    public static class Builder {
        /**
         * Taken from ScreenUtils.getAppScreenHeight() and ScreenUtils.getAppScreenWidth() when the Builder is created. DialogHelper applies the size,
         * less the navigation bar height, only when both values are positive.
         */
        private int height = ScreenUtils.getAppScreenHeight();  //窗体宽高(注意：有无虚拟按钮不一样)
        private int width = ScreenUtils.getAppScreenWidth();
        private int gravity = Gravity.CENTER;
        private float dimAmount = -1; //默认为-1则不更改默认
        private int backgroundRes; //背景
        private int windowAnimations; //动画
        private int paddingLeft;
        private int paddingTop;
        private int paddingRight;
        private int paddingBottom;

        /**
         * Setting either dimension to 0 or less makes DialogHelper leave both width and height to
         * the dialog theme.
         */
        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        /**
         * Each call creates a separate config from the Builder's current values, so one Builder
         * can produce several configs.
         */
        public DialogConfig build() {
            return new DialogConfig(this);
        }
    }
}
