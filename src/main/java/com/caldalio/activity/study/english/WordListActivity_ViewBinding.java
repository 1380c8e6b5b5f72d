/*
 * Binds WordListActivity's title, RecyclerView and no-data layout by id, and attaches a
 * WordListClickListener to imgLeft. unbind throws if it is called twice. Otherwise it nulls the
 * three fields and detaches the listener through the stored view.
 */
package com.caldalio.activity.study.english;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

public class WordListActivity_ViewBinding implements Unbinder {
    private WordListActivity target;

    private View clickView;

    public WordListActivity_ViewBinding(final WordListActivity target, View source) {
        this.target = target;

        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_center_title, "field 'textTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);

        // imgLeft gets no field, only a listener; the description string is used only in the
        // exception when the id is missing.
        clickView = Utils.findRequiredView(source, R.id.imgLeft, "method 'onViewClicked'");
        clickView.setOnClickListener(new WordListClickListener(this, target));
    }

    @Override
    public void unbind() {
        WordListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so any later call hits the check above.
        this.target = null;

        target.textTitle = null;
        target.mRecyclerView = null;
        target.layNoData = null;

        clickView.setOnClickListener(null);
        clickView = null;
    }
}
