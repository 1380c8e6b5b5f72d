/*
 * Receives a font file download started by FontAdapter, saving it under the directory and file
 * name given to the FileCallback constructor. It drives the row's progress bar and clears the
 * adapter's downloading flag on both success and error. On success it also hands the click on to
 * the adapter's listener.
 */
package com.caldalio.adapter;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import com.lzy.okgo.callback.FileCallback;

import java.io.File;

class FontDownloadCallback extends FileCallback {
  final FontAdapter owner;
  final FontAdapter.FontViewHolder holder;
  final View view;
  final int position;
  FontDownloadCallback(FontAdapter owner, String dirPath, String fileName, FontAdapter.FontViewHolder holder, View view, int position) {
    super(dirPath, fileName);
    this.owner = owner;
    this.holder = holder;
    this.view = view;
    this.position = position;
  }

  @Override
  public void onError(Response<File> response) {
    super.onError(response);
    ToastUtils.showLong("下载失败");
    owner.downloading = false;
  }

  @Override
  public void onSuccess(Response<File> response) {
    ToastUtils.showLong("下载成功");
    holder.progressBar.setVisibility(View.GONE);
    holder.iconView.setVisibility(View.VISIBLE);
    owner.downloading = false;
    // The click is replayed with the original view and position, so the listener sees the same
    // call as for a font that is already on disk.
    owner.clickListener.onItemClick(view, position);
    owner.notifyDataSetChanged();
  }

  @Override
  public void downloadProgress(Progress progress) {
    super.downloadProgress(progress);
    if (holder.progressBar != null) {
      // progress.fraction runs from 0 to 1 and is turned into a whole percentage. For example,
      // 0.375 becomes 37.
      holder.progressBar.setProgress((int) (progress.fraction * 100));
    }
  }
}
