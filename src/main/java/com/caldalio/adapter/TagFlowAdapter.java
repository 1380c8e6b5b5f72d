/*
 * vlayout delegate adapter that shows the whole tag list inside one row holding a FlowLayout. Each
 * tag becomes an inflated view with a sequential id from nextId and a FlowTagClickListener; the
 * selection state those listeners change lives in this adapter's package-visible fields.
 * needsRefresh makes a bind rebuild the tag views only on the first bind or after setTags, so
 * other rebinds keep the existing views and their selection.
 */
package com.caldalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.caldalio.R;
import com.caldalio.entity.home.ErrorSubjectAndTagList;
import com.caldalio.views.FlowLayout;

import java.util.ArrayList;

public class TagFlowAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private static final int TAGS = 3;
    Context context;
    private LayoutHelper layoutHelper;

    private ArrayList<ErrorSubjectAndTagList.GroupAndTagListEntity.TagListEntity> tags;
    /**
     * Item count; a value of 1 means the whole tag list sits in a single row.
     */
    private int count = 1;
    /**
     * Next view id to hand out; it is reset to 0 before each rebuild so the ids follow tag order.
     */
    private int nextId = 0;

    /**
     * -1 means nothing has been selected yet; FlowTagClickListener writes this field and the next
     * two.
     */
    int selectedId = -1;
    View selectedView;
    TextView selectedText;
    OnTagClickListener listener;
    private boolean needsRefresh = true;

    public TagFlowAdapter(Context context, LayoutHelper layoutHelper, ArrayList<ErrorSubjectAndTagList.GroupAndTagListEntity.TagListEntity> tags) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.tags = tags;
        selectedId = -1;
        nextId = 0;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        return TAGS;
    }

    @Override
    public int getItemCount() {
        return count;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.tag_item_flow_layout, parent, false);
        return new TagFlowViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindTags((TagFlowViewHolder) holder, position);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.listener = listener;
    }

    private void bindTags(final TagFlowViewHolder holder, int position) {
        // An empty tag list leaves whatever views the holder already has.
        if (tags.size() == 0) {
            return;
        }
        // The child-count check also rebuilds a new or recycled holder whose flow layout is empty,
        // even when needsRefresh is false.
        if (needsRefresh || holder.flowLayout.getChildCount() == 0) {
            holder.flowLayout.removeAllViews();
            nextId = 0;
            for (ErrorSubjectAndTagList.GroupAndTagListEntity.TagListEntity tag : tags) {
                holder.flowLayout.addView(createTagView(holder, tag.getTagName()));
            }
            needsRefresh = false;
        }
    }

    static class TagFlowViewHolder extends RecyclerView.ViewHolder {
        private FlowLayout flowLayout;

        public TagFlowViewHolder(View itemView) {
            super(itemView);
            flowLayout = itemView.findViewById(R.id.flow_layout);
        }
    }

    private View createTagView(final TagFlowViewHolder holder, final String tag) {
        // Inflated with no parent, so the XML root's layout parameters are not applied and the
        // FlowLayout's addView supplies its own.
        View view = LayoutInflater.from(context).inflate(R.layout.error_tag_layout, null);
        // Example: three tags get ids 0, 1 and 2, matching their order in tags.
        view.setId(nextId++);
        TextView textView = view.findViewById(R.id.tag_1);
        textView.setText(tag);
        view.setOnClickListener(new FlowTagClickListener(this, textView, tag));
        return view;
    }

    public void setTags(ArrayList<ErrorSubjectAndTagList.GroupAndTagListEntity.TagListEntity> tags) {
        this.tags = tags;
        // needsRefresh makes the next bind throw away the old tag views instead of keeping them.
        needsRefresh = true;
        nextId = 0;
        notifyDataSetChanged();
    }


    /**
     * Receives the text of the tag that was clicked.
     */
    public interface OnTagClickListener {
        void onTagClick(String tag);
    }
}
