/*
 * View binding for the category sheet. The constructor finds the two grids and the deleteCatery
 * button and stores them in the fragment's fields. It gives deleteCatery and ivBack each its own
 * CategoryDialogClickListener2 instance and keeps those views so that unbind can detach them.
 * unbind clears the fragment fields and its own references, and throws if it is called again.
 */
package com.caldalio.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.caldalio.R;

public class CategoryDialogFragment_ViewBinding implements Unbinder {
    private CategoryDialogFragment target;
    private View deleteCateryView;
    private View closeView;

    public CategoryDialogFragment_ViewBinding(CategoryDialogFragment target, View source){
        this.target = target;

        // Each findRequired call throws IllegalStateException if the id is missing from the
        // layout, so the fragment's fields are non-null once the constructor returns.
        target.rvHotCategory = Utils.findRequiredViewAsType(source, R.id.rvHotCategory, "field 'rvHotCategory'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.deleteCatery, "field 'deleteCatery' and method 'onViewClicked'");
        target.deleteCatery = Utils.castView(view, R.id.deleteCatery, "field 'deleteCatery'", TextView.class);
        this.deleteCateryView = view;
        view.setOnClickListener(new CategoryDialogClickListener2(this, target));
        target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rvCategory, "field 'rvCategory'", RecyclerView.class);
        // ivBack is bound to the click method only and has no fragment field.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        this.closeView = view;
        view.setOnClickListener(new CategoryDialogClickListener2(this, target));
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        CategoryDialogFragment target = this.target;
        if (target != null) {
            // Nulled first, so a second unbind sees null and reaches the throw below.
            this.target = null;
            target.rvHotCategory = null;
            target.deleteCatery = null;
            target.rvCategory = null;
            // Listeners are detached before the references are dropped, so the views stop holding
            // objects that point back at the fragment.
            this.deleteCateryView.setOnClickListener(null);
            this.deleteCateryView = null;
            this.closeView.setOnClickListener(null);
            this.closeView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }


}
