package com.caldalio.tool;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.caldalio.entity.DraftImageEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO implementation for the DraftImage table.
 */
class DraftImageDaoImpl implements DraftImageDao {

    private final RoomDatabase database;

    DraftImageDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public List<DraftImageEntity> queryByDraftId(long draftId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `DraftImage` WHERE `draft_Id` = ?", 1);
        query.bindLong(1, draftId);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            List<DraftImageEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getColumnIndexOrThrow("id");
                result.add(new DraftImageEntity(cursor.isNull(id) ? null : cursor.getLong(id),
                        cursor.getLong(cursor.getColumnIndexOrThrow("draft_Id")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("type")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("width")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("height")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("marginLeft")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("marginTop")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("centerX")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("centerY")),
                        cursor.getString(cursor.getColumnIndexOrThrow("matrix")),
                        cursor.getString(cursor.getColumnIndexOrThrow("textStyleJson")),
                        cursor.getString(cursor.getColumnIndexOrThrow("bitmap"))));
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
