/*
 * Connects ChineseActivity to its layout. The constructor looks up two views into the activity's
 * fields and fourteen clickable views. Each clickable view is kept in its own field and given a
 * listener built from this binding and the target. unbind reverses all of this: it clears the
 * activity's view fields, detaches every listener and drops the view references. unbind may run
 * only once per binding.
 */
package com.caldalio.activity.study.chinese;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.caldalio.R;

public class ChineseActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind uses null here as its already-cleared
     * marker.
     */
    private ChineseActivity target;

    /**
     * There is one field per clickable view, held only so that unbind can remove that view's
     * listener and release the reference.
     */
    private View viewFavorite;
    private View viewBack;
    private View viewIdiom;
    private View viewComposition;
    private View viewStroke;
    private View viewPrimaryPoems;
    private View viewMiddlePoems;
    private View viewPrimaryProse;
    private View viewMiddleProse;
    private View viewTangPoems;
    private View viewAncientPoems;
    private View viewHighPoems;
    private View viewHighProse;
    private View viewSongCi;

    /**
     * source must contain every id looked up here. The required-view helpers throw when an id is
     * missing or has the wrong type, and the quoted description appears in the error message.
     */
    public ChineseActivity_ViewBinding(ChineseActivity target, View source) {
        this.target = target;

        // A scratch variable reused for each lookup. Each result is copied into its dedicated
        // field before the next lookup overwrites it.
        View view;
        target.etStudy = Utils.findRequiredViewAsType(source, R.id.etStudy, "field 'etStudy'", EditText.class);
        target.ivStudyTop = Utils.findRequiredViewAsType(source, R.id.ivStudyTop, "field 'ivStudyTop'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tvMark, "method 'onViewClicked'");
        viewFavorite = view;
        view.setOnClickListener(new ChineseActivityClickListener5(this,target));
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new ChineseActivityClickListener6(this,target));
        view = Utils.findRequiredView(source, R.id.layoutChengYu, "method 'onViewClicked'");
        viewIdiom = view;
        view.setOnClickListener(new ChineseActivityClickListener7(this,target));
        view = Utils.findRequiredView(source, R.id.layoutZuowen, "method 'onViewClicked'");
        viewComposition = view;
        view.setOnClickListener(new ChineseActivityClickListener8(this,target));
        view = Utils.findRequiredView(source, R.id.layoutHanzi, "method 'onViewClicked'");
        viewStroke = view;
        view.setOnClickListener(new ChineseActivityClickListener9(this,target));
        view = Utils.findRequiredView(source, R.id.ll_one, "method 'onViewClicked'");
        viewPrimaryPoems = view;
        view.setOnClickListener(new ChineseActivityClickListener10(this,target));
        view = Utils.findRequiredView(source, R.id.ll_two, "method 'onViewClicked'");
        viewMiddlePoems = view;
        view.setOnClickListener(new ChineseActivityClickListener11(this,target));
        view = Utils.findRequiredView(source, R.id.ll_four, "method 'onViewClicked'");
        viewPrimaryProse = view;
        view.setOnClickListener(new ChineseActivityClickListener12(this,target));
        view = Utils.findRequiredView(source, R.id.ll_five, "method 'onViewClicked'");
        viewMiddleProse = view;
        view.setOnClickListener(new ChineseActivityClickListener13(this,target));
        view = Utils.findRequiredView(source, R.id.ll_seven, "method 'onViewClicked'");
        viewTangPoems = view;
        view.setOnClickListener(new ChineseActivityClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.ll_eight, "method 'onViewClicked'");
        viewAncientPoems = view;
        view.setOnClickListener(new ChineseActivityClickListener2(this,target));
        view = Utils.findRequiredView(source, R.id.ll_three, "method 'onViewClicked'");
        viewHighPoems = view;
        view.setOnClickListener(new ChineseActivityClickListener22(this,target));
        view = Utils.findRequiredView(source, R.id.ll_six, "method 'onViewClicked'");
        viewHighProse = view;
        view.setOnClickListener(new ChineseActivityClickListener3(this,target));
        view = Utils.findRequiredView(source, R.id.ll_nine, "method 'onViewClicked'");
        viewSongCi = view;
        view.setOnClickListener(new ChineseActivityClickListener4(this,target));
    }

    @Override
    public void unbind() {
        ChineseActivity target = this.target;
        // A second call throws instead of passing silently, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the views are touched, so the binding already counts as cleared
        // if a later step throws.
        this.target = null;

        // Clearing the activity's fields stops it from holding layout views after unbinding.
        target.etStudy = null;
        target.ivStudyTop = null;

        // Each listener is removed before its field is dropped. Otherwise the views would keep
        // listener objects that reference this binding and the activity.
        viewFavorite.setOnClickListener(null);
        viewFavorite = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewIdiom.setOnClickListener(null);
        viewIdiom = null;
        viewComposition.setOnClickListener(null);
        viewComposition = null;
        viewStroke.setOnClickListener(null);
        viewStroke = null;
        viewPrimaryPoems.setOnClickListener(null);
        viewPrimaryPoems = null;
        viewMiddlePoems.setOnClickListener(null);
        viewMiddlePoems = null;
        viewPrimaryProse.setOnClickListener(null);
        viewPrimaryProse = null;
        viewMiddleProse.setOnClickListener(null);
        viewMiddleProse = null;
        viewTangPoems.setOnClickListener(null);
        viewTangPoems = null;
        viewAncientPoems.setOnClickListener(null);
        viewAncientPoems = null;
        viewHighPoems.setOnClickListener(null);
        viewHighPoems = null;
        viewHighProse.setOnClickListener(null);
        viewHighProse = null;
        viewSongCi.setOnClickListener(null);
        viewSongCi = null;
    }
}
