/*
 * Binds a draft's id to the single placeholder of the delete-by-id statement; a null id binds SQL
 * NULL, and since `id = NULL` never matches in SQLite, no row is deleted.
 */
package com.caldalio.tool;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caldalio.entity.DraftEntity;

class DraftDeleteAdapter extends EntityDeletionOrUpdateAdapter<DraftEntity> {
  final DraftDaoImpl dao;

  DraftDeleteAdapter(DraftDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public void bind(SupportSQLiteStatement statement, DraftEntity value) {
    if (value.getId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, value.id);
    }
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `Draft` WHERE `id` = ?";
  }
}
