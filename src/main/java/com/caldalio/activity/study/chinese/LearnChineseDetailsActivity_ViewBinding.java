/*
 * Binds the poem details screen: 23 views are looked up into fields on
 * LearnChineseDetailsActivity, and click listeners go on six views, two of which (image_right and
 * ivGroup) are also stored as fields. Each listener is built with both this binding and the
 * activity. unbind reverses everything: it clears the target reference so it can run only once,
 * nulls every field it set, and detaches and drops each listener view.
 */
package com.caldalio.activity.study.chinese;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.caldalio.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Implements Unbinder so a holder can release all these bindings through one unbind call.
 */
public class LearnChineseDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, and that null is the guard against a second unbind.
     */
    private LearnChineseDetailsActivity target;
    /**
     * These six fields keep the clicked views; four of them are stored nowhere on the activity, so
     * these are the only references unbind has for removing their listeners.
     */
    private View view_image_back;
    private View view_image_right;
    private View view_layInsertLabel;
    private View view_ivGroup;
    private View view_ivReduce;
    private View view_ivAdd;

    /**
     * Searches the whole window through its decor view.
     */
    @UiThread
    public LearnChineseDetailsActivity_ViewBinding(LearnChineseDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for every id; every lookup must succeed or construction throws.
     */
    @UiThread
    public LearnChineseDetailsActivity_ViewBinding(LearnChineseDetailsActivity target, View source) {
        this.target = target;
        // Reused for each clicked view in turn.
        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is missing or the view
        // is not of the given class; the quoted text names the field in that message.
        target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'tvAuthor'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        target.tvTranslation = Utils.findRequiredViewAsType(source, R.id.tvTranslation, "field 'tvTranslation'", TextView.class);
        target.tvAnalysisContent = Utils.findRequiredViewAsType(source, R.id.tvAnalysisContent, "field 'tvAnalysisContent'", TextView.class);
        target.tvTitleBelow = Utils.findRequiredViewAsType(source, R.id.tvTitleBelow, "field 'tvTitleBelow'", TextView.class);
        target.tvAuthorBelow = Utils.findRequiredViewAsType(source, R.id.tvAuthorBelow, "field 'tvAuthorBelow'", TextView.class);
        target.tvContentBelow = Utils.findRequiredViewAsType(source, R.id.tvContentBelow, "field 'tvContentBelow'", TextView.class);
        target.tvTranslationBelow = Utils.findRequiredViewAsType(source, R.id.tvTranslationBelow, "field 'tvTranslationBelow'", TextView.class);
        target.tvAnalysisContentBelow = Utils.findRequiredViewAsType(source, R.id.tvAnalysisContentBelow, "field 'tvAnalysisContentBelow'", TextView.class);
        target.tvOriginLabelBelow = Utils.findRequiredViewAsType(source, R.id.tvOriginLabelBelow, "field 'tvOriginLabelBelow'", TextView.class);
        target.tvOriginLabel = Utils.findRequiredViewAsType(source, R.id.tvOriginLabel, "field 'tvOriginLabel'", TextView.class);
        target.tvTranslationLabel = Utils.findRequiredViewAsType(source, R.id.tvTranslationLabel, "field 'tvTranslationLabel'", TextView.class);
        target.tvAnalysis = Utils.findRequiredViewAsType(source, R.id.tvAnalysis, "field 'tvAnalysis'", TextView.class);
        target.tvTranslationLabelBelow = Utils.findRequiredViewAsType(source, R.id.tvTranslationLabelBelow, "field 'tvTranslationLabelBelow'", TextView.class);
        target.tvAnalysisBelow = Utils.findRequiredViewAsType(source, R.id.tvAnalysisBelow, "field 'tvAnalysisBelow'", TextView.class);
        // From here the fields are LinearLayouts, and the class argument must match the layout's
        // view type or binding fails.
        target.layOriginBelow = Utils.findRequiredViewAsType(source, R.id.layOriginBelow, "field 'layOriginBelow'", LinearLayout.class);
        target.layoutTranslateBelow = Utils.findRequiredViewAsType(source, R.id.layoutTranslateBelow, "field 'layoutTranslateBelow'", LinearLayout.class);
        target.layoutAnalysisBelow = Utils.findRequiredViewAsType(source, R.id.layoutAnalysisBelow, "field 'layoutAnalysisBelow'", LinearLayout.class);
        target.layOrigin = Utils.findRequiredViewAsType(source, R.id.layOrigin, "field 'layOrigin'", LinearLayout.class);
        target.layoutTranslate = Utils.findRequiredViewAsType(source, R.id.layoutTranslate, "field 'layoutTranslate'", LinearLayout.class);
        target.layoutAnalysis = Utils.findRequiredViewAsType(source, R.id.layoutAnalysis, "field 'layoutAnalysis'", LinearLayout.class);
        // Only a listener is attached here; the view is kept in view_image_back for unbind.
        view = Utils.findRequiredView(source, R.id.image_back, "method 'onClick'");
        view_image_back = view;
        view.setOnClickListener(new ChineseDetailsClickListener(this, target));
        // Found once and then cast, so the field and the click target are the same view object.
        view = Utils.findRequiredView(source, R.id.image_right, "field 'image_right' and method 'onClick'");
        target.image_right = Utils.castView(view, R.id.image_right, "field 'image_right'", ImageView.class);
        view_image_right = view;
        view.setOnClickListener(new ChineseDetailsClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.layInsertLabel, "method 'onClick'");
        view_layInsertLabel = view;
        view.setOnClickListener(new ChineseDetailsClickListener3(this, target));
        // Same find-then-cast pattern as image_right.
        view = Utils.findRequiredView(source, R.id.ivGroup, "field 'ivGroup' and method 'onClick'");
        target.ivGroup = Utils.castView(view, R.id.ivGroup, "field 'ivGroup'", ImageView.class);
        view_ivGroup = view;
        view.setOnClickListener(new ChineseDetailsClickListener4(this, target));
        // ivReduce and ivAdd get listener classes separate from the four above.
        view = Utils.findRequiredView(source, R.id.ivReduce, "method 'onClick'");
        view_ivReduce = view;
        view.setOnClickListener(new LearnChineseDetailsClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ivAdd, "method 'onClick'");
        view_ivAdd = view;
        view.setOnClickListener(new LearnChineseDetailsClickListener2(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        LearnChineseDetailsActivity target = this.target;
        // A second call fails here because the first one cleared this.target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The local copy keeps the activity reachable for the resets that follow.
        this.target = null;
        // Only fields this binding set are cleared; the activity's other state is left alone.
        target.text_title = null;
        target.tvTitle = null;
        target.tvAuthor = null;
        target.tvContent = null;
        target.tvTranslation = null;
        target.tvAnalysisContent = null;
        target.tvTitleBelow = null;
        target.tvAuthorBelow = null;
        target.tvContentBelow = null;
        target.tvTranslationBelow = null;
        target.tvAnalysisContentBelow = null;
        target.tvOriginLabelBelow = null;
        target.tvOriginLabel = null;
        target.tvTranslationLabel = null;
        target.tvAnalysis = null;
        target.tvTranslationLabelBelow = null;
        target.tvAnalysisBelow = null;
        target.layOriginBelow = null;
        target.layoutTranslateBelow = null;
        target.layoutAnalysisBelow = null;
        target.layOrigin = null;
        target.layoutTranslate = null;
        target.layoutAnalysis = null;
        target.image_right = null;
        target.ivGroup = null;
        // Each listener holds this binding and the activity, so removing it cuts the views' link
        // to them before the references are dropped.
        view_image_back.setOnClickListener(null);
        view_image_back = null;
        view_image_right.setOnClickListener(null);
        view_image_right = null;
        view_layInsertLabel.setOnClickListener(null);
        view_layInsertLabel = null;
        view_ivGroup.setOnClickListener(null);
        view_ivGroup = null;
        view_ivReduce.setOnClickListener(null);
        view_ivReduce = null;
        view_ivAdd.setOnClickListener(null);
        view_ivAdd = null;
    }
}
