/*
 * Size picker screen: each of five buttons opens TagActivity with one size value and then finishes
 * this screen.
 */
package com.caldalio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;

public class TagSizeActivity extends BaseActivity {

    TextView textTitle;

    public static void start(Context context) {
        context.startActivity(new Intent(context, TagSizeActivity.class));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_tag_size;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Relies on textTitle being bound before initData runs; a null field would throw here.
        textTitle.setText("选择尺寸");
    }

    /**
     * View IDs map to sizes 60, 50, 40, 30 and 15, and any other ID does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btnNormalA://60
                // Calling finish after start removes the picker from the back stack, so leaving
                // TagActivity returns to the screen before it.
                TagActivity.start(mContext,60);
                finish();
                break;
            case R.id.btnNormalB://50
                TagActivity.start(mContext,50);
                finish();
                break;
            case R.id.btnSmallA://40
                TagActivity.start(mContext,40);
                finish();
                break;
            case R.id.btnSmallB://30
                TagActivity.start(mContext,30);
                finish();
                break;
            case R.id.btnSmallC://15
                TagActivity.start(mContext,15);
                finish();
                break;
        }
    }
}
