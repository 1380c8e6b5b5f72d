/*
 * Shows role groups, each as a name above a nested three-column grid of entries handled by a new
 * RoleContentAdapter on every bind. How a grid tap is handled depends on roleType. For "3", only
 * that grid highlights the tapped entry and reports it. Otherwise the check flags of all groups
 * are reset, the tapped entry is checked, and the whole outer list rebinds. The RoleListener
 * receives the chosen entry.
 */
package com.caldalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.R;
import com.caldalio.entity.UserRole;
import com.caldalio.views.MaxRecyclerView;

import java.util.List;

public class RoleAdapter extends RecyclerView.Adapter<RoleAdapter.RoleViewHolder> {
    private Context context;
    private List<UserRole> roles;
    public RoleListener roleListener;
    /**
     * Only compared against "3" during binding. Rows already bound keep the tap handler chosen at
     * their bind.
     */
    private String roleType;

    public RoleAdapter(Context context, List<UserRole> items) {
        this.context = context;
        this.roles = items;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return roles.size();
    }

    public void setRoleListener(RoleListener listener) {
        this.roleListener = listener;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public RoleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_role, parent, false);
        return new RoleViewHolder(view);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RoleViewHolder holder, int position) {

        UserRole item = roles.get(position);
        holder.nameView.setText(item.getRoleCodeName());
        // A new layout manager and inner adapter are made on each bind, so an inner
        // selectedPosition is lost whenever the outer row rebinds.
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        holder.recyclerView.setLayoutManager(manager);
        List<UserRole.RoleListBean> roleBeans = item.getRoleList();
        final RoleContentAdapter adapter = new RoleContentAdapter(context, roleBeans);
        if ("3".equals(roleType)) {
            adapter.setListener(pos -> {
                adapter.setSelectedPosition(pos);
                if (roleListener != null) {
                    // Taps in the first group go to onRoleChecked; taps in every other group go to
                    // onRoleSelected.
                    if (position == 0) {
                        roleListener.onRoleChecked(roleBeans.get(pos));
                    } else {
                        roleListener.onRoleSelected(roleBeans.get(pos));
                    }
                }
                adapter.notifyDataSetChanged();
            });
        } else {
            adapter.setListener(pos -> {
                // 清除所有分组的选中状态，只选中点击的那一项
                for (UserRole role : roles) {
                    List<UserRole.RoleListBean> abilities = role.getRoleList();
                    for (UserRole.RoleListBean ability : abilities) {
                        ability.setCheck(false);
                    }
                    roles.get(position).getRoleList().get(pos).setCheck(true);
                }
                if (roleListener != null) {
                    roleListener.onRoleChecked(roleBeans.get(pos));
                }
                // The outer rebind recreates each inner adapter with selectedPosition -1, so the
                // grids draw from the check flags just set.
                notifyDataSetChanged();
            });
        }
        holder.recyclerView.setAdapter(adapter);
    }

    public interface RoleListener {
        void onRoleSelected(UserRole.RoleListBean role);

        void onRoleChecked(UserRole.RoleListBean role);
    }

    public static class RoleViewHolder extends RecyclerView.ViewHolder {
        MaxRecyclerView recyclerView;
        TextView nameView;

        public RoleViewHolder(View v) {
            super(v);
            recyclerView = (MaxRecyclerView) v.findViewById(R.id.role_items);
            nameView = (TextView) v.findViewById(R.id.role_name);
        }
    }
}
