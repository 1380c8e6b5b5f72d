/*
 * Settings screen showing the phone number, app version, cache size and current language, with
 * rows that open other screens or act directly. initData hides rows according to user type and
 * login state, and initView fills the right-hand texts once. onResume refreshes the phone number
 * each time the screen comes back. onViewClicked dispatches taps by view id; the exit row calls
 * createBluetoothFilter, which clears login data and returns the user to a login screen.
 */
package com.caldalio.activity.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldalio.R;
import com.caldalio.activity.MainActivity;
import com.caldalio.activity.MainForeignActivity;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.home.LanguageActivity;
import com.caldalio.activity.user.LoginNewActivity;
import com.caldalio.activity.user.ThirdLoginActivity;
import com.caldalio.utils.CacheUtils;
import com.caldalio.utils.PhoneUtils;
import com.caldalio.utils.UpdateUtils;
import com.caldalio.utils.UserPrefs;
import com.caldalio.utils.ToastUtils;
import com.caldalio.widget.CommonItemView;
import com.quavanex.baselibrary.tool.LanguageManager;
import com.blankj.utilcode.util.ActivityUtils;
import com.umeng.analytics.MobclickAgent;

public class SettingActivity extends BaseActivity {
    TextView textTitle;
    TextView tvExit;
    ImageView imageBack;
    LinearLayout frameRight;
    RelativeLayout frameTitle;
    CommonItemView layoutPhone;
    CommonItemView layoutUpdateVersion;
    CommonItemView layoutCleanCache;
    CommonItemView layoutSwitchLanguage;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        textTitle.setText(R.string.settings_title);

        // Foreign users see neither the phone row nor the language row.
        if (UserPrefs.isForeign(mContext)){
            layoutPhone.setVisibility(View.GONE);
            layoutSwitchLanguage.setVisibility(View.GONE);
        }

        if (!UserPrefs.isLogin()) {
            tvExit.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView() {
        String cacheSize = CacheUtils.getInstance().getCacheSizeText(mContext);
        // An empty size text is shown as "0 byte" rather than left blank.
        if (!TextUtils.isEmpty(cacheSize)) {
            layoutCleanCache.setRightText(cacheSize);
        } else {
            layoutCleanCache.setRightText("0 byte");
        }
        String versionName = com.blankj.utilcode.util.AppUtils.getAppVersionName();
        layoutUpdateVersion.setRightText(versionName);

        layoutSwitchLanguage.setRightText(LanguageManager.getLanguageName(mContext));
    }

    /**
     * Only the back button is handled here; onViewClicked covers the same id along with every
     * other row.
     */
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back: //返回
                finish();
                break;
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.layout_phone: //手机号
                MobclickAgent.onEvent(mContext, "wode-set-shoujihao");
                ActivityUtils.startActivity(BindMobileActivity.class);
                break;
            case R.id.layout_update_version: //版本升级
                UpdateUtils.checkUpdate(mContext, true, null);
                break;
            case R.id.layout_clean_cache: //清空缓存
                MobclickAgent.onEvent(mContext, "wode-set-clean");
                // After clearing, the size is read again so the row shows the new value. Unlike
                // initView, an empty result here is shown as it is, without the "0 byte" fallback.
                CacheUtils.getInstance().clearCache();
                ToastUtils.showToast(mContext, getResources().getString(R.string.cache_cleared));
                layoutCleanCache.setRightText(CacheUtils.getInstance().getCacheSizeText(mContext));
                break;
            case R.id.layout_switch_language: //语言切换
                MobclickAgent.onEvent(mContext, "wode-set-yuyanqiehuan");
                ActivityUtils.startActivity(LanguageActivity.class);
                break;
            case R.id.tv_exit:
                createBluetoothFilter();
                break;
        }
    }

    public void createBluetoothFilter() {
        // Login info is cleared first. The foreign flag then picks the login screen to open,
        // LoginNewActivity or ThirdLoginActivity, and the main activity of the same kind to
        // finish. Analytics sign-off and finishing this screen come last.
        UserPrefs.clearLoginInfo(mContext);
        if (!UserPrefs.isForeign(mContext)) {
            ActivityUtils.startActivity(LoginNewActivity.class);
            ActivityUtils.finishActivity(MainActivity.class);
        } else {
            ActivityUtils.startActivity(ThirdLoginActivity.class);
            ActivityUtils.finishActivity(MainForeignActivity.class);
        }

        MobclickAgent.onProfileSignOff();
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so a number changed on BindMobileActivity shows on return. An
        // empty stored phone leaves the previous text in place.
        String phone = UserPrefs.getPhone(mContext);
        if (!TextUtils.isEmpty(phone)) {
            layoutPhone.setRightText(PhoneUtils.formatPhone(phone));
        }
    }
}
