/*
 * Password-change screen in which OnClick sends the submit button to createBluetoothFilter and the
 * back button to finish. That method reads the old, new and confirmation fields and stops with a
 * toast at the first failed check. Only when every check passes does it hand the old and new
 * passwords to ApiClient2.changePassword, with a ChangePasswordCallback tied to this activity.
 */
package com.caldalio.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.network.ApiClient2;

public class ChangeActivity extends BaseActivity {

    EditText edit_password_old;
    EditText edit_password;
    EditText edit_password_comfirm;
    TextView text_title;

    /**
     * Dispatches on the clicked view id. Ids other than the two buttons are ignored.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.bt_submit:
                createBluetoothFilter();
                break;
            case R.id.go_back:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_change;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // text_title must already be bound at this point, or setText would throw on a null field.
        text_title.setText("修改密码");
    }

    @Override
    protected void initView() {

    }

    /**
     * 校验输入并提交修改密码
     */
    public void createBluetoothFilter() {
        // Checks run in this order: each empty field, then the new password's length, then whether
        // the two entries match. Only the first problem found is reported.
        String old = edit_password_old.getText().toString();
        String et = edit_password.getText().toString();
        String commfirm = edit_password_comfirm.getText().toString();
        if (TextUtils.isEmpty(old)) {
            ToastUtils.showLong("请输入原密码");
            return;
        }

        if (TextUtils.isEmpty(et)) {
            ToastUtils.showLong("请输入新密码");
            return;
        }

        if (TextUtils.isEmpty(commfirm)) {
            ToastUtils.showLong("请确定新密码");
            return;
        }

        // Length is checked on the new password only. For example, "abc12" (5 characters) is
        // rejected here even when the confirmation matches.
        if (et.length() < 6) {
            ToastUtils.showLong("密码最少为6位");
            return;
        }

        // The comparison is exact and case-sensitive, so "Abc123" and "abc123" count as different.
        if (!et.equals(commfirm)) {
            ToastUtils.showLong("两次密码输入不一致");
            return;
        }

        ChangePasswordCallback callback = new ChangePasswordCallback(this);
        // The old password is sent as typed, since nothing here checks it beyond being non-empty.
        ApiClient2.getInstance().changePassword(old, et, callback);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
