package com.chad.library.a.a.c;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Status view shown at the end of a list while more items are loaded.
 * Subclasses supply the layout id and the ids of the loading, load failed and load end views.
 */
public abstract class a_2 {

    /**
     * @return layout id
     */
    public abstract int a();

    /**
     * @return loading view id
     */
    protected abstract int e();

    /**
     * @return load failed view id
     */
    protected abstract int c();

    /**
     * @return load end view id, or 0 if there is no such view
     */
    protected abstract int b();

    /**
     * Visibility of the loading view.
     *
     * @param holder  The ViewHolder
     * @param visible whether the view is shown
     */
    private void c(BaseViewHolder holder, boolean visible) {
        // Shows or hides the view whose id comes from e(); the holder call takes the id and the
        // visibility flag.
        holder.setGone(e(), visible);
    }

    /**
     * Visibility of the load failed view.
     *
     * @param holder  The ViewHolder
     * @param visible whether the view is shown
     */
    private void b(BaseViewHolder holder, boolean visible) {
        holder.setGone(c(), visible);
    }

    /**
     * Visibility of the load end view, skipped when there is none.
     *
     * @param holder  The ViewHolder
     * @param visible whether the view is shown
     */
    private void a(BaseViewHolder holder, boolean visible) {
        int id = b();
        // An id of 0 means the layout has no load end view, so it is left untouched instead of
        // being looked up.
        if (id != 0) holder.setGone(id, visible);
    }

    /**
     * load more status: 1 default, 2 loading, 3 failed, 4 end
     */
    private int a = 1;

    /**
     * whether the load end view is treated as gone
     */
    private boolean b = false;

    /**
     * Takes one of the status codes 1 to 4; any other value leaves all three views as they are on
     * the next a(holder).
     */
    public void a(int status) {
        this.a = status;
    }

    public int d() {
        return a;
    }

    /**
     * True when there is no load end view at all, or when flag b is set.
     */
    public final boolean f() {
        return b() == 0 || b;
    }

    public void a(BaseViewHolder holder) {
        // Exactly one of the three views is shown per status, and status 1 hides all of them.
        switch (a) {
            case 1: // default
                c(holder, false);
                b(holder, false);
                a(holder, false);
                break;
            case 2: // loading
                c(holder, true);
                b(holder, false);
                a(holder, false);
                break;
            case 3: // load failed
                c(holder, false);
                b(holder, true);
                a(holder, false);
                break;
            case 4: // load end
                c(holder, false);
                b(holder, false);
                a(holder, true);
                break;
        }
    }

}
