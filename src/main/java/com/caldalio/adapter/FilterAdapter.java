/*
 * Shows a list of ImageFilterBean entries as rows, each with a drawable image and a name, inflated
 * from item_filter. Each bind attaches a new FilterClickListener holding this adapter, the holder
 * and the bean. On a click it reads this adapter's listener field, so a listener set with
 * setOnItemClickListener after binding still receives clicks. The editable flag is fixed at
 * construction and only changes the frame background.
 */
package com.caldalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.R;
import com.caldalio.entity.ImageFilterBean;

import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private boolean editable;
    private List<ImageFilterBean> items;
    private Context context;
    /**
     * Package-private so FilterClickListener can read it at click time; it stays null until
     * setOnItemClickListener is called, and until then clicks are dropped.
     */
    OnFilterClickListener listener;

    public FilterAdapter(Context context, List<ImageFilterBean> items, boolean editable) {
        this.context = context;
        this.items = items;
        this.editable = editable;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        ImageFilterBean bean = items.get(pos);
        // The cast holds because onCreateViewHolder only ever builds FilterViewHolder.
        FilterViewHolder itemHolder = (FilterViewHolder) holder;
        if (editable) {
            itemHolder.frame.setBackgroundResource(R.drawable.btn_tran);
        }
        // getImg is used as a drawable resource id, resolved through the adapter's context on
        // every bind and set as the background rather than the image content.
        itemHolder.imageView.setBackground(context.getDrawable(bean.getImg()));
        itemHolder.nameView.setText(bean.getName());
        // A fresh listener per bind, so the captured bean matches the row this recycled holder now
        // shows.
        itemHolder.container.setOnClickListener(new FilterClickListener(this, itemHolder, bean));
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int pos) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_filter, group, false);
        return new FilterViewHolder(itemView);
    }

    public void setOnItemClickListener(OnFilterClickListener listener) {
        this.listener = listener;
    }

    public interface OnFilterClickListener {
        void onItemClick(ImageFilterBean bean, int idx);
    }

    static class FilterViewHolder extends RecyclerView.ViewHolder {
        LinearLayout frame;
        ImageView imageView;
        RelativeLayout container;
        TextView nameView;

        public FilterViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.ll_filter_item);
            imageView = view.findViewById(R.id.img_thumb);
            frame = view.findViewById(R.id.frame);
            nameView = view.findViewById(R.id.name);
        }
    }
}
