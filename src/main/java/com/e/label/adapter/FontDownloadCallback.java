/*
 * Handles the download of one font that FontStyleAdapter starts. The parent file callback saves
 * the file under the given directory and name, and this class shows progress on the row's progress
 * bar. Both success and error clear the adapter's downloading flag, so taps on the list work
 * again. On success it also swaps the progress bar back for the style image, reports the position
 * to the adapter's listener as the chosen font, and redraws the list.
 */
package com.e.label.adapter;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import com.lzy.okgo.callback.FileCallback;

import java.io.File;

class FontDownloadCallback extends FileCallback {
    /**
     * The adapter whose downloading flag and listener this callback updates, read and written
     * across classes in the same package.
     */
    final FontStyleAdapter adapter;
    final FontStyleAdapter.StyleViewHolder holder;
    final View view;
    final int position;

    FontDownloadCallback(FontStyleAdapter adapter, String destFileDir, String destFileName, FontStyleAdapter.StyleViewHolder holder, final View view, final int position) {
        super(destFileDir, destFileName);
        this.adapter = adapter;
        this.holder = holder;
        this.view = view;
        this.position = position;
    }

    // download failed
    @Override
    public void onError(Response<File> response) {
        super.onError(response);
        ToastUtils.showLong("下载失败");
        // On error the progress bar is not hidden and the list is not redrawn, so the row keeps
        // whatever the last progress update showed.
        adapter.downloading = false;
    }

    // download finished: show the style image again and select the font
    @Override
    public void onSuccess(Response<File> response) {
        ToastUtils.showLong("下载成功");
        holder.progressBar.setVisibility(View.GONE);
        holder.styleImage.setVisibility(View.VISIBLE);
        adapter.downloading = false;
        // The listener is called without a null check here, so a download should only start once
        // setListener has been called.
        adapter.listener.onViewData(view, position);
        adapter.notifyDataSetChanged();
    }

    // download progress
    @Override
    public void downloadProgress(Progress progress) {
        super.downloadProgress(progress);

        if (holder.progressBar != null) {
            // fraction runs from 0 to 1, so multiplying by 100 gives a whole percent, e.g. 0.42
            // becomes 42 after the int cast.
            holder.progressBar.setProgress((int) (progress.fraction * 100));
        }
    }
}
