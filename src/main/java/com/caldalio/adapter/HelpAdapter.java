/*
 * Supplies one section of a vlayout DelegateAdapter page: help entries, each shown as an icon,
 * title and content, placed by the LayoutHelper given at construction. Taps go through
 * PositionClickListener, which reports the bound position to clickListener. The item list is held
 * by reference, so changes the caller makes appear after the caller notifies the adapter.
 */
package com.caldalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.caldalio.R;
import com.caldalio.entity.home.HomeHelpItemBean;

import java.util.List;

public class HelpAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    /**
     * Package-visible so PositionClickListener can read it. Nothing in this class assigns it, so
     * the creator sets it before rows can be tapped.
     */
    HelpClickListener clickListener;
    private List<HomeHelpItemBean> items;
    private LayoutHelper layoutHelper;
    private Context context;

    public HelpAdapter(Context context, List<HomeHelpItemBean> items, LayoutHelper layoutHelper) {
        this.context = context;
        this.items = items;
        this.layoutHelper = layoutHelper;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HelpViewHolder viewHolder = (HelpViewHolder) holder;
        // getImg is used as a drawable resource id. Context.getDrawable throws if no resource has
        // that id.
        viewHolder.iconView.setBackground(context.getDrawable(items.get(position).getImg()));
        viewHolder.titleView.setText(items.get(position).getTitle());
        viewHolder.contentView.setText(items.get(position).getContent());
        // A fresh listener on each bind carries the position as it was at bind time.
        viewHolder.container.setOnClickListener(new PositionClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_help, parent, false);
        return new HelpViewHolder(view);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    private class HelpViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView, contentView;
        public ImageView iconView;
        public ConstraintLayout container;

        public HelpViewHolder(View itemView) {
            super(itemView);
            // Each lookup runs once per holder. A cast fails if the layout holds another view type
            // under that id.
            titleView = (TextView) itemView.findViewById(R.id.help_title);
            contentView = (TextView) itemView.findViewById(R.id.help_content);
            iconView = (ImageView) itemView.findViewById(R.id.help_icon);
            container = (ConstraintLayout) itemView.findViewById(R.id.root_container);
        }
    }

    public interface HelpClickListener {
        void onHelpClick(int position);
    }
}
