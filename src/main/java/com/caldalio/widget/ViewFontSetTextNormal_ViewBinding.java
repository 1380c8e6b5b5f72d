/*
 * Binds the views of a ViewFontSetTextNormal's inflated layout to the target's fields, attaches
 * click listeners, and undoes both in unbind(). The constructor looks up each id in source and
 * stores typed references on the target. For each clickable view it also keeps the raw View in a
 * private field of this binding, so unbind() can detach the listener later. Each listener is built
 * with this binding and the target, so clicks reach the target through the listener classes.
 * unbind() may run at most once after construction; it clears the target's fields first and then
 * every stored listener.
 */
package com.caldalio.widget;

import com.caldalio.views.MySeekBar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draterel.widget.ItemStickyTopPicture;
import com.caldalio.R;

public class ViewFontSetTextNormal_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind(). A null value is how a second
   * unbind() call is detected and rejected.
   */
  private ViewFontSetTextNormal target;

  /**
   * These raw views exist only so unbind() can detach their listeners. Each is assigned right
   * after its lookup in the constructor and cleared just after setOnClickListener(null). unbind()
   * dereferences every one of them without a check, so all of them must be set by the constructor.
   */
  private View layoutFontBoldView;

  private View layoutFontUnderLineView;

  private View layoutFontItalicView;

  private View layoutFontDeleteView;

  private View layoutAlignLeftView;

  private View layoutAlignCenterView;

  private View layoutAlignRightView;

  private View flFontReduceView;

  private View llFontSizeView;

  private View btnLookView;

  private View btnAnimalView;

  private View btnCartoonView;

  private View btnStickyBubbleView;

  private View btnPeopleView;

  private View btnHandView;

  private View btnTextView;

  private View btnBotanyView;

  /**
   * fl_close and confirm have no field on the target, so these two references are the only way
   * unbind() can reach them to remove their listeners.
   */
  private View flCloseView;

  private View confirmView;

  /**
   * Every lookup is required. If an id is missing from source, ButterKnife throws
   * IllegalStateException quoting the description string. A view of the wrong class fails in
   * castView or findRequiredViewAsType. So the layout must contain every id here with a matching
   * type. Steps run in order, so a failure part way through leaves earlier target fields set and
   * later ones unset.
   */
  public ViewFontSetTextNormal_ViewBinding(ViewFontSetTextNormal target, View source) {
    this.target = target;

    // The typed lookup accepts MySeekBar or a subclass; any other view class under seekbar_font
    // makes construction fail.
    target.seekbarFont = Utils.findRequiredViewAsType(source, R.id.seekbar_font, "field 'seekbarFont'", MySeekBar.class);
    target.ivFontBold = Utils.findRequiredViewAsType(source, R.id.iv_font_bold, "field 'ivFontBold'", ImageView.class);
    // A scratch variable reused for each clickable lookup. Its value is copied into the matching
    // private field before the next lookup overwrites it, otherwise unbind() could not reach that
    // view.
    View view;
    // The description names both the field and the handler, so the error for a missing id points
    // at both uses of the view.
    view = Utils.findRequiredView(source, R.id.layout_font_bold, "field 'layoutFontBold' and method 'onViewClicked'");
    // castView checks the found view against FrameLayout. The same instance then goes into the
    // target field and the private field, and gets the listener.
    target.layoutFontBold = Utils.castView(view, R.id.layout_font_bold, "field 'layoutFontBold'", FrameLayout.class);
    layoutFontBoldView = view;
    // A fresh listener is created per view and holds both this binding and the target. The target
    // stays reachable from the view until unbind() sets the listener back to null.
    view.setOnClickListener(new FontSizeClickListener(this, target));
    target.ivFontUnderLine = Utils.findRequiredViewAsType(source, R.id.iv_font_under_line, "field 'ivFontUnderLine'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_font_under_line, "field 'layoutFontUnderLine' and method 'onViewClicked'");
    target.layoutFontUnderLine = Utils.castView(view, R.id.layout_font_under_line, "field 'layoutFontUnderLine'", FrameLayout.class);
    layoutFontUnderLineView = view;
    view.setOnClickListener(new FontSizeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_font_italic, "field 'layoutFontItalic' and method 'onViewClicked'");
    target.layoutFontItalic = Utils.castView(view, R.id.layout_font_italic, "field 'layoutFontItalic'", FrameLayout.class);
    layoutFontItalicView = view;
    view.setOnClickListener(new FontSizeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_font_delete, "field 'layoutFontDelete' and method 'onViewClicked'");
    target.layoutFontDelete = Utils.castView(view, R.id.layout_font_delete, "field 'layoutFontDelete'", FrameLayout.class);
    layoutFontDeleteView = view;
    view.setOnClickListener(new FontDeleteClickListener(this, target));
    // ivtFontItalic and ivFontDelete are display-only fields with no listener, so unbind() only
    // nulls them on the target.
    target.ivtFontItalic = Utils.findRequiredViewAsType(source, R.id.ivt_font_italic, "field 'ivtFontItalic'", ImageView.class);
    target.ivFontDelete = Utils.findRequiredViewAsType(source, R.id.iv_font_delete, "field 'ivFontDelete'", ImageView.class);
    target.ivAlignLeft = Utils.findRequiredViewAsType(source, R.id.iv_align_left, "field 'ivAlignLeft'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_align_left, "field 'layoutAlignLeft' and method 'onViewClicked'");
    target.layoutAlignLeft = Utils.castView(view, R.id.layout_align_left, "field 'layoutAlignLeft'", FrameLayout.class);
    layoutAlignLeftView = view;
    view.setOnClickListener(new AlignLeftClickListener(this, target));
    target.ivAlignCenter = Utils.findRequiredViewAsType(source, R.id.iv_align_center, "field 'ivAlignCenter'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_align_center, "field 'layoutAlignCenter' and method 'onViewClicked'");
    target.layoutAlignCenter = Utils.castView(view, R.id.layout_align_center, "field 'layoutAlignCenter'", FrameLayout.class);
    layoutAlignCenterView = view;
    view.setOnClickListener(new AlignCenterClickListener(this, target));
    target.ivAlignRight = Utils.findRequiredViewAsType(source, R.id.iv_align_right, "field 'ivAlignRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_align_right, "field 'layoutAlignRight' and method 'onViewClicked'");
    target.layoutAlignRight = Utils.castView(view, R.id.layout_align_right, "field 'layoutAlignRight'", FrameLayout.class);
    layoutAlignRightView = view;
    view.setOnClickListener(new AlignRightClickListener(this, target));
    // fl_font_reduce is cast to FrameLayout, while ll_font_size below is cast to LinearLayout; the
    // layout must use those exact container types.
    view = Utils.findRequiredView(source, R.id.fl_font_reduce, "field 'flFontReduce' and method 'onViewClicked'");
    target.flFontReduce = Utils.castView(view, R.id.fl_font_reduce, "field 'flFontReduce'", FrameLayout.class);
    flFontReduceView = view;
    view.setOnClickListener(new FontReduceClickListener(this, target));
    // frame_emoy is stored without a listener, so it has no private field here.
    target.frame_emoy = Utils.findRequiredViewAsType(source, R.id.frame_emoy, "field 'frame_emoy'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_font_size, "field 'llFontSize' and method 'onViewClicked'");
    target.llFontSize = Utils.castView(view, R.id.ll_font_size, "field 'llFontSize'", LinearLayout.class);
    llFontSizeView = view;
    view.setOnClickListener(new FontSizeClickListener(this, target));
    target.layoutFont = Utils.findRequiredViewAsType(source, R.id.layout_font, "field 'layoutFont'", LinearLayout.class);
    target.llFontView = Utils.findRequiredViewAsType(source, R.id.ll_font_view, "field 'llFontView'", LinearLayout.class);
    target.llAlign = Utils.findRequiredViewAsType(source, R.id.ll_align, "field 'llAlign'", LinearLayout.class);
    // The four RecyclerViews are only looked up; no adapter or layout manager is set in this
    // class.
    target.recyclerRowSpace = Utils.findRequiredViewAsType(source, R.id.recycler_row_space, "field 'recyclerRowSpace'", RecyclerView.class);
    target.recyclerFontStyle = Utils.findRequiredViewAsType(source, R.id.recycler_font_style, "field 'recyclerFontStyle'", RecyclerView.class);
    target.recyleViewEmoy = Utils.findRequiredViewAsType(source, R.id.recycle_view_emoy, "field 'recyleViewEmoy'", RecyclerView.class);
    target.recyclerTheme = Utils.findRequiredViewAsType(source, R.id.recycler_theme, "field 'recyclerTheme'", RecyclerView.class);
    // The eight ItemStickyTopPicture buttons that follow each get a listener, and their
    // descriptions name the handler OnbtnBottom rather than onViewClicked. Each must be an
    // ItemStickyTopPicture in the layout or castView fails.
    view = Utils.findRequiredView(source, R.id.btn_look, "field 'btnLook' and method 'OnbtnBottom'");
    target.btnLook = Utils.castView(view, R.id.btn_look, "field 'btnLook'", ItemStickyTopPicture.class);
    btnLookView = view;
    view.setOnClickListener(new BtnLookClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_animal, "field 'btnAnimal' and method 'OnbtnBottom'");
    target.btnAnimal = Utils.castView(view, R.id.btn_animal, "field 'btnAnimal'", ItemStickyTopPicture.class);
    btnAnimalView = view;
    view.setOnClickListener(new BtnAnimalClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_cartoon, "field 'btnCartoon' and method 'OnbtnBottom'");
    target.btnCartoon = Utils.castView(view, R.id.btn_cartoon, "field 'btnCartoon'", ItemStickyTopPicture.class);
    btnCartoonView = view;
    view.setOnClickListener(new BtnCartoonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_sticky_bubble, "field 'btnStickyBubble' and method 'OnbtnBottom'");
    target.btnStickyBubble = Utils.castView(view, R.id.btn_sticky_bubble, "field 'btnStickyBubble'", ItemStickyTopPicture.class);
    btnStickyBubbleView = view;
    view.setOnClickListener(new BtnStickyBubbleClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_people, "field 'btnPeople' and method 'OnbtnBottom'");
    target.btnPeople = Utils.castView(view, R.id.btn_people, "field 'btnPeople'", ItemStickyTopPicture.class);
    btnPeopleView = view;
    view.setOnClickListener(new BtnPeopleClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_hand, "field 'btnHand' and method 'OnbtnBottom'");
    target.btnHand = Utils.castView(view, R.id.btn_hand, "field 'btnHand'", ItemStickyTopPicture.class);
    btnHandView = view;
    view.setOnClickListener(new BtnPeopleClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_text, "field 'btnText' and method 'OnbtnBottom'");
    target.btnText = Utils.castView(view, R.id.btn_text, "field 'btnText'", ItemStickyTopPicture.class);
    btnTextView = view;
    view.setOnClickListener(new BtnLookClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_botany, "field 'btnBotany' and method 'OnbtnBottom'");
    target.btnBotany = Utils.castView(view, R.id.btn_botany, "field 'btnBotany'", ItemStickyTopPicture.class);
    btnBotanyView = view;
    view.setOnClickListener(new BtnAnimalClickListener(this, target));
    // From here to layoutRowSpace the views are plain fields with no click handling.
    target.ivFontSize = Utils.findRequiredViewAsType(source, R.id.iv_font_size, "field 'ivFontSize'", ImageView.class);
    target.ivFontTypeface = Utils.findRequiredViewAsType(source, R.id.iv_font_typeface, "field 'ivFontTypeface'", ImageView.class);
    target.tvRowSpace = Utils.findRequiredViewAsType(source, R.id.tv_row_space, "field 'tvRowSpace'", TextView.class);
    target.tvFontSize = Utils.findRequiredViewAsType(source, R.id.tv_font_size, "field 'tvFontSize'", TextView.class);
    target.tvAlignAndRowSpace = Utils.findRequiredViewAsType(source, R.id.tv_align_and_row_space, "field 'tvAlignAndRowSpace'", TextView.class);
    target.tvFontTypeface = Utils.findRequiredViewAsType(source, R.id.tv_font_typeface, "field 'tvFontTypeface'", TextView.class);
    target.layoutFontSize = Utils.findRequiredViewAsType(source, R.id.layout_font_size, "field 'layoutFontSize'", FrameLayout.class);
    target.layoutPattern2Align = Utils.findRequiredViewAsType(source, R.id.layout_pattern2_align, "field 'layoutPattern2Align'", LinearLayout.class);
    target.layoutRowSpace = Utils.findRequiredViewAsType(source, R.id.layout_row_space, "field 'layoutRowSpace'", FrameLayout.class);
    // No castView here because only a handler is bound, so fl_close may be any View type.
    view = Utils.findRequiredView(source, R.id.fl_close, "method 'onViewClicked'");
    flCloseView = view;
    view.setOnClickListener(new FontDeleteClickListener(this, target));
    // confirm is bound last; if its id is missing, every earlier field and listener is already in
    // place when the exception is thrown.
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new FontDeleteClickListener(this, target));
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is nulled. The rest of the method still
    // works on it, while any later call sees null and throws.
    ViewFontSetTextNormal target = this.target;
    // This guard keeps a second call from reaching the listener fields below, which would already
    // be null and throw NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields drops its references to the inflated views. The list matches the
    // fields assigned in the constructor, except fl_close and confirm, which have none.
    target.seekbarFont = null;
    target.ivFontBold = null;
    target.layoutFontBold = null;
    target.ivFontUnderLine = null;
    target.layoutFontUnderLine = null;
    target.layoutFontItalic = null;
    target.layoutFontDelete = null;
    target.ivtFontItalic = null;
    target.ivFontDelete = null;
    target.ivAlignLeft = null;
    target.layoutAlignLeft = null;
    target.ivAlignCenter = null;
    target.layoutAlignCenter = null;
    target.ivAlignRight = null;
    target.layoutAlignRight = null;
    target.flFontReduce = null;
    target.frame_emoy = null;
    target.llFontSize = null;
    target.layoutFont = null;
    target.llFontView = null;
    target.llAlign = null;
    target.recyclerRowSpace = null;
    target.recyclerFontStyle = null;
    target.recyleViewEmoy = null;
    target.recyclerTheme = null;
    target.btnLook = null;
    target.btnAnimal = null;
    target.btnCartoon = null;
    target.btnStickyBubble = null;
    target.btnPeople = null;
    target.btnHand = null;
    target.btnText = null;
    target.btnBotany = null;
    target.ivFontSize = null;
    target.ivFontTypeface = null;
    target.tvRowSpace = null;
    target.tvFontSize = null;
    target.tvAlignAndRowSpace = null;
    target.tvFontTypeface = null;
    target.layoutFontSize = null;
    target.layoutPattern2Align = null;
    target.layoutRowSpace = null;

    // Each pair first removes the listener, so the view no longer holds this binding or the
    // target, and then drops this binding's own reference. The order within a pair matters: the
    // field must still be set when setOnClickListener(null) runs.
    layoutFontBoldView.setOnClickListener(null);
    layoutFontBoldView = null;
    layoutFontUnderLineView.setOnClickListener(null);
    layoutFontUnderLineView = null;
    layoutFontItalicView.setOnClickListener(null);
    layoutFontItalicView = null;
    layoutFontDeleteView.setOnClickListener(null);
    layoutFontDeleteView = null;
    layoutAlignLeftView.setOnClickListener(null);
    layoutAlignLeftView = null;
    layoutAlignCenterView.setOnClickListener(null);
    layoutAlignCenterView = null;
    layoutAlignRightView.setOnClickListener(null);
    layoutAlignRightView = null;
    flFontReduceView.setOnClickListener(null);
    flFontReduceView = null;
    llFontSizeView.setOnClickListener(null);
    llFontSizeView = null;
    btnLookView.setOnClickListener(null);
    btnLookView = null;
    btnAnimalView.setOnClickListener(null);
    btnAnimalView = null;
    btnCartoonView.setOnClickListener(null);
    btnCartoonView = null;
    btnStickyBubbleView.setOnClickListener(null);
    btnStickyBubbleView = null;
    btnPeopleView.setOnClickListener(null);
    btnPeopleView = null;
    btnHandView.setOnClickListener(null);
    btnHandView = null;
    btnTextView.setOnClickListener(null);
    btnTextView = null;
    btnBotanyView.setOnClickListener(null);
    btnBotanyView = null;
    // The two handler-only views are cleared last, in the same order they were bound.
    flCloseView.setOnClickListener(null);
    flCloseView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
