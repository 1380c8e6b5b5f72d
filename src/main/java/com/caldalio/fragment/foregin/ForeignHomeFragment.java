/*
 * Home screen fragment that pages between two child fragments, ForeignMainLeft and
 * ForeignMainRight, and shows the printer connection state and the user's avatar. Its view fields
 * are filled by ForeignHomeFragment_ViewBinding, and its click handler is reached through that
 * binding's debounced listeners. Printer state arrives two ways: as an EventBus Message whose arg1
 * carries the state, or by asking PrintManager directly when the fragment becomes visible. On
 * resume a logged-in user triggers a user-info request whose reply goes to UserInfoCallback, which
 * writes back into image_head. PageChangeListener reads the two tab icon fields to keep them in
 * step with the pager.
 */
package com.caldalio.fragment.foregin;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.R;
import com.caldalio.activity.base.BaseFragment;
import com.caldalio.activity.device.DeviceListActivity;
import com.caldalio.activity.user.UserForeignActivity;
import com.caldalio.constant.Constants;
import com.caldalio.network.ApiClient2;
import com.caldalio.print.PrintManager;
import com.quavanex.baselibrary.tool.LogUtils;
import com.caldalio.utils.UserPrefs;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ForeignHomeFragment extends BaseFragment {
    /**
     * Package-private so the binding, PageChangeListener and UserInfoCallback in this package can
     * assign or read them directly.
     */
    ViewPager view_pager;
    ImageView ivHomeTabLeft;
    ImageView ivHomeTabRight;
    ImageView ivPrinterStatus;
    ImageView image_head;

    public ForeignHomeFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerEvent();
    }

    /**
     * POSTING mode runs this on whatever thread posted the message, so the icon updates below
     * happen on that thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(Message msg) {
        switch (msg.what) {
            // printer connection state changed
            case 10004:
                // Skips the icon update while the inherited activity field is null.
                if (activity == null) {
                    return;
                }

                // Any arg1 other than STATUS_CONNECTED shows the unselected printer icon.
                if (msg.arg1 == Constants.STATUS_CONNECTED) {
                    ivPrinterStatus.setBackgroundResource(R.drawable.print_selected);
                } else {
                    ivPrinterStatus.setBackgroundResource(R.drawable.print_unselect);
                }
                break;
            // user info has to be reloaded
            case 100018:
                loadUserInfo();
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home_main;
    }

    @Override
    protected void initView() {

    }

    /**
     * Called by HeadClickListener, UserClickListener and DeviceClickListener. The avatar and
     * user-settings ids share one branch; any other id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_head:
            case R.id.tv_user_set:
                ActivityUtils.startActivity(UserForeignActivity.class);
                break;
            case R.id.tv_device_set:
                Intent i = new Intent(activity, DeviceListActivity.class);
                // Marks the launch with isFromMain set to true for DeviceListActivity to read.
                i.putExtra("isFromMain", true);
                ActivityUtils.startActivity(i);
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.log("====onHiddenChanged=" + hidden);
        // Refreshes only on becoming visible, querying the print port directly instead of waiting
        // for a bus event.
        if (!hidden) {
            boolean isConnect = PrintManager.getPrintPort().isConnected();
            if (isConnect) {
                ivPrinterStatus.setBackgroundResource(R.drawable.print_selected);
            } else {
                ivPrinterStatus.setBackgroundResource(R.drawable.print_unselect);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only logged-in users trigger the fetch; otherwise the avatar keeps whatever it already
        // shows.
        if (UserPrefs.isLogin())
            loadUserInfo();
    }

    private void loadUserInfo() {
        // The reply lands in UserInfoCallback, which holds this fragment so it can update
        // image_head or leave for the login screen.
        ApiClient2.getInstance().fetchDefault(new UserInfoCallback(this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The adapter is set before the listener is added. Adapter order fixes page 0 as the left
        // fragment and page 1 as the right, which PageChangeListener relies on.
        setupViewPager(view_pager);
        view_pager.addOnPageChangeListener(new PageChangeListener(this));
    }

    private void setupViewPager(ViewPager viewPager) {
        // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page reaches
        // the resumed state.
        FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager(), 1);
        Fragment left = new ForeignMainLeft();
        Fragment right = new ForeignMainRight();

        adapter.addFragment(left);
        adapter.addFragment(right);
        viewPager.setAdapter(adapter);
        // ViewPager does not call onPageSelected for the initial page 0, so the left tab is
        // selected by hand here.
        ivHomeTabLeft.setSelected(true);
    }

    /**
     * Serves fragments from a list in insertion order. Both adds happen before setAdapter; adding
     * later without notifyDataSetChanged would leave the pager with a stale count.
     */
    class FragmentAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<Fragment>();

        public FragmentAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        public void addFragment(Fragment fragment) {
            fragments.add(fragment);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
