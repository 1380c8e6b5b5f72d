package com.caldalio.adapter;

import android.app.Activity;

/**
 * The subject grid of ErrorSubjectAdapter3 under the name the error screens use.
 */
public class ErrorSubjectAdapter extends ErrorSubjectAdapter3 {

  public ErrorSubjectAdapter(Activity activity, boolean selectMode) {
    super(activity, selectMode);
  }

  /**
   * Only renames setEditing; the editing state lives in ErrorSubjectAdapter3.
   */
  public void setEditMode(boolean editMode) {
    setEditing(editMode);
  }
}
