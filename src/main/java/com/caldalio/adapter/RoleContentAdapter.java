/*
 * Renders role entries as text chips and tells a RoleSelectListener which position was tapped. A
 * chip looks selected in one of two ways. After setSelectedPosition is called, only the chip at
 * that position is highlighted and the check flags are ignored. Until then, each chip follows its
 * entry's isCheck flag. A tap alone changes nothing here; the listener decides what to do.
 */
package com.caldalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.R;
import com.caldalio.entity.UserRole;
import com.quavanex.baselibrary.tool.ResourceUtils;

import java.util.List;

public class RoleContentAdapter extends RecyclerView.Adapter<RoleContentAdapter.ContentViewHolder> {
    private Context context;
    private List<UserRole.RoleListBean> roleBeans;

    public RoleSelectListener listener;
    /**
     * -1 means no explicit selection, so binding falls back to each entry's check flag.
     */
    private int selectedPosition = -1;

    public void setListener(RoleSelectListener listener) {
        this.listener = listener;
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return roleBeans.size();
    }

    public RoleContentAdapter(Context context, List<UserRole.RoleListBean> items) {
        this.context = context;
        this.roleBeans = items;
    }

    /**
     * Any other value outside the list highlights no chip, and the check flags are still ignored.
     * For example, 99 in a three-item list shows all chips plain.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_role_content, parent, false);
        return new ContentViewHolder(view);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ContentViewHolder holder, final int position) {
        UserRole.RoleListBean item = roleBeans.get(position);
        holder.nameView.setText(item.getRoleContent());
        // Selected chips get the select background with white text; others get the plain
        // background with black8A text.
        if (selectedPosition != -1) {
            if (position == selectedPosition) {
                holder.nameView.setBackgroundResource(R.drawable.ic_bg_home_role_select);
                holder.nameView.setTextColor(ResourceUtils.getColor(context, R.color.white));
            } else {
                holder.nameView.setBackgroundResource(R.drawable.ic_bg_home_role);
                holder.nameView.setTextColor(ResourceUtils.getColor(context, R.color.black8A));
            }
        } else {
            if (item.isCheck()) {
                holder.nameView.setBackgroundResource(R.drawable.ic_bg_home_role_select);
                holder.nameView.setTextColor(ResourceUtils.getColor(context, R.color.white));
            } else {
                holder.nameView.setBackgroundResource(R.drawable.ic_bg_home_role);
                holder.nameView.setTextColor(ResourceUtils.getColor(context, R.color.black8A));
            }
        }
        // The position passed on is the one captured when this row was bound.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPositionSelected(position);
            }
        });
    }

    public interface RoleSelectListener {
        void onPositionSelected(int position);
    }

    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;

        public ContentViewHolder(View v) {
            super(v);
            nameView = (TextView) v.findViewById(R.id.tv_text);
        }
    }
}
