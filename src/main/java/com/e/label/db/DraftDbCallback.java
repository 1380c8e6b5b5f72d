package com.e.label.db;

import androidx.room.RoomOpenHelper;

import b.f.a.b_2;

/**
 * Creates, drops and opens the Draft schema for version 1.
 */
class DraftDbCallback extends RoomOpenHelper.Delegate {
  DraftDbCallback(PrinterDatabase_Impl database, int version) {
    super(version);
    this.database = database;
  }

  final PrinterDatabase_Impl database;

  @Override
  public void a(b_2 _db) {
    // Draft bitmap is NOT NULL, so inserting a draft without one fails.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `Draft` (`id` INTEGER, `bitmap` TEXT NOT NULL,`textStyleJson`TEXT, PRIMARY KEY(`id`))");
    // Rows link to Draft through draft_Id; no foreign key is declared, so deleting a draft leaves
    // its images.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `DraftImage` (`id` INTEGER, `draft_Id` INTEGER,`type` INTEGER,`width` INTEGER,`height` INTEGER,`marginLeft` INTEGER,`marginTop` INTEGER,`centerX` INTEGER,`centerY` INTEGER, `matrix` TEXT, `textStyleJson` TEXT, `bitmap` TEXT NOT NULL, PRIMARY KEY(`id`))");
  }

  @Override
  public void b(b_2 _db) {
    // Drops both tables; any stored drafts are lost.
    _db.execSQL("DROP TABLE IF EXISTS `Draft`");
    _db.execSQL("DROP TABLE IF EXISTS `DraftImage`");
  }

  @Override
  protected void c(b_2 _db) {
    if (database.g != null) {
      for (int _i = 0, _size = database.g.size(); _i < _size; _i++) {
        database.g.get(_i).a(_db);
      }
    }
  }

  @Override
  public void d(b_2 _db) {
    // Stored on the database before the hooks below run, so they see it.
    database.a = _db;
    database.a(_db);
    if (database.g != null) {
      for (int _i = 0, _size = database.g.size(); _i < _size; _i++) {
        database.g.get(_i).b(_db);
      }
    }
  }

  @Override
  protected void e(b_2 _db) {
  }
}
