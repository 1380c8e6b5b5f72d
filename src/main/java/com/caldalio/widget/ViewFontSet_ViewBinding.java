/*
 * Wires a ViewFontSet's inflated layout to its fields and click handlers and tears the wiring down
 * in unbind(). The constructor resolves each required id in source and stores typed views on the
 * target. It also gives each clickable view its own listener, built from this binding and the
 * target, and keeps the raw view in a private field. unbind() must follow construction exactly
 * once. It nulls the target reference and the target's view fields, then detaches and forgets each
 * stored listener view.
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

public class ViewFontSet_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind() starts; once null, any further unbind() throws
   * IllegalStateException.
   */
  private ViewFontSet target;

  /**
   * These views are kept only so unbind() can remove their click listeners. fl_close, ll_font_size, tv_increase
   * and confirm have no target field, so this is their only reference.
   */
  private View layoutFontBoldView;

  private View layoutFontUnderLineView;

  private View layoutFontItalicView;

  private View layoutAlignLeftView;

  private View layoutAlignCenterView;

  private View layoutAlignRightView;

  private View flFontReduceView;

  private View tvIncreaseView;

  private View btnLookView;

  private View btnAnimalView;

  private View btnCartoonView;

  private View btnStickyBubbleView;

  private View btnPeopleView;

  private View btnHandView;

  private View btnTextView;

  private View btnBotanyView;

  private View flCloseView;

  private View llFontSizeView;

  private View confirmView;

  /**
   * Each required lookup throws IllegalStateException with the quoted description if the id is
   * absent from source, and the typed casts fail on a mismatched class. Fields are assigned in
   * sequence, so an exception leaves the target partly bound.
   */
  public ViewFontSet_ViewBinding(ViewFontSet target, View source) {
    this.target = target;

    target.seekbarFont = Utils.findRequiredViewAsType(source, R.id.seekbar_font, "field 'seekbarFont'", MySeekBar.class);
    target.ivFontBold = Utils.findRequiredViewAsType(source, R.id.iv_font_bold, "field 'ivFontBold'", ImageView.class);
    // Holds each clickable view only long enough to store it in its private field and attach its
    // listener before the next lookup replaces it.
    View view;
    view = Utils.findRequiredView(source, R.id.layout_font_bold, "field 'layoutFontBold' and method 'onViewClicked'");
    target.layoutFontBold = Utils.castView(view, R.id.layout_font_bold, "field 'layoutFontBold'", FrameLayout.class);
    layoutFontBoldView = view;
    // Each clickable view gets its own listener object carrying this binding and the target. That
    // link persists until unbind() resets the listener to null.
    view.setOnClickListener(new FontBoldClickListener2(this, target));
    target.ivFontUnderLine = Utils.findRequiredViewAsType(source, R.id.iv_font_under_line, "field 'ivFontUnderLine'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_font_under_line, "field 'layoutFontUnderLine' and method 'onViewClicked'");
    target.layoutFontUnderLine = Utils.castView(view, R.id.layout_font_under_line, "field 'layoutFontUnderLine'", FrameLayout.class);
    layoutFontUnderLineView = view;
    view.setOnClickListener(new FontUnderLineClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.layout_font_italic, "field 'layoutFontItalic' and method 'onViewClicked'");
    target.layoutFontItalic = Utils.castView(view, R.id.layout_font_italic, "field 'layoutFontItalic'", FrameLayout.class);
    layoutFontItalicView = view;
    view.setOnClickListener(new FontItalicClickListener2(this, target));
    // ivtFontItalic is display-only; it has a target field but no listener.
    target.ivtFontItalic = Utils.findRequiredViewAsType(source, R.id.ivt_font_italic, "field 'ivtFontItalic'", ImageView.class);
    target.ivAlignLeft = Utils.findRequiredViewAsType(source, R.id.iv_align_left, "field 'ivAlignLeft'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_align_left, "field 'layoutAlignLeft' and method 'onViewClicked'");
    target.layoutAlignLeft = Utils.castView(view, R.id.layout_align_left, "field 'layoutAlignLeft'", FrameLayout.class);
    layoutAlignLeftView = view;
    view.setOnClickListener(new AlignLeftClickListener2(this, target));
    target.ivAlignCenter = Utils.findRequiredViewAsType(source, R.id.iv_align_center, "field 'ivAlignCenter'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_align_center, "field 'layoutAlignCenter' and method 'onViewClicked'");
    target.layoutAlignCenter = Utils.castView(view, R.id.layout_align_center, "field 'layoutAlignCenter'", FrameLayout.class);
    layoutAlignCenterView = view;
    view.setOnClickListener(new AlignCenterClickListener2(this, target));
    target.ivAlignRight = Utils.findRequiredViewAsType(source, R.id.iv_align_right, "field 'ivAlignRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_align_right, "field 'layoutAlignRight' and method 'onViewClicked'");
    target.layoutAlignRight = Utils.castView(view, R.id.layout_align_right, "field 'layoutAlignRight'", FrameLayout.class);
    layoutAlignRightView = view;
    view.setOnClickListener(new AlignRightClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.fl_font_reduce, "field 'flFontReduce' and method 'onViewClicked'");
    target.flFontReduce = Utils.castView(view, R.id.fl_font_reduce, "field 'flFontReduce'", FrameLayout.class);
    flFontReduceView = view;
    view.setOnClickListener(new FontReduceClickListener2(this, target));
    // tv_increase is found without castView because the target has no field for it, so any View
    // type is accepted. tvIncreaseView is its only stored reference.
    view = Utils.findRequiredView(source, R.id.tv_increase, "method 'onViewClicked'");
    tvIncreaseView = view;
    view.setOnClickListener(new FontReduceClickListener2(this, target));
    // Display-only containers; unbind() just nulls these target fields.
    target.frame_emoy = Utils.findRequiredViewAsType(source, R.id.frame_emoy, "field 'frame_emoy'", RelativeLayout.class);
    target.layoutFont = Utils.findRequiredViewAsType(source, R.id.layout_font, "field 'layoutFont'", LinearLayout.class);
    target.llFontView = Utils.findRequiredViewAsType(source, R.id.ll_font_view, "field 'llFontView'", LinearLayout.class);
    // The RecyclerViews are only located; nothing here configures them.
    target.recyclerRowSpace = Utils.findRequiredViewAsType(source, R.id.recycler_row_space, "field 'recyclerRowSpace'", RecyclerView.class);
    target.recyclerFontStyle = Utils.findRequiredViewAsType(source, R.id.recycler_font_style, "field 'recyclerFontStyle'", RecyclerView.class);
    target.recyleViewEmoy = Utils.findRequiredViewAsType(source, R.id.recycle_view_emoy, "field 'recyleViewEmoy'", RecyclerView.class);
    target.recyclerTheme = Utils.findRequiredViewAsType(source, R.id.recycler_theme, "field 'recyclerTheme'", RecyclerView.class);
    // The eight ItemStickyTopPicture buttons each get a listener of their own class, with
    // descriptions naming the OnbtnBottom handler. A view of another class under any of these ids
    // makes castView fail.
    view = Utils.findRequiredView(source, R.id.btn_look, "field 'btnLook' and method 'OnbtnBottom'");
    target.btnLook = Utils.castView(view, R.id.btn_look, "field 'btnLook'", ItemStickyTopPicture.class);
    btnLookView = view;
    view.setOnClickListener(new BtnLookClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.btn_animal, "field 'btnAnimal' and method 'OnbtnBottom'");
    target.btnAnimal = Utils.castView(view, R.id.btn_animal, "field 'btnAnimal'", ItemStickyTopPicture.class);
    btnAnimalView = view;
    view.setOnClickListener(new BtnAnimalClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.btn_cartoon, "field 'btnCartoon' and method 'OnbtnBottom'");
    target.btnCartoon = Utils.castView(view, R.id.btn_cartoon, "field 'btnCartoon'", ItemStickyTopPicture.class);
    btnCartoonView = view;
    view.setOnClickListener(new BtnCartoonClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.btn_sticky_bubble, "field 'btnStickyBubble' and method 'OnbtnBottom'");
    target.btnStickyBubble = Utils.castView(view, R.id.btn_sticky_bubble, "field 'btnStickyBubble'", ItemStickyTopPicture.class);
    btnStickyBubbleView = view;
    view.setOnClickListener(new BtnStickyBubbleClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.btn_people, "field 'btnPeople' and method 'OnbtnBottom'");
    target.btnPeople = Utils.castView(view, R.id.btn_people, "field 'btnPeople'", ItemStickyTopPicture.class);
    btnPeopleView = view;
    view.setOnClickListener(new BtnPeopleClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.btn_hand, "field 'btnHand' and method 'OnbtnBottom'");
    target.btnHand = Utils.castView(view, R.id.btn_hand, "field 'btnHand'", ItemStickyTopPicture.class);
    btnHandView = view;
    view.setOnClickListener(new BtnHandClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.btn_text, "field 'btnText' and method 'OnbtnBottom'");
    target.btnText = Utils.castView(view, R.id.btn_text, "field 'btnText'", ItemStickyTopPicture.class);
    btnTextView = view;
    view.setOnClickListener(new BtnTextClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.btn_botany, "field 'btnBotany' and method 'OnbtnBottom'");
    target.btnBotany = Utils.castView(view, R.id.btn_botany, "field 'btnBotany'", ItemStickyTopPicture.class);
    btnBotanyView = view;
    view.setOnClickListener(new BtnBotanyClickListener2(this, target));
    // Plain typed fields with no click handling, so none of them need a private field in this
    // binding.
    target.ivFontSize = Utils.findRequiredViewAsType(source, R.id.iv_font_size, "field 'ivFontSize'", ImageView.class);
    target.ivFontTypeface = Utils.findRequiredViewAsType(source, R.id.iv_font_typeface, "field 'ivFontTypeface'", ImageView.class);
    target.tvRowSpace = Utils.findRequiredViewAsType(source, R.id.tv_row_space, "field 'tvRowSpace'", TextView.class);
    target.tvFontSize = Utils.findRequiredViewAsType(source, R.id.tv_font_size, "field 'tvFontSize'", TextView.class);
    target.tvFontTypeface = Utils.findRequiredViewAsType(source, R.id.tv_font_typeface, "field 'tvFontTypeface'", TextView.class);
    target.layoutFontSize = Utils.findRequiredViewAsType(source, R.id.layout_font_size, "field 'layoutFontSize'", FrameLayout.class);
    target.layoutPattern2Align = Utils.findRequiredViewAsType(source, R.id.layout_pattern2_align, "field 'layoutPattern2Align'", LinearLayout.class);
    target.layoutRowSpace = Utils.findRequiredViewAsType(source, R.id.layout_row_space, "field 'layoutRowSpace'", FrameLayout.class);
    // fl_close, ll_font_size and confirm are bound for their handlers only, with no target field
    // or type check.
    view = Utils.findRequiredView(source, R.id.fl_close, "method 'onViewClicked'");
    flCloseView = view;
    view.setOnClickListener(new CloseClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.ll_font_size, "method 'onViewClicked'");
    llFontSizeView = view;
    view.setOnClickListener(new FontSizeClickListener2(this, target));
    // confirm is the last lookup; a missing confirm id throws only after every earlier field and
    // listener is set.
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new ConfirmClickListener2(this, target));
  }

  @Override
  public void unbind() {
    // Copying the target into a local and nulling the field first means the rest of the method
    // keeps its reference, while a repeat call is rejected by the check below.
    ViewFontSet target = this.target;
    // Without this guard a second call would reach the listener fields, which are already null,
    // and throw NullPointerException instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the target's references to the bound views. The list mirrors the constructor's
    // typed assignments; tv_increase, fl_close, ll_font_size and confirm have no target field to
    // clear.
    target.seekbarFont = null;
    target.ivFontBold = null;
    target.layoutFontBold = null;
    target.ivFontUnderLine = null;
    target.layoutFontUnderLine = null;
    target.layoutFontItalic = null;
    target.ivtFontItalic = null;
    target.ivAlignLeft = null;
    target.layoutAlignLeft = null;
    target.ivAlignCenter = null;
    target.layoutAlignCenter = null;
    target.ivAlignRight = null;
    target.layoutAlignRight = null;
    target.flFontReduce = null;
    target.frame_emoy = null;
    target.layoutFont = null;
    target.llFontView = null;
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
    target.tvFontTypeface = null;
    target.layoutFontSize = null;
    target.layoutPattern2Align = null;
    target.layoutRowSpace = null;

    // Each listener is removed before its field is nulled, because the field is the only handle on
    // the view. This breaks the view's link to the binding and the target.
    layoutFontBoldView.setOnClickListener(null);
    layoutFontBoldView = null;
    layoutFontUnderLineView.setOnClickListener(null);
    layoutFontUnderLineView = null;
    layoutFontItalicView.setOnClickListener(null);
    layoutFontItalicView = null;
    layoutAlignLeftView.setOnClickListener(null);
    layoutAlignLeftView = null;
    layoutAlignCenterView.setOnClickListener(null);
    layoutAlignCenterView = null;
    layoutAlignRightView.setOnClickListener(null);
    layoutAlignRightView = null;
    flFontReduceView.setOnClickListener(null);
    flFontReduceView = null;
    // tv_increase has no target field, so this is the only cleanup it gets.
    tvIncreaseView.setOnClickListener(null);
    tvIncreaseView = null;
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
    // The three handler-only views are cleared last, matching the order they were bound.
    flCloseView.setOnClickListener(null);
    flCloseView = null;
    llFontSizeView.setOnClickListener(null);
    llFontSizeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
