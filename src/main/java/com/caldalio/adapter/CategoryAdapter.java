/*
 * Displays Category names whose icons and tap behaviour depend on an integer view mode, and
 * supports drag reordering through ItemTouchAdapter. Data arrives through updateCategories or
 * updateCategoriesSorted; each replaces the list and rebinds all rows, while setViewMode changes
 * only the mode. In any nonzero mode, a tap removes the tapped category from the adapter's own
 * list before the click listener is called. The listener therefore already sees the shortened
 * list.
 */
package com.caldalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.caldalio.R;
import com.caldalio.entity.fodder.Category;
import com.caldalio.listener.ItemStateListener;
import com.caldalio.listener.ItemTouchAdapter;
import com.caldalio.listener.OnItemClickListener;
import com.quavanex.baselibrary.tool.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> implements ItemTouchAdapter {
    /**
     * The update methods copy into this list, and clicks and drag moves change it in place.
     */
    List<Category> categories = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    private final Context context;
    private int viewMode;
    private int sortOrder;

    public CategoryAdapter(Context context) {
        this.context = context;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(CategoryAdapter.ViewHolder holder, int position) {
        Category category = categories.get(position);
        LogUtils.print("==getCategoryName===" + category.getCategoryName());
        holder.tvCategory.setText(category.getCategoryName());
        // Mode 2 shows the add icon, mode 1 the delete icon, and any other value, including the
        // default 0, the arrow icon. Both of the last two use the delete background.
        if (viewMode == 2) {
            holder.ivAdd.setBackgroundResource(R.mipmap.ic_category_add);
            holder.backGround.setBackgroundResource(R.drawable.ic_bg_category);
        } else if (viewMode == 1) {
            holder.ivAdd.setBackgroundResource(R.mipmap.ic_category_delete);
            holder.backGround.setBackgroundResource(R.drawable.ic_bg_category_delete);
        } else {
            holder.ivAdd.setBackgroundResource(R.drawable.ic_category_arrow);
            holder.backGround.setBackgroundResource(R.drawable.ic_bg_category_delete);
        }
        holder.itemView.setOnClickListener(v -> {
            // NO_POSITION is returned while the holder is detached or being removed, so such a tap
            // is ignored.
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            if (viewMode != 0) {
                // Removes at the holder's current adapter position, read at click time.
                categories.remove(pos);
                notifyItemRemoved(pos);
                // Asks RecyclerView to rebind the rows from pos onward after the removal shifted
                // them.
                notifyItemRangeChanged(pos, categories.size());
            }
            if (itemClickListener != null) {
                // In mode 0 the list is left unchanged, and the listener just receives the
                // position.
                itemClickListener.onItemClick(v, pos);
            }
        });
    }

    @Override
    public CategoryAdapter.ViewHolder onCreateViewHolder(ViewGroup mViewGroup, int index) {
        // Inflating with a null parent means the root's layout attributes are not resolved against
        // the RecyclerView.
        View view = LayoutInflater.from(mViewGroup.getContext()).inflate(R.layout.item_category, null);
        return new CategoryAdapter.ViewHolder(view);
    }


    /**
     * Receives drag-state callbacks from ItemStateListener.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements ItemStateListener {
        ImageView ivAdd;
        TextView tvCategory;
        ImageView backGround;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void onItemSelected() {
            // The move background stays until the row is bound again, because onItemClear does
            // nothing; the next bind resets the background from the mode.
            backGround.setBackgroundResource(R.drawable.ic_bg_category_move);
        }

        @Override
        public void onItemClear() {
        }
    }

    public void updateCategories(int mode, List<Category> list) {
        this.viewMode = mode;
        this.categories.clear();
        if (list != null) {
            this.categories.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the list like updateCategories but keeps the current viewMode, and stores the sort
     * value.
     */
    public void updateCategoriesSorted(List<Category> list, int sorted) {
        this.sortOrder = sorted;
        this.categories.clear();
        if (list != null) {
            this.categories.addAll(list);
        }
        notifyDataSetChanged();
    }


    public void setViewMode(int mode) {
        this.viewMode = mode;
        notifyDataSetChanged();
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Remove-then-insert shifts the items in between by one. For example, moving 0 to 2 in
        // [A,B,C] removes A to give [B,C], then inserts it to give [B,C,A]. Both indexes must be
        // valid for the list.
        Category category = categories.get(fromPosition);
        categories.remove(fromPosition);
        categories.add(toPosition, category);
        notifyItemMoved(fromPosition, toPosition);
    }


}
