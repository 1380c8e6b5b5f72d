/*
 * Binds DialogPrintStroke's image view and attaches debouncing click listeners to its download and
 * print views; unbind nulls the image field, detaches both listeners and throws if called a second
 * time.
 */
package com.caldalio.views;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

public class DialogPrintStroke_ViewBinding implements Unbinder {
    private DialogPrintStroke target;

    private View viewDownload;
    private View viewStrokePrint;

    public DialogPrintStroke_ViewBinding(DialogPrintStroke target, View source) {
        this.target = target;
        View view;
        target.ivStroke = Utils.findRequiredViewAsType(source, R.id.iv_stroke, "field 'ivStroke'", ImageView.class);
        // The two clickable views have no dialog field and are kept here so unbind can detach
        // their listeners.
        view = Utils.findRequiredView(source, R.id.tv_download, "method 'onViewClicked'");
        viewDownload = view;
        view.setOnClickListener(new StrokeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_stroke_print, "method 'onViewClicked'");
        viewStrokePrint = view;
        view.setOnClickListener(new PrintStrokeClick(this, target));
    }

    @Override
    public void unbind() {
        DialogPrintStroke target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once this field is null, setStrokeResource or the print action would meet a null view.
        target.ivStroke = null;

        viewDownload.setOnClickListener(null);
        viewDownload = null;
        viewStrokePrint.setOnClickListener(null);
        viewStrokePrint = null;
    }
}
