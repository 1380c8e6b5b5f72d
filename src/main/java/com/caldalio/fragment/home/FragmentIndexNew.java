/*
 * Hosts the combined home screen: a three-column grid of label templates, a two-page pager holding
 * FragmentIndexLeft and FragmentIndex, and header buttons for the scanner and the printer.
 * initData forces the error-printer layout and attaches the pager, and bus message 10004 with a
 * connected state forces that layout again. Scanner and printer clicks check login, connection and
 * PermissionUtils, then show a confirm dialog or start the camera or device list directly.
 * onRequestPermissionsResult completes the same actions once three permissions are granted.
 */
package com.caldalio.fragment.home;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.e.label.adapter.LabelIndexAdapter;
import com.e.label.canvas.LabelItem;
import com.e.label.config.LabelResources;
import com.caldalio.R;
import com.caldalio.activity.base.BaseFragment;
import com.caldalio.activity.device.DeviceDetailActivity;
import com.caldalio.activity.device.DeviceListActivity;
import com.caldalio.activity.home.CameraActivity;
import com.caldalio.constant.Constants;
import com.caldalio.print.PrintManager;
import com.caldalio.utils.PermissionUtils;
import com.caldalio.utils.UserPrefs;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 首页 包含错题打印机，标签打印机
 */
public class FragmentIndexNew extends BaseFragment {
    /**
     * FragmentIndexNew_ViewBinding sets these fields and its unbind sets them to null.
     */
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    @BindView(R.id.iv_home_tab)
    ImageView ivHomeTab;
    @BindView(R.id.scanner)
    ImageView scanner;
    @BindView(R.id.tv_device_name)
    TextView tv_device_name;
    @BindView(R.id.layout_label)
    LinearLayout layoutLabel;
    @BindView(R.id.layout_error)
    LinearLayout layoutError;
    @BindView(R.id.iv_label_printer)
    ImageView ivLabelPrinter;
    @BindView(R.id.iv_error_printer)
    ImageView ivErrorPrinter;
    @BindView(R.id.layout_new_label)
    LinearLayout layoutNewLabel;


    private int currentTab = 1;
    /**
     * Rebuilt in initView from LabelResources.
     */
    List<LabelItem> labelItems = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_index_new;
    }

    /**
     * 初始化view
     */
    @Override
    protected void initView() {
        //init label
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        recycler.setLayoutManager(gridLayoutManager);
        // Clearing first keeps a recreated view from doubling the items.
        labelItems.clear();
        // Icons and names are paired by index, so labelNames needs at least as many entries as
        // labelIcons or get throws.
        for (int i = 0; i < LabelResources.labelIcons.size(); i++) {
            labelItems.add(new LabelItem(LabelResources.labelIcons.get(i), LabelResources.labelNames.get(i)));
        }

        LabelIndexAdapter labelIndexAdapter = new LabelIndexAdapter(labelItems);
        // Tapping a label item does nothing.
        labelIndexAdapter.setOnItemClickListener((adapter, view, position) -> {
            // do nothing
        });
        recycler.setAdapter(labelIndexAdapter);
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        // The error layout is shown and the label layout hidden before the pager is attached.
        showErrorTab();
        setupPager(view_pager);
        view_pager.addOnPageChangeListener(new PageChangeListener());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onEvent below hears the printer's connection messages from here on.
        registerEvent();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message event) {
        switch (event.what) {
            case 10004:
                if (activity != null && event.arg1 == Constants.STATE_CONNECTED) {
                    showErrorTab();
                }
                break;
        }
    }

    /**
     * Shows the error layout and printer icon, hides the label ones, and sets a fixed device-name
     * text.
     */
    private void showErrorTab() {
        layoutError.setVisibility(View.VISIBLE);
        layoutLabel.setVisibility(View.GONE);
        ivErrorPrinter.setVisibility(View.VISIBLE);
        ivLabelPrinter.setVisibility(View.GONE);
        tv_device_name.setText("NOVAPRINT");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1: {
                // The label camera opens only after all of the first three permissions are
                // granted.
                if (grantResults.length > 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                    CameraActivity.start(getActivity(), Constants.CAMERA_TYPE_LABEL);
                } else {
                    Toast.makeText(activity, "您已取消授权", Toast.LENGTH_SHORT).show();
                }
            }
            break;
            case 3: {
                if (grantResults.length > 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                    openDeviceList();
                } else {
                    Toast.makeText(activity, "您已取消授权", Toast.LENGTH_SHORT).show();
                }
            }
            break;
        }
    }

    @OnClick({
            R.id.scanner,
            R.id.tv_device_name,
            R.id.layout_new_label,
            R.id.iv_error_strucks
    })
    public void onViewClicked(View view) {
        //检查打印机 检查权限
        switch (view.getId()) {
            case R.id.iv_error_strucks:
                // Same flow as in FragmentIndex, but without the connected toast.
                if (PrintManager.getPrintPort().isConnected()) {
                    ActivityUtils.startActivity(DeviceDetailActivity.class);
                } else {
                    if (PermissionUtils.hasPermissions(activity, 3)) {
                        IndexNewPermissionDialog deviceLinkDialog = new IndexNewPermissionDialog(this, activity, 1);
                        deviceLinkDialog.setTitleText(R.string.camera_permission);
                        deviceLinkDialog.setMessage(R.string.device_permission_dailog);
                        deviceLinkDialog.show();
                    } else {
                        openDeviceList();
                    }
                }
                break;
            case R.id.scanner:
                // When logged out, a scanner tap does nothing.
                if (UserPrefs.isLoggedIn(activity)) {
                    // When hasPermissions returns true, a confirm dialog comes first; otherwise
                    // the label camera opens at once.
                    if (PermissionUtils.hasPermissions(activity, 1)) {
                        CameraPromptDialog cameraConfirmDialog = new CameraPromptDialog(this, activity, 1);
                        cameraConfirmDialog.setTitleText(R.string.camera_permission);
                        cameraConfirmDialog.setMessage(R.string.camera_permission_new_dailog);
                        cameraConfirmDialog.show();
                    } else {
                        CameraActivity.start(getActivity(), Constants.CAMERA_TYPE_LABEL);
                    }
                }
                break;

        }

    }

    /**
     * 页面控制器
     */
    class PageChangeListener implements ViewPager.OnPageChangeListener {

        /**
         * All three callbacks are empty, so page changes trigger nothing here.
         */
        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
    }

    private void openDeviceList() {
        Intent intent = new Intent(activity, DeviceListActivity.class);
        intent.putExtra("isFromMain", true);
        ActivityUtils.startActivity(intent);
    }

    private void setupPager(ViewPager viewPager) {
        // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the page on screen is
        // resumed, and FragmentIndex reloads in onResume when its page becomes current; the child
        // fragment manager ties the pages to this fragment.
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getChildFragmentManager(), 1);
        // The left page holds the shortcut entries, the right one the subjects and error books.
        adapter.addFragment(new FragmentIndexLeft());
        adapter.addFragment(new FragmentIndex());
        viewPager.setAdapter(adapter);
    }

    class FragmentListPagerAdapter extends FragmentPagerAdapter {
        /**
         * The order of addFragment calls is the page order: position 0 is the first fragment
         * added.
         */
        private final List<Fragment> fragments = new ArrayList<>();

        public FragmentListPagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        public void addFragment(Fragment fragment) {
            fragments.add(fragment);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only for pages it has not yet created, with position
            // below getCount.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
