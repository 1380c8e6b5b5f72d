/*
 * Binds the graffiti screen's views into GraffitiActivity's fields and gives each clickable one a
 * listener object built from this binding and the activity. The constructor looks each view up by
 * id, casts it and stores it; unbind later clears every field and detaches every listener it
 * attached. One binding serves one activity instance, and unbind may run only once.
 */
package com.caldalio.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;
import com.caldalio.graffiti.GraffitiViewLabel;
import com.caldalio.widget.ItemEditBottom;

public class GraffitiActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; nulled by unbind so a second unbind is caught.
   */
  private GraffitiActivity target;

  /**
   * Clickable views are kept here, apart from the activity fields, so unbind can still remove
   * their listeners after clearing the target.
   */
  private View ivBackView;

  private View llAddView;

  private View llPaintView;

  private View llEraserView;

  private View ivEraser1View;

  private View ivEraser2View;

  private View ivEraser3View;

  private View ivEraser4View;

  private View ivEraser5View;

  private View ivEraser6View;

  private View ivEraserUndoView;

  private View ivEraserRedoView;

  /**
   * findRequiredView fails when the id is absent from source, and castView fails when the view is
   * not the expected class; the description strings only feed those error messages.
   */
  public GraffitiActivity_ViewBinding(GraffitiActivity target, View source) {
    this.target = target;
    View view;
    // Each clickable view follows the same four steps: look up, cast into the target field,
    // remember for unbind, attach a listener constructed with this binding and the target.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new GraffitiClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onClick'");
    target.llAdd = Utils.castView(view, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    llAddView = view;
    view.setOnClickListener(new GraffitiClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.ll_paint, "field 'll_paint' and method 'onClick'");
    target.ll_paint = Utils.castView(view, R.id.ll_paint, "field 'll_paint'", LinearLayout.class);
    llPaintView = view;
    view.setOnClickListener(new GraffitiClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.ll_eraser, "field 'll_eraser' and method 'onClick'");
    target.ll_eraser = Utils.castView(view, R.id.ll_eraser, "field 'll_eraser'", LinearLayout.class);
    llEraserView = view;
    view.setOnClickListener(new GraffitiClickListener23(this, target));
    // Views that take no clicks are looked up and cast in one call and are not kept for unbind,
    // since there is no listener to remove.
    target.mImgGraffiti = Utils.findRequiredViewAsType(source, R.id.mImgGraffiti, "field 'mImgGraffiti'", GraffitiViewLabel.class);
    view = Utils.findRequiredView(source, R.id.iv_eraser1, "field 'ivEraser1' and method 'onClick'");
    target.ivEraser1 = Utils.castView(view, R.id.iv_eraser1, "field 'ivEraser1'", ImageView.class);
    ivEraser1View = view;
    view.setOnClickListener(new GraffitiClickListener33(this, target));
    view = Utils.findRequiredView(source, R.id.iv_eraser2, "field 'ivEraser2' and method 'onClick'");
    target.ivEraser2 = Utils.castView(view, R.id.iv_eraser2, "field 'ivEraser2'", ImageView.class);
    ivEraser2View = view;
    view.setOnClickListener(new GraffitiClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.iv_eraser3, "field 'ivEraser3' and method 'onClick'");
    target.ivEraser3 = Utils.castView(view, R.id.iv_eraser3, "field 'ivEraser3'", ImageView.class);
    ivEraser3View = view;
    view.setOnClickListener(new GraffitiClickListener42(this, target));
    view = Utils.findRequiredView(source, R.id.iv_eraser4, "field 'ivEraser4' and method 'onClick'");
    target.ivEraser4 = Utils.castView(view, R.id.iv_eraser4, "field 'ivEraser4'", ImageView.class);
    ivEraser4View = view;
    view.setOnClickListener(new GraffitiClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.iv_eraser5, "field 'ivEraser5' and method 'onClick'");
    target.ivEraser5 = Utils.castView(view, R.id.iv_eraser5, "field 'ivEraser5'", ImageView.class);
    ivEraser5View = view;
    view.setOnClickListener(new GraffitiClickListener6(this, target));
    view = Utils.findRequiredView(source, R.id.iv_eraser6, "field 'ivEraser6' and method 'onClick'");
    target.ivEraser6 = Utils.castView(view, R.id.iv_eraser6, "field 'ivEraser6'", ImageView.class);
    ivEraser6View = view;
    view.setOnClickListener(new GraffitiClickListener6(this, target));
    view = Utils.findRequiredView(source, R.id.iv_eraserUndo, "field 'ivEraserUndo' and method 'onClick'");
    target.ivEraserUndo = Utils.castView(view, R.id.iv_eraserUndo, "field 'ivEraserUndo'", ImageView.class);
    ivEraserUndoView = view;
    view.setOnClickListener(new GraffitiClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.iv_eraserRedo, "field 'ivEraserRedo' and method 'onClick'");
    target.ivEraserRedo = Utils.castView(view, R.id.iv_eraserRedo, "field 'ivEraserRedo'", ImageView.class);
    ivEraserRedoView = view;
    view.setOnClickListener(new GraffitiClickListener4(this, target));
    // btnPaint and btnEraser are only bound here; the activity's mode switches toggle their
    // selection.
    target.btnPaint = Utils.findRequiredViewAsType(source, R.id.btnPaint, "field 'btnPaint'", ItemEditBottom.class);
    target.btnEraser = Utils.findRequiredViewAsType(source, R.id.btnEraser, "field 'btnEraser'", ItemEditBottom.class);
  }

  /**
   * Target fields are cleared before listeners are detached; both steps drop references so the
   * views and activity are not held by this binding.
   */
  @Override
  public void unbind() {
    // Reading into a local first lets the fields be cleared after this.target is already null.
    GraffitiActivity target = this.target;
    // A second unbind throws IllegalStateException instead of dereferencing the cleared view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.llAdd = null;
    target.ll_paint = null;
    target.ll_eraser = null;
    target.mImgGraffiti = null;
    target.ivEraser1 = null;
    target.ivEraser2 = null;
    target.ivEraser3 = null;
    target.ivEraser4 = null;
    target.ivEraser5 = null;
    target.ivEraser6 = null;
    target.ivEraserUndo = null;
    target.ivEraserRedo = null;
    target.btnPaint = null;
    target.btnEraser = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llAddView.setOnClickListener(null);
    llAddView = null;
    llPaintView.setOnClickListener(null);
    llPaintView = null;
    llEraserView.setOnClickListener(null);
    llEraserView = null;
    ivEraser1View.setOnClickListener(null);
    ivEraser1View = null;
    ivEraser2View.setOnClickListener(null);
    ivEraser2View = null;
    ivEraser3View.setOnClickListener(null);
    ivEraser3View = null;
    ivEraser4View.setOnClickListener(null);
    ivEraser4View = null;
    ivEraser5View.setOnClickListener(null);
    ivEraser5View = null;
    ivEraser6View.setOnClickListener(null);
    ivEraser6View = null;
    ivEraserUndoView.setOnClickListener(null);
    ivEraserUndoView = null;
    ivEraserRedoView.setOnClickListener(null);
    ivEraserRedoView = null;
  }
}
