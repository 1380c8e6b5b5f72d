/*
 * Implements DraftDao over a Room database. insert and delete each run a single adapter call
 * inside their own transaction, and getAll maps every Draft row into a DraftEntity.
 */
package com.caldalio.tool;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.caldalio.entity.DraftEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO implementation for the Draft table.
 */
class DraftDaoImpl implements DraftDao {

    private final RoomDatabase database;
    private final EntityInsertionAdapter<DraftEntity> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<DraftEntity> deletionAdapter;

    DraftDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new DraftInsertAdapter(this, database);
        this.deletionAdapter = new DraftDeleteAdapter(this, database);
    }

    @Override
    public void insert(DraftEntity draftEntity) {
        // Room checks against use inside a suspending transaction before the blocking transaction
        // is opened.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(draftEntity);
            database.setTransactionSuccessful();
        } finally {
            // endTransaction in finally commits only if setTransactionSuccessful was reached, so
            // an adapter exception rolls the change back.
            database.endTransaction();
        }
    }

    @Override
    public void delete(DraftEntity draftEntity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deletionAdapter.handle(draftEntity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<DraftEntity> getAll() {
        // The query binds no arguments, hence the zero count; it comes from Room's shared pool and
        // is released in finally.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `Draft`", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            List<DraftEntity> result = new ArrayList<>(cursor.getCount());
            // Column positions are looked up by name once, before the loop; a missing column
            // throws here.
            int id = cursor.getColumnIndexOrThrow("id");
            int bitmap = cursor.getColumnIndexOrThrow("bitmap");
            int textStyleJson = cursor.getColumnIndexOrThrow("textStyleJson");
            while (cursor.moveToNext()) {
                // id is a nullable INTEGER, so isNull is checked and null is passed on instead of
                // reading a number.
                result.add(new DraftEntity(cursor.isNull(id) ? null : cursor.getLong(id),
                        cursor.getString(bitmap), cursor.getString(textStyleJson)));
            }
            return result;
        } finally {
            // The cursor is closed and the query released even when mapping throws.
            cursor.close();
            query.release();
        }
    }
}
