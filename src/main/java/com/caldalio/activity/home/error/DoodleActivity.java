/*
 * Loads the image whose path is in the DoodleParams, lays a MyDoodleView over it inside the
 * container layout, and wires the toolbar buttons to that view: back, clear, undo, a quarter-turn
 * rotation, save and a panel toggle. The params come from saved state when the activity is
 * recreated and from the intent otherwise, and onSaveInstanceState writes them back under the same
 * key. With no params, or a file that cannot be decoded, initView finishes at once and sets up no
 * view or listener. Several helper listeners receive this activity itself.
 */
package com.caldalio.activity.home.error;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.hzw.doodle.DoodleParams;
import cn.hzw.doodle.DoodleTouchDetector;
import cn.hzw.doodle.core.IDoodlePen;

import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.listener.DoodleGestureHandler;
import com.caldalio.views.MyDoodleView;

import java.util.HashMap;
import java.util.Map;

/**
 * Doodles on the image named by the DoodleParams extra; saving returns the file path
 * (DoodleSaveHandler).
 */
public class DoodleActivity extends BaseActivity {
    /**
     * Key for both the intent extra and the saved-state entry, so either source yields the same
     * params.
     */
    public static final String KEY_PARAMS = "key_doodle_params";

    DoodleParams doodleParams;
    MyDoodleView doodleView;
    DoodleGestureHandler touchGestureListener;
    View panelView;
    /**
     * Its selected flag mirrors the panel: selected means the panel is hidden.
     */
    View panelButton;
    Runnable hideRunnable;
    Runnable showRunnable;
    Map<IDoodlePen, Float> penSizeMap = new HashMap<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_doodle;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Saved state wins over the intent, so a recreated activity reuses the params it saved
        // rather than rereading the extra.
        doodleParams = savedInstanceState != null ? savedInstanceState.getParcelable(KEY_PARAMS)
                : getIntent().getParcelableExtra(KEY_PARAMS);
    }

    @Override
    protected void initView() {
        // decodeFile returns null for a missing or unreadable file, which joins the null-params
        // case below.
        Bitmap bitmap = doodleParams == null ? null : BitmapFactory.decodeFile(doodleParams.mImagePath);
        if (bitmap == null) {
            // Returning right after finish leaves doodleView and every listener unset on this
            // path.
            finish();
            return;
        }
        doodleView = new MyDoodleView(this, bitmap, new DoodleSaveHandler(this));
        touchGestureListener = new DoodleGestureHandler(doodleView, null);
        // The detector is built on the application context, not on the activity.
        doodleView.setDefaultTouchDetector(new DoodleTouchDetector(getApplicationContext(), touchGestureListener));
        doodleView.setOnTouchListener(new DoodleTouchListener(this));
        ((FrameLayout) findViewById(R.id.my_doodle_container)).addView(doodleView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        panelView = findViewById(R.id.my_doodle_panel);
        panelButton = findViewById(R.id.my_doodle_btn_hide_panel);
        hideRunnable = new DoodleInvalidateRunnable(this);
        showRunnable = new DoodleRefreshRunnable(this);
        // Each tap flips the flag first and then acts on the new value: the first tap hides the
        // panel and the next one shows it.
        panelButton.setOnClickListener(v -> {
            v.setSelected(!v.isSelected());
            if (v.isSelected()) {
                hideView(panelView);
            } else {
                showView(panelView);
            }
        });
        findViewById(R.id.my_doodle_btn_back).setOnClickListener(new DoodleFinishClickListener(this));
        findViewById(R.id.my_doodle_btn_clear).setOnClickListener(new DoodleClickListener(this));
        View undo = findViewById(R.id.my_doodle_btn_undo);
        undo.setOnClickListener(v -> doodleView.undo());
        undo.setOnLongClickListener(new DoodleLongClickListener(this));
        findViewById(R.id.my_doodle_btn_rotate).setOnClickListener(v -> {
            int from = doodleView.getDoodleRotation();
            // Animates one quarter turn over 250 ms from the current rotation, e.g. 90 to 180;
            // DoodleRotationListener receives each intermediate value.
            ValueAnimator animator = ValueAnimator.ofInt(from, from + 90).setDuration(250);
            animator.addUpdateListener(new DoodleRotationListener(this));
            animator.start();
        });
        findViewById(R.id.my_doodle_btn_finish).setOnClickListener(v -> doodleView.save());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(KEY_PARAMS, doodleParams);
    }

    void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    void hideView(View view) {
        // GONE also frees the panel's layout space, unlike INVISIBLE.
        view.setVisibility(View.GONE);
    }
}
