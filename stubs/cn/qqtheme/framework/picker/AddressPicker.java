// Stand-in for AndroidPicker (cn.qqtheme.framework.picker.AddressPicker), not served by any registry:
// province, city and county columns over the given list; the pick goes to the listener.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import cn.qqtheme.framework.entity.Area;
import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import java.util.ArrayList;
import java.util.List;

public class AddressPicker extends WheelPicker {
    public interface OnAddressPickListener {
        void onAddressPicked(Province province, City city, County county);
    }

    private final List<Province> provinces;
    private int provinceIndex, cityIndex, countyIndex;
    private boolean hideProvince, hideCounty;
    private OnAddressPickListener listener;
    private NumberPicker cityView, countyView;

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        super(activity);
        this.provinces = provinces;
    }

    public void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        this.listener = listener;
    }

    private static int indexOf(List<? extends Area> areas, String name) {
        for (int i = 0; name != null && i < areas.size(); i++) {
            String areaName = areas.get(i).getAreaName();
            if (areaName != null && (areaName.contains(name) || name.contains(areaName))) return i;
        }
        return 0;
    }

    public void setSelectedItem(String province, String city, String county) {
        provinceIndex = indexOf(provinces, province);
        cityIndex = indexOf(cities(), city);
        countyIndex = indexOf(counties(), county);
    }

    private List<City> cities() {
        return provinces.isEmpty() ? new ArrayList<City>() : provinces.get(provinceIndex).getCities();
    }

    private List<County> counties() {
        List<City> cities = cities();
        return cities.isEmpty() ? new ArrayList<County>() : cities.get(Math.min(cityIndex, cities.size() - 1)).getCounties();
    }

    private static List<String> names(List<? extends Area> areas) {
        List<String> list = new ArrayList<>();
        for (Area area : areas) list.add(area.getAreaName());
        return list;
    }

    @Override
    protected LinearLayout makeCenterView() {
        LinearLayout layout = super.makeCenterView();
        if (!hideProvince) {
            addColumn(layout, names(provinces), provinceIndex, (p, o, n) -> {
                provinceIndex = n;
                cityIndex = 0;
                countyIndex = 0;
                setItems(cityView, names(cities()), 0);
                if (countyView != null) setItems(countyView, names(counties()), 0);
            });
        }
        cityView = addColumn(layout, names(cities()), cityIndex, (p, o, n) -> {
            cityIndex = n;
            countyIndex = 0;
            if (countyView != null) setItems(countyView, names(counties()), 0);
        });
        if (!hideCounty) countyView = addColumn(layout, names(counties()), countyIndex, (p, o, n) -> countyIndex = n);
        return layout;
    }

    @Override
    protected void onSubmit() {
        if (listener == null || provinces.isEmpty()) return;
        Province province = provinces.get(provinceIndex);
        List<City> cities = cities();
        City city = cities.isEmpty() ? null : cities.get(cityIndex);
        List<County> counties = counties();
        County county = hideCounty || counties.isEmpty() ? null : counties.get(countyIndex);
        listener.onAddressPicked(province, city, county);
    }
}
