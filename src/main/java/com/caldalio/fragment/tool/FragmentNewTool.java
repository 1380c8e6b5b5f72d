/*
 * Builds the tool tab: one RecyclerView whose DelegateAdapter stacks a camera entry, a panel, a
 * template-print section and an other-common print section, plus a scan button that either shows
 * the connected device or starts device discovery. Click handling sits in listener and dialog
 * classes in this package. They reach back into this fragment for its activity, its
 * permissionAction field and its requestPermissions method. Permission results return to
 * onRequestPermissionsResult, which resumes the chosen action. The device name label is refreshed
 * on resume, when data loads and when a device status event arrives.
 */
package com.caldalio.fragment.tool;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.MarginLayoutHelper;
import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.R;
import com.caldalio.activity.base.BaseFragment;
import com.caldalio.activity.device.DeviceDetailActivity;
import com.caldalio.activity.device.DeviceListActivity;
import com.caldalio.activity.home.CameraActivity;
import com.caldalio.activity.home.ImageEditingActivity;
import com.caldalio.adapter.HelpAdapter;
import com.caldalio.adapter.HomeSectionAdapter;
import com.caldalio.adapter.recycler.TitleAdapter;
import com.caldalio.constant.Constants;
import com.caldalio.entity.home.HomeHelpItemBean;
import com.caldalio.entity.home.HomeItemBean;
import com.caldalio.print.PrintManager;
import com.caldalio.utils.DeviceNameUtils;
import com.quavanex.baselibrary.tool.LogUtils;
import com.caldalio.utils.PermissionUtils;
import com.quavanex.baselibrary.tool.ResourceUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentNewTool extends BaseFragment {

    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Created empty in initToolLists.
     */
    private List<HomeHelpItemBean> helpItems;
    @BindView(R.id.tv_device_name)
    TextView tv_device_name;
    private DelegateAdapter delegateAdapter;
    /**
     * Order matters: PrintToolListener maps a click position to an action by index, so position 0
     * is text recognition (文字识别) and position 4 is translation (翻译).
     */
    private List<HomeItemBean> printItems;
    /**
     * Order matters here too: TemplateItemListener switches on the index, so positions 0 to 3 are
     * the four template kinds and position 4 is banner printing.
     */
    private List<HomeItemBean> templateItems;
    /**
     * Chooses what follows a granted request code 1. PrintPermissionDialog sets it to 1, which
     * means image editing; any other value opens the camera.
     */
    int permissionAction;

    @Override
    public void onCreate(Bundle _bundle) {
        super.onCreate(_bundle);
        // onEvent below is an EventBus subscriber, and EventBus delivers posts to it only while
        // this fragment is registered.
        registerEvent();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message message) {
        switch (message.what) {
            case 10004:
                if (activity != null && message.arg1 == Constants.DEVICE_STATUS_CHANGED) {
                    DeviceNameUtils.refreshDeviceName(tv_device_name);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.log("====onHiddenChanged=" + hidden);
        // Becoming visible rebuilds the tool lists; becoming hidden does nothing.
        if (!hidden) {
            initToolLists();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Request code 1 asks for three permissions: camera and two storage permissions in
            // PrintPermissionDialog. The length check needs at least three results, and the first
            // three must all be granted. For example, a denied storage permission at index 1 shows
            // the cancelled-authorization toast instead.
            case 1:
                //开启摄像头
                if (grantResults.length > 2
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED
                        && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                    if (permissionAction == 1) {
                        MobclickAgent.onEvent(activity, "tool-tupiandayin");
                        ActivityUtils.startActivity(ImageEditingActivity.class);
                    } else {
                        CameraActivity.start(getActivity(), Constants.CAMERA_TYPE_TOOL);
                    }
                } else {
                    Toast.makeText(activity, "您已取消授权", Toast.LENGTH_SHORT).show();
                }
                break;
            // Request code 3 comes from ScanPermissionDialog (camera plus fine and coarse
            // location). When all three are granted, the device list opens.
            case 3:
                if (grantResults.length > 2
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED
                        && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                    openDeviceList();
                } else {
                    Toast.makeText(activity, "您已取消授权", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the label each time the fragment resumes, so a connection change made on
        // another screen shows up here.
        DeviceNameUtils.refreshDeviceName(tv_device_name);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_new_tool;
    }

    @OnClick({R.id.btn_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_scan:
                MobclickAgent.onEvent(activity, "saomiao");
                // If the print port is already connected, the scan button opens the device detail
                // screen and skips discovery.
                if (PrintManager.getPrintPort().isConnected()) {
                    ActivityUtils.startActivity(DeviceDetailActivity.class);
                } else {
                    // When hasPermissions(activity, 3) returns true, a dialog explains the search
                    // and its primary button requests the permissions. When it returns false, the
                    // device list opens at once.
                    if (PermissionUtils.hasPermissions(activity, 3)) {
                        ScanPermissionDialog dialog = new ScanPermissionDialog(this, activity, 1);
                        dialog.setTitleText(R.string.tips);
                        dialog.setMessage(R.string.search_device_tips);
                        dialog.show();
                    } else {
                        openDeviceList();
                    }
                }
                break;
        }
    }

    /**
     * Each call allocates new lists and replaces the fields. The display labels are added in the
     * same order that the click listeners switch on.
     */
    private void initToolLists() {
        printItems = new ArrayList<>();
        printItems.add(new HomeItemBean(R.drawable.ic_print_list_scan, "文字识别"));
        printItems.add(new HomeItemBean(R.drawable.ic_print_list_photo, "图片打印"));
        printItems.add(new HomeItemBean(R.drawable.ic_print_list_web, "网页打印"));
        printItems.add(new HomeItemBean(R.drawable.ic_print_list_document, "文档打印"));
        printItems.add(new HomeItemBean(R.drawable.ic_print_list_translate, "翻译"));

        templateItems = new ArrayList<>();
        templateItems.add(new HomeItemBean(R.drawable.ic_print_list_kecheng, "课程表"));
        templateItems.add(new HomeItemBean(R.drawable.ic_print_list_daiban, "待办清单"));
        templateItems.add(new HomeItemBean(R.drawable.ic_print_list_memo, "便利贴"));
        templateItems.add(new HomeItemBean(R.drawable.ic_print_list_huanhuo, "退换货卡"));
        templateItems.add(new HomeItemBean(R.drawable.ic_print_list_transverse, "横幅打印"));

        helpItems = new ArrayList<>();
    }

    private void openDeviceList() {
        Intent intent = new Intent(activity, DeviceListActivity.class);
        // Tells the device list it was opened from this screen.
        intent.putExtra("isFromMain", true);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected void initData(Bundle bundle) {
        // The lists must exist before the section adapters below receive them.
        initToolLists();
        DeviceNameUtils.refreshDeviceName(tv_device_name);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recycler.setRecycledViewPool(viewPool);
        // Lets the shared pool keep up to 10 recycled views of view type 0.
        viewPool.setMaxRecycledViews(0, 10);

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext().getApplicationContext());
        recycler.setLayoutManager(layoutManager);
        // The true flag tells vlayout that sub-adapters reporting the same item type share one
        // view type.
        delegateAdapter = new DelegateAdapter(layoutManager, true);
        SingleLayoutHelper cameralayoutHelper = new SingleLayoutHelper();
        ToolCameraItem easyAdapter1 = new ToolCameraItem(this, getActivity(), cameralayoutHelper);
        // Sub-adapters are laid out in the order they are added: camera entry, panel, template
        // title and section, then the other-common title and print section.
        delegateAdapter.addAdapter(easyAdapter1);
        // The panel is constructed with the camera adapter itself.
        delegateAdapter.addAdapter(new ToolPanelItem(easyAdapter1, getActivity(), new SingleLayoutHelper()));

        SingleLayoutHelper titleHelper = new SingleLayoutHelper();
        TitleAdapter titleAdapter = new TitleAdapter(getContext(), titleHelper, "模板打印");
        delegateAdapter.addAdapter(titleAdapter);
        MarginLayoutHelper oneColumnLayoutHelper1 = new SingleLayoutHelper();
        // Only the bottom margin is non-zero, which leaves 10dp below the template section.
        oneColumnLayoutHelper1.setMargin(0, 0, 0, ResourceUtils.dp2px(getContext(), 10F));
        HomeSectionAdapter sectionAdapter1 = new HomeSectionAdapter(getContext(), oneColumnLayoutHelper1, templateItems);
        sectionAdapter1.setListener(new TemplateItemListener(this));
        delegateAdapter.addAdapter(sectionAdapter1);

        MarginLayoutHelper oneColumnLayoutHelper2 = new SingleLayoutHelper();
        TitleAdapter titleAdapter2 = new TitleAdapter(getContext(), oneColumnLayoutHelper2, "其他常用");
        oneColumnLayoutHelper2.setMarginBottom(ResourceUtils.dp2px(getContext(), 3F));
        delegateAdapter.addAdapter(titleAdapter2);
        MarginLayoutHelper oneColumnLayoutHelper4 = new SingleLayoutHelper();
        // Puts a 10dp gap above the print section.
        oneColumnLayoutHelper4.setMarginTop(ResourceUtils.dp2px(getContext(), 10F));
        HomeSectionAdapter sectionAdapter2 = new HomeSectionAdapter(getContext(), oneColumnLayoutHelper4, printItems);
        sectionAdapter2.setListener(new PrintToolListener(this));
        delegateAdapter.addAdapter(sectionAdapter2);

        MarginLayoutHelper linearLayoutHelper = new LinearLayoutHelper(0);
        linearLayoutHelper.setMarginTop(ResourceUtils.dp2px(activity, 12F));
        new HelpAdapter(getContext(), helpItems, linearLayoutHelper);
        // The adapter is set last, after all the sub-adapters have been added.
        recycler.setAdapter(delegateAdapter);
    }

}
