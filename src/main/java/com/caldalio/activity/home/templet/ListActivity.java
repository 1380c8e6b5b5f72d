/*
 * List-template editor: the user types into edit_input, and text_insert adds each entry as a row
 * in frame_view. frame_view's background is one of seven list images, picked by the POSITION
 * extra. While editingItemId names a row, text_insert replaces that row's text, or removes the row
 * if the input is empty, and then returns to add mode. Rows get ids from itemIdCounter and are
 * found again through frame_view.findViewById. Printing renders frame to a bitmap, posts it as a
 * sticky BitmapEvent and opens PrintActivity. A main-thread Message with what 10008 runs the same
 * print path.
 */
package com.caldalio.activity.home.templet;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ConvertUtils;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.entity.event.BitmapEvent;
import com.quavanex.baselibrary.tool.ResourceUtils;
import com.caldalio.utils.ToastUtils;
import com.caldalio.utils.UserPrefs;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ListActivity extends BaseActivity {
    TextView text_title;
    ImageView image_right;
    RelativeLayout frame;
    LinearLayout frame_view;
    EditText edit_input;
    TextView text_insert;
    private boolean isVip;
    private int position;
    private Bitmap screenshotBitmap;
    /**
     * This is the next row id. It starts at 0, rises by one for each row, and is never reused
     * after a row is removed.
     */
    private int itemIdCounter = 0;
    /**
     * -1 means add mode, and any other value is the id of the row being edited. This class only
     * resets it to -1, so edit mode is set from elsewhere in the package. -1 equals View.NO_ID,
     * which no row id takes.
     */
    int editingItemId = -1;
    //列表背景数据
    List<Integer> backgroundResIds = Arrays.asList(
            R.mipmap.bg_list_template_01,
            R.mipmap.bg_list_template_02,
            R.mipmap.bg_list_template_03,
            R.mipmap.bg_list_template_04,
            R.mipmap.bg_list_template_05,
            R.mipmap.bg_list_template_06,
            R.mipmap.bg_list_template_07
    );

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_list;
    }

    @Override
    protected void initView() {

    }

    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.image_right:
                // Printing goes ahead only when checkConnect() returns true; otherwise showTip()
                // runs instead.
                if (checkConnect()) {
                    printFrame();
                } else {
                    showTip();
                }
                break;
            case R.id.text_insert:
                String mInputContent = edit_input.getText().toString();
                // In add mode, non-empty input appends a row, clears the field and hides the
                // keyboard. Empty input only shows a toast, and no state changes.
                if (editingItemId == -1) {
                    if (!TextUtils.isEmpty(mInputContent)) {
                        addItem(mInputContent);
                        edit_input.setText("");
                        if (KeyboardUtils.isSoftInputVisible(mContext)) {
                            KeyboardUtils.hideSoftInput(mContext);
                        }
                    } else {
                        ToastUtils.showToast(mContext, ResourceUtils.getString(mContext, R.string.input_content_first));
                    }

                } else {
                    // In edit mode, empty input deletes the row rather than saving a blank one.
                    // Either way, the mode then resets to add and the button label is restored.
                    if (TextUtils.isEmpty(mInputContent)) {
                        removeItem(editingItemId);
                    } else {
                        edit_input.setText("");
                        updateItemText(mInputContent, editingItemId);
                    }
                    if (KeyboardUtils.isSoftInputVisible(mContext)) {
                        KeyboardUtils.hideSoftInput(mContext);
                    }
                    editingItemId = -1;
                    text_insert.setText(R.string.add);
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message mEvent) {
        // Only what == 10008 triggers printing; null and other codes are ignored.
        if (mEvent != null) {
            switch (mEvent.what) {
                case 10008: {
                    printFrame();
                    break;
                }
            }
        }
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        registerEvent();
        isVip = UserPrefs.isVip(mContext);
        text_title.setText(R.string.list_title);
        image_right.setVisibility(View.VISIBLE);
        image_right.setImageResource(R.mipmap.ic_print);
        // Defaults to 0 if the extra is absent. It must be between 0 and 6, or
        // backgroundResIds.get throws IndexOutOfBoundsException.
        position = getIntent().getIntExtra("POSITION", 0);
        applyBackground();
    }

    /**
     * 应用背景
     */
    private void applyBackground() {
        frame_view.setBackgroundResource(backgroundResIds.get(position));
        Bitmap decodeResource = BitmapFactory.decodeResource(getResources(), backgroundResIds.get(position));
        // Unlike ConvenientActivity, this keeps the existing layout params and changes only the
        // width. The decoded bitmap is used only to measure that width.
        ViewGroup.LayoutParams layoutParams = frame_view.getLayoutParams();
        layoutParams.width = decodeResource.getWidth();
        frame_view.setLayoutParams(layoutParams);
        ThreadUtils.runOnUiThreadDelayed(() -> {
            KeyboardUtils.showSoftInput(mContext);
            edit_input.requestFocus();
            edit_input.setFocusableInTouchMode(true);
            edit_input.setFocusable(true);
        }, 300);
    }

    /**
     * 创建列表项视图
     */
    private View createItemView(String itemText) {
        // Inflating with a null parent drops item_todo's root layout attributes, so addView gives
        // the row frame_view's default LinearLayout params.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_todo, null);
        // Post-increment gives ids 0, 1, 2 and so on. An id is not reused, so it stays unique
        // among the rows.
        final int itemId = itemIdCounter++;
        itemView.setId(itemId);
        final TextView text_content = itemView.findViewById(R.id.text_input);
        text_content.setText(itemText);
        itemView.setOnClickListener(new ListItemClickListener(this, itemView, text_content));
        return itemView;
    }

    /**
     * 更新列表项文字
     */
    private void updateItemText(String newText, int id) {
        // If the id is no longer a row, findViewById returns null and the next line throws
        // NullPointerException. The editingItemId passed in must therefore still be present.
        View itemView = frame_view.findViewById(id);
        TextView text_content = itemView.findViewById(R.id.text_input);
        text_content.setText(newText);
    }

    /**
     * 删除列表项
     */
    private void removeItem(int id) {
        View itemView = frame_view.findViewById(id);
        frame_view.removeView(itemView);
    }


    /**
     * 添加列表项
     */
    private void addItem(String itemText) {
        View itemView = createItemView(itemText);
        frame_view.addView(itemView);
    }

    /**
     * 打印
     */
    private void printFrame() {
        KeyboardUtils.hideSoftInput(mContext);
        // The outer frame is captured, with background and rows, and the sticky post lets
        // PrintActivity receive it after it starts.
        screenshotBitmap = ConvertUtils.view2Bitmap(frame);
        EventBus.getDefault().postSticky(new BitmapEvent(screenshotBitmap));
        PrintActivity.start(mContext, true);
    }

}
