/*
 * Shows one of two fixed help screens, chosen by an int extra that start() puts into the launching
 * intent. initData reads that extra into tipType, and initView fills the title and numbered tip
 * lines to match it. onClick closes the screen.
 */
package com.caldalio.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;

public class ActivityTip extends BaseActivity {

    TextView textTitle;
    TextView tv1;
    TextView tv2;
    TextView tv3;
    TextView tv4;
    TextView tv5;

    private int tipType;

    /**
     * The key "type" must match the key initData reads. Value 1 selects the printer-connection
     * tips and value 2 the small or blurry print tips.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, ActivityTip.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_tip_layout;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        Intent intent = getIntent();
        if (intent != null) {
            // Defaults to 1 when the extra is absent, so a plain launch shows the
            // printer-connection tips. If the intent itself is null, tipType stays at the field
            // default 0.
            tipType = intent.getIntExtra("type", 1);
        }
    }

    @Override
    protected void initView() {
        // Type 1 fills the title and three lines, and type 2 fills the title and four lines. Any
        // other value, such as 0, matches no case and leaves every text as the layout set it.
        switch (tipType) {
            case 1:
                textTitle.setText("打印机连接失败");
                tv1.setText("1.手机的设置-应用管理-叮当同学-权限管理-全部打开");
                tv2.setText("2.打印机重启一下，稍等一分钟，叮当同学app点右上角连接");
                tv3.setText("3.还是连不上，手机重启下");
                break;
            case 2:
                textTitle.setText("字小模糊不清");
                tv1.setText("1.手机的字体改成系统默认字体（这个方法亲测非常有效）");
                tv2.setText("2.如果是打印错题，题目是纯文字的，可以用首页的文字提取功能操作");
                tv3.setText("3.打印错题功能，到最后打印预览页面，点击左下角，可调节字号大小");
                tv4.setText("4.图片打印按钮进去的打印不清晰的，可以换用打印题目按钮进去打印试试");
                break;
        }
    }

    public void onClick() {
        finish();
    }
}
