/*
 * Handles the shortcut entries on the left home page. Each click id starts one screen; most
 * entries first check that a user is logged in and send a logged-out user to the login screen
 * instead, and the two login checks used differ per entry.
 */
package com.caldalio.fragment.home;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.R;
import com.caldalio.activity.base.BaseFragment;
import com.caldalio.activity.home.error.ErrorNewActivity;
import com.caldalio.activity.study.chinese.StrokeActivity;
import com.caldalio.activity.study.math.ArithmeticActivity;
import com.caldalio.activity.study.math.MathFormMulaActivity;
import com.caldalio.activity.user.LoginNewActivity;
import com.caldalio.utils.UserPrefs;

public class FragmentIndexLeft extends BaseFragment {
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_index_left;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @OnClick({R.id.tv_error, R.id.tv_arithmetic, R.id.tv_math_formula, R.id.tv_stroke_order, R.id.tv_word_lib})
    public void onViewClicked(View view) {
        // Error entry is handed to UserPrefs.startWithRequestCode with request code 1 and the
        // target activity, with no login check made here.
        switch (view.getId()) {
            case R.id.tv_error: //首页-错题录入
                UserPrefs.startWithRequestCode(activity, 1, ErrorNewActivity.class);
                break;

            case R.id.tv_arithmetic:// 首页—口算
                // Arithmetic and math formula check isLoggedIn(activity), while stroke order and
                // word library check isLogin() with no context.
                if (UserPrefs.isLoggedIn(activity)) {
                    ArithmeticActivity.start(activity);
                } else {
                    ActivityUtils.startActivity(LoginNewActivity.class);
                }

                break;
            case R.id.tv_math_formula:// 首页-工具-数学公式
                if (UserPrefs.isLoggedIn(activity)) {
                    MathFormMulaActivity.start(activity);
                } else {
                    ActivityUtils.startActivity(LoginNewActivity.class);
                }

                break;
            case R.id.tv_stroke_order: // 首页-工具-笔顺
                if (UserPrefs.isLogin()) {
                    ActivityUtils.startActivity(StrokeActivity.class);
                } else {
                    ActivityUtils.startActivity(LoginNewActivity.class);
                }

                break;
            case R.id.tv_word_lib: // 首页-工具-单词库
                if (UserPrefs.isLogin()) {
                } else {
                    ActivityUtils.startActivity(LoginNewActivity.class);
                }

                break;
        }
    }

}
