/*
 * Shows font styles as icon tiles that download on demand. Tapping a tile either selects a font
 * that is already present, or starts an OkGo file download through FontDownloadCallback. While
 * that download runs, the shared downloading flag blocks further taps. The callback clears the
 * flag, reports the click to clickListener and refreshes the list. Selection is tracked by
 * selectedPosition and drawn as a background on every rebind.
 */
package com.caldalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.R;
import com.caldalio.entity.FontStype;
import com.caldalio.listener.OnItemClickListener;
import com.quavanex.baselibrary.tool.FileUtils;
import com.caldalio.utils.ImageStorageUtils;
import com.tamsiree.rxui.view.RxProgressBar;

import com.lzy.okgo.OkGo;

import java.io.File;
import java.util.List;

public class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontViewHolder> {
    private final List<FontStype> fonts;
    private final Context context;
    private final List<Integer> icons;

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * FontDownloadCallback reads this listener after a successful download and calls it without a
     * null check, so it must be set before any download finishes.
     */
    OnItemClickListener clickListener;

    /**
     * Starts at 0, so the first tile is highlighted before any tap.
     */
    private int selectedPosition;
    /**
     * Shared with FontDownloadCallback, which resets it on success or error.
     */
    boolean downloading;
    private FontStype selectedFont;
    private boolean useGridLayout;

    public FontAdapter(Context context, List<FontStype> fonts, List<Integer> icons, boolean useGridLayout) {
        this.context = context;
        this.fonts = fonts;
        this.icons = icons;
        this.useGridLayout = useGridLayout;
    }


    @Override
    public int getItemCount() {
        return fonts.size();
    }

    @Override
    public FontViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (useGridLayout) {
            return new FontViewHolder(LayoutInflater.from(context).inflate(R.layout.item_font_style_grid, parent, false));
        }
        return new FontViewHolder(LayoutInflater.from(context).inflate(R.layout.item_font_style, parent, false));
    }

    @Override
    public void onBindViewHolder(FontViewHolder holder, final int position) {
        // This overwrites selectedFont on every bind, so the field ends up holding the last bound
        // font, not the selected one.
        selectedFont = fonts.get(position);
        holder.iconView.setImageDrawable(context.getResources().getDrawable(icons.get(position)));
        final int fontCode = selectedFont.getFontCode();
        holder.container.setOnClickListener(view -> {
            // Any tap during a download is refused with a toast.
            if (downloading) {
                ToastUtils.showLong("下载中，请稍后。。。");
                return;
            }
            selectedPosition = position;
            selectedFont = fonts.get(position);
            // The local file name is the row position plus ".ttf", inside the directory for this
            // font's code.
            File file = new File(ImageStorageUtils.getAppDirPath(context, fontCode) + position + ".ttf");
            // Position 0 never downloads, and neither does any font whose file already exists;
            // both select immediately.
            if (!(position == 0 || file.exists())) {
                if (selectedPosition == position) {
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.iconView.setVisibility(View.GONE);
                }
                downloading = true;
                downloadFont(holder, position, selectedFont, fontCode, view);
            } else {
                if (clickListener != null) {
                    clickListener.onItemClick(view, position);
                }
                // A full refresh rebinds every row so the highlight moves to the new
                // selectedPosition.
                notifyDataSetChanged();
            }
        });
        if (selectedPosition == position) {
            holder.container.setBackgroundResource(R.drawable.fd_bg_item_selected);
        } else {
            holder.container.setBackgroundResource(R.drawable.fd_bg_item_unselected);
        }
    }

    private void downloadFont(FontViewHolder holder, int position, FontStype fontStype, int fontCode, View view) {
        // The request is tagged with this adapter. The callback saves the file to the same
        // directory and name checked on click.
        OkGo.<File>get(fontStype.getUrl()).tag(this)
                .execute(new FontDownloadCallback(this, ImageStorageUtils.getAppDirPath(context, fontCode), position + ".ttf", holder, view, position));
    }

    class FontViewHolder extends RecyclerView.ViewHolder {
        private FrameLayout container;
        ImageView iconView;
        RxProgressBar progressBar;

        public FontViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.download_progressBar);
            iconView = view.findViewById(R.id.iv_font_icon);
            container = view.findViewById(R.id.call_style_container);
        }
    }

    /**
     * OkGo.cancelAll stops every pending request of the OkGo instance, not only this adapter's.
     * The file removed is the one named after selectedPosition.
     */
    public void cancelDownload() {
        if (downloading){
            OkGo.getInstance().cancelAll();
            File file = new File(ImageStorageUtils.getAppDirPath(context, selectedPosition) + File.separator + selectedPosition + ".ttf");
            FileUtils.deleteRecursively(file);
        }

    }
}
