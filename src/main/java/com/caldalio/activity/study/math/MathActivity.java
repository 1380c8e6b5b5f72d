/*
 * Math home screen with a header image, a keyword search box and three menu entries. Pressing the
 * keyboard's search action logs an analytics event, then opens FormulaListActivity with the typed
 * text unless that text is empty. onViewClicked logs one event per menu entry and opens the
 * arithmetic grades, the formula screen, or the favorites list with tag 2.
 */
package com.caldalio.activity.study.math;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.R;
import com.caldalio.activity.base.BaseFragmentActivity;
import com.caldalio.activity.setting.FavoriteActivity;
import com.umeng.analytics.MobclickAgent;

public class MathActivity extends BaseFragmentActivity {

    ImageView ivStudyTop;
    EditText etStudy;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_math;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ivStudyTop.setBackgroundResource(R.mipmap.study_shuxue_bg);
        etStudy.setHint("请输入关键字如:单调函数");
        etStudy.setOnEditorActionListener((v, actionId, event) -> {
            switch (actionId) {
                case EditorInfo.IME_ACTION_SEARCH:
                    // The event is logged before the text is checked, so an empty search is still
                    // counted.
                    MobclickAgent.onEvent(activity, "home-shuxue-search");
                    String key = etStudy.getText().toString();
                    // Empty text opens nothing.
                    if (!TextUtils.isEmpty(key))
                        FormulaListActivity.start(activity, key);
                    break;
                default:
                    break;
            }
            // Returning false reports the action as not consumed, both for search and for every
            // other action.
            return false;
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setStatusBar();
        super.onCreate(savedInstanceState);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_menu_maths_one:
                MobclickAgent.onEvent(activity, "home-shuxue-liankousuan");
                ArithmeticActivity.start(activity);
                break;
            case R.id.iv_menu_maths_two:
                MobclickAgent.onEvent(activity, "home-shuxue-shuxuegognshi");
                MathFormMulaActivity.start(activity);
                break;
            case R.id.iv_menu_maths_three:
                MobclickAgent.onEvent(activity, "home-shuxue-wodeshouc");
                Intent intent = new Intent(activity, FavoriteActivity.class);
                // Started from an explicit intent so the int extra can be attached, unlike the
                // other entries, which use their screens' start helpers.
                intent.putExtra("tag", 2);
                ActivityUtils.startActivity(intent);
                break;
            default:
                break;
        }
    }
}
