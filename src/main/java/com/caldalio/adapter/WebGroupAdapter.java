/*
 * An abstract adapter for groups of web sites: each row from item_web_group shows the group name
 * and a nested four-column grid served by a new WebSiteAdapter. The editable flag is passed down
 * to that inner adapter and toggles each group's delete button. setEditable triggers a full rebind
 * so every row picks up the change. Subclasses supply onAddClick and onDeleteClick, which receive
 * taps on the add icon and, with the group id, taps on the delete button.
 */
package com.caldalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.R;
import com.caldalio.entity.WebGroupEntity;

import java.util.List;

public abstract class WebGroupAdapter extends RecyclerView.Adapter<WebGroupAdapter.WebGroupViewHolder> {
    private Context context;
    private boolean editable;
    private List<WebGroupEntity> groups;

    public WebGroupAdapter(Context context, List<WebGroupEntity> groups) {
        this.context = context;
        this.groups = groups;
    }

    /**
     * Rebinding every row is what rebuilds each inner WebSiteAdapter with the new flag.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    @Override
    public WebGroupViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        return new WebGroupViewHolder(LayoutInflater.from(context).
                inflate(R.layout.item_web_group, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(WebGroupViewHolder holder, int position) {
        // The layout manager and the inner adapter are rebuilt on every bind.
        GridLayoutManager manager = new GridLayoutManager(context, 4);
        holder.recyclerView.setLayoutManager(manager);
        WebGroupEntity webGroupEntity = groups.get(position);
        // A null entry skips binding, so the recycled row keeps whatever it last showed.
        if (webGroupEntity != null) {
            List<WebGroupEntity.WebListBean> webList = webGroupEntity.getWebList();
            // A null web list leaves the inner grid's previous adapter in place; an empty list
            // gives an empty grid.
            if (webList != null) {
                WebSiteAdapter adapter = new WebSiteAdapter(context, webList, editable, webGroupEntity.getId());
                holder.recyclerView.setAdapter(adapter);
            }

            holder.deleteButton.setVisibility(editable ? View.VISIBLE : View.GONE);
            holder.titleView.setText(webGroupEntity.getGroupName());
            // Only the last group shows the add icon; for example, with 3 groups only position 2
            // does.
            holder.addView.setVisibility(position == groups.size() - 1 ? View.VISIBLE : View.GONE);
            holder.addView.setOnClickListener(view -> onAddClick());
            // The group id comes from the entity captured at bind time.
            holder.deleteButton.setOnClickListener(view -> onDeleteClick(webGroupEntity.getId()));
        }

    }

    public abstract void onAddClick();

    public abstract void onDeleteClick(int groupId);

    public class WebGroupViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView recyclerView;
        private TextView titleView;
        private ImageView addView;
        private FrameLayout deleteButton;

        public WebGroupViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.groupName);
            recyclerView = itemView.findViewById(R.id.recyclerWeb);
            addView = itemView.findViewById(R.id.add_web_group);
            deleteButton = itemView.findViewById(R.id.delete_button);
        }
    }
}
