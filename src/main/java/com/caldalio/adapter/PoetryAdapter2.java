/*
 * Lists poems by title and author in poetry_type_item rows, optionally with a per-row label taken
 * from a map keyed by adapter position. A row whose position has a map entry shows that text in
 * selected_label, and every other row hides it.
 */
package com.caldalio.adapter;

import android.content.Context;

import com.caldalio.R;
import com.caldalio.adapter.recycler.BaseRecyclerAdapter;
import com.caldalio.adapter.recycler.RecyclerItemHolder;
import com.caldalio.entity.Poetry;

import java.util.List;
import java.util.Map;

public class PoetryAdapter2 extends BaseRecyclerAdapter<Poetry> {

    private Map<Integer, String> selectedLabels;

    public PoetryAdapter2(Context context, List<Poetry> data, Map<Integer, String> selectedLabels) {
        super(context, R.layout.poetry_type_item, data);
        this.selectedLabels = selectedLabels;
    }

    public PoetryAdapter2(Context context, List<Poetry> data) {
        super(context, R.layout.poetry_type_item, data);
        // selectedLabels keeps its default null here, so convert hides selected_label on every
        // row.
        this.selectedLabels = selectedLabels;
    }

    @Override
    protected void convert(RecyclerItemHolder holder, Poetry item, final int position) {
        holder.setText(R.id.title, item.getTitle());
        holder.setText(R.id.author, item.getAuthor());

        // Keys are positions, not poems, so inserting or removing data changes which poem gets a
        // label.
        if (selectedLabels != null && selectedLabels.containsKey(position)) {
            holder.setText(R.id.selected_label, selectedLabels.get(position));
            holder.setVisible(R.id.selected_label, true);
        } else {
            holder.setVisible(R.id.selected_label, false);
        }
    }
}
