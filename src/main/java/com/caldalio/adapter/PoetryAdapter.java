/*
 * Lists Poetry items with date, title and author. In selectable mode each row shows a check icon
 * whose state comes from a caller-owned map keyed by row position; the caller updates the map and
 * rebinds.
 */
package com.caldalio.adapter;

import android.content.Context;

import com.caldalio.R;
import com.caldalio.adapter.recycler.BaseRecyclerAdapter;
import com.caldalio.adapter.recycler.RecyclerItemHolder;
import com.caldalio.entity.Poetry;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class PoetryAdapter extends BaseRecyclerAdapter<Poetry> {
    private Map<Integer, Boolean> checkedMap;
    private boolean selectable;

    public PoetryAdapter(Context context, List<Poetry> list, Map<Integer, Boolean> checkedMap) {
        super(context, R.layout.item_poetry, list);
        this.checkedMap = checkedMap;
    }

    public boolean getSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(RecyclerItemHolder holder, Poetry item, int position) {
        // createTime is read as epoch milliseconds and formatted in the device's default time
        // zone. A new formatter is built on each bind.
        holder.setText(R.id.tv_date, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(item.getCreateTime())));
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_author, item.getAuthor());
        // Hiding the icon first means a recycled row shows no check when selection is off.
        holder.setVisible(R.id.iv_check, false);
        if (selectable) {
            // Unboxing requires the map to hold an entry for every position while selectable is
            // true.
            boolean checked = checkedMap.get(position);
            holder.setVisible(R.id.iv_check, true);
            if (checked) {
                holder.setImageResource(R.id.iv_check, R.drawable.ic_check_choosed);
            } else {
                holder.setImageResource(R.id.iv_check, R.drawable.ic_check_plural);
            }
        }
    }

}
