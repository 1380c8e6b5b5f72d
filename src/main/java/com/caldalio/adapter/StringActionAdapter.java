package com.caldalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.R;

import java.util.List;

/**
 * String list where each row has a check icon and a body, and both report taps through
 * ItemActionListener.
 */
public class StringActionAdapter extends RecyclerView.Adapter<StringActionAdapter.ItemViewHolder> {

    private ItemActionListener clickListener;

    public interface ItemActionListener {
        /**
         * isCheck is true for a tap on the check icon and false for a tap anywhere else on the
         * row.
         */
        void onItemAction(ItemViewHolder holder, int position, boolean isCheck);
    }

    /**
     * Provide a reference to the views for each data item
     * Complex data items may need more than one view per item, and
     * you provide access to all the views for a data item in a view holder.
     * Each data item is just a string in this case that is shown in a TextView.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rootLayout;
        ImageView imageView;
        TextView textView;

        public ItemViewHolder(View v) {
            super(v);
            rootLayout = (RelativeLayout) v.findViewById(R.id.item_root);
            imageView = (ImageView) v.findViewById(R.id.check);
            textView = (TextView) v.findViewById(R.id.name);
        }
    }

    /**
     * Kept by reference and may be null; a null list shows zero rows.
     */
    private final List<String> items;

    /**
     * Provide a suitable constructor (depends on the kind of dataset)
     */
    public StringActionAdapter(Context context, List<String> items) {

        // context is declared further down but is set here before anything uses it.
        this.context = context;
        this.items = items;
    }

    public void setClickListener(ItemActionListener listener) {
        this.clickListener = listener;
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_string_action, parent, false);
        return new ItemViewHolder(v);
    }
    private Context context;

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {

        // - get data from your items at this position
        // - replace the contents of the view with that items
        if (clickListener != null) {
            // The position is captured at bind time, so it goes stale if items are inserted or
            // removed without a full rebind.
            holder.imageView.setOnClickListener(v -> clickListener.onItemAction(holder, position, true));
            holder.rootLayout.setOnClickListener(v -> clickListener.onItemAction(holder, position, false));
        }
        holder.textView.setText(items.get(position));
    }
}
