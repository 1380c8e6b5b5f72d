/*
 * Shows the "me" tab and sends each tapped entry to its screen. On each resume it chooses the
 * logged-in or logged-out header group from UserPrefs, starts an ApiClient2 fetch with a
 * UserCallback when logged in, and redraws the header from stored prefs. Entries that need an
 * account go through a login check; when logged out, the no-argument onViewClicked opens a login
 * screen instead. onEvent reacts to one EventBus message code by switching to the logged-in header
 * and starting the same fetch.
 */
package com.caldalio.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.ActivityUtils;
import com.example.cusexcel.TAbleActivity;
import com.caldalio.R;
import com.caldalio.activity.device.DeviceListActivity;
import com.caldalio.activity.home.LanguageActivity;
import com.caldalio.activity.home.PrinterTipsActivity;
import com.caldalio.activity.home.SearchActivity;
import com.caldalio.activity.base.BaseFragment;
import com.caldalio.activity.home.error.ScanHistoryActivity;
import com.caldalio.activity.setting.AboutActivity;
import com.caldalio.activity.setting.FavoriteActivity;
import com.caldalio.activity.setting.MileageActivity;
import com.caldalio.activity.setting.SettingActivity;
import com.caldalio.activity.user.LoginNewActivity;
import com.caldalio.activity.user.ThirdLoginActivity;
import com.caldalio.activity.user.UserDetailActivity;
import com.caldalio.constant.Constants;
import com.caldalio.network.ApiClient2;
import com.caldalio.utils.ImageLoadUtils;
import com.caldalio.utils.UserPrefs;
import com.caldalio.widget.CommonItemView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The "me" tab: the user header (logged in or not) and the entries below it.
 */
public class UserFragment extends BaseFragment {
    ImageView image_head;
    TextView text_name;
    TextView tvUserMark;
    TextView tvId;
    CommonItemView itemTest;
    CommonItemView itemSetting;
    CommonItemView itemAboutUs;
    CommonItemView itemHotline;
    CommonItemView itemJoinScore;
    Toolbar toolbar;
    AppBarLayout appbar;
    CollapsingToolbarLayout collapsingSToolbar;
    Group groupLogined;
    Group groupUnlogin;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_user;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        registerEvent();
    }

    @Override
    protected void initView() {
        itemJoinScore.setDevideGone(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume so edits made on other screens show when coming back.
        if (UserPrefs.isLoggedIn()) {
            groupLogined.setVisibility(View.VISIBLE);
            groupUnlogin.setVisibility(View.GONE);
            // Only the request starts here; the header below is drawn immediately from the values
            // stored now, and the fetch result arrives later through UserCallback.
            ApiClient2.getInstance().fetchDefault(new UserCallback(this));
        } else {
            groupLogined.setVisibility(View.GONE);
            groupUnlogin.setVisibility(View.VISIBLE);
        }
        // Runs in both branches, so a logged-out user still sees any stored name and signature,
        // with the default avatar when no URL is stored.
        refreshUserInfo();
    }

    /**
     * Redraws the header from what UserPrefs holds.
     */
    final void refreshUserInfo() {
        // A null or empty URL shows default_head directly; otherwise default_head is also passed
        // to the image load as its fallback.
        if (!TextUtils.isEmpty(UserPrefs.getAvatarUrl(activity))) {
            ImageLoadUtils.loadImage(activity, UserPrefs.getAvatarUrl(activity), R.drawable.default_head, image_head);
        } else {
            image_head.setImageResource(R.drawable.default_head);
        }
        // The nickname wins when present; otherwise the username is shown as it is, even when it
        // is empty too.
        if (!TextUtils.isEmpty(UserPrefs.getNickName(activity))) {
            text_name.setText(UserPrefs.getNickName(activity));
        } else {
            text_name.setText(UserPrefs.getUserName(activity));
        }
        // With no signature, the tab shows the string resource as a prompt instead of leaving the
        // line blank.
        if (TextUtils.isEmpty(UserPrefs.getSignature(activity))) {
            tvUserMark.setText(getResources().getString(R.string.individualized_signature));
        } else {
            tvUserMark.setText(UserPrefs.getSignature(activity));
        }
    }

    /**
     * Handler for the views bound with method 'OnClick'; entries that need an account send a
     * logged-out user to login first.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            // All four header views lead to the same account detail screen behind the login check.
            case R.id.ivUserAvator:
            case R.id.tvUserNickName:
            case R.id.tvUserMark:
            case R.id.tvId:
                startLoggedIn(UserDetailActivity.class);
                break;
            case R.id.layoutStar:
                startLoggedIn(FavoriteActivity.class);
                break;
            case R.id.layoutMeter:
                startLoggedIn(MileageActivity.class);
                break;
            case R.id.layoutMyDevices:
                // The device list, test, settings, about, tips, history and language entries open
                // without any login check.
                ActivityUtils.startActivity(DeviceListActivity.class);
                break;
            case R.id.itemTest:
                ActivityUtils.startActivity(TAbleActivity.class);
                break;
            case R.id.itemSetting:
                ActivityUtils.startActivity(SettingActivity.class);
                break;
            case R.id.itemAboutUs:
                ActivityUtils.startActivity(AboutActivity.class);
                break;
            case R.id.itemTip:
                ActivityUtils.startActivity(PrinterTipsActivity.class);
                break;
            case R.id.itemHistory:
                ScanHistoryActivity.start(activity, Constants.SCAN_HISTORY_TYPE);
                break;
            case R.id.itemLanguage:
                ActivityUtils.startActivity(LanguageActivity.class);
                break;
            case R.id.itemSuggest:
                // The login check is written inline here because the web page start takes
                // arguments that startLoggedIn cannot pass.
                if (UserPrefs.isLoggedIn()) {
                    SearchActivity.startWebPage(activity, "https://web.example/feedback", true, 1);
                } else {
                    onViewClicked();
                }
                break;
        }
    }

    /**
     * Handler for the views bound with method 'onViewClicked'.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.itemHotline:
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed and the user still has to place the call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000")));
                break;
            case R.id.itemJoinScore:
                // Same inline login check as the suggestion entry, with a different page and type
                // argument.
                if (UserPrefs.isLoggedIn()) {
                    SearchActivity.startWebPage(activity, "https://web.example/satisfaction", true, 3);
                } else {
                    onViewClicked();
                }
                break;
        }
    }

    /**
     * Opens the login screen, the third-party one when the stored login was third-party.
     */
    public void onViewClicked() {
        // The stored third-party flag decides which login screen opens, even for a user who is
        // currently logged out.
        if (UserPrefs.isThirdPartyLogin(activity)) {
            ActivityUtils.startActivity(ThirdLoginActivity.class);
        } else {
            ActivityUtils.startActivity(LoginNewActivity.class);
        }
    }

    /**
     * Example: a logged-out user taps layoutStar; isLoggedIn is false, so the login screen opens
     * and FavoriteActivity is not started.
     */
    private void startLoggedIn(Class<? extends android.app.Activity> clz) {
        if (UserPrefs.isLoggedIn()) {
            ActivityUtils.startActivity(clz);
        } else {
            onViewClicked();
        }
    }

    /**
     * Message 100018 (logged in) switches the header and loads the user info.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message msg) {
        // Any other message code is ignored. refreshUserInfo is not called here, so the header
        // text stays as drawn until the next resume.
        if (msg.what == 100018) {
            groupUnlogin.setVisibility(View.GONE);
            groupLogined.setVisibility(View.VISIBLE);
            ApiClient2.getInstance().fetchDefault(new UserCallback(this));
        }
    }
}
