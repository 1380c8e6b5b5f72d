/*
 * Lists ErrorDetail entries as rows, each with a photo, a creation time, tag names and an optional
 * check mark. setItems copies the entries. setSelectMode checks or unchecks every entry, and
 * setShowCheck switches the check mark on or off. Each of these calls notifyDataSetChanged, so
 * onBindViewHolder repaints every row from the entries' current state.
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

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.caldalio.R;
import com.caldalio.entity.ErrorDetail;

import java.util.ArrayList;
import java.util.List;

public class AdapterError extends RecyclerView.Adapter<AdapterError.ErrorViewHolder> {
    private List<ErrorDetail> items = new ArrayList();
    /**
     * Starts at 2, so entries keep their own check state until setSelectMode is called; only the
     * value 1 checks them all.
     */
    private int selectMode = 2;
    final Context context;
    boolean showCheck;

    public AdapterError(Context context2) {
        this.context = context2;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public void setItems(List<ErrorDetail> list) {
        this.items.clear();
        if (list != null) {
            this.items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public ErrorViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ErrorViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_error, viewGroup, false));
    }

    public void setSelectMode(int i) {
        this.selectMode = i;
        // Only the entries present now are changed; entries passed to a later setItems keep their
        // own check state.
        for (ErrorDetail errorDetail : this.items) {
            if (this.selectMode == 1) {
                errorDetail.setCHeck(true);
            } else {
                errorDetail.setCHeck(false);
            }
        }
        notifyDataSetChanged();
    }

    public void setShowCheck(boolean z) {
        this.showCheck = z;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ErrorViewHolder errorViewHolder, int i) {
        ErrorDetail errorDetail = this.items.get(i);
        // A null entry returns early, so the recycled row keeps showing whatever it held before.
        if (errorDetail == null) {
            return;
        }
        Glide.with(this.context).load(errorDetail.getPreviewUrl()).into(errorViewHolder.ivPhoto);
        // createTime is unboxed, so a null value throws here.
        errorViewHolder.tvTime.setText(TimeUtils.millis2String(errorDetail.getCreateTime().longValue()));
        errorViewHolder.tvTag.setText(errorDetail.getTagsName());
        boolean isCHeck = errorDetail.isCHeck();
        // The listener is given the entry and its check state as they were at this bind.
        errorViewHolder.itemView.setOnClickListener(new ErrorItemClickListener(this, errorDetail, isCHeck));
        if (this.showCheck) {
            errorViewHolder.ivCheck.setVisibility(View.VISIBLE);
            if (isCHeck) {
                errorViewHolder.ivCheck.setBackgroundResource(R.drawable.yesno);
            } else {
                errorViewHolder.ivCheck.setBackgroundResource(R.drawable.noyes);
            }
        } else {
            errorViewHolder.ivCheck.setVisibility(View.GONE);
        }
    }

    public static class ErrorViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCheck;
        ImageView ivPhoto;
        TextView tvTag;
        TextView tvTime;

        public ErrorViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
