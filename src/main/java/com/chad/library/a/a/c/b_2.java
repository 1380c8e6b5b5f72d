/*
 * Supplies fixed layout and view resource ids to the abstract load-more status view base.
 */
package com.chad.library.a.a.c;

import com.caldalio.R;

public final class b_2 extends a_2 {
    @Override
    public int a() {
        return R.layout.brvah_quick_view_load_more;
    }

    @Override
    protected int e() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int c() {
        return R.id.load_more_load_fail_view;
    }

    /**
     * A real resource id here makes the base class toggle the load end view rather than skip it.
     */
    @Override
    protected int b() {
        return R.id.load_more_load_end_view;
    }
}
