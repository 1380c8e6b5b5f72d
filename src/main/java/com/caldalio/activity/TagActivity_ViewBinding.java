/*
 * Binds TagActivity's views by ID in the ButterKnife style and wires their click listeners, then
 * reverses all of it in unbind. The constructor fills the activity's view fields and keeps its own
 * reference to each clicked view so that unbind can detach the listeners. unbind clears both sets
 * and works only once per binding.
 */
package com.caldalio.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.label.views.FrameTagImage;
import com.draterel.widget.ViewLabelBottom;
import com.draterel.widget.ViewLabelTop;
import com.caldalio.R;

/**
 * Each TagViewClick or TagTextInsertClick listener receives both this binding and the activity.
 */
public class TagActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; this is how a second unbind is detected.
     */
    private TagActivity target;
    /**
     * The first three views are also stored on the activity as typed fields. The remaining five
     * are kept only here, since they are bound for clicks alone.
     */
    private View image_right2;
    private View image_right3;
    private View layoutLabelStudy;
    private View backView;
    private View undoView;
    private View redoView;
    private View deleteView;
    private View insertTextView;

    public TagActivity_ViewBinding(TagActivity tagActivity, View view) {
        // findRequiredViewAsType throws IllegalStateException, naming the field, when an ID is
        // missing or has the wrong type, so a layout mismatch shows up at bind time. The
        // description string is used only in that message.
        TagActivity target = this.target = tagActivity;
        target.imagPrint = Utils.findRequiredViewAsType(view, R.id.image_right, "field 'imagPrint'", ImageView.class);
        target.textTitle = Utils.findRequiredViewAsType(view, R.id.text_title, "field 'textTitle'", TextView.class);
        target.frameImageTag = Utils.findRequiredViewAsType(view, R.id.frame_image_tag, "field 'frameImageTag'", FrameTagImage.class);
        target.labelMiddleLayout = Utils.findRequiredViewAsType(view, R.id.layout_label_middle, "field 'labelMiddleLayout'", FrameLayout.class);
        target.layoutFunction = Utils.findRequiredViewAsType(view, R.id.layout_function, "field 'layoutFunction'", LinearLayout.class);
        target.viewLableTop = Utils.findRequiredViewAsType(view, R.id.view_label_top, "field 'viewLableTop'", ViewLabelTop.class);
        target.layoutTagBottom = Utils.findRequiredViewAsType(view, R.id.layout_tag_bottom, "field 'layoutTagBottom'", ViewLabelBottom.class);
        target.editInput = Utils.findRequiredViewAsType(view, R.id.edit_input, "field 'editInput'", EditText.class);
        target.frameBottom = Utils.findRequiredViewAsType(view, R.id.frame_bottom, "field 'frameBottom'", RelativeLayout.class);
        target.ivUp = Utils.findRequiredViewAsType(view, R.id.iv_up, "field 'ivUp'", ImageView.class);
        target.ivDown = Utils.findRequiredViewAsType(view, R.id.iv_down, "field 'ivDown'", ImageView.class);
        // For views that are both fields and click targets, the raw View is found once, cast for
        // the activity field, and kept untyped here for listener removal.
        View imageRight2View = Utils.findRequiredView(view, R.id.image_right2, "field 'image_right2' and method 'onViewClicked'");
        target.image_right2 = Utils.castView(imageRight2View, R.id.image_right2, "field 'image_right2'", ImageView.class);
        this.image_right2 = imageRight2View;
        imageRight2View.setOnClickListener(new TagViewClick1(this, target));
        View imageRight3View = Utils.findRequiredView(view, R.id.image_right3, "field 'image_right3' and method 'onViewClicked'");
        target.image_right3 = Utils.castView(imageRight3View, R.id.image_right3, "field 'image_right3'", ImageView.class);
        this.image_right3 = imageRight3View;
        imageRight3View.setOnClickListener(new TagViewClick2(this, target));
        View labelStudyView = Utils.findRequiredView(view, R.id.layout_label_study, "field 'layoutLabelStudy' and method 'onViewClicked'");
        target.layoutLabelStudy = Utils.castView(labelStudyView, R.id.layout_label_study, "field 'layoutLabelStudy'", FrameLayout.class);
        this.layoutLabelStudy = labelStudyView;
        labelStudyView.setOnClickListener(new TagViewClick3(this, target));
        // These five views are found only to attach listeners; the activity holds no field for
        // them.
        this.backView = Utils.findRequiredView(view, R.id.back, "method 'onViewClicked'");
        this.backView.setOnClickListener(new TagViewClick4(this, target));
        this.undoView = Utils.findRequiredView(view, R.id.cp_undo, "method 'onViewClicked'");
        this.undoView.setOnClickListener(new TagViewClick5(this, target));
        this.redoView = Utils.findRequiredView(view, R.id.cp_redo, "method 'onViewClicked'");
        this.redoView.setOnClickListener(new TagViewClick6(this, target));
        this.deleteView = Utils.findRequiredView(view, R.id.cp_delete, "method 'onViewClicked'");
        this.deleteView.setOnClickListener(new TagViewClick7(this, target));
        // The insert button's description names onTextInsert, while the others name onViewClicked.
        View insertView = Utils.findRequiredView(view, R.id.tv_text_insert, "method 'onTextInsert'");
        this.insertTextView = insertView;
        insertView.setOnClickListener(new TagTextInsertClick(this, target));
    }

    @Override
    public void unbind() {
        TagActivity tagActivity = this.target;
        // A cleared target means unbind already ran, so the binding cannot be reused.
        if (tagActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        // Nulling the activity's fields drops its references to the view tree. Code in the
        // activity that runs after unbind must check these fields, as TagImageTarget does with
        // frameImageTag.
        tagActivity.imagPrint = null;
        tagActivity.textTitle = null;
        tagActivity.frameImageTag = null;
        tagActivity.labelMiddleLayout = null;
        tagActivity.layoutFunction = null;
        tagActivity.viewLableTop = null;
        tagActivity.layoutTagBottom = null;
        tagActivity.editInput = null;
        tagActivity.frameBottom = null;
        tagActivity.ivUp = null;
        tagActivity.ivDown = null;
        tagActivity.image_right2 = null;
        tagActivity.image_right3 = null;
        tagActivity.layoutLabelStudy = null;
        // Listeners are removed before the references are dropped. Each kept View is non-null on
        // the first unbind because the constructor set all eight.
        this.image_right2.setOnClickListener(null);
        this.image_right2 = null;
        this.image_right3.setOnClickListener(null);
        this.image_right3 = null;
        this.layoutLabelStudy.setOnClickListener(null);
        this.layoutLabelStudy = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.undoView.setOnClickListener(null);
        this.undoView = null;
        this.redoView.setOnClickListener(null);
        this.redoView = null;
        this.deleteView.setOnClickListener(null);
        this.deleteView = null;
        this.insertTextView.setOnClickListener(null);
        this.insertTextView = null;
    }
}
