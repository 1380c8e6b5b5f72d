/*
 * Binds et_search into LearnChineseSearchActivity and sets click listeners on back, tvSearch and
 * ivDelete, keeping those three views so unbind can detach them. unbind clears every field it set
 * and may run only once.
 */
package com.caldalio.activity.study.chinese;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.caldalio.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LearnChineseSearchActivity_ViewBinding implements Unbinder {
    private LearnChineseSearchActivity target;
    private View viewBack;
    private View viewSearch;
    private View viewDelete;

    @UiThread
    public LearnChineseSearchActivity_ViewBinding(LearnChineseSearchActivity target) {
        // Searches from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LearnChineseSearchActivity_ViewBinding(LearnChineseSearchActivity target, View source) {
        this.target = target;
        // Throws if et_search is missing or is not an EditText.
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.image_back, "method 'onClick'");
        viewBack = view;
        view.setOnClickListener(new ChineseSearchClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tvSearch, "method 'onClick'");
        viewSearch = view;
        view.setOnClickListener(new ChineseSearchClickListener2(this, target));
        // ivDelete's lookup text names onViewClicked rather than onClick.
        view = Utils.findRequiredView(source, R.id.ivDelete, "method 'onViewClicked'");
        viewDelete = view;
        view.setOnClickListener(new ChineseSearchClickListener3(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        LearnChineseSearchActivity target = this.target;
        // A second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.et_search = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
        viewDelete.setOnClickListener(null);
        viewDelete = null;
    }
}
