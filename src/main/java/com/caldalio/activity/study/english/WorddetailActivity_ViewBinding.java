/*
 * Binds WorddetailActivity's layout: each view field of the activity is looked up by id, and three
 * views get click listeners. imgRight and iv_star are both stored as fields and given listeners,
 * while imgLeft only gets a listener. Each click view is also kept here so unbind can detach it.
 * unbind throws if it is called twice; otherwise it nulls every field and removes all three
 * listeners.
 */
package com.caldalio.activity.study.english;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

public class WorddetailActivity_ViewBinding implements Unbinder {
    private WorddetailActivity target;

    /**
     * Click views kept apart from the activity's fields because unbind nulls those fields before
     * detaching the listeners.
     */
    private View rightView;
    private View starView;
    private View closeView;

    public WorddetailActivity_ViewBinding(final WorddetailActivity target, View source) {
        this.target = target;

        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_center_title, "field 'textTitle'", TextView.class);
        // Reused for the three lookups that need a listener, with or without a field.
        View view;
        // One findRequiredView lookup serves both the click binding and, through castView, the
        // typed field; the description string appears only in the exception when the id is
        // missing.
        view = Utils.findRequiredView(source, R.id.imgRight, "field 'imageRight' and method 'onViewClicked'");
        target.imageRight = Utils.castView(view, R.id.imgRight, "field 'imageRight'", ImageView.class);
        rightView = view;
        // Each click listener is built with both this binding and the activity.
        view.setOnClickListener(new WorddetailFirstClickListener(this, target));
        target.tvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'tvWord'", TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
        target.tvWordPrint = Utils.findRequiredViewAsType(source, R.id.tv_word_print, "field 'tvWordPrint'", TextView.class);
        target.tvEnSpeak = Utils.findRequiredViewAsType(source, R.id.tv_en_speak, "field 'tvEnSpeak'", TextView.class);
        target.tvEnSpeakPrint = Utils.findRequiredViewAsType(source, R.id.tv_en_speak_print, "field 'tvEnSpeakPrint'", TextView.class);
        target.tvUsSpeakPrint = Utils.findRequiredViewAsType(source, R.id.tv_us_speak_print, "field 'tvUsSpeakPrint'", TextView.class);
        target.tvUsSpeak = Utils.findRequiredViewAsType(source, R.id.tv_us_speak, "field 'tvUsSpeak'", TextView.class);
        target.tvMeasContent = Utils.findRequiredViewAsType(source, R.id.tv_meas_content, "field 'tvMeasContent'", TextView.class);
        target.tvMeasContentPrint = Utils.findRequiredViewAsType(source, R.id.tv_meas_content_print, "field 'tvMeasContentPrint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_star, "field 'ivStar' and method 'onViewClicked'");
        // castView throws if the view at iv_star is not an ImageView.
        target.ivStar = Utils.castView(view, R.id.iv_star, "field 'ivStar'", ImageView.class);
        starView = view;
        view.setOnClickListener(new WorddetailSecondClickListener(this, target));
        // layoutContent is the area shareAsImage captures for printing.
        target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", ConstraintLayout.class);
        // imgLeft has no field, so closeView is the only reference this binding keeps to it.
        view = Utils.findRequiredView(source, R.id.imgLeft, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new WorddetailThirdClickListener(this, target));
    }

    @Override
    public void unbind() {
        WorddetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a repeated call fails at the check above instead of
        // running again.
        this.target = null;

        target.textTitle = null;
        target.imageRight = null;
        target.tvWord = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tvWordPrint = null;
        target.tvEnSpeak = null;
        target.tvEnSpeakPrint = null;
        target.tvUsSpeakPrint = null;
        target.tvUsSpeak = null;
        target.tvMeasContent = null;
        target.tvMeasContentPrint = null;
        target.ivStar = null;
        target.layoutContent = null;

        // Listeners are removed through the stored views because the activity's fields are already
        // null by this point.
        rightView.setOnClickListener(null);
        rightView = null;
        starView.setOnClickListener(null);
        starView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
