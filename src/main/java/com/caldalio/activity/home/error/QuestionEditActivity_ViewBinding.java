/*
 * Binds the views of QuestionEditActivity's layout to its fields and attaches click listeners,
 * then undoes all of it in unbind. The constructor looks each view up by id in the source view and
 * casts it to the field's type. It stores the six clickable views in fields so unbind can detach
 * their listeners. unbind may run only once: it clears target first and throws if target is
 * already null, then nulls the activity's view fields and the stored views.
 */
package com.caldalio.activity.home.error;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;
import com.caldalio.views.FrameImage;

public class QuestionEditActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private QuestionEditActivity target;

    private View view2131296752;
    private View view2131297167;
    private View view2131297133;
    private View view2131296741;
    private View view2131297170;
    private View view2131297108;

    public QuestionEditActivity_ViewBinding(final QuestionEditActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups fail with the quoted description when an id is missing from the
        // layout or its view has another type, so a layout change shows up here at bind time.
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.image_right, "field 'imageRright' and method 'onViewClicked'");
        target.imageRright = Utils.castView(view, R.id.image_right, "field 'imageRright'", ImageView.class);
        view2131296752 = view;
        // QuestionEditClickListener is attached to both image_right and layout_bluetooth, and
        // QuestionEditClickListenerOne to both layout_save_error and iv_camera. Each instance is
        // given this binding and the activity.
        view.setOnClickListener(new QuestionEditClickListener(this, target));
        target.ivSave = Utils.findRequiredViewAsType(source, R.id.iv_save, "field 'ivSave'", ImageView.class);
        target.textRight = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
        target.frameImageSubject = Utils.findRequiredViewAsType(source, R.id.frame_image_subject, "field 'frameImageSubject'", FrameImage.class);
        view = Utils.findRequiredView(source, R.id.layout_save_error, "field 'layoutSaveError' and method 'onViewClicked'");
        target.layoutSaveError = Utils.castView(view, R.id.layout_save_error, "field 'layoutSaveError'", LinearLayout.class);
        view2131297167 = view;
        view.setOnClickListener(new QuestionEditClickListenerOne(this, target));
        view = Utils.findRequiredView(source, R.id.layout_insert, "field 'layoutInsert' and method 'onViewClicked'");
        target.layoutInsert = Utils.castView(view, R.id.layout_insert, "field 'layoutInsert'", LinearLayout.class);
        view2131297133 = view;
        view.setOnClickListener(new QuestionEditClickListenerTwo(this, target));
        view = Utils.findRequiredView(source, R.id.image_back, "method 'onViewClicked'");
        view2131296741 = view;
        view.setOnClickListener(new QuestionEditSecondClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.layout_bluetooth, "method 'onViewClicked'");
        view2131297170 = view;
        view.setOnClickListener(new QuestionEditClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_camera, "method 'onViewClicked'");
        view2131297108 = view;
        view.setOnClickListener(new QuestionEditClickListenerOne(this, target));
    }

    @Override
    public void unbind() {
        QuestionEditActivity target = this.target;
        if (target == null) {
            // Reached on a second unbind, because the first one already set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.textTitle = null;
        target.imageRright = null;
        target.ivSave = null;
        target.textRight = null;
        target.frameImageSubject = null;
        target.layoutSaveError = null;
        target.layoutInsert = null;

        view2131296752.setOnClickListener(null);
        view2131296752 = null;
        view2131297167.setOnClickListener(null);
        view2131297167 = null;
        view2131297133.setOnClickListener(null);
        view2131297133 = null;
        view2131296741.setOnClickListener(null);
        view2131296741 = null;
        view2131297170.setOnClickListener(null);
        view2131297170 = null;
        view2131297108.setOnClickListener(null);
        view2131297108 = null;
    }
}
