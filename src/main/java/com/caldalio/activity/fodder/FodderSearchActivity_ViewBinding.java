/*
 * Looks up FodderSearchActivity's list, refresh layout, keyword flow layout, search box and
 * keyword panel by id. ButterKnife's Utils throws with the given description when a view is
 * missing or has the wrong type. Listener objects built from this binding and the activity are
 * attached to text_cancle and text_change. Both views are kept so unbind can detach them. unbind
 * clears the fields once and throws on a second call.
 */
package com.caldalio.activity.fodder;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;
import com.caldalio.views.FlowLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class FodderSearchActivity_ViewBinding implements Unbinder
{

    private FodderSearchActivity target;

    private View backClickView;

    private View searchClickView;

    public FodderSearchActivity_ViewBinding(FodderSearchActivity target, View source)
    {
        this.target = target;
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
        target.flow_layout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flow_layout'", FlowLayout.class);
        target.edit_search = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'edit_search'", EditText.class);
        target.frame_keyword = Utils.findRequiredViewAsType(source, R.id.frame_keyword, "field 'frame_keyword'", LinearLayout.class);
        // text_cancle has no field on the activity, so only its listener is set and the view is
        // kept here for unbinding.
        View view = Utils.findRequiredView(source, R.id.text_cancle, "method 'OnClick'");
        this.backClickView = view;
        view.setOnClickListener(new FodderSearchClickListener1(this, target));
        // The local view variable is reused, so each clickable view must be stored before the next
        // lookup overwrites it.
        view = Utils.findRequiredView(source, R.id.text_change, "method 'OnClick'");
        this.searchClickView = view;
        view.setOnClickListener(new FodderSearchClickListener2(this, target));
    }

    @Override
    public void unbind()
    {
        // A non-null target marks the binding as live. It is nulled first, so a second unbind
        // throws.
        FodderSearchActivity target = this.target;
        if (target != null)
        {
            this.target = null;
            target.recycler_view = null;
            target.refresh_layout = null;
            target.flow_layout = null;
            target.edit_search = null;
            target.frame_keyword = null;
            this.backClickView.setOnClickListener(null);
            this.backClickView = null;
            this.searchClickView.setOnClickListener(null);
            this.searchClickView = null;
        }
        else
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
