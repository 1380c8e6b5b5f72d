/*
 * ButterKnife binding that puts the pager_recycle view into MathFormulaFragment.mRecyclerView and
 * clears it on unbind; a second unbind throws IllegalStateException.
 */
package com.caldalio.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.caldalio.R;

public class MathFormulaFragment_ViewBinding implements Unbinder {
    private MathFormulaFragment target;

    public MathFormulaFragment_ViewBinding(MathFormulaFragment mathFormulaFragment, View view) {
        this.target = mathFormulaFragment;
        // Throws if pager_recycle is missing from the layout or is not a RecyclerView.
        mathFormulaFragment.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.pager_recycle, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MathFormulaFragment mathFormulaFragment = this.target;
        if (mathFormulaFragment != null) {
            // Nulling target first is what makes a repeated unbind fail.
            this.target = null;
            mathFormulaFragment.mRecyclerView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
