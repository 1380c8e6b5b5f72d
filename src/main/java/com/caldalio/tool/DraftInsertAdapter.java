/*
 * Binds a draft's id, bitmap and textStyleJson to placeholders 1 to 3, the column order of the
 * INSERT, binding each null field as SQL NULL.
 */
package com.caldalio.tool;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caldalio.entity.DraftEntity;

class DraftInsertAdapter extends EntityInsertionAdapter<DraftEntity> {
  final DraftDaoImpl dao;

  DraftInsertAdapter(DraftDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  protected void bind(SupportSQLiteStatement statement, DraftEntity value) {
    if (value.getId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, value.getId());
    }
    if (value.getBitmap() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value.bitmap);
    }
    if (value.textStyleJson == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, value.textStyleJson);
    }
  }

  @Override
  protected String createQuery() {
    // OR ABORT makes a constraint conflict fail this statement and undo its changes.
    return "INSERT OR ABORT INTO `Draft`(`id`,`bitmap`,`textStyleJson`) VALUES (?,?,?)";
  }
}
