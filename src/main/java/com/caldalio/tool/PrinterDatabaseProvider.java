/*
 * Lazily builds one Room PrinterDatabase stored in the file printer.db and hands out both of its
 * DAOs.
 */
package com.caldalio.tool;

import android.content.Context;

import androidx.room.Room;

import com.caldalio.activity.App;

/**
 * The app's draft database, opened once.
 */
public class PrinterDatabaseProvider {

    private static PrinterDatabase database;

    /**
     * synchronized so two first callers cannot build two databases; allowMainThreadQueries lets
     * the DAOs run on the main thread.
     */
    public static synchronized PrinterDatabase ensureInstance() {
        if (database == null) {
            database = Room.databaseBuilder(App.getContext(), PrinterDatabase.class, "printer.db")
                    .allowMainThreadQueries().build();
        }
        return database;
    }

    public static DraftDao getDraftDao(Context context) {
        return ensureInstance().getDraftDao();
    }

    public static DraftImageDao getDraftImageDao(Context context) {
        return ensureInstance().getDraftImageDao();
    }
}
