/*
 * Room database giving access to the draft and draft-image DAOs.
 */
package com.caldalio.tool;

import androidx.room.RoomDatabase;

public abstract class PrinterDatabase extends RoomDatabase {

    public abstract DraftDao getDraftDao();
    public abstract DraftImageDao getDraftImageDao();
}
