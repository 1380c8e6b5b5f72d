/*
 * Concrete Room database that watches the Draft and DraftImage tables and builds its SQLite open
 * helper from the configuration Room passes in. Room calls both overrides while it builds the
 * database. The open helper wraps a DraftDbCallback for schema version 1 inside a RoomOpenHelper,
 * and that helper is registered as the open callback.
 */
package com.e.label.db;

import android.annotation.SuppressLint;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

@SuppressLint("RestrictedApi")
public class PrinterDatabase_Impl extends PrinterDatabase {
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "Draft", "DraftImage");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new DraftDbCallback(this, 1), "05801d8459d8347a7240a1bbb5d13f36", "333c679a7950519465e8520b4a8fd0af");
    final SupportSQLiteOpenHelper.Configuration.Builder _builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _builder.name(configuration.name);
    _builder.callback(_openCallback);
    // The helper factory carried by the configuration creates the real helper, so it opens with
    // the database name and callback set just above.
    return configuration.sqliteOpenHelperFactory.create(_builder.build());
  }
}
