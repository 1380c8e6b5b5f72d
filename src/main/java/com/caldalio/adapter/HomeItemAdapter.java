/*
 * Shows HomeItemBean entries as icon-and-name cells from item_home_item. Each bind attaches a new
 * HomeItemClickListener that, on click, reads this adapter's listener field and passes the bean
 * and the holder's current layout position. HomeSectionAdapter fills that field with a
 * HomeItemForwardListener.
 */
package com.caldalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.R;
import com.caldalio.entity.home.HomeItemBean;

import java.util.List;

public class HomeItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<HomeItemBean> items;
    private Context context;
    /**
     * Package-private so HomeItemClickListener can read it; null until setListener is called, and
     * clicks then do nothing.
     */
    OnHomeItemClickListener listener;

    public HomeItemAdapter(Context context, List<HomeItemBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        HomeItemBean bean = items.get(pos);
        // The cast holds because onCreateViewHolder only builds HomeItemViewHolder.
        HomeItemViewHolder itemHolder = (HomeItemViewHolder) holder;
        // getImg is resolved as a drawable resource id and set as the background, not the image
        // content.
        itemHolder.imageView.setBackground(context.getDrawable(bean.getImg()));
        itemHolder.nameView.setText(bean.getName());
        itemHolder.container.setOnClickListener(new HomeItemClickListener(this, itemHolder, bean));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int pos) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_home_item, group, false);
        return new HomeItemViewHolder(itemView);
    }

    public void setListener(OnHomeItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnHomeItemClickListener {
        void onItemClick(HomeItemBean bean, int idx);
    }

    static class HomeItemViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        ImageView imageView;
        TextView nameView;

        public HomeItemViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.layout_hori);
            imageView = view.findViewById(R.id.img_thumb);
            nameView = view.findViewById(R.id.name);
        }
    }
}
