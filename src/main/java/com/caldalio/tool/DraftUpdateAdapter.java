/*
 * Binds a draft's id, bitmap and textStyleJson to the three SET placeholders in the order the
 * statement lists them, each null field as SQL NULL.
 */
package com.caldalio.tool;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caldalio.entity.DraftEntity;

class DraftUpdateAdapter extends EntityDeletionOrUpdateAdapter<DraftEntity> {
  final DraftDaoImpl dao;

  DraftUpdateAdapter(DraftDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public void bind(SupportSQLiteStatement statement, DraftEntity value) {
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
    String textStyleJson = value.textStyleJson;
    if (textStyleJson == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, textStyleJson);
    }
  }

  @Override
  public String createQuery() {
    // OR ABORT makes a constraint conflict fail this statement and undo its own changes, while
    // earlier statements of the same transaction stay in place.
    return "UPDATE OR ABORT `Draft` SET `id` = ?,`bitmap` = ?,`textStyleJson` = ?";
  }
}
