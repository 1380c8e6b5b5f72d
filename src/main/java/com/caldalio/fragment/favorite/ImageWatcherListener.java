/*
 * Listener that FavoriteTextFragment's initImageWatcher registers on the ImageWatcher. Both state
 * callbacks have empty bodies, so changes in the viewer's state trigger no action here.
 */
package com.caldalio.fragment.favorite;

import android.net.Uri;
import android.widget.ImageView;

import com.lzy.imagepicker.watcher.ImageWatcher;

class ImageWatcherListener implements ImageWatcher.OnStateChangedListener {
  final FavoriteTextFragment fragment;

  ImageWatcherListener(FavoriteTextFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onStateChanged(ImageWatcher watcher, int position, Uri uri, int action) {

  }

  @Override
  public void onStateChangeUpdate(ImageWatcher watcher, ImageView view, int position, Uri uri, float value, int action) {

  }
}
