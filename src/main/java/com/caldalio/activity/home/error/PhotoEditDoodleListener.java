/*
 * Doodle gesture handler for the photo-edit screen that passes the view and callback to its base
 * handler and keeps a reference to the activity.
 */
package com.caldalio.activity.home.error;

import com.caldalio.listener.DoodleGestureHandler;
import com.caldalio.views.MyDoodleView;

class PhotoEditDoodleListener extends DoodleGestureHandler {
  final PhotoEditActivity activity;

  PhotoEditDoodleListener(PhotoEditActivity activity, MyDoodleView view,
      DoodleGestureHandler.DoodleListener callback) {
    super(view, callback);
    this.activity = activity;
  }
}
