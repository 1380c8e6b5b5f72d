/*
 * ButterKnife view binding for SearchActivity. The constructor looks up each required view in
 * source, stores typed references into the activity's fields, attaches one click listener per
 * clickable view and keeps each clickable view in a private field. unbind reverses this by nulling
 * the activity fields and detaching the listeners. It must be called at most once per binding,
 * because target is cleared on the first call.
 */
package com.caldalio.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private SearchActivity target;

  /**
   * Private copies of the clickable views, held only so unbind can remove their listeners.
   */
  private View imagePrintView;

  private View textRightView;

  private View ivAddView;

  private View ivMarkView;

  private View imageRightView;

  private View ivInsertLabelView;

  private View ivReduceView;

  private View searchBackView;

  private View clearView;

  private View cancelView;

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the quoted description only names
    // the field and methods in that error message.
    view = Utils.findRequiredView(source, R.id.image_print, "field 'image_print' and method 'OnClick'");
    target.image_print = view;
    imagePrintView = view;
    view.setOnClickListener(new SearchClickListener1(this, target));
    // Layout-only views are fetched as typed references with no listener attached.
    target.frameBottom = Utils.findRequiredViewAsType(source, R.id.frame_bottom, "field 'frameBottom'", RelativeLayout.class);
    target.frame_bottomComposition = Utils.findRequiredViewAsType(source, R.id.frame_bottom_composition, "field 'frame_bottomComposition'", RelativeLayout.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_right, "field 'text_right' and method 'OnClick'");
    // castView checks the found view against TextView and throws with the description if the
    // layout holds a different type.
    target.text_right = Utils.castView(view, R.id.text_right, "field 'text_right'", TextView.class);
    textRightView = view;
    view.setOnClickListener(new SearchClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onClick2'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new SearchOnClick2ViewListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_mark, "field 'ivMark' and method 'OnClick'");
    target.ivMark = Utils.castView(view, R.id.iv_mark, "field 'ivMark'", ImageView.class);
    ivMarkView = view;
    view.setOnClickListener(new SearchClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.image_right, "field 'image_right' and method 'onClick2'");
    target.image_right = Utils.castView(view, R.id.image_right, "field 'image_right'", ImageView.class);
    imageRightView = view;
    view.setOnClickListener(new SearchClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.iv_insert_label, "field 'ivInsertLabel' and method 'OnClick'");
    target.ivInsertLabel = Utils.castView(view, R.id.iv_insert_label, "field 'ivInsertLabel'", ImageView.class);
    ivInsertLabelView = view;
    view.setOnClickListener(new SearchClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.iv_reduce, "field 'ivReduce' and method 'onClick2'");
    target.ivReduce = Utils.castView(view, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
    ivReduceView = view;
    view.setOnClickListener(new SearchOnClick2Listener(this, target));
    // btn_back, clear and cancel are only wired for clicks; the activity has no field for them, so
    // unbind clears just their listeners.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'OnClick' and method 'onClick2'");
    searchBackView = view;
    view.setOnClickListener(new SearchOnClickBothListener(this, target));
    view = Utils.findRequiredView(source, R.id.clear, "method 'OnClick'");
    clearView = view;
    view.setOnClickListener(new SearchOnClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cancel, "method 'OnClick'");
    cancelView = view;
    view.setOnClickListener(new SearchOnClickAltListener(this, target));
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image_print = null;
    target.frameBottom = null;
    target.frame_bottomComposition = null;
    target.textTitle = null;
    target.text_right = null;
    target.ivAdd = null;
    target.ivMark = null;
    target.image_right = null;
    target.ivInsertLabel = null;
    target.ivReduce = null;

    // Listeners are detached so these views stop calling into the activity after unbind.
    imagePrintView.setOnClickListener(null);
    imagePrintView = null;
    textRightView.setOnClickListener(null);
    textRightView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    ivMarkView.setOnClickListener(null);
    ivMarkView = null;
    imageRightView.setOnClickListener(null);
    imageRightView = null;
    ivInsertLabelView.setOnClickListener(null);
    ivInsertLabelView = null;
    ivReduceView.setOnClickListener(null);
    ivReduceView = null;
    searchBackView.setOnClickListener(null);
    searchBackView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
