/*
 * Listener for the user detail address picker. If loading the address data fails, it shows a
 * toast. When an address is picked, it joins the province, city and county names into one string
 * and saves it through UserDetailActivity.saveBirthday, with an empty string and 0L for the other
 * two arguments.
 */
package com.caldalio.activity.user;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.caldalio.utils.ToastUtils;
import com.caldalio.widget.picker.AddressPicker;

class UserDetailAddressPickerListener implements AddressPicker.OnAddressSelectedListener {
  final UserDetailActivity activity;

  UserDetailAddressPickerListener(UserDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAddressLoadFailed() {
    ToastUtils.showToast(activity.mContext, "数据初始化失败");
  }

  @Override
  public void onAddressPicked(Province province, City city, County county) {
    String provinceName = province.getAreaName();
    String cityName = city.getAreaName();
    String countyName = county.getAreaName();
    // The names are joined with no separators. Example: "Guangdong", "Shenzhen" and "Nanshan"
    // become "GuangdongShenzhenNanshan".
    String detailAddr = provinceName + cityName + countyName;
    activity.saveBirthday("", 0L, detailAddr);
  }
}
