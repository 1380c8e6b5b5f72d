/*
 * Shows draft thumbnails in a RecyclerView, each cell inflated from view_draft_item with its image
 * loaded by Glide from the entity's bitmap. A per-draft flag decides whether the delete icon is
 * visible, and taps on it go to the registered DraftActionListener with the item position. Tapping
 * the thumbnail posts a Message carrying the draft id on the default EventBus, then calls the same
 * listener. The list passed to the constructor is kept by reference.
 */
package com.caldalio.adapter;

import android.content.Context;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.caldalio.R;
import com.caldalio.entity.TextEditDraftBoxEntity;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class DraftBoxAdapter extends RecyclerView.Adapter<DraftBoxAdapter.DraftViewHolder> {
    private Context context;
    private final int  spanCount ;
    private List<TextEditDraftBoxEntity> drafts ;

    public DraftBoxAdapter(Context context,List<TextEditDraftBoxEntity> drafts, int width) {
        this.context = context;
        this.spanCount = width;
        this.drafts = drafts;
    }

    public void setListener(DraftActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return drafts == null ? 0 : drafts.size();
    }

    @Override
    public void onBindViewHolder(DraftViewHolder holder, final int position) {
        // position is captured by both click lambdas below, so they act on the index this holder
        // had when it was bound.
        Glide.with(context).load(drafts.get(position).getBitmap()).into(holder.thumbnail);
        if (drafts.get(position).isShowDelete()) {
            holder.deleteButton.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so every cell has the same layout
            // whether or not delete is shown.
            holder.deleteButton.setVisibility(View.INVISIBLE);
        }
        holder.deleteButton.setOnClickListener(v -> {
            if (listener != null ){
                listener.onDelete(position);
            }
        });
        holder.thumbnail.setOnClickListener(v -> {
            Message message = Message.obtain();
            // Subscribers tell this message apart by what 100017; the draft id travels in obj.
            message.what = 100017;
            message.obj = drafts.get(position).getId();
            EventBus.getDefault().post(message);
                // Null-checked like the delete path. -1 signals that a draft was opened, not deleted.
                if (listener != null) {
                    listener.onDelete(-1);
                }
        });
    }
    /**
     * Assigned through setListener and null until then, which both click paths check before
     * calling it.
     */
    private DraftActionListener listener;

    @Override
    public DraftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_draft_item, parent, false);
        return new DraftViewHolder(view);
    }

    class DraftViewHolder extends RecyclerView.ViewHolder {
        private ImageView thumbnail;
        private ImageView deleteButton;

        DraftViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.iv_thumbnail);
            deleteButton = itemView.findViewById(R.id.iv_draft_delete);
        }
    }

    public interface DraftActionListener {

        /**
         * Receives the bound position of the draft whose delete icon was tapped; the thumbnail
         * path also calls it.
         */
        void onDelete(int index);
    }
}
