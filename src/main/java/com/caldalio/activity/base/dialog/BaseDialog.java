/*
 * Builds a DialogFragment from a layout id given through chained setters. onCreateView inflates
 * the layout and hands it, wrapped in a ViewHolder, to the convert listener. onStart then sets
 * outside-touch cancelling, the dim level, content-wrapping size and a transparent background on
 * the window. The setters must be called before show, because their values are read only when the
 * view and window are set up. show tags each dialog with the current time in milliseconds.
 */
package com.caldalio.activity.base.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * A dialog built from a layout: the convert listener wires up its views.
 */
public class BaseDialog extends DialogFragment {

    /**
     * Must be set before showing, because onCreateView inflates it directly.
     */
    private int layoutId;
    /**
     * Optional; when it is null, the inflated views stay as the layout defines them.
     */
    private ViewConvertListener convertListener;
    private boolean outCancel = true;
    /**
     * Defaults to 0.5; as in WindowManager.LayoutParams.dimAmount, 0 means no dimming and 1 fully
     * dark.
     */
    private float dimAmount = 0.5f;

    /**
     * Starts the setter chain; each setter returns this same dialog.
     */
    public static BaseDialog init() {
        return new BaseDialog();
    }

    public BaseDialog setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public BaseDialog setConvertListener(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }

    /**
     * Whether a touch outside the dialog closes it.
     */
    public BaseDialog setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    public BaseDialog setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId, container, false);
        // Runs on every view creation, so the listener sets the views up again whenever the
        // fragment rebuilds its view.
        if (convertListener != null) {
            convertListener.convertView(new ViewHolder(view), this);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart because the dialog and its window exist by then.
        getDialog().setCanceledOnTouchOutside(outCancel);
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = dimAmount;
            // WRAP_CONTENT on both sides makes the window as large as the layout rather than a
            // fixed dialog width.
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            // A transparent window background lets the layout's own background show instead of the
            // default dialog frame.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    /**
     * The activity must be a FragmentActivity, or the cast throws ClassCastException.
     */
    public BaseDialog show(Activity activity) {
        // The tag comes from System.currentTimeMillis, so dialogs shown at different milliseconds
        // get different tags.
        show(((FragmentActivity) activity).getSupportFragmentManager(), String.valueOf(System.currentTimeMillis()));
        return this;
    }
}
