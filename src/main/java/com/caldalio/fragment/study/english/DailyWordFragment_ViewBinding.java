/*
 * Assigns DailyWordFragment's recycler_view and layNoData fields from views found by id under the
 * given root, and sets them back to null on unbind. findRequiredViewAsType throws if a view is
 * missing or of the wrong type, and a second unbind throws IllegalStateException.
 */
package com.caldalio.fragment.study.english;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

public class DailyWordFragment_ViewBinding implements Unbinder {
    private DailyWordFragment target;

    public DailyWordFragment_ViewBinding(DailyWordFragment target, View source) {
        this.target = target;

        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DailyWordFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler_view = null;
        target.layNoData = null;
    }
}
