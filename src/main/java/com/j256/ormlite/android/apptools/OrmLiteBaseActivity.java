package com.j256.ormlite.android.apptools;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.j256.ormlite.logger.Logger;
import com.j256.ormlite.logger.LoggerFactory;

/**
 * Base class that is used to setup and destroy the Ormlite database helper class.
 *
 * @param <H> Our database helper subclass.
 */
public abstract class OrmLiteBaseActivity<H extends OrmLiteSqliteOpenHelper> extends Activity {

    private volatile H b;
    private volatile boolean c = false;
    private volatile boolean d = false;

    private static Logger a = LoggerFactory.getLogger(OrmLiteBaseActivity.class);

    /**
     * Gets a new helper from the OpenHelperManager.
     * @param context context used to obtain the helper
     * @return the helper
     */
    protected H a(Context context) {
        @SuppressWarnings("unchecked")// 代表不检查泛型类型
        H newHelper = (H) OpenHelperManager.getHelper(context);
        a.trace("{}: got new helper {} from OpenHelperManager", this, newHelper);
        return newHelper;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fetches only when no helper is held. It runs before super.onCreate, so the helper
        // already exists once a subclass's onCreate returns from its super call.
        if (b == null) {
            b = a(this);
            c = true;
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The helper is released only after the framework's onDestroy has finished.
        super.onDestroy();
        a(b);
        d = true;
    }

    @Override
    public String toString() {
        return OrmLiteBaseActivity.class.getSimpleName() + "@" + Integer.toHexString(super.hashCode());
    }

    /**
     * Releases the helper and clears the reference to it.
     * @param helper the helper being released
     */
    protected void a(H helper) {
        // The helper argument is only logged. Clearing the field lets a later onCreate fetch a
        // helper again.
        OpenHelperManager.releaseHelper();
        a.trace("{}: helper {} was released, set to null", this, helper);
        b = null;
    }
}
