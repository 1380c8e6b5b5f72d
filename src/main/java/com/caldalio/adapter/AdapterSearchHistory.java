/*
 * Shows a list of ErrorDetail records as rows with a preview image and a creation time, and opens
 * a detail screen when a row is tapped. The caller fills the list through setErrors. The mode
 * given to the constructor decides at tap time whether OcrDetailNewActivity or
 * SearchResultActivity is started. Each row's views are bound through ButterKnife in the holder's
 * constructor.
 */
package com.caldalio.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quavanex.baselibrary.tool.TimeUtils;
import com.caldalio.R;
import com.caldalio.activity.home.error.OcrDetailNewActivity;
import com.caldalio.activity.home.error.SearchResultActivity;
import com.caldalio.constant.Constants;
import com.caldalio.entity.ErrorDetail;
import com.caldalio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AdapterSearchHistory extends RecyclerView.Adapter<AdapterSearchHistory.ErrorViewHolder> {
    private int mode;
    /**
     * The adapter owns this list. setErrors copies elements into it rather than keeping the
     * caller's list, so later changes to that list do not reach the adapter.
     */
    private List<ErrorDetail> errors = new ArrayList<>();

    private final Context context;

    public AdapterSearchHistory(int mode, Context context) {
        this.mode = mode;
        this.context = context;
    }

    /**
     * Null is treated as an empty list. notifyDataSetChanged rebinds every visible row.
     */
    public void setErrors(List<ErrorDetail> errors) {
        this.errors.clear();
        if (errors != null) {
            this.errors.addAll(errors);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return errors.size();
    }

    @Override
    public ErrorViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_history, parent, false);
        return new ErrorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ErrorViewHolder holder, int position) {
        final ErrorDetail errorDetail = errors.get(position);
        // A null entry is still counted, but its row's views and click listener are left as they
        // were.
        if (errorDetail == null) return;
        // Uppercase HH is the 24-hour clock, so 14:05 shows as 14:05.
        holder.tvTime.setText(TimeUtils.format(errorDetail.getCreateTime(), "yyyy.MM.dd HH:mm"));
        // Glide ties the load to the adapter's context and replaces whatever image the recycled
        // view held.
        Glide.with(context).load(errorDetail.getPreviewUrl()).into(holder.ivPhoto);
        // The lambda captures this bind's errorDetail, so a tap acts on the record most recently
        // bound to the holder.
        holder.itemView.setOnClickListener(v -> {
            Log.e("AdapterError", "setOnClickListener");
            String content = errorDetail.getWrongQuestionContent();
            if (mode == Constants.MODE_OCR) {
                OcrDetailNewActivity.start(context, content, errorDetail.getPreviewUrl(), true);
            } else {
                // Any exception from starting the result screen becomes a toast with the
                // no_search_data string instead of propagating.
                try {
                    SearchResultActivity.start(context, true);
                } catch (Exception exception) {
                    ToastUtils.showToast(context, context.getResources().getString(R.string.no_search_data));
                }
            }
        });
    }

     /**
      * The fields are package-visible so the generated binding class can assign them.
      */
     public static class ErrorViewHolder extends RecyclerView.ViewHolder {

        ImageView ivPhoto;
        TextView tvTime;

        public ErrorViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
