/*
 * Lets the user pick a gender and save it. initView restores the stored value from UserPrefs. Taps
 * on the male and female rows change the gender field and the check marks. The save button sends
 * that field through ApiClient2 with a SexSaveCallback holding the chosen value.
 */
package com.caldalio.activity.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.network.ApiClient2;
import com.caldalio.utils.UserPrefs;

/**
 * 设置性别页面
 */

public class SexActivity extends BaseActivity {

    ImageView ivCheckMale;
    ImageView ivCheckFemale;
    TextView textTitle;

    /**
     * 0 shows the male check mark and any other value shows the female one. It stays 0 until a
     * stored value is parsed or a row is tapped.
     */
    private int gender = 0;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sex;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        textTitle.setText(R.string.sex_title);
    }

    @Override
    protected void initView() {
        String strGender = UserPrefs.getGender(mContext);
        if (!TextUtils.isEmpty(strGender)) {
            // A stored value that is not a number is ignored, which leaves gender at 0 and the
            // check marks as laid out; "1" parses to 1 and shows the female mark.
            try{
                gender = Integer.valueOf(strGender);
                updateGenderView(gender);
            }catch (NumberFormatException ignored){}
        }
    }

    private void updateGenderView(int gender) {
        if (gender == 0) {
            ivCheckFemale.setVisibility(View.GONE);
            ivCheckMale.setVisibility(View.VISIBLE);
        } else {
            ivCheckFemale.setVisibility(View.VISIBLE);
            ivCheckMale.setVisibility(View.GONE);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_male:
                gender = 0;
                updateGenderView(gender);
                break;
            case R.id.rl_female:
                gender = 1;
                updateGenderView(gender);
                break;
            case R.id.btn_save:
                saveGender(gender);
                break;
        }
    }

    private void saveGender(int gender) {
        SexSaveCallback sexSaveCallback = new SexSaveCallback(this, gender);
        // Only the gender argument changes between calls. It is sent as a string, so 1 becomes
        // "1".
        ApiClient2.getInstance().updateProfile(0L, "", "", "", gender + "", sexSaveCallback);
    }
}
