/*
 * Room open helper delegate for the printer database. It creates and drops the Draft and
 * DraftImage tables and forwards create and open events to the callbacks registered on the
 * database.
 */
package com.caldalio.tool;

import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;

class PrinterDatabaseCallback extends RoomOpenHelper.Delegate {
  PrinterDatabaseCallback(PrinterDatabase_Impl database, int version) {
    // The schema version is handed to the base delegate.
    super(version);
    this.database = database;
  }

  final PrinterDatabase_Impl database;

  @Override
  public void createAllTables(SupportSQLiteDatabase _db) {
    _db.execSQL("CREATE TABLE IF NOT EXISTS `Draft` (`id` INTEGER, `bitmap` TEXT NOT NULL,`textStyleJson`TEXT, PRIMARY KEY(`id`))");
    // Both statements use IF NOT EXISTS, so running them on a database that already has the tables
    // does nothing; in DraftImage only bitmap is NOT NULL.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `DraftImage` (`id` INTEGER, `draft_Id` INTEGER,`type` INTEGER,`width` INTEGER,`height` INTEGER,`marginLeft` INTEGER,`marginTop` INTEGER,`centerX` INTEGER,`centerY` INTEGER, `matrix` TEXT, `textStyleJson` TEXT, `bitmap` TEXT NOT NULL, PRIMARY KEY(`id`))");
  }

  @Override
  public void dropAllTables(SupportSQLiteDatabase _db) {
    _db.execSQL("DROP TABLE IF EXISTS `Draft`");
    _db.execSQL("DROP TABLE IF EXISTS `DraftImage`");
  }

  @Override
  protected void onCreate(SupportSQLiteDatabase _db) {
    if (database.getCallbacks() != null) {
      for (int _i = 0, _size = database.getCallbacks().size(); _i < _size; _i++) {
        database.getCallbacks().get(_i).onCreate(_db);
      }
    }
  }

  @Override
  public void onOpen(SupportSQLiteDatabase _db) {
    // openDatabase runs before the callbacks, so the Room database already holds this connection
    // when any callback's onOpen is called.
    database.openDatabase(_db);
    if (database.getCallbacks() != null) {
      for (int _i = 0, _size = database.getCallbacks().size(); _i < _size; _i++) {
        database.getCallbacks().get(_i).onOpen(_db);
      }
    }
  }

  @Override
  protected void onPostMigrate(SupportSQLiteDatabase _db) {
  }
}
