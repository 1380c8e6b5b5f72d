/*
 * Shows selectable roles in a two-column grid and submits the chosen one. roles is the list handed
 * to RoleSelectAdapter. initView asks ApiClient2 for recommended roles through RoleListCallback,
 * and onItemClick records the tapped role and its type. On submit, the role named "其他" is assigned
 * through ApiClient2, any other role opens ChooseRoleActivity, and no choice shows a toast. An
 * EventBus Message closes the screen.
 */
package com.caldalio.activity.user;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.R;
import com.caldalio.activity.base.BaseFragmentActivity;
import com.caldalio.adapter.RoleSelectAdapter;
import com.caldalio.entity.UserRole;
import com.caldalio.network.ApiClient2;
import com.caldalio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoleActivity extends BaseFragmentActivity implements RoleSelectAdapter.RoleClickListener {


    RecyclerView recycler;

    RoleSelectAdapter adapter;

    /**
     * The same list object is passed to the adapter, so the grid draws from it.
     */
    List<UserRole.RoleListBean> roles = new ArrayList<>();

    /**
     * Stays 0 until a role is tapped, then becomes 4 for the role named "其他" and 1 for any other;
     * submit branches on it.
     */
    private int roleType;
    private UserRole.RoleListBean selectedRole;

    @Override
    protected void initData(Bundle savedInstanceState) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        recycler.setLayoutManager(gridLayoutManager);
        adapter = new RoleSelectAdapter(activity, roles);
        adapter.setListener(this);
        recycler.setAdapter(adapter);
        registerEvent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so it runs ahead of whatever the base class does during
        // creation.
        setStatusBar();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {

        ApiClient2.getInstance().fetchRecommended(new RoleListCallback(this));
    }

    @Override
    public void onItemClick(int position) {
        //角色列表点击
        selectedRole = roles.get(position);
        // The match is on the exact name: only a role whose name equals "其他" gets type 4.
        if ("其他".equals(selectedRole.getRoleName())){
            roleType = 4;
        }else {
            roleType = 1;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_role;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message msg) {
        // Only what 100035 finishes the screen and any other value is ignored; MAIN mode delivers
        // the event on the main thread.
        if (msg.what == 100035) {
            finish();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageView_back:
                finish();
                break;
            case R.id.item_submit:
                //提交角色
                if (roleType == 0) {
                    // roleType is 0 only while no role has been tapped, so this branch means
                    // nothing is selected.
                    ToastUtils.showToast(activity, "还未选角色哟");
                } else if (roleType == 4 && selectedRole != null) {
                    // Ids become strings by concatenation with "", so id 12 is sent as "12".
                    ApiClient2.getInstance().assignRole("" + selectedRole.getId() , "" + selectedRole.getRoleId(), new RoleSubmitCallback(this));
                } else {
                    // Reached with roleType 1, which onItemClick sets together with selectedRole,
                    // so selectedRole is non-null here.
                    ChooseRoleActivity.start(activity, ""+selectedRole.getRoleId());
                }
                break;
        }
    }
}
