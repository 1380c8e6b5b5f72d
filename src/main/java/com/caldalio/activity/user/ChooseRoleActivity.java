/*
 * Lets the user pick a grade, and for teachers also a subject, for a role passed as the "roleType"
 * string extra. initData builds a vertical list and registers this activity as the adapter's
 * RoleListener, so user picks arrive through onRoleChecked and onRoleSelected into selectedRole
 * and selectedSubject. initView sets the heading from the role type, passes the type to the
 * adapter and requests data with fetchByRoleId through a ChooseRoleListCallback. The confirm
 * button reads the two selection fields and sends them through submitRoles to assignRole.
 */
package com.caldalio.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.R;
import com.caldalio.activity.base.BaseFragmentActivity;
import com.caldalio.adapter.RoleAdapter;
import com.caldalio.entity.UserRole;
import com.caldalio.network.ApiClient2;
import com.caldalio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ChooseRoleActivity extends BaseFragmentActivity implements RoleAdapter.RoleListener {

    TextView tvTop;
    RecyclerView recycler;
    /**
     * The adapter created in initData is given this same list instance.
     */
    List<UserRole> roles = new ArrayList<>();

    private String roleType;

    RoleAdapter roleAdapter;

    /**
     * Values this class reacts to are "1", "2" and "3", which each set a heading, and "4", which
     * makes confirm simply close the screen. Value "3" also requires a subject before submitting.
     */
    public static void start(Context context, String roleType) {
        Intent intent = new Intent(context, ChooseRoleActivity.class);
        intent.putExtra("roleType", roleType);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setStatusBar();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_choose_role;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        LinearLayoutManager linearLayoutManager = new ChooseRoleLayoutManager(this, activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);
        roleAdapter = new RoleAdapter(activity, roles);
        roleAdapter.setRoleListener(this);
        recycler.setAdapter(roleAdapter);
    }

    @Override
    protected void initView() {
        // An absent or empty extra returns early, leaving the heading unchanged, the adapter
        // without a role type and nothing fetched.
        roleType = getIntent().getStringExtra("roleType");

        if (TextUtils.isEmpty(roleType)) {
            return;
        }

        // Any value other than "1", "2" or "3" keeps the layout's heading but still reaches the
        // adapter and the fetch below.
        switch (roleType) {
            case "1":
                tvTop.setText("你的年级是？");
                break;
            case "2":
                tvTop.setText("你孩子的年级是？");
                break;
            case "3":
                tvTop.setText("你教的年级与科目是？");
                break;
            default:
                break;
        }

        // Guarded because the adapter exists only once initData has run.
        if (roleAdapter != null) {
            roleAdapter.setRoleType(roleType);
        }
        ApiClient2.getInstance().fetchByRoleId(roleType, new ChooseRoleListCallback(this));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSure:
                // Role "4" closes without needing a selection and sends no request.
                if ("4".equals(roleType)) {
                    finish();
                    return;
                }
                // A role must be picked first. Roles other than "3" submit it alone, so role "1"
                // with a picked grade calls submitRoles(grade, null).
                if (selectedRole == null) {
                    ToastUtils.showToast(activity, "还未选择选项哟");
                } else {
                    if ("3".equals(roleType)) { // 教师
                        if (selectedSubject != null) {
                            submitRoles(selectedRole, selectedSubject);
                        } else {
                            ToastUtils.showToast(activity, "请选择科目");
                        }
                    } else {
                        submitRoles(selectedRole, null);
                    }
                }
                break;
            case R.id.ivBack:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Set only by the adapter callbacks. They stay null until the user picks and then hold the
     * latest pick, since nothing here resets them.
     */
    private UserRole.RoleListBean selectedRole;
    private UserRole.RoleListBean selectedSubject;

    /**
     * Builds two strings: the first joins the role bean id with the optional subject id by a
     * comma, and the second holds the role bean's role id alone. For example, ids 12 and 5 give
     * "12,5", or just "12" with no subject.
     */
    private void submitRoles(UserRole.RoleListBean roleBean, UserRole.RoleListBean gradeBean) {
        StringBuilder stringBuilder = new StringBuilder();
        StringBuilder rolesStr = new StringBuilder();
        rolesStr.append(roleBean.getRoleId());
        stringBuilder.append(roleBean.getId());
        if (gradeBean != null) { // 教师 有科目
            stringBuilder.append("," + gradeBean.getId());
        }
        ApiClient2.getInstance().assignRole(stringBuilder.toString(),
                rolesStr.toString(),
                new ChooseRoleSubmitCallback(this));
    }

    @Override
    public void onRoleChecked(UserRole.RoleListBean role) {
        selectedRole = role;
    }

    @Override
    public void onRoleSelected(UserRole.RoleListBean subject) {
        selectedSubject = subject;
    }
}
