/*
 * Binds the title, back button and grid RecyclerView of the subject picker into the activity with
 * ButterKnife, and nulls them again on unbind.
 */
package com.caldalio.activity.home.error;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

public class SelectErrorNoteActivity_ViewBinding implements Unbinder {
  private SelectErrorNoteActivity target;

  /**
   * Each lookup throws if its id is missing or the view has another type.
   */
  public SelectErrorNoteActivity_ViewBinding(SelectErrorNoteActivity target, View source) {
    this.target = target;

    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.image_back = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", ImageView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectErrorNoteActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.image_back = null;
    target.recycler = null;
  }
}
