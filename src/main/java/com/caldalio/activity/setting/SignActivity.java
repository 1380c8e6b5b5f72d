/*
 * Screen for editing the user's signature. initView pre-fills edit_sign from UserPrefs, shows its
 * length out of 30 and attaches a SignTextWatcher; initData sets the title. Submitting rejects
 * empty text with a toast. Otherwise it sends the text through ApiClient2.updateProfile with a
 * SignSubmitCallback.
 */
package com.caldalio.activity.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.network.ApiClient2;
import com.caldalio.utils.UserPrefs;

public class SignActivity extends BaseActivity {

    TextView text_title;

    TextView tvTextNum;

    EditText edit_sign;

    /**
     * Dispatches on the tapped view's id; any id other than back or submit falls through and does
     * nothing.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
            // Submit calls submit() and then com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(mContext) on every tap,
            // even when submit() returned early because the text was empty.
            case R.id.imgSubmit:
                submit();
                com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(mContext);
                break;
        }
    }

    private void submit() {
        final String sign = edit_sign.getText().toString();
        // Empty text never reaches ApiClient2; TextUtils.isEmpty treats an empty string as empty.
        if (TextUtils.isEmpty(sign)) {
            ToastUtils.showShort(R.string.sign_empty);
            return;
        }
        SignSubmitCallback callback = new SignSubmitCallback(this, sign);
        // Only the signature slot carries the user's text; the other arguments are sent as 0L and
        // empty strings.
        ApiClient2.getInstance().updateProfile(0L, "", sign, "", "", callback);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sign;
    }

    @Override
    protected void initView() {
        String sign = UserPrefs.getSign(mContext);
        edit_sign.setText(sign);

        // With no stored signature the counter keeps its layout text; a stored 12-character
        // signature shows 12/30.
        if(!TextUtils.isEmpty(sign)) {
            tvTextNum.setText(sign.length() + "/30");
        }

        edit_sign.addTextChangedListener(new SignTextWatcher(this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        text_title.setText(R.string.text_sign);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
