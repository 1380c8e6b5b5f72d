/*
 * Binds TagDraftNetActivity's title, two right-hand buttons, fragment container and delete bar,
 * and gives text_right2, text_right, layout_delete and btn_back one click listener each. The
 * clickable views are kept in private fields so unbind can null the five activity fields and
 * detach all four listeners. Any later unbind call throws IllegalStateException.
 */
package com.caldalio.activity.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

public class TagDraftNetActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by the first unbind; a null target means the bindings are already released.
   */
  private TagDraftNetActivity target;

  private View textRight2View;

  private View textRightView;

  private View layoutDeleteView;

  private View backView;

  public TagDraftNetActivity_ViewBinding(TagDraftNetActivity target, View source) {
    this.target = target;

    View view;
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    // findRequiredView throws if text_right2 is absent, so the layout must contain it even though
    // the activity shows it only for type 1.
    view = Utils.findRequiredView(source, R.id.text_right2, "field 'textRight2' and method 'onClick'");
    target.textRight2 = Utils.castView(view, R.id.text_right2, "field 'textRight2'", TextView.class);
    textRight2View = view;
    view.setOnClickListener(new TagDraftNetClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.text_right, "field 'textRight' and method 'onClick'");
    target.textRight = Utils.castView(view, R.id.text_right, "field 'textRight'", TextView.class);
    textRightView = view;
    view.setOnClickListener(new TagDraftNetClickListener2(this, target));
    target.fragmentContent = Utils.findRequiredViewAsType(source, R.id.fragment_content, "field 'fragmentContent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_delete, "field 'layoutDelete' and method 'onClick'");
    target.layoutDelete = Utils.castView(view, R.id.layout_delete, "field 'layoutDelete'", FrameLayout.class);
    layoutDeleteView = view;
    view.setOnClickListener(new TagDraftNetClick2Listener(this, target));
    // btn_back is wired for clicks only; the activity holds no field for it.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new TagDraftNetClick3Listener(this, target));
  }

  @Override
  public void unbind() {
    TagDraftNetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.textRight2 = null;
    target.textRight = null;
    target.fragmentContent = null;
    target.layoutDelete = null;

    // Detaching each listener stops these views calling into the activity after unbind.
    textRight2View.setOnClickListener(null);
    textRight2View = null;
    textRightView.setOnClickListener(null);
    textRightView = null;
    layoutDeleteView.setOnClickListener(null);
    layoutDeleteView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
