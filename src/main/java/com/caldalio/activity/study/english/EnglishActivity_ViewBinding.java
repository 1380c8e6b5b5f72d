/*
 * Binds the views of an EnglishActivity layout to the activity's fields and wires their click
 * listeners, then undoes both in unbind. The constructor looks up each view by id under the given
 * root and casts it where a typed field is filled. For clickable views it also keeps the found
 * view in a private field so unbind can detach that view's listener later. Each listener is its
 * own delegate object that forwards to target.onViewClicked, so the activity's handler receives
 * the clicked view and must tell the views apart by id.
 */
package com.caldalio.activity.study.english;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;
import com.caldalio.views.Rx1RoundProgress;

public class EnglishActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null state is what makes a second unbind throw.
   */
  private EnglishActivity target;

  /**
   * Each private view field holds a clickable view found in the constructor so unbind can remove
   * its listener.
   */
  private View view2131297776;

  private View view2131296932;

  private View view2131296845;

  private View view2131297176;

  private View view2131297206;

  private View view2131297091;

  private View view2131296869;

  private View view2131297792;

  /**
   * Every lookup uses the required-view helpers, so a layout missing one of these ids, or holding
   * a view of another type, throws here with the description string in the message.
   */
  public EnglishActivity_ViewBinding(final EnglishActivity target, View source) {
    this.target = target;

    View view;
    target.ivStudyTop = Utils.findRequiredViewAsType(source, R.id.ivStudyTop, "field 'ivStudyTop'", ImageView.class);
    target.etStudy = Utils.findRequiredViewAsType(source, R.id.etStudy, "field 'etStudy'", EditText.class);
    target.tvDailyWordCount = Utils.findRequiredViewAsType(source, R.id.tvDailyWordCount, "field 'tvDailyWordCount'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    // For views that are both a field and a click target, the untyped view is fetched once, cast
    // into the field, kept for unbind, and then given its listener.
    view = Utils.findRequiredView(source, R.id.ivStudy, "field 'ivStudy' and method 'onViewClicked'");
    target.ivStudy = Utils.castView(view, R.id.ivStudy, "field 'ivStudy'", TextView.class);
    view2131296932 = view;
    view.setOnClickListener(new EnglishActivityClickAction(this, target));
    view = Utils.findRequiredView(source, R.id.tvExchange, "field 'tvExchange' and method 'onViewClicked'");
    target.tvExchange = Utils.castView(view, R.id.tvExchange, "field 'tvExchange'", TextView.class);
    view2131297776 = view;
    view.setOnClickListener(new EnglishActivityClickHandler(this, target));
    target.rxRoundProgress = Utils.findRequiredViewAsType(source, R.id.rxRoundProgress, "field 'rxRoundProgress'", Rx1RoundProgress.class);
    // From here on the views are only click targets, so no activity field is set, only the private
    // reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view2131296845 = view;
    view.setOnClickListener(new EnglishClickDelegate1(this, target));
    view = Utils.findRequiredView(source, R.id.layoutShengCiben, "method 'onViewClicked'");
    view2131297176 = view;
    view.setOnClickListener(new EnglishClickDelegate2(this, target));
    view = Utils.findRequiredView(source, R.id.layoutZuowenEnglish, "method 'onViewClicked'");
    view2131297206 = view;
    view.setOnClickListener(new EnglishClickDelegate3(this, target));
    view = Utils.findRequiredView(source, R.id.layoutDanciku, "method 'onViewClicked'");
    view2131297091 = view;
    view.setOnClickListener(new EnglishClickDelegate4(this, target));
    view = Utils.findRequiredView(source, R.id.ivEdit, "method 'onViewClicked'");
    view2131296869 = view;
    view.setOnClickListener(new EnglishClickDelegate5(this, target));
    view = Utils.findRequiredView(source, R.id.tvMark, "method 'onViewClicked'");
    view2131297792 = view;
    view.setOnClickListener(new EnglishClickDelegate6(this, target));
  }

  @Override
  public void unbind() {
    EnglishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStudyTop = null;
    target.etStudy = null;
    target.tvDailyWordCount = null;
    target.tv1 = null;
    target.ivStudy = null;
    target.tvExchange = null;
    target.rxRoundProgress = null;

    // Listeners are detached before each reference is dropped, so the views stop pointing at
    // delegates that hold the activity.
    view2131296932.setOnClickListener(null);
    view2131296932 = null;
    view2131297776.setOnClickListener(null);
    view2131297776 = null;
    view2131296845.setOnClickListener(null);
    view2131296845 = null;
    view2131297176.setOnClickListener(null);
    view2131297176 = null;
    view2131297206.setOnClickListener(null);
    view2131297206 = null;
    view2131297091.setOnClickListener(null);
    view2131297091 = null;
    view2131296869.setOnClickListener(null);
    view2131296869 = null;
    view2131297792.setOnClickListener(null);
    view2131297792 = null;
  }
}
