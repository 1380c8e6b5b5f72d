/*
 * User profile screen. initData sets an upload listener whose result URL goes to fetchUserInfo and
 * the server. The avatar button leads to the camera, whose CameraEvent bitmap onEventReturn
 * uploads. The birthday and zone pickers save through saveBirthday with SaveDetailCallback, while
 * nickname, sex and sign open their own screens. onResume redraws every row from UserPrefs, so
 * values changed elsewhere show when the user comes back.
 */
package com.caldalio.activity.user;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.qqtheme.framework.picker.DatePicker;

import com.blankj.utilcode.util.ActivityUtils;
import com.quavanex.baselibrary.tool.TimeUtils;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.home.CameraActivity;
import com.caldalio.activity.setting.NickNameActivity;
import com.caldalio.activity.setting.SexActivity;
import com.caldalio.activity.setting.SignActivity;
import com.caldalio.constant.Constants;
import com.caldalio.entity.event.CameraEvent;
import com.caldalio.network.ApiClient2;
import com.caldalio.utils.ImageLoadUtils;
import com.caldalio.utils.ImageUploader;
import com.quavanex.baselibrary.tool.LogUtils;
import com.caldalio.utils.PermissionUtils;
import com.caldalio.utils.UserPrefs;
import com.caldalio.widget.CommonItemView;
import com.caldalio.widget.picker.AddressPicker;

import java.util.Calendar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.caldalio.R;

/**
 * Description:用户详情页
 */
public class UserDetailActivity extends BaseActivity {
    /**
     * 上传的图像数据
     */
    private Bitmap avatarBitmap;
    /**
     * 上传头像, 通过回调得到头像的Url
     */
    private ImageUploader avatarUploader;
    /**
     * These view fields are filled by UserDetailActivity_ViewBinding.
     */
    ImageView ivAvator;

    TextView textTitle;

    CommonItemView itemNickName;
    CommonItemView itemSex;
    CommonItemView itemBirthday;
    CommonItemView itemZone;
    CommonItemView itemSign;

    /**
     * 日期格式 yyyy-MM-dd
     */
    private String dateFormat = "yyyy-MM-dd";

    @Override
    protected void initData(Bundle savedInstanceState) {
        // registerEvent runs before any avatar flow can start, so later CameraEvents can reach
        // onEventReturn.
        registerEvent();
        textTitle.setText(R.string.title_user_detail);
        //获取上传头像的Url
        avatarUploader = ImageUploader.getInstance();
        // The listener is set with a static call on ImageUploader. Each upload result string is
        // passed as the new avatar to fetchUserInfo.
        ImageUploader.setOnUploadListener(result -> fetchUserInfo(result));
        // Only the zone row's visibility changes. onResume still sets its text.
        if(UserPrefs.shouldHideZone(mContext)){
            itemZone.setVisibility(View.GONE);
        }
    }

    //=====================================================================================================================
    //==================================================EVENT BUS事件总线==================================================
    //======================================================返回结果=======================================================
    //=====================================================================================================================
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReturn(CameraEvent event) {
        // Runs on the main thread. The bitmap is kept in avatarBitmap and uploaded, and upload
        // completion reaches the listener set in initData.
        avatarBitmap = event.getBitmap();
        LogUtils.log("===UserDetailActivity=onEventReturn==");
        if (avatarUploader != null) {
            avatarUploader.upload(avatarBitmap, mContext);
        }
    }


    /**
     * Reached from the binding's click listeners, such as SexClickListener, and dispatches on the
     * clicked view's id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                //返回键
                finish();
                break;
            case R.id.btn_avatar:
                //上传头像
                if(PermissionUtils.hasPermissions(mContext, 1)){
                    BottomPickerDialog bottomPickerDialog = new BottomPickerDialog(this,mContext,1 );
                    bottomPickerDialog.setTitleText(R.string.take_pic);
                    bottomPickerDialog.setMessage(R.string.choice_pic);
                    bottomPickerDialog.show();
                }else{
                    CameraActivity.start(mContext, Constants.CAMERA_TYPE_AVATAR);
                }
                break;
            case R.id.item_sex:
                ActivityUtils.startActivity(SexActivity.class);
                break;
            case R.id.item_birthday:
                showBirthdayPicker();
                break;
            case R.id.item_zone:
                showZonePicker();
                break;
            case R.id.item_nick_name:
                ActivityUtils.startActivity(NickNameActivity.class);
                break;
            case R.id.item_sign:
                ActivityUtils.startActivity(SignActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // The camera opens only when at least three results came back and the first three
                // are granted. For example, a two-element array goes to the toast even if both
                // entries are granted.
                if (grantResults.length > 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                    CameraActivity.start(mContext, Constants.CAMERA_TYPE_AVATAR);
                } else {
                    Toast.makeText(mContext, "您已取消授权", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 更改头像
     *
     * @param avatar
     */
    private void fetchUserInfo(String avatar) {
        // The uploaded image's result string is sent to updateHeadPortrait.
        // UserDetailAvatarCallback receives the server's answer.
        UserDetailAvatarCallback userDetailAvatarCallback = new UserDetailAvatarCallback(this);
        ApiClient2.getInstance().updateHeadPortrait(avatar, userDetailAvatarCallback);
    }

    /**
     * 选择出生日期
     */
    private void showBirthdayPicker() {
        DatePicker picker = new DatePicker(this, 0);
        picker.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Multiplying by 1 makes the picker exactly screen-wide.
        picker.setWidth(picker.getScreenWidthPixels() * 1 );
        //设置范围
        picker.setRangeStart(1950, 1, 1);
        picker.setTopBackgroundColor(Color.WHITE);
        picker.setContentPadding(16, 20);
        picker.setCancelTextColor(Color.BLACK);
        picker.setSubmitTextColor(Color.BLACK);
        picker.setTextColor(Color.BLACK);
        picker.setLabelTextColor(Color.BLACK);

        picker.setTopLineColor(Color.parseColor("#e2e2e2"));
        picker.setAnimationStyle(R.style.Theme_Light_BottomDialog);
        picker.setLabel(getResources().getString(R.string.picker_year), getResources().getString(R.string.picker_month), getResources().getString(R.string.picker_day));
        final Calendar c = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so March gives 2 and +1 turns it into 3. The range is
        // 1950-1-1 to today.
        picker.setRangeEnd(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
        // The preselected 2000-1-1 matches the "2000-01-01" that onResume shows when no birthday
        // is stored.
        picker.setSelectedItem(2000,1,1);
        picker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (year, month, day) -> onBirthdayPicked(year, month, day));
        picker.show();
    }

    /**
     * 日期选择回调
     *
     * @param year
     * @param month
     * @param day
     */
    private void onBirthdayPicked(String year, String month, String day) {
        // The picked parts are joined as year-month-day, e.g. "1990", "05", "07" give
        // "1990-05-07". The same text is parsed with dateFormat.
        String birthday = year + "-" + month + "-" + day;
        long date = TimeUtils.stringToMillis(year + "-" + month + "-" + day, dateFormat);
        // A result of 0 is taken as a failed parse, and nothing is saved.
        if (date != 0) {
            // An empty zone is passed because only the birthday changed.
            saveBirthday(birthday, date, "");
        }
    }

    private void showZonePicker() {
        // Province and county are both shown. The picker starts at the three names given to
        // execute, and the choice goes to UserDetailAddressPickerListener.
        AddressPicker picker = new AddressPicker(this);
        picker.setHideProvince(false);
        picker.setHideCounty(false);
        picker.setCallback(new UserDetailAddressPickerListener(this));
        picker.execute("福建", "厦门", "思明区");
    }

    /**
     * 保存生日 和 地区
     *
     * @param birthday
     * @param date
     * @param zone
     */
    public void saveBirthday(final String birthday, final long date, final String zone) {
        // Both the birthday and zone saves use this method. updateProfile gets the date and zone
        // with empty strings for the other fields, and SaveDetailCallback keeps the date, text
        // birthday and zone.
        SaveDetailCallback saveCallback = new SaveDetailCallback(this,date, birthday, zone);
        ApiClient2.getInstance().updateProfile(date, "", "", zone, "", saveCallback);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_user_detail;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.log("=UserDetail==onResume==");
        // A stored birthday of 0 shows the fixed "2000-01-01" text, not an empty row.
        long birthday = UserPrefs.getBirthday(mContext);
        //生日
        if (birthday != 0) {
            String birthdayStr = TimeUtils.millisToString(birthday, dateFormat);
            itemBirthday.setRightText(birthdayStr);
        } else {
            itemBirthday.setRightText("2000-01-01");
        }

        //昵称
        itemNickName.setRightText(UserPrefs.getNickName(mContext));

        String sex = UserPrefs.getSex(mContext);
        if(!TextUtils.isEmpty(sex)){
            try {
                // Stored sex "0" shows gender_matriarch and any other integer shows
                // gender_patriarch. Empty or non-numeric values leave the row's current text.
                int  uSex = Integer.valueOf(sex);
                if(uSex == 0){
                    itemSex.setRightText(getResources().getString(R.string.gender_matriarch));
                }else{
                    itemSex.setRightText(getResources().getString(R.string.gender_patriarch));
                }
            } catch (NumberFormatException n) {

            }
        }

        //个人签名
        itemSign.setRightText(UserPrefs.getSign(mContext));
        //地区
        itemZone.setRightText(UserPrefs.getZone(mContext));

        // A non-empty stored avatar URL is loaded with the waiting drawable as placeholder.
        // Otherwise that drawable is shown directly.
        if(!TextUtils.isEmpty(UserPrefs.getAvatarUrl(mContext))){
            ImageLoadUtils.loadImage(mContext, UserPrefs.getAvatarUrl(mContext), R.drawable.ic_achter_waiting, ivAvator);
        }else{
            ivAvator.setImageResource(R.drawable.ic_achter_waiting);
        }
    }
}
