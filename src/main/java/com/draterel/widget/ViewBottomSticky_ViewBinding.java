/*
 * Connects the eight category tabs of a ViewBottomSticky to click listeners and removes those
 * listeners again on unbind. The constructor looks up each tab in the given source view by id,
 * keeps a reference to it, and gives it a listener built from this binding and the target. It
 * assigns no fields on the target. unbind clears every listener and reference and may be called
 * only once.
 */
package com.draterel.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.label.R;

public class ViewBottomSticky_ViewBinding implements Unbinder {
  private ViewBottomSticky target;

  /**
   * Kept only so unbind can detach the listeners from the same views.
   */
  private View lookLabelView;
  private View animalLabelView;
  private View cartoonLabelView;
  private View bubbleLabelView;
  private View peopleLabelView;
  private View handLabelView;
  private View textLabelView;
  private View botanyLabelView;

  public ViewBottomSticky_ViewBinding(final ViewBottomSticky target, View source) {
    this.target = target;
    View view;

    // The description string goes into ButterKnife's error when the layout lacks this id, so a
    // missing tab fails here at bind time.
    view = Utils.findRequiredView(source, R.id.btnLookLabel2, "method 'OnbtnBottom'");
    lookLabelView = view;
    view.setOnClickListener(new StickyLookClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnAnimalLabel, "method 'OnbtnBottom'");
    animalLabelView = view;
    view.setOnClickListener(new StickyAnimalClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnCartoonLabel, "method 'OnbtnBottom'");
    cartoonLabelView = view;
    view.setOnClickListener(new StickyCartoonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnStickyBubbleLabel, "method 'OnbtnBottom'");
    bubbleLabelView = view;
    view.setOnClickListener(new StickyBubbleClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnPeopleLabel, "method 'OnbtnBottom'");
    peopleLabelView = view;
    view.setOnClickListener(new StickyPeopleClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnHandLabel, "method 'OnbtnBottom'");
    handLabelView = view;
    view.setOnClickListener(new StickyHandClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnTextLabel, "method 'OnbtnBottom'");
    textLabelView = view;
    view.setOnClickListener(new StickyTextClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnBotanyLabel, "method 'OnbtnBottom'");
    botanyLabelView = view;
    view.setOnClickListener(new StickyBotanyClickListener(this, target));
  }

  @Override
  public void unbind() {
    // target is cleared first, so a second unbind hits the null check and throws instead of
    // touching views that are already null.
    ViewBottomSticky target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;



    lookLabelView.setOnClickListener(null);
    lookLabelView = null;
    animalLabelView.setOnClickListener(null);
    animalLabelView = null;
    cartoonLabelView.setOnClickListener(null);
    cartoonLabelView = null;
    bubbleLabelView.setOnClickListener(null);
    bubbleLabelView = null;
    peopleLabelView.setOnClickListener(null);
    peopleLabelView = null;
    handLabelView.setOnClickListener(null);
    handLabelView = null;
    textLabelView.setOnClickListener(null);
    textLabelView = null;
    botanyLabelView.setOnClickListener(null);
    botanyLabelView = null;
  }
}
