/*
 * RecyclerView adapter for choosing a font style. Each row shows the preview drawable at the same
 * index in imageIds as its StyleRecord in items, and tagStyle picks one of two row layouts.
 * Tapping a row selects it. Position 0, or a font whose .ttf file already exists in storage, is
 * applied at once through the listener. Any other font is first fetched from the record's hint URL
 * with OkGo, and FontDownloadCallback finishes the selection. The downloading flag is set here and
 * cleared by the callback, and it blocks taps while a download runs.
 */
package com.e.label.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.e.label.R;
import com.e.label.canvas.StyleRecord;
import com.e.label.listener.OnViewDataListener;
import com.quavanex.baselibrary.tool.FileUtils;
import com.tamsiree.rxui.view.RxProgressBar;

import com.lzy.okgo.OkGo;

import java.io.File;
import java.util.List;

public class FontStyleAdapter extends RecyclerView.Adapter<FontStyleAdapter.StyleViewHolder> {

    /**
     * Package-visible so FontDownloadCallback can reset it after success or error.
     */
    boolean downloading;
    /**
     * May stay null; the click handler checks it, but the download callback calls it directly.
     */
    OnViewDataListener listener;
    private StyleRecord currentItem;
    /**
     * Defaults to 0, so the first row is highlighted until another is chosen.
     */
    private int selectedPosition;

    private boolean tagStyle;

    private final List<StyleRecord> items;
    private final List<Integer> imageIds;
    private final Context context;

    public FontStyleAdapter(Context context, List<StyleRecord> items, List<Integer> imageIds, boolean tagStyle) {
        this.items = items;
        this.context = context;
        this.imageIds = imageIds;
        this.tagStyle = tagStyle;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public StyleViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemType) {
        if (tagStyle) {
            return new StyleViewHolder(LayoutInflater.from(context).inflate(R.layout.item_font_style_tag, viewGroup, false));
        }
        return new StyleViewHolder(LayoutInflater.from(context).inflate(R.layout.item_font_style, viewGroup, false));
    }

    public void setListener(final OnViewDataListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final StyleViewHolder holder, final int newPosition) {
        // This field is overwritten on every bind, so the click handler reads the item again by
        // its own captured position rather than trusting the field.
        currentItem = items.get(newPosition);

        // imageIds must have an entry for every index in items, otherwise get throws
        // IndexOutOfBoundsException.
        holder.styleImage.setImageDrawable(context.getResources().getDrawable(imageIds.get(newPosition)));

        // The record's size value is the storage type handed to FileUtils.getStorageDirectory,
        // both to check for the file and to save it.
        int type = currentItem.getSize();

        holder.layout.setOnClickListener(view -> {
            // While any download runs, every tap is refused with a wait message, including taps on
            // built-in or already saved fonts.
            if (downloading) {
                ToastUtils.showLong("下载中，请稍后。。。");
                return;
            }

            selectedPosition = newPosition;
            currentItem = items.get(newPosition);

            // the first font is built in, the others are downloaded on first use
            if (newPosition == 0 || new File(FileUtils.getStorageDirectory(context, type) + newPosition + ".ttf").exists()) {
                if (listener != null) {
                    listener.onViewData(view, newPosition);
                }
                // Redraws every row so the highlighted background follows the new
                // selectedPosition.
                notifyDataSetChanged();
            } else {
                if (selectedPosition == newPosition) {
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.styleImage.setVisibility(View.GONE);
                }
                // The flag is set before the request starts, so taps made during the download hit
                // the guard above until the callback clears it.
                downloading = true;
                // The selection has already moved, but rows are redrawn only when the callback
                // succeeds.
                downloadFont(holder, newPosition, currentItem, type, view);
            }
        });
        // The chosen row gets the grey background and every other row the plain font background;
        // both are set on every bind, so recycled rows never keep a stale highlight.
        if (selectedPosition == newPosition) {
            holder.layout.setBackgroundResource(R.drawable.shape_grey_color_5);
        } else {
            holder.layout.setBackgroundResource(R.drawable.shape_rect_font_bg);
        }
    }

    private void downloadFont(final StyleViewHolder holder, int newPosition, final StyleRecord currentItem, final int type, final View view) {
        // The record's hint is used as the download URL, and tagging the request with this adapter
        // lets OkGo cancel it by that tag.
        OkGo.<File>get(currentItem.getHint())
                .tag(this)
                .execute(new FontDownloadCallback(this, FileUtils.getStorageDirectory(context, type), newPosition + ".ttf", holder, view, newPosition));
    }

    /**
     * Moves the highlight from outside without calling the listener or starting a download.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    /**
     * Finds the three views once per inflated row, so both row layouts must contain all three ids.
     */
    class StyleViewHolder extends RecyclerView.ViewHolder {
        ImageView styleImage;
        RxProgressBar progressBar;
        private FrameLayout layout;

        public StyleViewHolder(View view) {
            super(view);
            this.progressBar = view.findViewById(R.id.round_flikerbar);
            this.styleImage = view.findViewById(R.id.tvStyleName);
            this.layout = view.findViewById(R.id.layoutFontStyle);
        }
    }
}
