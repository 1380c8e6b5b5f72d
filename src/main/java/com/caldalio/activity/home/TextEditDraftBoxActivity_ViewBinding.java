/*
 * Binds the draft box screen's views into TextEditDraftBoxActivity fields and sends taps on
 * text_right and image_back to its onClick. The constructor looks up every view in source, failing
 * at once if one is missing. It keeps the two clickable views so that unbind can detach their
 * listeners. unbind nulls the target's fields and listeners and may run only once.
 */
package com.caldalio.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.caldalio.R;

public class TextEditDraftBoxActivity_ViewBinding implements Unbinder {
    private TextEditDraftBoxActivity target;
    private View textRightView;
    private View backView;

    public TextEditDraftBoxActivity_ViewBinding(final TextEditDraftBoxActivity target, View source) {
        this.target = target;
        // Utils.findRequiredView throws an IllegalStateException quoting this description when the
        // id is absent from source, so a layout without text_right fails here.
        View view = Utils.findRequiredView(source, R.id.text_right, "field 'textRight' and method 'onClick'");
        target.textRight = Utils.castView(view, R.id.text_right, "field 'textRight'", TextView.class);
        this.textRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
        // image_back gets no field on the target; only its click is bound, and backView keeps the
        // view for unbind.
        View layoutView = Utils.findRequiredView(source, R.id.image_back, "method 'onClick'");
        this.backView = layoutView;
        layoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        TextEditDraftBoxActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields are, so a second unbind hits the check above.
        this.target = null;
        target.textRight = null;
        target.recyclerView = null;
        target.textTitle = null;
        target.layNoData = null;
        this.textRightView.setOnClickListener(null);
        this.textRightView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
    }
}
