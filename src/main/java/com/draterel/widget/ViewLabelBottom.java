/*
 * Shows a bottom bar of six add-element buttons, each with a selection icon. ButterKnife fills the
 * icon fields and routes button clicks to onViewClicked. That method hides every icon and reports
 * the tapped button to the shared listener as a code from 1 to 6. setSelect uses the same codes to
 * show or hide one icon after hiding the rest.
 */
package com.draterel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.e.label.R;
import com.e.label.listener.OnAlignListener;

public class ViewLabelBottom extends LinearLayout {


    /**
     * Package-private so the generated binding can assign it; it is null until ButterKnife.bind
     * runs, and null again after unbind.
     */
    ImageView viewAddText;
    FrameLayout layoutAddText;
    ImageView viewAddForm;
    ImageView viewAddEmoji;
    ImageView viewAddPhoto;
    ImageView viewAddPlugin;
    ImageView viewAddShape;
    /**
     * Static, so one listener serves every instance, and each call to setLableClickListener
     * replaces it for all of them.
     */
    private static OnAlignListener alignListener;

    public ViewLabelBottom(Context context) {
        super(context);
        initViews(context, null);
    }

    private void initViews(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.include_label_bottom_v2, this);
        ButterKnife.bind(this, view);
    }


    public ViewLabelBottom(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }


    public static void setLableClickListener(OnAlignListener alignListener) {
        ViewLabelBottom.alignListener = alignListener;
    }

    public void onViewClicked(View view) {
        // Runs before the null check, so the icons are hidden even when no listener is set;
        // nothing in this method shows an icon again, which is left to setSelect.
        hideAllIcons();
        if (alignListener == null) {
            return;
        }
        if (view.getId() == R.id.layoutAddText) {
            alignListener.onAlignChanged(1);
        } else if (view.getId() == R.id.layoutAddForm) {
            alignListener.onAlignChanged(2);
        } else if (view.getId() == (R.id.layoutAddEmoji)) {
            alignListener.onAlignChanged(3);
        } else if (view.getId() == (R.id.layoutAddPhoto)) {
            alignListener.onAlignChanged(4);
        } else if (view.getId() == (R.id.layoutAddPlugin)) {
            alignListener.onAlignChanged(5);
        } else if (view.getId() == (R.id.layoutAddShape)) {
            alignListener.onAlignChanged(6);
        }


    }

    /**
     * Example: setSelect(3, true) leaves only viewAddEmoji visible, while setSelect(3, false) or
     * any label outside 1 to 6 leaves all six icons hidden.
     */
    public void setSelect(int label, boolean isSelect) {
        hideAllIcons();
        switch (label) {
            case 1:
                viewAddText.setVisibility(isSelect ? View.VISIBLE : View.GONE);
                break;
            case 2:
                viewAddForm.setVisibility(isSelect ? View.VISIBLE : View.GONE);
                break;
            case 3:
                viewAddEmoji.setVisibility(isSelect ? View.VISIBLE : View.GONE);
                break;
            case 4:
                viewAddPhoto.setVisibility(isSelect ? View.VISIBLE : View.GONE);
                break;
            case 5:
                viewAddPlugin.setVisibility(isSelect ? View.VISIBLE : View.GONE);
                break;
            case 6:
                viewAddShape.setVisibility(isSelect ? View.VISIBLE : View.GONE);
                break;
        }
    }

    public ViewLabelBottom(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    private void hideAllIcons() {
        viewAddEmoji.setVisibility(View.GONE);
        viewAddForm.setVisibility(View.GONE);
        viewAddPhoto.setVisibility(View.GONE);
        viewAddPlugin.setVisibility(View.GONE);
        viewAddShape.setVisibility(View.GONE);
        viewAddText.setVisibility(View.GONE);
    }
}
