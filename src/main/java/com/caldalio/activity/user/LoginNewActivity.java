/*
 * Login screen. Users can sign in with a mobile number and password, sign in through WeChat or QQ,
 * or skip and enter as a visitor. LoginNewActivity_ViewBinding fills the view fields and sends
 * every click to OnClick, which routes by view id. Password login checks its input and then goes
 * to ApiClient2 with LoginRequestCallback. Third-party login starts a ShareSDK authorization that
 * reports to ThirdPartyLoginListener, which calls back into authComplete; authComplete then logs
 * in through ApiClient2 with LoginEventCallback. A loading dialog covers the time between the
 * third-party request and authComplete.
 */
package com.caldalio.activity.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.quavanex.baselibrary.tool.LanguageStore;
import com.caldalio.R;
import com.caldalio.activity.MainActivity;
import com.caldalio.activity.MainForeignActivity;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.dialog.DialogConfig;
import com.caldalio.dialog.DialogHelper;
import com.caldalio.network.ApiClient2;
import com.quavanex.baselibrary.tool.LogUtils;
import com.caldalio.utils.RegexConstants;
import com.caldalio.utils.UserPrefs;
import com.caldalio.views.ThemedDialog;

/**
 * The view fields below are package-visible so the binding class can set them after the layout is
 * inflated, and clear them again on unbind.
 */
public class LoginNewActivity extends BaseActivity {

    EditText edit_mobile;

    EditText edit_password;

    ToggleButton bt_eye;

    TextView textAgreement;

    private Dialog dialog;

    /**
     * The loading dialog for third-party login. It is created each time an authorization starts
     * and closed by dismissLoadingDialog.
     */
    private ThemedDialog loadingDialog2;

    /**
     * TYPE 为 1 时，由 TYPE_CLASS 传入的页面
     */
    Class<? extends Activity> targetClass;
    /**
     * Read from the intent extra "TYPE", defaulting to 2. Only the value 1 makes the screen also
     * read the target activity class.
     */
    int loginType = 2;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // When third-party login is already recorded, this screen is skipped. ThirdLoginActivity
        // is opened and the method returns before reading any extras or filling any views.
        if (UserPrefs.isThirdLogin(mContext)) {
            ActivityUtils.startActivity(ThirdLoginActivity.class);
            finish();
            return;
        }
        BarUtils.setNavBarVisibility(this, false);

        this.loginType = getIntent().getIntExtra("TYPE", 2);
        if (this.loginType == 1) {
            // Unchecked cast: the "TYPE_CLASS" extra must hold an Activity subclass, or later use
            // of targetClass fails.
            targetClass = (Class<? extends Activity>) getIntent().getSerializableExtra("TYPE_CLASS");
        }

        // The last saved mobile number is filled in, so a returning user only has to type the
        // password.
        if (!TextUtils.isEmpty(UserPrefs.getMobile(this))) {
            edit_mobile.setText(UserPrefs.getMobile(this));
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login_new;
    }

    /**
     * 关闭第三方登录的等待对话框
     */
    final void dismissLoadingDialog() {

        // The isShowing check means this can be called at any time, even if no third-party login
        // was started or the dialog is already closed.
        if (loadingDialog2 != null && loadingDialog2.isShowing()) {
            loadingDialog2.dismiss();
        }
    }

    /**
     * A single entry point for every bound click listener. The view id picks the action, and
     * unknown ids are ignored.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_wechat:
                authorizeThirdParty(1);
                break;

            case R.id.iv_qq:
                authorizeThirdParty(2);
                break;

            case R.id.bt_login:
                createBluetoothFilter();
                break;

            // Visitor and back take the same path. A language of "zh_rCN" or "zh" opens
            // MainActivity marked as a visitor; any other non-empty language opens
            // MainForeignActivity; no saved language opens MainActivity without the visitor flag.
            // Example: language "en" opens MainForeignActivity. Every branch then finishes this
            // screen.
            case R.id.bt_visitor://跳过登录
            case R.id.button_back:
                String language = LanguageStore.getLanguage(this);
                if (!TextUtils.isEmpty(language)) {
                    if (language.equals("zh_rCN") || language.equals("zh")) {
                        Intent intent = new Intent(this, MainActivity.class);
                        intent.putExtra("isVistor", true);
                        ActivityUtils.startActivity( intent);
                    } else {
                        ActivityUtils.startActivity(MainForeignActivity.class);
                    }
                } else {
                    ActivityUtils.startActivity(MainActivity.class);
                }

                finish();
                break;

            case R.id.textForget:
                ActivityUtils.startActivity(ForgetActivity.class);
                break;

            case R.id.textRegister:
                ActivityUtils.startActivity(RegisterNewActivity.class);
                break;

            case R.id.bt_eye:
                // Checked shows the password as plain text and unchecked hides it again. The
                // cursor is then moved to the end, because changing the transformation method
                // would otherwise move it.
                if (bt_eye.isChecked()) {
                    edit_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    edit_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                edit_password.setSelection(edit_password.getText().toString().length());
                break;

            default:
                break;
        }
    }

    /**
     * 第三方登录
     *
     * @param thirdPartyType 第三方登录类型：1.微信；2.QQ
     */
    private void authorizeThirdParty(int thirdPartyType) {
        // Type 1 picks WeChat and type 2 picks QQ. The only callers pass 1 or 2, so a platform is
        // always chosen before it is used below.
        Platform p = null;
        switch (thirdPartyType) {
            case 1:
                p = ShareSDK.getPlatform(Wechat.NAME);
                break;
            case 2:
                p = ShareSDK.getPlatform(QQ.NAME);
                break;
            default:
                break;
        }
        // Any stored authorization is removed first, so each tap asks the user to authorize again
        // instead of reusing an old session.
        p.removeAccount(false);
        p.SSOSetting(false);
        // The listener must be set before showUser so the authorization result reaches
        // ThirdPartyLoginListener and then authComplete.
        p.setPlatformActionListener(new ThirdPartyLoginListener(LoginNewActivity.this));
        ShareSDK.setActivity(LoginNewActivity.this);
        p.showUser(null);

        // A new dialog is created on every tap and replaces the earlier reference. It stays open
        // until authComplete or another dismissLoadingDialog call.
        loadingDialog2 = new ThemedDialog(mContext);
        if (loadingDialog2 != null) {
            loadingDialog2.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * 第三方授权完成
     */
    void authComplete(PlatformDb platform) {
        // 请求用户信息
        dismissLoadingDialog();
        String userId = platform.getUserId();
        String icon = platform.getUserIcon();
        String nickname = platform.getUserName();
        String gender = platform.getUserGender();

        LogUtils.log("UserId:" + userId + "UserName:" + nickname + "UserIcon:" + icon + "UserGender:" + gender);
        // Gender "m" gives 0, any other non-empty value such as "f" gives 1, and an empty or null
        // gender stays at 0.
        int sex = 0;
        if (!TextUtils.isEmpty(gender)) {
            sex = gender.equals("m") ? 0 : 1; //统一 0 男 1 女
        }
        // The sex value is sent as a string, for example "1".
        ApiClient2.getInstance().loginByThirdParty(userId, nickname, sex + "", icon, new LoginEventCallback(this));
    }

    /**
     * Despite its name, this handles password login. It checks, in order, that the mobile number
     * is present, that it matches the phone pattern, and that the password is present. The first
     * failure shows a toast and stops; if all pass, the request is sent.
     */
    public void createBluetoothFilter() {

        final String userName = edit_mobile.getText().toString();
        String userCode = edit_password.getText().toString();

        if (TextUtils.isEmpty(userName)) {
            ToastUtils.showLong("手机号不能为空");
            return;
        }

        // An example that fails: "1234" is not empty but does not match RegexConstants.phoneRegex,
        // so the 11-digit message is shown.
        if (!RegexUtils.isMatch(RegexConstants.phoneRegex, userName)) {
            ToastUtils.showLong("请输入11位有效手机号码");
            return;
        }

        if (TextUtils.isEmpty(userCode)) {
            ToastUtils.showLong("密码不能为空");
            return;
        }

        // The mobile number and the password field are sent; LoginRequestCallback handles the
        // reply.
        ApiClient2.getInstance().verifySmsCode(userName, userCode, new LoginRequestCallback(this));
    }

    /**
     * Builds a full-screen dialog that cannot be cancelled and holds the given view. Any dialog
     * already showing is closed first so only one is open. This method creates the dialog but
     * never shows it.
     */
    @Override
    public void createDialog(View view) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        DialogHelper.Builder builder = new DialogHelper.Builder();
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        builder.setContentView(view);

        DialogConfig.Builder configBuilder = new DialogConfig.Builder();
        configBuilder.setWidth(ScreenUtils.getAppScreenWidth());
        configBuilder.setHeight(ScreenUtils.getAppScreenHeight());

        builder.setConfig(configBuilder.build());
        dialog = builder.build()
                .create(mContext);
    }
}
