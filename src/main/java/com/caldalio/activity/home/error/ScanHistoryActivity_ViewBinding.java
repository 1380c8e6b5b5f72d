/*
 * Binds ScanHistoryActivity's views by id to its fields and attaches click listeners to image_back
 * and layout_camera. It keeps those two views in fields so unbind can detach their listeners. Each
 * required lookup fails with its quoted description if the id is missing or the view has another
 * type. unbind runs only once: it clears target, throwing if target is already cleared, then nulls
 * the view fields and the stored views.
 */
package com.caldalio.activity.home.error;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ScanHistoryActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind finds it null and throws.
     */
    private ScanHistoryActivity target;

    private View view2131296741;
    private View view2131297004;

    public ScanHistoryActivity_ViewBinding(final ScanHistoryActivity target, View source) {
        this.target = target;

        View view;
        target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
        target.text_right = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'text_right'", TextView.class);
        view = Utils.findRequiredView(source, R.id.image_back, "field 'image_back' and method 'onViewClicked'");
        target.image_back = Utils.castView(view, R.id.image_back, "field 'image_back'", ImageView.class);
        view2131296741 = view;
        // The activity's initData also calls setOnClickListener on image_back, and whichever
        // listener is set later replaces the other.
        view.setOnClickListener(new ScanHistoryClickListenerOne(this, target));
        target.image_right = Utils.findRequiredViewAsType(source, R.id.image_right, "field 'image_right'", ImageView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
        target.layout_nodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layout_nodata'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.layout_camera, "method 'onViewClicked'");
        view2131297004 = view;
        view.setOnClickListener(new ScanHistoryClickListenerTwo(this, target));
    }

    @Override
    public void unbind() {
        ScanHistoryActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.text_title = null;
        target.text_right = null;
        target.image_back = null;
        target.image_right = null;
        target.tvTips = null;
        target.recycler_view = null;
        target.refresh_layout = null;
        target.layout_nodata = null;

        view2131296741.setOnClickListener(null);
        view2131296741 = null;
        view2131297004.setOnClickListener(null);
        view2131297004 = null;
    }
}
