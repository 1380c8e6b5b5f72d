/*
 * TabLayout that widens scrollable tabs and can lock the tabs past a limit. Each constructor sets
 * the minimum scrollable tab width to a sixth of the screen width through reflection. selectTab
 * refuses tabs at or beyond showSize and reports the attempt through OnUnlockListener instead.
 */
package com.caldalio.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

public class MyTabLayout
        extends TabLayout {

    /**
     * Number of tabs that can be selected; 0, the default, disables the lock.
     */
    private int showSize;

    private OnUnlockListener unlockListener;

    public MyTabLayout(Context paramContext) {
        super(paramContext);
        initScrollableTabMinWidth();
    }

    public MyTabLayout(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        initScrollableTabMinWidth();
    }

    public MyTabLayout(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
        initScrollableTabMinWidth();
    }

    /**
     * Writes TabLayout's private mScrollableTabMinWidth, so on a 1080-pixel-wide screen each
     * scrollable tab is at least 180 pixels wide. If the field is absent or inaccessible, the
     * stack trace is printed and the library's own minimum stays.
     */
    private void initScrollableTabMinWidth() {
        int widthPixels = getResources().getDisplayMetrics().widthPixels / 6;
        try {
            Field field = TabLayout.class.getDeclaredField("mScrollableTabMinWidth");
            field.setAccessible(true);
            field.set(this, widthPixels);
            return;
        } catch (NoSuchFieldException noSuchFiledException) {
            noSuchFiledException.printStackTrace();
            return;
        } catch (IllegalAccessException illegalAccessException) {
            illegalAccessException.printStackTrace();
        }
    }

    @Override
    public void selectTab(Tab tab, boolean select) {
        // With showSize 3, positions 0 to 2 select normally and position 3 or higher calls
        // onUnlock and stays unselected. unlockListener must be set before this can happen, or the
        // call throws NullPointerException.
        if((showSize != 0) && tab.getPosition() >= this.showSize) {
            this.unlockListener.onUnlock();
            return;
        }
        super.selectTab(tab, select);
    }

    public void setShowSize(int showSize) {
        this.showSize = showSize;
    }

    /**
     * TabLayout 锁定点击
     */
    public void setscrollToCurrentListener(OnUnlockListener listener) {
        this.unlockListener = listener;
    }

    /**
     * Callback fired when a locked tab is tapped.
     */
    public interface OnUnlockListener {
        void onUnlock();
    }

}
