/*
 * ListActivity base that takes an ORMLite helper from OpenHelperManager in onCreate and gives it
 * back in onDestroy, so each instance holds one counted helper reference for its lifetime.
 */
package com.j256.ormlite.android.apptools;

import android.app.ListActivity;
import android.content.Context;
import android.os.Bundle;

/**
 * Base class for using with the {@link ListActivity} class.
 *
 * @param <H> Our database helper subclass.
 */
public abstract class OrmLiteBaseListActivity<H extends OrmLiteSqliteOpenHelper> extends ListActivity {

    private volatile H a;
    private volatile boolean b = false;
    private volatile boolean c = false;

    protected H a(Context context) {
        @SuppressWarnings("unchecked")
        H newHelper = (H) OpenHelperManager.getHelper(context);
        return newHelper;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The helper is fetched before super.onCreate, so it is already set when a subclass's
        // onCreate continues past its super call.
        if (a == null) {
            a = a(this);
            b = true;
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        a(a);
        c = true;
    }

    protected void a(H helper) {
        OpenHelperManager.releaseHelper();
        a = null;
    }
}
