/*
 * Connects the photo edit layout to PhotoEditActivity. The constructor finds each required view in
 * the source hierarchy by id, casts it to its declared type and stores it in the activity's
 * package-private fields. Clickable views are also kept in this object, each with its own listener
 * class built with this binding and the activity. The description strings name onViewClicked as
 * their handler. unbind reverses the work by clearing the activity's view fields and removing
 * every listener it set, and it can run only once.
 */
package com.caldalio.activity.home.error;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;
import com.caldalio.views.NoTouchImageView;

public class PhotoEditActivity_ViewBinding implements Unbinder {
  /**
   * unbind nulls this first, and that is how it detects a second call.
   */
  private PhotoEditActivity target;

  /**
   * This and the fourteen View fields below keep each clickable view so that unbind can detach its
   * listener. Views without click handling are not kept here.
   */
  private View eraser1View;

  private View eraser2View;

  private View eraser3View;

  private View eraser4View;

  private View eraser5View;

  private View eraserUndoView;

  private View eraserRedoView;

  private View btnBlackView;

  private View btnColorView;

  private View layoutEraserView;

  private View layoutDelRedView;

  private View layoutDelBlueView;

  private View layoutAdjustView;

  private View layoutCompleteView;

  private View backView;

  /**
   * Each lookup throws IllegalStateException with its description string when the id is missing or
   * the view has the wrong type, so the layout must contain every id used here.
   */
  public PhotoEditActivity_ViewBinding(final PhotoEditActivity target, View source) {
    this.target = target;

    // view is reused for each clickable id: it is found once, cast into the target field,
    // remembered in its own field, then given its listener.
    View view;
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'ivImg'", NoTouchImageView.class);
    target.framentDoodle = Utils.findRequiredViewAsType(source, R.id.fragment_doodle, "field 'framentDoodle'", RelativeLayout.class);
    // onViewClicked maps img_eraser1 through img_eraser5 to sizes 14, 22, 30, 38 and 46.
    view = Utils.findRequiredView(source, R.id.img_eraser1, "field 'ivEraser1' and method 'onViewClicked'");
    target.ivEraser1 = Utils.castView(view, R.id.img_eraser1, "field 'ivEraser1'", ImageView.class);
    eraser1View = view;
    view.setOnClickListener(new PhotoEditFifthClickListener(this, target));

    view = Utils.findRequiredView(source, R.id.img_eraser2, "field 'ivEraser2' and method 'onViewClicked'");
    target.ivEraser2 = Utils.castView(view, R.id.img_eraser2, "field 'ivEraser2'", ImageView.class);
    eraser2View = view;
    view.setOnClickListener(new PhotoEditSixthClickListener(this, target));

    view = Utils.findRequiredView(source, R.id.img_eraser3, "field 'ivEraser3' and method 'onViewClicked'");
    target.ivEraser3 = Utils.castView(view, R.id.img_eraser3, "field 'ivEraser3'", ImageView.class);
    eraser3View = view;
    view.setOnClickListener(new PhotoEditSeventhClickListener(this, target));

    view = Utils.findRequiredView(source, R.id.img_eraser4, "field 'ivEraser4' and method 'onViewClicked'");
    target.ivEraser4 = Utils.castView(view, R.id.img_eraser4, "field 'ivEraser4'", ImageView.class);
    eraser4View = view;
    view.setOnClickListener(new PhotoEditEighthClickListener(this, target));

    view = Utils.findRequiredView(source, R.id.img_eraser5, "field 'ivEraser5' and method 'onViewClicked'");
    target.ivEraser5 = Utils.castView(view, R.id.img_eraser5, "field 'ivEraser5'", ImageView.class);
    eraser5View = view;
    view.setOnClickListener(new PhotoEditNinthClickListener(this, target));

    // onViewClicked sends these undo and redo icons to the canvas's undo and redo(1).
    view = Utils.findRequiredView(source, R.id.img_eraser_undo, "field 'ivEraserUndo' and method 'onViewClicked'");
    target.ivEraserUndo = Utils.castView(view, R.id.img_eraser_undo, "field 'ivEraserUndo'", ImageView.class);
    eraserUndoView = view;
    view.setOnClickListener(new PhotoEditTenthClickListener(this, target));

    view = Utils.findRequiredView(source, R.id.img_eraser_redo, "field 'ivEraserRedo' and method 'onViewClicked'");
    target.ivEraserRedo = Utils.castView(view, R.id.img_eraser_redo, "field 'ivEraserRedo'", ImageView.class);
    eraserRedoView = view;
    view.setOnClickListener(new PhotoEditEleventhClickListener(this, target));

    // These views get only a field and no listener. The activity changes their images, text colors
    // and visibility itself.
    target.ivDeleteRed = Utils.findRequiredViewAsType(source, R.id.img_delete_red, "field 'ivDeleteRed'", ImageView.class);
    target.ivDeleteBlue = Utils.findRequiredViewAsType(source, R.id.img_delete_blue, "field 'ivDeleteBlue'", ImageView.class);
    target.ivAdjust = Utils.findRequiredViewAsType(source, R.id.img_adjust, "field 'ivAdjust'", ImageView.class);
    target.ivEraser = Utils.findRequiredViewAsType(source, R.id.img_eraser, "field 'ivEraser'", ImageView.class);
    target.tvClearBlue = Utils.findRequiredViewAsType(source, R.id.tv_clear_blue, "field 'tvClearBlue'", TextView.class);
    target.tvClearRed = Utils.findRequiredViewAsType(source, R.id.tv_clear_red, "field 'tvClearRed'", TextView.class);
    target.tvAdjust = Utils.findRequiredViewAsType(source, R.id.tv_adjust, "field 'tvAdjust'", TextView.class);
    target.tvEraser = Utils.findRequiredViewAsType(source, R.id.tv_eraser, "field 'tvEraser'", TextView.class);
    target.layoutEdit = Utils.findRequiredViewAsType(source, R.id.layout_edit, "field 'layoutEdit'", LinearLayout.class);
    // The id keeps its capital S, so renaming it in the layout needs the same change here.
    target.layoutSeekBar = Utils.findRequiredViewAsType(source, R.id.layout_SeekBar, "field 'layoutSeekBar'", RelativeLayout.class);
    target.seekbarAdjust = Utils.findRequiredViewAsType(source, R.id.seekbar_adjust, "field 'seekbarAdjust'", SeekBar.class);
    // onViewClicked uses these two buttons to switch between the doodle canvas and the color
    // image.
    view = Utils.findRequiredView(source, R.id.btn_black, "field 'btnBlack' and method 'onViewClicked'");
    target.btnBlack = Utils.castView(view, R.id.btn_black, "field 'btnBlack'", Button.class);
    btnBlackView = view;
    view.setOnClickListener(new PhotoEditTwelfthClickListener(this, target));

    view = Utils.findRequiredView(source, R.id.btn_color, "field 'btnColor' and method 'onViewClicked'");
    target.btnColor = Utils.castView(view, R.id.btn_color, "field 'btnColor'", Button.class);
    btnColorView = view;
    view.setOnClickListener(new PhotoEditThirteenthClickListener(this, target));

    // The five bottom tool layouts are the ids that onViewClicked switches on for the eraser, red,
    // blue, adjust and complete actions.
    view = Utils.findRequiredView(source, R.id.layout_eraser, "field 'layoutEraser' and method 'onViewClicked'");
    target.layoutEraser = Utils.castView(view, R.id.layout_eraser, "field 'layoutEraser'", LinearLayout.class);
    layoutEraserView = view;
    view.setOnClickListener(new PhotoEditClickListener1(this, target));

    view = Utils.findRequiredView(source, R.id.layout_del_red, "field 'layoutDelRed' and method 'onViewClicked'");
    target.layoutDelRed = Utils.castView(view, R.id.layout_del_red, "field 'layoutDelRed'", LinearLayout.class);
    layoutDelRedView = view;
    view.setOnClickListener(new PhotoEditClickListener2(this, target));

    view = Utils.findRequiredView(source, R.id.layout_del_blue, "field 'layoutDelBlue' and method 'onViewClicked'");
    target.layoutDelBlue = Utils.castView(view, R.id.layout_del_blue, "field 'layoutDelBlue'", LinearLayout.class);
    layoutDelBlueView = view;
    view.setOnClickListener(new PhotoEditFirstClickListener(this, target));

    view = Utils.findRequiredView(source, R.id.layout_adjust, "field 'layoutAdjust' and method 'onViewClicked'");
    target.layoutAdjust = Utils.castView(view, R.id.layout_adjust, "field 'layoutAdjust'", LinearLayout.class);
    layoutAdjustView = view;
    view.setOnClickListener(new PhotoEditSecondClickListener(this, target));

    view = Utils.findRequiredView(source, R.id.layout_complete, "field 'layoutComplete' and method 'onViewClicked'");
    target.layoutComplete = Utils.castView(view, R.id.layout_complete, "field 'layoutComplete'", LinearLayout.class);
    layoutCompleteView = view;
    view.setOnClickListener(new PhotoEditThirdClickListener(this, target));

    // layout_back has no activity field, only a listener, so this object is the only place it is
    // kept. onViewClicked finishes the activity for this id.
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new PhotoEditFourthClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Copying target to a local and clearing the field before anything else makes a repeated
    // unbind throw rather than act on a cleared binding.
    PhotoEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-seven fields the constructor assigned are nulled, so the activity no longer holds
    // these views.
    target.ivImg = null;
    target.framentDoodle = null;
    target.ivEraser1 = null;
    target.ivEraser2 = null;
    target.ivEraser3 = null;
    target.ivEraser4 = null;
    target.ivEraser5 = null;
    target.ivEraserUndo = null;
    target.ivEraserRedo = null;
    target.ivDeleteRed = null;
    target.ivDeleteBlue = null;
    target.ivAdjust = null;
    target.ivEraser = null;
    target.tvClearBlue = null;
    target.tvClearRed = null;
    target.tvAdjust = null;
    target.tvEraser = null;
    target.layoutEdit = null;
    target.layoutSeekBar = null;
    target.seekbarAdjust = null;
    target.btnBlack = null;
    target.btnColor = null;
    target.layoutEraser = null;
    target.layoutDelRed = null;
    target.layoutDelBlue = null;
    target.layoutAdjust = null;
    target.layoutComplete = null;

    // Each stored view gets a null click listener before its reference is dropped, matching the
    // fifteen listeners set in the constructor.
    eraser1View.setOnClickListener(null);
    eraser1View = null;
    eraser2View.setOnClickListener(null);
    eraser2View = null;
    eraser3View.setOnClickListener(null);
    eraser3View = null;
    eraser4View.setOnClickListener(null);
    eraser4View = null;
    eraser5View.setOnClickListener(null);
    eraser5View = null;
    eraserUndoView.setOnClickListener(null);
    eraserUndoView = null;
    eraserRedoView.setOnClickListener(null);
    eraserRedoView = null;
    btnBlackView.setOnClickListener(null);
    btnBlackView = null;
    btnColorView.setOnClickListener(null);
    btnColorView = null;
    layoutEraserView.setOnClickListener(null);
    layoutEraserView = null;
    layoutDelRedView.setOnClickListener(null);
    layoutDelRedView = null;
    layoutDelBlueView.setOnClickListener(null);
    layoutDelBlueView = null;
    layoutAdjustView.setOnClickListener(null);
    layoutAdjustView = null;
    layoutCompleteView.setOnClickListener(null);
    layoutCompleteView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
