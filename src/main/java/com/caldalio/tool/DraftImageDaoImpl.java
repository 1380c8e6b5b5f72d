/*
 * Implements DraftImageDao with one Room query that returns every DraftImage row whose draft_Id
 * equals the given id. Each row is mapped field by field into a DraftImageEntity, in its
 * constructor's argument order.
 */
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
        // The SQL has one placeholder, so the acquired query is sized for one argument.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `DraftImage` WHERE `draft_Id` = ?", 1);
        // Bind positions start at 1, so this fills the single ? with draftId.
        query.bindLong(1, draftId);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            List<DraftImageEntity> result = new ArrayList<>(cursor.getCount());
            // Each index is found by name once, so the loop reads by position; a renamed column
            // throws here instead.
            int iId = cursor.getColumnIndexOrThrow("id");
            int iDraftId = cursor.getColumnIndexOrThrow("draft_Id");
            int iType = cursor.getColumnIndexOrThrow("type");
            int iWidth = cursor.getColumnIndexOrThrow("width");
            int iHeight = cursor.getColumnIndexOrThrow("height");
            int iMarginLeft = cursor.getColumnIndexOrThrow("marginLeft");
            int iMarginTop = cursor.getColumnIndexOrThrow("marginTop");
            int iCenterX = cursor.getColumnIndexOrThrow("centerX");
            int iCenterY = cursor.getColumnIndexOrThrow("centerY");
            int iMatrix = cursor.getColumnIndexOrThrow("matrix");
            int iTextStyleJson = cursor.getColumnIndexOrThrow("textStyleJson");
            int iBitmap = cursor.getColumnIndexOrThrow("bitmap");
            while (cursor.moveToNext()) {
                // Only id is checked for null and may come back null; the other columns are read
                // directly with getLong, getInt or getString.
                result.add(new DraftImageEntity(cursor.isNull(iId) ? null : cursor.getLong(iId),
                        cursor.getLong(iDraftId),
                        cursor.getInt(iType),
                        cursor.getInt(iWidth),
                        cursor.getInt(iHeight),
                        cursor.getInt(iMarginLeft),
                        cursor.getInt(iMarginTop),
                        cursor.getInt(iCenterX),
                        cursor.getInt(iCenterY),
                        cursor.getString(iMatrix),
                        cursor.getString(iTextStyleJson),
                        cursor.getString(iBitmap)));
            }
            return result;
        } finally {
            // The cursor is closed and the pooled query released whether or not the mapping
            // succeeds.
            cursor.close();
            query.release();
        }
    }
}
