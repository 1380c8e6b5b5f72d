/*
 * Abstract Room database type; PrinterDatabase_Impl supplies its invalidation tracker and open
 * helper.
 */
package com.e.label.db;

import androidx.room.RoomDatabase;

public abstract class PrinterDatabase extends RoomDatabase {
}
