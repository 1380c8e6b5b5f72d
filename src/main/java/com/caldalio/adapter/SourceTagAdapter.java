/*
 * Supplies one vlayout section whose single row is a FlowLayout of tag chips followed by an add
 * chip. Chips are built in onBindViewHolder only when needsRefresh is set (at first and by
 * setTags) or the layout is empty, so ordinary rebinds keep the existing chips and their
 * highlight. Taps go to SourceTagClickListener, which writes the shared selected fields, and long
 * presses go to TagLongClickListener. The add chip and selection both call listener without a null
 * check, so setListener must come before any tap.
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

/**
 * Single-item delegate that lays out the source tags in one flow layout, followed by an "add" chip.
 * A tap selects one tag; a long press deletes it (view ids equal list indexes).
 */
public class SourceTagAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    Context context;
    private LayoutHelper layoutHelper;
    ArrayList<ErrorSubjectAndTagList.GroupAndTagListEntity.TagListEntity> tags;
    /**
     * Id given to the next chip built. It is reset to 0 on each rebuild, so three tags get ids 0,
     * 1 and 2, and the add chip gets 3.
     */
    private int nextId = 0;
    private boolean needsRefresh = true;
    /**
     * -1 means no chip is chosen; SourceTagClickListener sets this to the tapped chip's id.
     */
    int selectedId = -1;
    View selectedView;
    TextView selectedText;
    SourceTagListener listener;

    public SourceTagAdapter(Context context, LayoutHelper layoutHelper, ArrayList<ErrorSubjectAndTagList.GroupAndTagListEntity.TagListEntity> tags) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.tags = tags;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * The screen's delegate adapter shares view types between its sections (subjects 0, headers 1,
     * type tags 2, mastery 3), so these chips take their own.
     */
    @Override
    public int getItemViewType(int position) {
        return 4;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.tag_item_flow_layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FlowLayout flowLayout = holder.itemView.findViewById(R.id.flow_layout);
        // A fresh holder has an empty layout, so it is filled even when nothing changed.
        if (!needsRefresh && flowLayout.getChildCount() > 0) {
            return;
        }
        flowLayout.removeAllViews();
        nextId = 0;
        for (ErrorSubjectAndTagList.GroupAndTagListEntity.TagListEntity tag : tags) {
            View view = createTagView(tag.getTagName());
            view.setOnClickListener(new SourceTagClickListener(this, (TextView) view.findViewById(R.id.tag_1), tag.getTagName()));
            view.setOnLongClickListener(new TagLongClickListener(this));
            flowLayout.addView(view);
        }
        // Built last, so its id is tags.size(), and it gets no long-press handler.
        View addView = createTagView("添加");
        addView.setOnClickListener(v -> listener.onAddClick());
        flowLayout.addView(addView);
        needsRefresh = false;
    }

    private View createTagView(String text) {
        // Inflated with no parent, so the chip root's layout_ attributes are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.error_tag_layout, null);
        view.setId(nextId++);
        ((TextView) view.findViewById(R.id.tag_1)).setText(text);
        return view;
    }

    public void setTags(ArrayList<ErrorSubjectAndTagList.GroupAndTagListEntity.TagListEntity> tags) {
        this.tags = tags;
        needsRefresh = true;
        notifyDataSetChanged();
    }

    public void setListener(SourceTagListener listener) {
        this.listener = listener;
    }

    public interface SourceTagListener {
        void onAddClick();

        void onTagSelected(String tag);
    }
}
