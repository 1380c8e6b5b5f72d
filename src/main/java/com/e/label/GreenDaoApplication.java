/*
 * Application subclass that, on creation, stores itself as a static instance and opens a writable
 * database through the helper. It wraps that database in a master and takes one session from it,
 * which callers reach through getInstance().getDaoSession(). Both getters return null until
 * onCreate has run.
 */
package com.e.label;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.draterel.greendao.gen.DaoMaster;
import com.draterel.greendao.gen.DaoSession;

import d.c.a.b.DatabaseOpenHelper;

public class GreenDaoApplication extends Application {

    private static GreenDaoApplication instance;
    private DaoMaster daoMaster;
    private DatabaseOpenHelper helper;
    private SQLiteDatabase database;
    private DaoSession daoSession;

    public static GreenDaoApplication getInstance() {
        return instance;
    }

    /**
     * The order matters: the master needs the open database, and the session is created from the
     * master.
     */
    private void initDatabase() {
        helper = new DatabaseOpenHelper(this);
        database = helper.getWritableDatabase();

        if (daoMaster == null) {
            daoMaster = new DaoMaster(database);
        }
        if (daoSession == null) {
            daoSession = daoMaster.newSession();
        }
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        initDatabase();
    }
}
