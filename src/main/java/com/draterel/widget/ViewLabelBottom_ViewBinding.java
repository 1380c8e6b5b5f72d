/*
 * Binds a ViewLabelBottom to its inflated layout. It fills the target's six icon fields and
 * layoutAddText, and attaches a click listener to each of the six add buttons. The listeners
 * alternate between two listener classes, each built from this binding and the target. unbind
 * nulls the target's fields, detaches the listeners, and can run only once.
 */
package com.draterel.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.label.R;

public class ViewLabelBottom_ViewBinding implements Unbinder {
  private ViewLabelBottom target;

  /**
   * Button views kept only so unbind can detach their listeners; the other five buttons are not
   * fields on the target.
   */
  private View layoutAddTextView;
  private View addFormView;
  private View addEmojiView;
  private View addPhotoView;
  private View addPluginView;
  private View addShapeView;

  public ViewLabelBottom_ViewBinding(final ViewLabelBottom target, View source) {
    this.target = target;
    View view;

    // findRequiredViewAsType fails at bind time if the id is missing or the view is not an
    // ImageView.
    target.viewAddText = Utils.findRequiredViewAsType(source, R.id.viewAddText, "field 'viewAddText'", ImageView.class);
    // layoutAddText is both a field and a click source, so it is looked up once, cast to
    // FrameLayout for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.layoutAddText, "field 'layoutAddText' and method 'onViewClicked'");
    target.layoutAddText = Utils.castView(view, R.id.layoutAddText, "field 'layoutAddText'", FrameLayout.class);
    layoutAddTextView = view;
    view.setOnClickListener(new ViewLabelBottomFirstClickListener(this, target));
    target.viewAddForm = Utils.findRequiredViewAsType(source, R.id.viewAddForm, "field 'viewAddForm'", ImageView.class);
    target.viewAddEmoji = Utils.findRequiredViewAsType(source, R.id.viewAddEmoji, "field 'viewAddEmoji'", ImageView.class);
    target.viewAddPhoto = Utils.findRequiredViewAsType(source, R.id.viewAddPhoto, "field 'viewAddPhoto'", ImageView.class);
    target.viewAddPlugin = Utils.findRequiredViewAsType(source, R.id.viewAddPlugin, "field 'viewAddPlugin'", ImageView.class);
    target.viewAddShape = Utils.findRequiredViewAsType(source, R.id.viewAddShape, "field 'viewAddShape'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layoutAddForm, "method 'onViewClicked'");
    addFormView = view;
    view.setOnClickListener(new ViewLabelBottomSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layoutAddEmoji, "method 'onViewClicked'");
    addEmojiView = view;
    view.setOnClickListener(new ViewLabelBottomFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layoutAddPhoto, "method 'onViewClicked'");
    addPhotoView = view;
    view.setOnClickListener(new ViewLabelBottomSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layoutAddPlugin, "method 'onViewClicked'");
    addPluginView = view;
    view.setOnClickListener(new ViewLabelBottomFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layoutAddShape, "method 'onViewClicked'");
    addShapeView = view;
    view.setOnClickListener(new ViewLabelBottomSecondClickListener(this, target));
  }

  @Override
  public void unbind() {
    ViewLabelBottom target = this.target;
    // Guards against a second unbind; target is set to null right after, so the check fails on any
    // later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;



    // After this, the target's setSelect and onViewClicked would dereference null icons, so
    // neither may run on an unbound view.
    target.viewAddText = null;
    target.layoutAddText = null;
    target.viewAddForm = null;
    target.viewAddEmoji = null;
    target.viewAddPhoto = null;
    target.viewAddPlugin = null;
    target.viewAddShape = null;

    layoutAddTextView.setOnClickListener(null);
    layoutAddTextView = null;
    addFormView.setOnClickListener(null);
    addFormView = null;
    addEmojiView.setOnClickListener(null);
    addEmojiView = null;
    addPhotoView.setOnClickListener(null);
    addPhotoView = null;
    addPluginView.setOnClickListener(null);
    addPluginView = null;
    addShapeView.setOnClickListener(null);
    addShapeView = null;
  }
}
