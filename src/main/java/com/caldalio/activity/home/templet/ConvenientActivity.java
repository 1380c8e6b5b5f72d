/*
 * Sticky-note editor: the user types into an EditText whose background is one of ten note images,
 * picked by the POSITION extra. ConvenientActivity_ViewBinding fills the view fields and routes
 * clicks to OnClick. initData registers for events, sets up the title bar and print icon, and
 * applies the background. Printing hides the keyboard and renders the frame view to a bitmap. It
 * then posts that bitmap as a sticky BitmapEvent and opens PrintActivity. A main-thread Message
 * with what 10008 runs the same print path.
 */
package com.caldalio.activity.home.templet;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ConvertUtils;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.utils.UserPrefs;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ConvenientActivity extends BaseActivity {
    TextView text_title;
    ImageView image_right;
    RelativeLayout frame;
    EditText edit;
    private boolean isVip;
    private int position;
    private Bitmap screenshotBitmap;
    private Bitmap backgroundBitmap;

    //便签数据
    List<Integer> backgroundResIds = Arrays.asList(
            R.mipmap.bg_convenient_01,
            R.mipmap.bg_convenient_02,
            R.mipmap.bg_convenient_03,
            R.mipmap.bg_convenient_04,
            R.mipmap.bg_convenient_05,
            R.mipmap.bg_convenient_06,
            R.mipmap.bg_convenient_07,
            R.mipmap.bg_convenient_08,
            R.mipmap.bg_convenient_09,
            R.mipmap.bg_convenient_10
    );

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_convenient;
    }

    @Override
    protected void initView() {

    }

    /**
     * Printing goes ahead only when checkConnect() returns true; otherwise showTip() runs instead.
     * The keyboard entry toggles the soft input by its current visibility.
     */
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.image_right:
                if (checkConnect()) {
                    printFrame();
                } else {
                    showTip();
                }
                break;
            case R.id.text_keyboard:
                if (KeyboardUtils.isSoftInputVisible(mContext)) {
                    KeyboardUtils.hideSoftInput(this);
                } else {
                    KeyboardUtils.showSoftInput(this);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // onEvent receives Messages only while this activity is registered, so registration comes
        // before anything else.
        registerEvent();
        isVip = UserPrefs.isVip(mContext);
        text_title.setText(R.string.convenient_title);
        image_right.setVisibility(View.VISIBLE);
        image_right.setImageResource(R.mipmap.ic_print);
        // Defaults to 0 if the extra is absent. It must be between 0 and 9, or
        // backgroundResIds.get throws IndexOutOfBoundsException in applyBackground.
        position = getIntent().getIntExtra("POSITION", 0);
        applyBackground();
    }

    /**
     * 应用背景
     */
    private void applyBackground() {
        // The EditText itself carries the note image. Its width is fixed to the decoded bitmap's
        // pixel width, so the text area matches the artwork, while its height stays wrap_content.
        edit.setBackgroundResource(backgroundResIds.get(position));
        backgroundBitmap = BitmapFactory.decodeResource(getResources(), backgroundResIds.get(position));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // These fresh params replace any layout rules from the XML, which leaves only horizontal
        // centring.
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.width = backgroundBitmap.getWidth();
        edit.setLayoutParams(params);
        // Focus and the keyboard are requested 300 ms later on the UI thread, not straight away
        // during initData.
        ThreadUtils.runOnUiThreadDelayed(() -> {
            KeyboardUtils.showSoftInput(mContext);
            edit.requestFocus();
            edit.setFocusableInTouchMode(true);
            edit.setFocusable(true);
        }, 300);
    }

    /**
     * 打印
     */
    private void printFrame() {
        KeyboardUtils.hideSoftInput(mContext);
        // The whole frame view is captured as it is now drawn. postSticky keeps the event after
        // posting, so PrintActivity can still receive it once started.
        screenshotBitmap = ConvertUtils.view2Bitmap(frame);
        EventBus.getDefault().postSticky(new BitmapEvent(screenshotBitmap));
        PrintActivity.start(mContext, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message mEvent) {
        if (mEvent != null) {
            switch (mEvent.what) {
                case 10008: {
                    printFrame();
                    break;
                }
            }
        }
    }
}
