/*
 * Lets the user edit their nickname. initView prefills the field from UserPrefs. The save button
 * sends the text to ApiClient2 with a NickNameSaveCallback that holds the activity and the
 * submitted name.
 */
package com.caldalio.activity.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.network.ApiClient2;
import com.caldalio.utils.UserPrefs;
import com.blankj.utilcode.util.ToastUtils;

public class NickNameActivity extends BaseActivity {
    EditText edit_name;
    TextView text_title;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_nick_name;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        text_title.setText(R.string.nickname_title);
    }

    @Override
    protected void initView() {
        String name = UserPrefs.getNickName(mContext);
        edit_name.setText(name);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save: //保存
                saveNickName();
                // The keyboard is hidden after every save tap, even when the empty-name check
                // stops the request.
                com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(mContext);
                break;
            case R.id.iv_back: //返回
                finish();
                break;
        }
    }

    private void saveNickName() {
        String nickName = edit_name.getText().toString();
        // Only null or empty text is rejected. Whitespace such as a single space passes and is
        // sent as it is.
        if (TextUtils.isEmpty(nickName)) {
            ToastUtils.showShort("请输入昵称");
            return;
        }
        NickNameSaveCallback nickNameSaveCallback = new NickNameSaveCallback(this, nickName);
        ApiClient2.getInstance().updateNickName(nickName, nickNameSaveCallback);
    }
}
