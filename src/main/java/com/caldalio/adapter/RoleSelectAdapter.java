/*
 * Shows role entries, each with a name, an avatar chosen from the name, and a selectable
 * container, keeping one selection in selectedPosition. A tap records the position, rebinds every
 * row so only that container is selected, and then reports the position to the RoleClickListener.
 */
package com.caldalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.R;
import com.caldalio.entity.UserRole;

import java.util.List;

public class RoleSelectAdapter extends RecyclerView.Adapter<RoleSelectAdapter.SelectViewHolder> {
    private Context context;

    private List<UserRole.RoleListBean> roles;
    public RoleClickListener listener;
    /**
     * Starts at -1, so no row is selected until the first tap.
     */
    private int selectedPosition = -1;

    public RoleSelectAdapter(Context context, List<UserRole.RoleListBean> items) {
        this.context = context;
        this.roles = items;
    }

    public void setListener(RoleClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return roles.size();
    }

    @Override
    public void onBindViewHolder(SelectViewHolder holder, int position) {
        UserRole.RoleListBean item = roles.get(position);
        holder.nameView.setText(item.getRoleName());
        // The name is matched against three fixed labels. Any other name, including null, gets the
        // last avatar.
        if ("学生".equals(item.getRoleName())) {
            holder.avatarView.setBackgroundResource(R.mipmap.ic_role_select_student);
        } else if ("家长".equals(item.getRoleName())) {
            holder.avatarView.setBackgroundResource(R.mipmap.ic_role_select_parent);
        } else if ("老师".equals(item.getRoleName())) {
            holder.avatarView.setBackgroundResource(R.mipmap.ic_role_select_teacher);
        } else {
            holder.avatarView.setBackgroundResource(R.mipmap.ic_role_select_familiar);
        }
        // Both branches run on every bind, so a recycled container never keeps another row's
        // selected state.
        if (position == selectedPosition) {
            holder.container.setSelected(true);
        } else {
            holder.container.setSelected(false);
        }
        holder.itemView.setOnClickListener(v -> {
            // With no listener set, a tap changes nothing, not even the selection.
            if (listener != null) {
                selectedPosition = position;
                // The full rebind clears the previously selected container before the listener
                // runs.
                notifyDataSetChanged();
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public SelectViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_role_select, parent, false);
        return new SelectViewHolder(view);
    }

    public static class SelectViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        ImageView avatarView;
        FrameLayout container;

        public SelectViewHolder(View v) {
            super(v);
            nameView = (TextView) v.findViewById(R.id.tv_text);
            avatarView = (ImageView) v.findViewById(R.id.role_avatar);
            container = (FrameLayout) v.findViewById(R.id.select_container);
        }
    }

    public interface RoleClickListener {
        void onItemClick(int position);
    }
}
