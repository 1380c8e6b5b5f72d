/*
 * ButterKnife binding that fills ErrorActivity's back button, right-hand text and grid fields from
 * the layout, throwing if any id is missing or of the wrong type. unbind nulls those fields and
 * throws if called a second time, because the first call clears the target.
 */
package com.caldalio.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

public class ErrorActivity_ViewBinding implements Unbinder {
    private ErrorActivity target;

    public ErrorActivity_ViewBinding(ErrorActivity errorActivity, View view) {
        this.target = errorActivity;
        errorActivity.image_back = Utils.findRequiredViewAsType(view, R.id.image_back, "field 'image_back'", ImageView.class);
        errorActivity.text_right = Utils.findRequiredViewAsType(view, R.id.text_right, "field 'text_right'", TextView.class);
        errorActivity.recycler = Utils.findRequiredViewAsType(view, R.id.recycler, "field 'recycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ErrorActivity errorActivity = this.target;
        if (errorActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        errorActivity.image_back = null;
        errorActivity.text_right = null;
        errorActivity.recycler = null;
    }
}
