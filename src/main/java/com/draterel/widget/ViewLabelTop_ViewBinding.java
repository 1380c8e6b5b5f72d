/*
 * Binds the views of a ViewLabelTop to its fields and sends clicks on twelve FrameLayouts to the
 * target's onViewClicked, each through its own debounced listener class. The constructor looks up
 * every id in source, requires each one to exist and have the expected type, and keeps a second
 * reference to each clickable view. unbind undoes this once: it clears the target's fields, then
 * detaches each click listener through the kept references.
 */
package com.draterel.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.label.R;

public class ViewLabelTop_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it doubles as the record that unbind has already run.
   */
  private ViewLabelTop target;

  /**
   * This and the eleven fields below keep the clickable views apart from the target, because
   * unbind clears the target's fields before it detaches the listeners.
   */
  private View viewLabelTopAddText;

  private View viewLabelTopFont;

  private View viewLabelTopFontStyle;

  private View viewLabelTopAlign;

  private View viewLabelTopAddLine;

  private View viewLabelTopAddRect;

  private View viewLabelTopAddDate;

  private View viewLabelTopAddLineCode;

  private View viewLabelTopAddQrCode;

  private View viewLabelTopHorizontalText;

  private View viewLabelTopVertical;

  private View viewLabelChangeSize;

  public ViewLabelTop_ViewBinding(final ViewLabelTop target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string ends up
    // in that error; castView then checks that the view is a FrameLayout.
    view = Utils.findRequiredView(source, R.id.labelTopAddText, "field 'labelTopAddText' and method 'onViewClicked'");
    target.labelTopAddText = Utils.castView(view, R.id.labelTopAddText, "field 'labelTopAddText'", FrameLayout.class);
    viewLabelTopAddText = view;
    // The listener is given both this binding and the target; only the target's onViewClicked is
    // called on click.
    view.setOnClickListener(new ViewLabelTopAddTextClickListener(this, target));
    // tvLengthText is looked up and cast in one step; it gets no click listener and no kept
    // reference, so unbind only nulls the target's field.
    target.tvLengthText = Utils.findRequiredViewAsType(source, R.id.tvLengthText, "field 'tvLengthText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.labelTopFont, "field 'labelTopFont' and method 'onViewClicked'");
    target.labelTopFont = Utils.castView(view, R.id.labelTopFont, "field 'labelTopFont'", FrameLayout.class);
    viewLabelTopFont = view;
    view.setOnClickListener(new ViewLabelTopFontClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.labelTopFontStyle, "field 'labelTopFontStyle' and method 'onViewClicked'");
    target.labelTopFontStyle = Utils.castView(view, R.id.labelTopFontStyle, "field 'labelTopFontStyle'", FrameLayout.class);
    viewLabelTopFontStyle = view;
    view.setOnClickListener(new ViewLabelTopFontStyleClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.labelTopAlign, "field 'labelTopAlign' and method 'onViewClicked'");
    target.labelTopAlign = Utils.castView(view, R.id.labelTopAlign, "field 'labelTopAlign'", FrameLayout.class);
    viewLabelTopAlign = view;
    view.setOnClickListener(new ViewLabelTopAlignClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.labelTopAddLine, "field 'labelTopAddLine' and method 'onViewClicked'");
    target.labelTopAddLine = Utils.castView(view, R.id.labelTopAddLine, "field 'labelTopAddLine'", FrameLayout.class);
    viewLabelTopAddLine = view;
    view.setOnClickListener(new ViewLabelTopAddLineClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.labelTopAddRect, "field 'labelTopAddRect' and method 'onViewClicked'");
    target.labelTopAddRect = Utils.castView(view, R.id.labelTopAddRect, "field 'labelTopAddRect'", FrameLayout.class);
    viewLabelTopAddRect = view;
    view.setOnClickListener(new ViewLabelTopAddRectClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.labelTopAddDate, "field 'labelTopAddDate' and method 'onViewClicked'");
    target.labelTopAddDate = Utils.castView(view, R.id.labelTopAddDate, "field 'labelTopAddDate'", FrameLayout.class);
    viewLabelTopAddDate = view;
    view.setOnClickListener(new ViewLabelTopAddDateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.labelTopAddLineCode, "field 'labelTopAddLineCode' and method 'onViewClicked'");
    target.labelTopAddLineCode = Utils.castView(view, R.id.labelTopAddLineCode, "field 'labelTopAddLineCode'", FrameLayout.class);
    viewLabelTopAddLineCode = view;
    view.setOnClickListener(new ViewLabelTopAddLineCodeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.labelTopAddQrCode, "field 'labelTopAddQrCode' and method 'onViewClicked'");
    target.labelTopAddQrCode = Utils.castView(view, R.id.labelTopAddQrCode, "field 'labelTopAddQrCode'", FrameLayout.class);
    viewLabelTopAddQrCode = view;
    view.setOnClickListener(new ViewLabelTopAddQrCodeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.labelTopHorizontalText, "field 'labelTopHorizontalText' and method 'onViewClicked'");
    target.labelTopHorizontalText = Utils.castView(view, R.id.labelTopHorizontalText, "field 'labelTopHorizontalText'", FrameLayout.class);
    viewLabelTopHorizontalText = view;
    view.setOnClickListener(new ViewLabelTopHorizontalTextClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.labelTopVertical, "field 'labelTopVertical' and method 'onViewClicked'");
    target.labelTopVertical = Utils.castView(view, R.id.labelTopVertical, "field 'labelTopVertical'", FrameLayout.class);
    viewLabelTopVertical = view;
    view.setOnClickListener(new ViewLabelTopVerticalClickListener(this, target));
    // Unlike the other ids, this one has no Top in its name, and the field that keeps it is
    // viewLabelChangeSize.
    view = Utils.findRequiredView(source, R.id.labelChangeSize, "field 'labelChangeSize' and method 'onViewClicked'");
    target.labelChangeSize = Utils.castView(view, R.id.labelChangeSize, "field 'labelChangeSize'", FrameLayout.class);
    viewLabelChangeSize = view;
    view.setOnClickListener(new ViewLabelTopChangeSizeClickListener(this, target));
  }

  @Override
  public void unbind() {
    // this.target is cleared before any other work, so a second unbind fails at the check below
    // instead of touching views that are already released.
    ViewLabelTop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the target's references to the bound layout.
    target.labelTopAddText = null;
    target.tvLengthText = null;
    target.labelTopFont = null;
    target.labelTopFontStyle = null;
    target.labelTopAlign = null;
    target.labelTopAddLine = null;
    target.labelTopAddRect = null;
    target.labelTopAddDate = null;
    target.labelTopAddLineCode = null;
    target.labelTopAddQrCode = null;
    target.labelTopHorizontalText = null;
    target.labelTopVertical = null;
    target.labelChangeSize = null;

    // The kept views are used here because the target's fields are already null; removing each
    // listener also drops that listener's reference to the target.
    viewLabelTopAddText.setOnClickListener(null);
    viewLabelTopAddText = null;
    viewLabelTopFont.setOnClickListener(null);
    viewLabelTopFont = null;
    viewLabelTopFontStyle.setOnClickListener(null);
    viewLabelTopFontStyle = null;
    viewLabelTopAlign.setOnClickListener(null);
    viewLabelTopAlign = null;
    viewLabelTopAddLine.setOnClickListener(null);
    viewLabelTopAddLine = null;
    viewLabelTopAddRect.setOnClickListener(null);
    viewLabelTopAddRect = null;
    viewLabelTopAddDate.setOnClickListener(null);
    viewLabelTopAddDate = null;
    viewLabelTopAddLineCode.setOnClickListener(null);
    viewLabelTopAddLineCode = null;
    viewLabelTopAddQrCode.setOnClickListener(null);
    viewLabelTopAddQrCode = null;
    viewLabelTopHorizontalText.setOnClickListener(null);
    viewLabelTopHorizontalText = null;
    viewLabelTopVertical.setOnClickListener(null);
    viewLabelTopVertical = null;
    viewLabelChangeSize.setOnClickListener(null);
    viewLabelChangeSize = null;
  }
}
