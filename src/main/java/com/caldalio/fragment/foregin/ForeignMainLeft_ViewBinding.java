/*
 * Hooks six entry views of ForeignMainLeft's layout to debounced click listeners, one listener
 * class per view. Every listener ends in onLayoutNoteClicked, which switches on the view id.
 * Unlike the home binding, it sets no fragment fields. It keeps the view references only so unbind
 * can detach each listener and drop the reference. Calling unbind twice throws
 * IllegalStateException.
 */
package com.caldalio.fragment.foregin;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

public class ForeignMainLeft_ViewBinding implements Unbinder {
  private ForeignMainLeft target;

  private View labelView;

  private View imageEditView;

  private View tagView;

  private View scanHistoryView;

  private View todoView;

  private View stickyView;

  public ForeignMainLeft_ViewBinding(final ForeignMainLeft target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, using the given description, if the bound view tree lacks this id.
    // Each of the six ids must therefore be present.
    view = Utils.findRequiredView(source, R.id.layout_label_paper, "method 'onLayoutNoteClicked'");
    labelView = view;
    view.setOnClickListener(new LabelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_image_edit, "method 'onLayoutNoteClicked'");
    imageEditView = view;
    view.setOnClickListener(new ImageEditClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_time, "method 'onLayoutNoteClicked'");
    tagView = view;
    view.setOnClickListener(new TagClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_history, "method 'onLayoutNoteClicked'");
    scanHistoryView = view;
    view.setOnClickListener(new ScanHistoryClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_todo_list, "method 'onLayoutNoteClicked'");
    todoView = view;
    view.setOnClickListener(new TodoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_sticky, "method 'onLayoutNoteClicked'");
    stickyView = view;
    view.setOnClickListener(new StickyClickListener(this, target));
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above rather than on the
    // already-null view fields.
    target = null;

    labelView.setOnClickListener(null);
    labelView = null;
    imageEditView.setOnClickListener(null);
    imageEditView = null;
    tagView.setOnClickListener(null);
    tagView = null;
    scanHistoryView.setOnClickListener(null);
    scanHistoryView = null;
    todoView.setOnClickListener(null);
    todoView = null;
    stickyView.setOnClickListener(null);
    stickyView = null;
  }
}
