/*
 * Looks up DeviceDetailActivity's five text views and six clickable views in the inflated layout.
 * The text views go into the activity's package-private fields. Each clickable view gets a new
 * listener instance and is kept in a private field so unbind can detach it. unbind nulls the five
 * fields and removes all six listeners. It may be called only once, because a second call throws
 * IllegalStateException.
 */
package com.caldalio.activity.device;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

/**
 * Binds DeviceDetailActivity's text views and routes its click targets to OnClick (every
 * DeviceDetailClickListener only forwards the view, so the shut-off row shares the second one).
 */
public class DeviceDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind nulls it first and treats null as already unbound.
     */
    private DeviceDetailActivity target;

    /**
     * One field per clickable view; each is needed only to remove that view's listener in unbind.
     */
    private View viewImgBack;
    private View viewThickness;
    private View viewShutTime;
    private View viewLabelStudy;
    private View viewChange;
    private View viewDisconnect;

    public DeviceDetailActivity_ViewBinding(final DeviceDetailActivity target, View source) {
        this.target = target;

        View view;
        // Required typed lookup: an absent id or a non-TextView throws, and the message names the
        // field.
        target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
        target.tv_device_name = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tv_device_name'", TextView.class);
        target.tv_device_address = Utils.findRequiredViewAsType(source, R.id.tv_device_address, "field 'tv_device_address'", TextView.class);
        target.tv_thickness = Utils.findRequiredViewAsType(source, R.id.tv_thickness, "field 'tv_thickness'", TextView.class);
        // findRequiredView only checks that the view exists; the description string names OnClick
        // for the error message.
        view = Utils.findRequiredView(source, R.id.imgBack, "method 'OnClick'");
        viewImgBack = view;
        view.setOnClickListener(new DeviceDetailClickListener1(this, target));
        view = Utils.findRequiredView(source, R.id.layout_thickness, "method 'OnClick'");
        viewThickness = view;
        // Density row: its listener leads to OnClick, which opens the picker for
        // R.id.layout_thickness.
        view.setOnClickListener(new DeviceDetailClickListener2(this, target));
        // text_shutdown is looked up between click targets; the order does not matter, because
        // each lookup only reads from source.
        target.text_shutdown = Utils.findRequiredViewAsType(source, R.id.text_shutdown, "field 'text_shutdown'", TextView.class);
        view = Utils.findRequiredView(source, R.id.frame_shutdown, "method 'OnClick'");
        viewShutTime = view;
        // A second DeviceDetailClickListener2 instance, separate from the density row's; OnClick
        // tells the two rows apart by id.
        view.setOnClickListener(new DeviceDetailClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.layout_label_study, "method 'OnClick'");
        viewLabelStudy = view;
        // Label-study row; OnClick starts LabelStudyActivity for this id.
        view.setOnClickListener(new DeviceDetailClickListener3(this, target));
        view = Utils.findRequiredView(source, R.id.btn_change, "method 'OnClick'");
        viewChange = view;
        // Change button: OnClick disconnects and opens the device list for this id.
        view.setOnClickListener(new DeviceDetailClickListener4(this, target));
        view = Utils.findRequiredView(source, R.id.btn_disconnect, "method 'OnClick'");
        viewDisconnect = view;
        // Disconnect button: OnClick disconnects and finishes for this id.
        view.setOnClickListener(new DeviceDetailClickListener5(this, target));
    }

    @Override
    public void unbind() {
        DeviceDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to these views.
        target.text_title = null;
        target.tv_device_name = null;
        target.tv_device_address = null;
        target.tv_thickness = null;
        target.text_shutdown = null;

        // Each listener was built with this binding and the activity; detaching them stops the
        // views from calling OnClick after unbinding.
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
        viewThickness.setOnClickListener(null);
        viewThickness = null;
        viewShutTime.setOnClickListener(null);
        viewShutTime = null;
        viewLabelStudy.setOnClickListener(null);
        viewLabelStudy = null;
        viewChange.setOnClickListener(null);
        viewChange = null;
        viewDisconnect.setOnClickListener(null);
        viewDisconnect = null;
    }
}
