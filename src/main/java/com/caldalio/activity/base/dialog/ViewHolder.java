/*
 * Wraps a dialog's root view and remembers findViewById results by id, so each id that exists is
 * searched in the hierarchy only once.
 */
package com.caldalio.activity.base.dialog;

import android.util.SparseArray;
import android.view.View;

/**
 * Finds and caches the views of a BaseDialog's layout.
 */
public class ViewHolder {

    /**
     * Keyed by view id. An id missing from the layout stores null, so it is searched again on
     * every call.
     */
    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    ViewHolder(View convertView) {
        this.convertView = convertView;
    }

    public View getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }

    /**
     * Throws if the id is not in the layout, because getView then returns null.
     */
    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
    }
}
