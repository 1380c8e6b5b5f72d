/*
 * Third-party login screen offering WeChat, QQ, Facebook and Line. Each button handler passes a
 * platform code from 1 to 4 to startLogin, which sets up the ShareSDK platform with a
 * ThirdLoginPlatformListener, starts showUser and shows a loading dialog. onLoginSuccess takes the
 * platform's PlatformDb, closes that dialog, maps the gender, reports analytics and sends the
 * account to the server with ThirdLoginCallback. The loading dialog field is shared between
 * startLogin and dismissLoadingDialog.
 */
package com.caldalio.activity.user;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.line.Line;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.activity.MainForeignActivity;
import com.caldalio.activity.base.BaseFragmentActivity;
import com.caldalio.network.ApiClient2;
import com.quavanex.baselibrary.tool.LogUtils;
import com.caldalio.views.ThemedDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;
import com.caldalio.R;

public class ThirdLoginActivity extends BaseFragmentActivity {

    /**
     * 1微信登录 2QQ登录 3Facebook登录 4Line登录
     */
    int loginType = 2;

    private int[] loginStates = new int[4];

    private ThemedDialog loadingDialog3;
    /**
     * Read from the "TYPE_CLASS" extra only when the TYPE extra is 1, so it stays null for every
     * other type.
     */
    Class<? extends Activity> targetClass;

    TextView textAgreement;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_user_login_new2;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initView() {

    }

    public void onViewBackClicked() {
        finish();
    }

    public void onQqLoginClicked() {
        startLogin(2);
    }

    public void onLoginWXClicked() {
        startLogin(1);
    }

    public void onLoginFBClicked() {
        startLogin(3);
    }

    public void onLineLoginClicked() {
        startLogin(4);
    }


    @Override
    public void onCreate( Bundle savedInstanceState) {
        setStatusBar();
        // Both fields are set before super.onCreate, so any work the base class does while
        // creating already sees them. A missing TYPE extra gives 2.
        loginType = getIntent().getIntExtra("TYPE", 2);
        if(loginType == 1){
            targetClass = (Class<? extends Activity>) getIntent().getSerializableExtra("TYPE_CLASS");
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * Finishing after the start takes this screen off the back stack, so Back from
     * MainForeignActivity does not return here.
     */
    public void onTvTraderModelClicked() {
        ActivityUtils.startActivity(MainForeignActivity.class);
        finish();

    }

    /**
     * 统计登录事件
     *  1微信登录 2QQ登录 3Facebook登录 4Line登录
     * @param loginType
     * @param platformDb
     */
    private void reportLoginEvent(int loginType, PlatformDb platformDb) {

        // Codes 1 to 4 each sign in under their own provider label. Any other code skips sign-in
        // but still sends the "login" event.
        switch (loginType) {
            case 1:
                MobclickAgent.onProfileSignIn("Weixin", platformDb.getUserId());
                break;
            case 2:
                MobclickAgent.onProfileSignIn("QQ", platformDb.getUserId());
                break;
            case 3:
                MobclickAgent.onProfileSignIn("FaceBook", platformDb.getUserId());
                break;
            case 4:
                MobclickAgent.onProfileSignIn("Line", platformDb.getUserId());
                break;
        }
        Map<String, String> params = new HashMap<>();
        // The code is sent as text, e.g. 3 becomes "3".
        params.put("type", loginType + "");
        MobclickAgent.onEvent(activity, "login", params);
    }


    /**
     * Only the four button handlers call this, each with a code from 1 to 4, so the switch always
     * assigns platform before it is used.
     */
    private void startLogin(int type) {
        Platform platform = null;
        switch (type) {
            case 1:
                platform = ShareSDK.getPlatform(Wechat.NAME);
                break;
            case 2:
                platform = ShareSDK.getPlatform(QQ.NAME);
                break;
            case 3:
                platform = ShareSDK.getPlatform(Facebook.NAME);
                break;
            case 4:
                platform = ShareSDK.getPlatform(Line.NAME);
                break;
        }
        // The stored account is cleared and SSO is set before the listener and showUser, so every
        // login starts a fresh authorization with this configuration.
        platform.removeAccount(false);
        platform.SSOSetting(false);
        platform.setPlatformActionListener(new ThirdLoginPlatformListener(this, type));
        // The listener is attached first because showUser reports its result asynchronously
        // through it.
        ShareSDK.setActivity(this);
        platform.showUser(null);

        // A new dialog replaces the previous reference on every login attempt.
        // dismissLoadingDialog only closes the latest one.
        loadingDialog3 = new ThemedDialog(activity);
        if (loadingDialog3 != null) {
            loadingDialog3.show();
        }

    }

     /**
      * Gender maps to 0 when it is empty or "m" and to 1 otherwise. For example, "f" gives "1" and
      * null gives "0". The result is sent as a string with the platform's id, name and icon.
      */
     final void onLoginSuccess(int loginType, PlatformDb platformDb) {

        dismissLoadingDialog();
        /**第三方登录的用户Id*/
        String userId = platformDb.getUserId();
        /** 第三方登录用户头像的Url*/
        String headimgurl = platformDb.getUserIcon();
        /** 第三方登录用户的用户名*/
        String userName = platformDb.getUserName();
        /** 第三方登录用户的性别*/
        String gender = platformDb.getUserGender();

        LogUtils.log("UserId:" + userId + "UserName:" + userName + "UserIcon:" + headimgurl+ "UserGender:" + gender);



        int uSex = 0;
        if (!TextUtils.isEmpty(gender) && !gender.equals("m")) {
            uSex = 1;
        }

        // Analytics are reported before the server request, whatever the server later returns.
        reportLoginEvent(loginType, platformDb);

        ApiClient2.getInstance().loginByThirdParty(userId, userName, uSex + "", headimgurl, new ThirdLoginCallback(this));
    }


     /**
      * Does nothing when no dialog was created or it is not showing, so repeated calls are
      * harmless.
      */
     final void dismissLoadingDialog() {
        if (loadingDialog3 != null && loadingDialog3.isShowing()) {
            loadingDialog3.dismiss();
        }
    }

}
