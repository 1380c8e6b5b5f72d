package com.caldalio.activity.home.error;

import com.caldalio.listener.DoodleTouchListener;
import com.caldalio.views.MyDoodleView;

/**
 * Doodle touch listener that also holds the photo edit activity.
 */
class PhotoEditDoodleListener extends DoodleTouchListener {
  final PhotoEditActivity activity;

  PhotoEditDoodleListener(PhotoEditActivity activity, MyDoodleView view,
      DoodleTouchListener.SelectionListener callback) {
    super(view, callback);
    this.activity = activity;
  }
}
