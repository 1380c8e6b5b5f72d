/*
 * Connects a LanguageActivity to its inflated layout. The constructor looks up two text views and
 * eleven clickable views, stores the text views in the activity's fields, and gives each clickable
 * view its own listener object built from this binding and the activity. Its debug strings tie the
 * back view to OnClick and the ten language rows to onViewClicked. unbind works only once: it
 * drops every listener and every reference, so neither the views nor this object still point at
 * the activity.
 */
package com.caldalio.activity.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

/**
 * Binds LanguageActivity's title views, the back button and one click target per language.
 */
public class LanguageActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here is how a second unbind is detected.
   */
  private LanguageActivity target;

  /**
   * Each clickable view is kept only so unbind can later remove its listener.
   */
  private View backView;
  private View layoutChineseView;
  private View layoutEnglishView;
  private View layoutThaiView;
  private View layoutTraditionalView;
  private View layoutKoreanView;
  private View layoutRussianView;
  private View layoutSpanishView;
  private View layoutVietnameseView;
  private View layoutKhmerView;
  private View layoutJapaneseView;

  public LanguageActivity_ViewBinding(final LanguageActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw when an id is absent from source and put the quoted
    // description in the message. A layout missing any of these ids therefore fails here rather
    // than at first use.
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tvCurrent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
    backView = view;
    view.setOnClickListener(new LanguageOnClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_chinese, "method 'onViewClicked'");
    layoutChineseView = view;
    view.setOnClickListener(new LanguageViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_english, "method 'onViewClicked'");
    layoutEnglishView = view;
    view.setOnClickListener(new LanguageViewClick2Listener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_thai, "method 'onViewClicked'");
    layoutThaiView = view;
    view.setOnClickListener(new LanguageViewClick3Listener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_traditional, "method 'onViewClicked'");
    layoutTraditionalView = view;
    view.setOnClickListener(new LanguageViewClick4Listener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_korean, "method 'onViewClicked'");
    layoutKoreanView = view;
    view.setOnClickListener(new LanguageViewClick5Listener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_russian, "method 'onViewClicked'");
    layoutRussianView = view;
    view.setOnClickListener(new LanguageViewClick6Listener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_spanish, "method 'onViewClicked'");
    layoutSpanishView = view;
    view.setOnClickListener(new LanguageViewClick7Listener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_vietnamese, "method 'onViewClicked'");
    layoutVietnameseView = view;
    view.setOnClickListener(new LanguageViewClick8Listener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_khmer, "method 'onViewClicked'");
    layoutKhmerView = view;
    view.setOnClickListener(new LanguageViewClick9Listener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_japanese, "method 'onViewClicked'");
    layoutJapaneseView = view;
    view.setOnClickListener(new LanguageViewClick10Listener(this, target));
  }

  @Override
  public void unbind() {
    // Copying to a local and clearing the field before anything else makes a repeated call hit the
    // exception instead of nulling the fields again.
    LanguageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.tvCurrent = null;

    // Clearing each listener breaks the link from the view to a listener object that holds the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    layoutChineseView.setOnClickListener(null);
    layoutChineseView = null;
    layoutEnglishView.setOnClickListener(null);
    layoutEnglishView = null;
    layoutThaiView.setOnClickListener(null);
    layoutThaiView = null;
    layoutTraditionalView.setOnClickListener(null);
    layoutTraditionalView = null;
    layoutKoreanView.setOnClickListener(null);
    layoutKoreanView = null;
    layoutRussianView.setOnClickListener(null);
    layoutRussianView = null;
    layoutSpanishView.setOnClickListener(null);
    layoutSpanishView = null;
    layoutVietnameseView.setOnClickListener(null);
    layoutVietnameseView = null;
    layoutKhmerView.setOnClickListener(null);
    layoutKhmerView = null;
    layoutJapaneseView.setOnClickListener(null);
    layoutJapaneseView = null;
  }
}
