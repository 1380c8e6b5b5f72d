/*
 * FAQ screen listing common printing problems. After ButterKnife binding, initData sets the title
 * and enlarges every row's text. onViewClicked routes by view id: most rows open ActivityZoomPhoto
 * with one or more image URLs, two rows open ActivityTip with a numeric code, and the back image
 * closes the screen.
 */
package com.caldalio.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.caldalio.activity.ActivityZoomPhoto;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.widget.CommonItemView;
import com.caldalio.R;

public class TipPhotoIndexActivity extends BaseActivity {

    TextView textTitle;
    CommonItemView itemHowtoUse;
    CommonItemView itemPage;
    CommonItemView itemFontSize;
    CommonItemView itemNoDevice;
    CommonItemView itemPrintWhite;
    CommonItemView itemNoPrint;
    CommonItemView itemPrintBlack;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_tip_photo_index;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the view fields and attaches the click listeners through the
        // generated TipPhotoIndexActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        textTitle.setText("常见问题解答");
        // The same size, 18, is applied to all seven item rows.
        itemHowtoUse.setTextSize(18);
        itemPage.setTextSize(18);
        itemNoDevice.setTextSize(18);
        itemPrintWhite.setTextSize(18);
        itemNoPrint.setTextSize(18);
        itemPrintBlack.setTextSize(18);
        itemFontSize.setTextSize(18);

    }

    @Override
    protected void initView() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item_howto_use:
                //常见问题
                ActivityZoomPhoto.start(mContext, "https://resource.printtips.example/tips/ic_tip10.png", 0);
                break;
            case R.id.item_no_print:
                //打印失败步骤
                StringBuilder sb2 = new StringBuilder();
                // Several images go to ActivityZoomPhoto as one string joined by "&", with no
                // separator after the last. Three URLs give "a&b&c".
                sb2.append("https://resource.printtips.example/tips/ic_tip22.png").append("&")
                        .append("https://resource.printtips.example/tips/ic_tip3.png").append("&")
                        .append("https://resource.printtips.example/tips/ic_tip4.png");
                ActivityZoomPhoto.start(mContext, sb2.toString(), 0);
                break;
            case R.id.item_no_device:
                //设备适用版本
                ActivityTip.start(mContext,1);
                break;
            case R.id.item_print_white:
                //白屏问题解决办法
                ActivityZoomPhoto.start(mContext, "https://resource.printtips.example/tips/ic_tip9.png", 0);
                break;
            case R.id.item_print_black:
                //打印效果为黑屏
                StringBuilder sb = new StringBuilder();
                // Two URLs joined the same way give "a&b".
                sb.append("https://resource.printtips.example/tips/ic_tip6.png").append("&")
                        .append("https://resource.printtips.example/tips/ic_tip7.png");
                ActivityZoomPhoto.start(mContext, sb.toString(), 0);
                break;
            case R.id.item_page:
                //分页问题
                ActivityZoomPhoto.start(mContext, "https://resource.printtips.example/tips/ic_tip8.png", 0);
                break;
            case R.id.item_font_size:
                //字号问题
                ActivityTip.start(mContext,2);
                break;
            case R.id.image_back:
                finish();
                break;
            // Clicks from any id not listed are ignored.
            default:
                break;
        }
    }

}
