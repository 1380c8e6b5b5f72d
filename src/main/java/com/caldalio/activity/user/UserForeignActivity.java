/*
 * An account screen that shows either a logged-in or a logged-out layout and routes taps to other
 * screens. UserForeignActivity_ViewBinding fills its view fields and attaches debounced listeners,
 * such as UserForeignClickListener1, that forward clicks to OnClick. onResume registers for
 * EventBus once and picks the layout from UserPrefs.isLoggedIn; when logged in it requests user
 * info through UserInfoCallback, which stores data in UserPrefs and calls refreshUserView, and
 * refreshUserView reads everything back from UserPrefs. Login-gated entries open their screen when
 * logged in, otherwise ThirdLoginActivity or LoginNewActivity, depending on the stored third-party
 * login flag.
 */
package com.caldalio.activity.user;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.example.cusexcel.TAbleActivity;
import com.caldalio.R;
import com.caldalio.activity.base.BaseFragmentActivity;
import com.caldalio.activity.device.DeviceListActivity;
import com.caldalio.activity.home.LanguageActivity;
import com.caldalio.activity.home.PrinterInstructionsActivity;
import com.caldalio.activity.home.PrinterTipsActivity;
import com.caldalio.activity.home.SearchActivity;
import com.caldalio.activity.setting.AboutActivity;
import com.caldalio.activity.setting.FavoriteActivity;
import com.caldalio.activity.setting.MileageActivity;
import com.caldalio.activity.setting.SettingActivity;
import com.caldalio.network.ApiClient2;
import com.caldalio.utils.ImageLoadUtils;
import com.caldalio.utils.UserPrefs;
import com.caldalio.widget.CommonItemView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserForeignActivity extends BaseFragmentActivity {
    /**
     * These view references are assigned by UserForeignActivity_ViewBinding and set back to null
     * by its unbind, so they are only usable between binding and unbinding.
     */
    ImageView image_head;
    ImageView ivSetting;
    TextView text_name;
    TextView tvUserMark;
    CommonItemView itemTest;
    CommonItemView itemAboutUs;
    CommonItemView itemSuggest;
    CommonItemView itemJoinScore;
    Group groupLogined;
    Group groupUnlogin;

    /**
     * Starts true so that the first onResume registers for EventBus, and is cleared afterwards so
     * that later resumes do not register a second time.
     */
    boolean needRegisterEvent = true;//是否需要注册EventBus事件

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The status bar is set up before the base class's onCreate runs.
        setStatusBar();
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_user_foreign;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {

    }
    @Override
    protected void initView() {

    }


    /**
     * The click router for most bound views; an id without a case leaves the switch with no
     * effect. In the login-gated cases, the target opens when UserPrefs.isLoggedIn is true;
     * otherwise the third-party flag chooses ThirdLoginActivity over LoginNewActivity.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // 当前页，直接返回
                finish();
                break;
            case R.id.ivSetting:
                ActivityUtils.startActivity(SettingActivity.class);
                break;
            // Name, avatar and signature share one branch, which sends logged-in users to
            // UserDetailActivity.
            case R.id.text_name:
            case R.id.image_head:
            case R.id.tv_user_mark:
                if (UserPrefs.isLoggedIn()) {
                    ActivityUtils.startActivity(UserDetailActivity.class);
                } else {
                    if (UserPrefs.isThirdPartyLogin(activity)) {
                        ActivityUtils.startActivity(ThirdLoginActivity.class);
                    } else {
                        ActivityUtils.startActivity(LoginNewActivity.class);
                    }
                }

                break;
            case R.id.item_test:
                ActivityUtils.startActivity(TAbleActivity.class);
                break;
            case R.id.item_about_us:
                ActivityUtils.startActivity(AboutActivity.class);
                break;
            case R.id.item_suggest:
                // Unlike the other gated entries, a logged-out tap here always opens
                // ThirdLoginActivity, whatever the third-party flag holds.
                if (UserPrefs.isLoggedIn()) {
                    // The last two arguments are passed through to SearchActivity.startWebPage;
                    // this entry passes 1, and the rating entry in onViewClicked passes 3.
                    SearchActivity.startWebPage(activity, "https://web.example/feedback", true, 1);
                } else {
                    ActivityUtils.startActivity(ThirdLoginActivity.class);
                }
                break;
            case R.id.llay_favorite:
                if (UserPrefs.isLoggedIn()) {
                    ActivityUtils.startActivity(FavoriteActivity.class);
                } else {
                    if (UserPrefs.isThirdPartyLogin(activity)) {
                        ActivityUtils.startActivity(ThirdLoginActivity.class);
                    } else {
                        ActivityUtils.startActivity(LoginNewActivity.class);
                    }
                }
                break;
            case R.id.llay_mileage:
                if (UserPrefs.isLoggedIn()) {
                    ActivityUtils.startActivity(MileageActivity.class);
                } else {
                    if (UserPrefs.isThirdPartyLogin(activity)) {
                        ActivityUtils.startActivity(ThirdLoginActivity.class);
                    } else {
                        ActivityUtils.startActivity(LoginNewActivity.class);
                    }
                }
                break;
            case R.id.device_list:
                ActivityUtils.startActivity(DeviceListActivity.class);
                break;
            case R.id.printer_tips:
                ActivityUtils.startActivity(PrinterTipsActivity.class);
                break;
            case R.id.language_setting:
                ActivityUtils.startActivity(LanguageActivity.class);
                break;
            case R.id.printer_instructions:
                ActivityUtils.startActivity(PrinterInstructionsActivity.class);
                break;
        }
    }

    /**
     * Fetches user info asynchronously; UserInfoCallback writes the result into UserPrefs and
     * refreshes this screen from it.
     */
    private void loadUserInfo() {
        ApiClient2.getInstance().fetchDefault(new UserInfoCallback(this));
    }

    /**
     * Rebuilds the header views from UserPrefs only. The name falls back in order: nickname, then
     * user name, then empty text. For example, an empty nickname with user name "u1" shows "u1".
     * An empty signature shows the default signature string.
     */
    final void refreshUserView() {
        if (!TextUtils.isEmpty(UserPrefs.getAvatarUrl(activity))) {
            ImageLoadUtils.loadImage(activity, UserPrefs.getAvatarUrl(activity), R.drawable.default_head, image_head);
        } else {
            image_head.setImageResource(R.drawable.default_head);
        }

        if (!TextUtils.isEmpty(UserPrefs.getNickName(activity))) {
            text_name.setText(UserPrefs.getNickName(activity));
        } else if (!TextUtils.isEmpty(UserPrefs.getUserName(activity))) {
            text_name.setText(UserPrefs.getUserName(activity));
        } else {
            text_name.setText("");
        }
        if (!TextUtils.isEmpty(UserPrefs.getSignature(activity))) {
            tvUserMark.setText(UserPrefs.getSignature(activity));
        } else {
            tvUserMark.setText(getResources().getString(R.string.individualized_signature));
        }

    }

    /**
     * The request code that onRequestPermissionsResult accepts; that method compares against the
     * literal 200, which equals this value.
     */
    private final int requestCodeCallPhone = 200;


    @Override
    public void onResume() {
        super.onResume();
        //注册EventBus事件
        if (needRegisterEvent) {
            registerEvent();
            needRegisterEvent = false;
        }
        // The login state is checked again on every resume, so returning from a login screen
        // switches the layout and reloads the user info.
        if (UserPrefs.isLoggedIn()) {
            groupLogined.setVisibility(View.VISIBLE);
            ivSetting.setVisibility(View.VISIBLE);
            loadUserInfo();
        } else {
            groupLogined.setVisibility(View.GONE);
            groupUnlogin.setVisibility(View.VISIBLE);

        }
        itemSuggest.setDevideGone(true);
        itemJoinScore.setDevideGone(true);
    }

    /**
     * Handles only the rating entry, behind the same login gate as OnClick; any other id does
     * nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item_join_score:
                if (UserPrefs.isLoggedIn()) {
                    SearchActivity.startWebPage(activity, "https://web.example/satisfaction", true, 3);
                } else {
                    if (UserPrefs.isThirdPartyLogin(activity)) {
                        ActivityUtils.startActivity(ThirdLoginActivity.class);
                    } else {
                        ActivityUtils.startActivity(LoginNewActivity.class);
                    }
                }
        }
    }

    /**
     * A permission list that holds only CALL_PHONE.
     */
    private String[] permissions = {Manifest.permission.CALL_PHONE};


    /**
     * Places the call only when CALL_PHONE is already granted. Without it, the method shows a
     * toast and returns without asking for the permission.
     */
    private void callService() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(activity, getResources().getString(R.string.camera_permission_text), Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:4000000000"));
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for any other request code are ignored.
        if (requestCode != 200) return;
        // Only the first entry is read, so this assumes CALL_PHONE was the first permission in the
        // request.
        boolean granted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (granted) {
            // When the permission is granted, callService is called again, and this time it passes
            // its permission check and places the call.
            callService();
        } else {
            Toast.makeText(activity, getResources().getString(R.string.camera_permission_text), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A no-argument variant that opens a login screen directly, choosing ThirdLoginActivity when
     * the stored third-party flag is set and LoginNewActivity otherwise.
     */
    public void onViewClicked() {
        if (UserPrefs.isThirdPartyLogin(activity)) {
            ActivityUtils.startActivity(ThirdLoginActivity.class);
        } else {
            ActivityUtils.startActivity(LoginNewActivity.class);
        }
    }

    /**
     * EventBus事件
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(android.os.Message msg) {
        // POSTING mode runs this handler on the poster's thread, and this branch changes views, so
        // the message must be posted from the main thread. Only what == 100018 is handled: it
        // switches to the logged-in layout and reloads user info. Other values are ignored.
        switch (msg.what) {
            case 100018:
                groupUnlogin.setVisibility(View.GONE);
                groupLogined.setVisibility(View.VISIBLE);
                ivSetting.setVisibility(View.VISIBLE);
                loadUserInfo();
                break;
        }
    }

}
