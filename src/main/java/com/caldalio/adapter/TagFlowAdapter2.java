/*
 * Provides a single vlayout row holding a FlowLayout of tag chips built from a tag list. Chips are
 * rebuilt only when setTags marks the list as changed or the layout is empty, and each chip gets
 * its list index as its view id. Taps go through TagClickListener3, which keeps the current
 * selection in the package-visible selected fields and reports the tag text to
 * OnTagSelectedListener.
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

public class TagFlowAdapter2 extends DelegateAdapter.Adapter {
    Context context;
    OnTagSelectedListener listener;
    private LayoutHelper layoutHelper;
    /**
     * Always one row; every tag sits inside that row's FlowLayout.
     */
    private int itemCount = 1;
    /**
     * Next id for a tag view. It is reset to 0 before each rebuild so ids run from 0 to n-1 in
     * list order.
     */
    private int nextViewId = 0;
    /**
     * Set by setTags and cleared after a rebuild, so ordinary rebinds reuse the existing chips.
     */
    private boolean needsRebuild = true;
    /**
     * View id of the selected tag; -1 until one is tapped.
     */
    int selectedId = -1;
    TextView selectedTextView;
    View selectedView;
    private ArrayList<ErrorSubjectAndTagList.GroupAndTagListEntity.TagListEntity> tags;

    public TagFlowAdapter2(Context context, LayoutHelper layoutHelper, ArrayList<ErrorSubjectAndTagList.GroupAndTagListEntity.TagListEntity> tags) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.tags = tags;
        this.selectedId = -1;
        this.nextViewId = 0;
    }

    public int getItemCount() {
        return this.itemCount;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindTags((TagFlowAdapter2.TagViewHolder) holder, position);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TagFlowAdapter2.TagViewHolder(LayoutInflater.from(this.context).
                inflate(R.layout.right_menu_flow, parent, false));
    }

    public void setListener(OnTagSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return this.layoutHelper;
    }

    private void bindTags(TagFlowAdapter2.TagViewHolder holder, int position) {
        // An empty tag list skips the rebuild and leaves whatever chips the layout already holds.
        if (this.tags.size() != 0 && (this.needsRebuild || holder.flowLayout.getChildCount() == 0)) {
            holder.flowLayout.removeAllViews();
            this.nextViewId = 0;
            for (ErrorSubjectAndTagList.GroupAndTagListEntity.TagListEntity tag : this.tags) {
                holder.flowLayout.addView(this.createTagView(holder, tag.getTagName()));
            }
            this.needsRebuild = false;
        }

    }

    private View createTagView(TagViewHolder holder, String s) {
        // Inflated with no parent; bindTags attaches it through addView.
        View tagView = LayoutInflater.from(this.context).inflate(R.layout.adapter_error_tag, (ViewGroup) null);
        // Example: three tags get ids 0, 1 and 2.
        tagView.setId(this.nextViewId++);
        TextView tagText = (TextView) tagView.findViewById(R.id.tvTag);
        tagText.setText(s);
        tagView.setOnClickListener(new TagClickListener3(this, tagText, s));
        return tagView;
    }

    public void setTags(ArrayList<ErrorSubjectAndTagList.GroupAndTagListEntity.TagListEntity> tags) {
        this.tags = tags;
        this.needsRebuild = true;
        this.nextViewId = 0;
        this.notifyDataSetChanged();
    }

    /**
     * One fixed view type for the single row.
     */
    public int getItemViewType(int position) {
        return 2;
    }

    public interface OnTagSelectedListener {
        void onTagSelected(String tag);
    }

    static class TagViewHolder extends RecyclerView.ViewHolder {
        private FlowLayout flowLayout;

        public TagViewHolder(View view) {
            super(view);
            flowLayout = (FlowLayout) view.findViewById(R.id.fl_tags);
        }
    }
}
