/*
 * Lists documents in a RecyclerView, each row showing a type icon, name, modification time and
 * size taken from a DocEntity. A tap sends the document's path and name to the OnDocClickListener,
 * if one is set.
 */
package com.caldalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.caldalio.R;
import com.caldalio.entity.DocEntity;

import java.text.SimpleDateFormat;
import java.util.List;

public class DocListAdapter extends RecyclerView.Adapter<DocListAdapter.DocViewHolder> {
    private Context context;
    private List<DocEntity> docs;
    public OnDocClickListener listener;


    public DocListAdapter(Context context, List<DocEntity> list) {
        this.context = context;
        docs = list;
    }

    public void setListener(OnDocClickListener listener) {
        this.listener = listener;
    }

    public int getItemCount() {
        // The list given to the constructor must not be null; it is held as passed, not copied.
        return docs.size();
    }

    public DocViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DocViewHolder(LayoutInflater.from(context).inflate(R.layout.item_doc_list, parent, false));
    }

    public void onBindViewHolder(DocViewHolder holder, int position) {
        final DocEntity entity = docs.get(position);
        // Types 2, 3 and 4 pick the spreadsheet, PDF and word-processor icons. Any other type sets
        // no icon, so a recycled row keeps the background it already had.
        switch (entity.getDocType()) {
            case 2:
                holder.icon.setBackgroundResource(R.mipmap.oval_excel);
                break;
            case 3:
                holder.icon.setBackgroundResource(R.mipmap.oval_pdf);
                break;
            case 4:
                holder.icon.setBackgroundResource(R.mipmap.oval_word);
                break;
        }
        holder.nameView.setText(entity.getDocName());
        // The modify time is a millisecond timestamp, formatted in the device's default time zone
        // as year-month-day hour:minute.
        holder.dateView.setText(TimeUtils.millis2String(entity.getDocModifyTime().longValue(), new SimpleDateFormat("yyyy-MM-dd HH:mm")));
        holder.sizeView.setText(entity.getDocSize());
        // The click reports the entity captured here rather than a position, so it always names
        // the document bound to this row.
        holder.itemView.setOnClickListener(view -> {
            if (DocListAdapter.this.listener != null) {
                DocListAdapter.this.listener.onDocClick(entity.getPath(), entity.getDocName());
            }
        });
    }

    public static class DocViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView nameView;
        TextView dateView;
        TextView sizeView;

        public DocViewHolder(View view) {
            super(view);
            icon = (ImageView) view.findViewById(R.id.iv_icon);
            nameView = (TextView) view.findViewById(R.id.tv_name);
            dateView = (TextView) view.findViewById(R.id.tv_date);
            sizeView = (TextView) view.findViewById(R.id.tv_size);
        }
    }

    /**
     * Receives the path and display name of the tapped document.
     */
    public interface OnDocClickListener {
        void onDocClick(String path, String name);
    }
}
