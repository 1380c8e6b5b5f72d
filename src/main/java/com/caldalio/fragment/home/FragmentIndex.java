/*
 * Drives the subjects and error-book home page. A three-column grid lists error-book subjects,
 * filled from a per-user JSON cache or a remote account fetch, and a row of study shortcuts opens
 * the subject screens. Event-bus messages, handled on the main thread, trigger reloads,
 * device-name refreshes and the search, capture, manage and delete-mode actions, each of which
 * needs a logged-in user. Camera and device actions show a confirmation dialog when
 * PermissionUtils.hasPermissions returns true, and onRequestPermissionsResult finishes them once
 * three permissions are granted, using pendingAction to pick the camera mode.
 */
package com.caldalio.fragment.home;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.caldalio.R;
import com.caldalio.activity.base.BaseFragment;
import com.caldalio.activity.device.DeviceDetailActivity;
import com.caldalio.activity.device.DeviceListActivity;
import com.caldalio.activity.home.CameraActivity;
import com.caldalio.activity.study.chinese.ChineseActivity;
import com.caldalio.activity.study.chinese.StrokeActivity;
import com.caldalio.activity.study.english.EnglishActivity;
import com.caldalio.activity.study.english.WordBankActivity;
import com.caldalio.activity.study.math.ArithmeticActivity;
import com.caldalio.activity.study.math.MathActivity;
import com.caldalio.activity.user.LoginNewActivity;
import com.caldalio.adapter.ColorAdapter;
import com.caldalio.adapter.ErrorSubjectAdapter2;
import com.caldalio.dialog.DialogHelper;
import com.caldalio.constant.Constants;
import com.caldalio.dialog.view.SubjectView;
import com.caldalio.entity.MqListResult;
import com.caldalio.entity.home.ErrorSubject;
import com.caldalio.listener.OnSubjectTypeListener;
import com.caldalio.network.ApiClient2;
import com.caldalio.print.PrintManager;
import com.caldalio.utils.DeviceNameUtils;
import com.caldalio.utils.JsonUtils;
import com.quavanex.baselibrary.tool.LogUtils;
import com.caldalio.utils.PermissionUtils;
import com.caldalio.utils.UserPrefs;
import com.caldalio.views.AbsLayout;
import com.caldalio.views.GridDividerDecoration;
import com.quavanex.baselibrary.tool.KvStore;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentIndex extends BaseFragment implements OnSubjectTypeListener {


    /**
     * FragmentIndex_ViewBinding sets these views and its unbind sets them back to null, so they
     * hold views only between binding and unbind.
     */
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_device_name)
    TextView tv_device_name;

    /**
     * Created in initData; showCachedSubjects and refreshSubjects both pass it the whole subjects
     * list.
     */
    ErrorSubjectAdapter2 subjectAdapter;
    /**
     * The list shown in the grid. It is rebuilt in place with a blank placeholder first and the
     * "增加" entry last, and the add-subject dialog scans it by name.
     */
    ArrayList<ErrorSubject> subjects = new ArrayList<>();
    /**
     * Assigned by showPopup and dismissed from the add-subject dialog's button callback.
     */
    private Dialog dialog;

    /**
     * Per-user cache key, so each account reads only its own cached JSON; for example, user id 42
     * gives "errorList42".
     */
    String cacheKey;

    /**
     * Read only when permission request 1 returns: 1 opens the camera in search mode, 2 in
     * error-capture mode, and any other value opens nothing.
     */
    int pendingAction;


    /**
     * Icons for the shortcut grid in position order; the grid gets one column per icon, five in
     * all.
     */
    private Integer[] gridIconRes = {R.mipmap.ic_function_chinese, R.mipmap.ic_function_math, R.mipmap.ic_function_english, R.mipmap.ic_function_zi, R.mipmap.ic_function_js_formula};
    /**
     * Titles by position; these positions are the type codes handled by onSubjectTypeClick, from 0
     * for Chinese to 5 for the word library.
     */
    private Integer[] gridTitleRes = {R.string.index_left_chinese, R.string.index_left_math, R.string.index_left_english, R.string.index_left_stroke_order, R.string.index_left_arithmetic, R.string.index_left_word_library};


    /**
     * Delete-mode toggle for the subject grid, flipped by bus action codes 3 and 4.
     */
    private boolean expanded = false;

    /**
     * Reset to false on each add attempt and set when the entered name matches a subject already
     * in the list.
     */
    private boolean subjectExists;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_index_v2;
    }

    /**
     * 初始化view
     */
    @Override
    protected void initView() {
        cacheKey = "errorList" + UserPrefs.getUserId(activity);

        // An empty or missing cache leaves the list untouched until refreshSubjects runs from
        // onResume.
        String oldJson = KvStore.getString(cacheKey, getActivity(), "");
        if (!TextUtils.isEmpty(oldJson)) {
            showCachedSubjects(oldJson);
        }
    }


    /**
     * 初始化数据
     */
    @Override
    protected void initData(Bundle savedInstanceState) {

        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        GridDividerDecoration.Builder builder = new GridDividerDecoration.Builder(activity);
        builder.setDividerHeightRes(R.dimen.top_padding_medium);
        builder.setColorRes(R.color.divider_gray);
        builder.setIncludeEdge(true);
        GridDividerDecoration decoration = builder.build();
        recycler.addItemDecoration(decoration);
        recycler.setLayoutManager(gridLayoutManager);
        subjectAdapter = new ErrorSubjectAdapter2(activity, false);
        subjectAdapter.setCallback(this);
        recycler.setAdapter(subjectAdapter);
        gridLayoutManager.setSpanSizeLookup(new FirstRowSpanLookup(this));

        // The subject entries, one type per position in gridTitleRes order (see onSubjectTypeClick).
        RecyclerView subjectGrid = rootView.findViewById(R.id.gridView);
        // One column per icon, so the grid has five columns.
        subjectGrid.setLayoutManager(new GridLayoutManager(activity, gridIconRes.length));
        ColorAdapter subjectGridAdapter = new ColorAdapter(activity, gridIconRes, gridTitleRes);
        // The listener ignores the title and uses the tapped view's adapter position as the type
        // code; a tap on the second cell calls onSubjectTypeClick(1) and opens math.
        subjectGridAdapter.setOnColorSelectListener((title, v) -> onSubjectTypeClick(subjectGrid.getChildAdapterPosition(v)));
        subjectGrid.setAdapter(subjectGridAdapter);

        // Shows the name once at setup; bus message 10004 with a connected state refreshes it
        // later.
        DeviceNameUtils.refreshDeviceName(tv_device_name);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the fragment on the event bus so that onEvent receives Message events on the
        // main thread.
        registerEvent();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message event) {
        // Messages are matched on what; 10005 and 100018 both only start a remote reload.
        switch (event.what) {
            case 10005:
            case 100018: {
                loadRemoteSubjects();
            }
            break;
            case 10004:
                // The activity check skips the refresh when the fragment has no activity, and only
                // the connected state in arg1 updates the name.
                if (activity != null && event.arg1 == Constants.STATE_CONNECTED) {
                    DeviceNameUtils.refreshDeviceName(tv_device_name);
                }
                break;
            case 100034: {
                // obj must be an Integer; a null or any other type fails at this cast or unboxing.
                int viewType = (Integer) event.obj;
                // When no user is logged in, every action code opens the login screen instead.
                if (UserPrefs.isLoggedIn(activity)) {
                    switch (viewType) {
                        case 0://搜错题

                            MobclickAgent.onEvent(activity, "soudaan");
                            // When hasPermissions returns true, the user first sees a confirm
                            // dialog; otherwise the search camera opens at once.
                            if (PermissionUtils.hasPermissions(activity, 1)) {
                                ScanConfirmDialog scanConfirmDialog = new ScanConfirmDialog(this, activity, 1);
                                scanConfirmDialog.setTitleText(R.string.camera_permission);
                                scanConfirmDialog.setMessage(R.string.camera_permission_scan_dailog);
                                scanConfirmDialog.show();
                            } else {
                                CameraActivity.start(activity, Constants.CAMERA_TYPE_SEARCH);
                            }

                            break;
                        case 1://拍错题
                            // The same pattern as search, but the camera starts in error-capture
                            // mode with the extra true flag.
                            if (PermissionUtils.hasPermissions(activity, 1)) {
                                CameraConfirmDialog cameraConfirmDialog = new CameraConfirmDialog(this, activity, 1);
                                cameraConfirmDialog.setTitleText(R.string.camera_permission);
                                cameraConfirmDialog.setMessage(R.string.camera_permission_dailog);
                                cameraConfirmDialog.show();
                            } else {
                                CameraActivity.start(activity, Constants.CAMERA_TYPE_ERROR, true);
                            }
                            break;

                        case 2://管理错题本
                            MobclickAgent.onEvent(activity, "guanlicuotiben");
                            showAddSubjectDialog();
                            break;
                        case 3:
                        case 4:
                            // Each press flips the mode: the first turns delete mode on and the
                            // next turns it off.
                            expanded = !expanded;
                            if (expanded) {
                                subjectAdapter.setDeleteMode(true);
                            } else {
                                subjectAdapter.setDeleteMode(false);
                            }
                            break;
                    }
                } else {
                    ActivityUtils.startActivity(LoginNewActivity.class);
                }
            }
            break;

        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.debug("====onHiddenChanged=" + hidden);
        // Reloads each time the fragment is shown again; hiding it does nothing.
        if (!hidden) {
            refreshSubjects();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1: {
                // All of the first three results must be granted; a cancelled request with an
                // empty array fails the length check and shows the toast.
                if (grantResults.length > 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                    // pendingAction picks the camera mode; with any other value, the granted
                    // permissions lead to no screen.
                    if (pendingAction == 1) {
                        CameraActivity.start(activity, Constants.CAMERA_TYPE_SEARCH);
                    } else if (pendingAction == 2) {
                        CameraActivity.start(activity, Constants.CAMERA_TYPE_ERROR, true);
                    }
                } else {
                    Toast.makeText(activity, "您已取消授权", Toast.LENGTH_SHORT).show();
                }
            }
            break;
            case 3: {
                if (grantResults.length > 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                    // Request code 3 finishes the device-list path started from onViewClicked.
                    openDeviceList();
                } else {
                    Toast.makeText(activity, "您已取消授权", Toast.LENGTH_SHORT).show();
                }
            }
            break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads: a remote fetch when logged in, otherwise the two fixed entries.
        refreshSubjects();
    }

    @Override
    public void onDataCallBack(View v, Object data) {

    }

    @OnClick({
            R.id.tv_device_name,
            R.id.iv_error_strucks,
            R.id.ivMore,
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_error_strucks:
                // With a connected printer it shows a toast and opens the detail screen; otherwise
                // it shows a permission dialog or opens the device list.
                if (PrintManager.getPrintPort().isConnected()) {
                    com.caldalio.utils.ToastUtils.showToast(activity, "设备已连接");
                    ActivityUtils.startActivity(DeviceDetailActivity.class);
                } else {
                    if (PermissionUtils.hasPermissions(activity, 3)) {
                        IndexPermissionDialog deviceConnectDialog = new IndexPermissionDialog(this, activity, 1);
                        deviceConnectDialog.setTitleText(R.string.camera_permission);
                        deviceConnectDialog.setMessage(R.string.device_permission_dailog);
                        deviceConnectDialog.show();
                    } else {
                        openDeviceList();
                    }
                }
                break;
        }
    }

    private void openDeviceList() {
        Intent intent = new Intent(activity, DeviceListActivity.class);
        intent.putExtra("isFromMain", true);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void onSubjectTypeClick(int type) {
        // Codes 0 to 2 open their screen only when logged in and do nothing otherwise, with no
        // login prompt; codes 3 to 5 open whether or not a user is logged in.
        switch (type) {
            case 0://语文
                MobclickAgent.onEvent(activity, "yuwen");
                if (UserPrefs.isLoggedIn(activity)) {
                    ActivityUtils.startActivity(ChineseActivity.class);
                }
                break;
            case 1://数学
                MobclickAgent.onEvent(activity, "shuxue");
                if (UserPrefs.isLoggedIn(activity)) {
                    ActivityUtils.startActivity(MathActivity.class);
                }
                break;
            case 2://英语
                MobclickAgent.onEvent(activity, "yingyu");
                if (UserPrefs.isLoggedIn(activity)) {
                    ActivityUtils.startActivity(EnglishActivity.class);
                }
                break;
            case 3://笔顺
                // Stroke order is the only entry that sends no analytics event.
                StrokeActivity.start(activity);
                break;
            case 4://口算
                MobclickAgent.onEvent(activity, "liankousuan");
                ArithmeticActivity.start(activity);
                break;
            case 5://单词库
                MobclickAgent.onEvent(activity, "danciku");
                WordBankActivity.start(activity, true);
                break;
        }
    }

    private void showAddSubjectDialog() {

        AbsLayout subjectView = new SubjectView(activity);
        // One callback serves both dialog buttons; the view id tells them apart.
        subjectView.setDataCallBackListener((view, data) -> {
            switch (view.getId()) {
                case R.id.dailog_positive: {
                    subjectExists = false;
                    SubjectView.SubjectInput input = (SubjectView.SubjectInput) data;
                    // Both a word and an icon index other than -1 are needed; returning here skips
                    // the dismiss below, so the dialog stays open for correction.
                    if (TextUtils.isEmpty(input.getWord()) || input.getIndex() == -1) {
                        ToastUtils.showShort("请填写科目或者选择科目图标");
                        return;
                    }
                    String subject = input.getWord();
                    // Exact, case-sensitive match against every current entry, including "增加", so
                    // typing "增加" is rejected; a placeholder with a null name never matches.
                    for (ErrorSubject errorSubject : subjects) {
                        if (subject.equals(errorSubject.getName())) {
                            subjectExists = true;
                            break;
                        }
                    }
                    if (subjectExists) {
                        ToastUtils.showShort("科目已存在，请重新填写");
                        return;
                    }
                    // The dialog is closed as soon as the request is sent; it does not wait for
                    // SubjectAddCallback to report the result.
                    ApiClient2.getInstance().createIcon(input.getIndex(), input.getWord(), new SubjectAddCallback(this, input));
                }
                break;
                case R.id.dailog_negative: {
                }
                break;
            }//end of switch
            // Reached after a request is sent or after the negative button.
            dialog.dismiss();
        });
        // showPopup stores the dialog in the field before any button can be pressed, so the
        // callback above always has a dialog to dismiss.
        showPopup(subjectView);
    }

    /**
     * Only sends the request; IndexCallback receives the result.
     */
    private synchronized void loadRemoteSubjects() {
        ApiClient2.getInstance().fetchAccountInfo(new IndexCallback(this));
    }

    /**
     * The first entry is always a placeholder subject, the parsed subjects follow it, and the
     * "增加" add entry comes last.
     */
    synchronized void showCachedSubjects(String oldJson) {
        subjects.clear();
        ErrorSubject defaultError = new ErrorSubject();
        subjects.add(defaultError);
        // A null result or null data list leaves only the placeholder and the add entry.
        MqListResult<ErrorSubject> mqListResult = JsonUtils.parseJsonWithType(oldJson, new ErrorSubjectListType(this));
        if (mqListResult != null && mqListResult.getData() != null) {
            for (ErrorSubject msg : mqListResult.getData()) {
                // Each parsed subject gets view type 1 and a count line; a subject with total 7
                // shows "共7道题".
                msg.setViewType(1);
                msg.setTopic("共" + msg.getTotal() + "道题");
                subjects.add(msg);
            }
        }
        // The "增加" add entry stays last; the adapter's add flow replaces it and appends it again.
        ErrorSubject defaultError2 = new ErrorSubject();
        defaultError2.setName("增加");
        defaultError2.setViewType(1);
        defaultError2.setTopic("错题本");
        subjects.add(defaultError2);
        // The adapter receives the same list object on every rebuild.
        subjectAdapter.setSubjects(subjects);
    }

    private void refreshSubjects() {
        // Checks login with isLogin(), without a context, unlike the isLoggedIn(activity) checks
        // elsewhere.
        if (UserPrefs.isLogin()) {
            loadRemoteSubjects();
        } else {
            // The logged-out list matches what showCachedSubjects builds from empty data: the
            // placeholder and the add entry.
            subjects.clear();
            ErrorSubject defaultError = new ErrorSubject();
            subjects.add(defaultError);
            ErrorSubject defaultError2 = new ErrorSubject();
            defaultError2.setName("增加");
            defaultError2.setViewType(1);
            defaultError2.setTopic("错题本");
            subjects.add(defaultError2);
            subjectAdapter.setSubjects(subjects);
        }
    }

    private void showPopup(View view) {
        DialogHelper.Builder builder = new DialogHelper.Builder();
        // Back can close the dialog, but a touch outside it cannot.
        builder.setCancelable(true);
        builder.setCanceledOnTouchOutside(false);
        builder.setContentView(view);
        DialogHelper dialogHelper = builder.build();
        // The dialog is kept in the field so the button callback can dismiss it.
        dialog = dialogHelper.create(activity);
    }
}
