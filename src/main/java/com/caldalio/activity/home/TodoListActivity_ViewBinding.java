package com.caldalio.activity.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.caldalio.R;

public class TodoListActivity_ViewBinding implements Unbinder {
    private TodoListActivity target;
    private View backView;

    public TodoListActivity_ViewBinding(final TodoListActivity target, View source) {
        this.target = target;
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        View layoutView = Utils.findRequiredView(source, R.id.image_back, "method 'onViewClicked'");
        // backView is kept only so that unbind can remove its listener.
        this.backView = layoutView;
        layoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is dropped because onViewClicked takes no arguments.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        TodoListActivity target = this.target;
        // Guards against unbinding twice, since target is nulled just below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.textTitle = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
    }
}
