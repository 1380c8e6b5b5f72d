/*
 * Wires TagDraftActivity's views. Typed references go into textTitle, textRight, fragmentContent
 * and layoutDelete, and text_right, layout_delete and btn_back each get their own click listener
 * whose view is kept here. unbind nulls those four activity fields, removes the three listeners
 * and throws IllegalStateException if called again.
 */
package com.caldalio.activity.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

public class TagDraftActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which uses it as the already-cleared
   * marker.
   */
  private TagDraftActivity target;

  private View textRightView;

  private View layoutDeleteView;

  private View backView;

  public TagDraftActivity_ViewBinding(TagDraftActivity target, View source) {
    this.target = target;

    View view;
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    // Looked up once and then cast, so the same view serves as both the textRight field and the
    // listener host recorded in textRightView.
    view = Utils.findRequiredView(source, R.id.text_right, "field 'textRight' and method 'onClick'");
    target.textRight = Utils.castView(view, R.id.text_right, "field 'textRight'", TextView.class);
    textRightView = view;
    view.setOnClickListener(new TagDraftClickListener(this, target));
    target.fragmentContent = Utils.findRequiredViewAsType(source, R.id.fragment_content, "field 'fragmentContent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_delete, "field 'layoutDelete' and method 'onClick'");
    target.layoutDelete = Utils.castView(view, R.id.layout_delete, "field 'layoutDelete'", FrameLayout.class);
    layoutDeleteView = view;
    view.setOnClickListener(new TagDraftClick2Listener(this, target));
    // btn_back is only a click target; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new TagDraftClick3Listener(this, target));
  }

  @Override
  public void unbind() {
    TagDraftActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.textRight = null;
    target.fragmentContent = null;
    target.layoutDelete = null;

    textRightView.setOnClickListener(null);
    textRightView = null;
    layoutDeleteView.setOnClickListener(null);
    layoutDeleteView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
