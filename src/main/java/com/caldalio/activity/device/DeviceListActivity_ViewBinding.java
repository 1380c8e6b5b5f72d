/*
 * Connects DeviceListActivity to its layout. The constructor looks up six views by id into the
 * activity's fields and attaches a click listener to the back, scan and rescan views, each built
 * with this binding and the activity. unbind reverses this by nulling the fields and detaching the
 * listeners, and it can run only once.
 */
package com.caldalio.activity.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

/**
 * <p>
 * 类描述：连接设备
 */
public class DeviceListActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null means the bindings were already released.
     */
    private DeviceListActivity target;

    /**
     * Kept only so that unbind can remove the click listeners from these three views.
     */
    private View view2131296741;
    private View view2131297168;
    private View view2131297171;

    public DeviceListActivity_ViewBinding(final DeviceListActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails if the layout lacks the id or holds a view of another type,
        // so the layout and these field types must stay in step.
        target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
        target.recyclerDevices = Utils.findRequiredViewAsType(source, R.id.recycler_devices, "field 'recyclerDevices'", RecyclerView.class);
        target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.lay_search, "field 'layoutSearch'", LinearLayout.class);
        target.layNoDevices = Utils.findRequiredViewAsType(source, R.id.lay_noDevices, "field 'layNoDevices'", LinearLayout.class);
        target.progressStart = Utils.findRequiredViewAsType(source, R.id.img_progress1, "field 'progressStart'", ProgressBar.class);
        target.progressEnd = Utils.findRequiredViewAsType(source, R.id.img_progress2, "field 'progressEnd'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.imgBack, "method 'OnClick'");
        view2131296741 = view;
        view.setOnClickListener(new DeviceListClickAction(this, target));
        view = Utils.findRequiredView(source, R.id.btn_scan, "method 'OnClick'");
        view2131297168 = view;
        view.setOnClickListener(new DeviceListClickAction2(this, target));
        view = Utils.findRequiredView(source, R.id.btn_rescan, "method 'OnClick'");
        view2131297171 = view;
        view.setOnClickListener(new DeviceListClickListener(this, target));
    }

    @Override
    public void unbind() {
        DeviceListActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text_title = null;
        target.recyclerDevices = null;
        target.layoutSearch = null;
        target.layNoDevices = null;
        target.progressStart = null;
        target.progressEnd = null;

        view2131296741.setOnClickListener(null);
        view2131296741 = null;
        view2131297168.setOnClickListener(null);
        view2131297168 = null;
        view2131297171.setOnClickListener(null);
        view2131297171 = null;
    }
}
