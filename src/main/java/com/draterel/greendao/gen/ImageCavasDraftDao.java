/*
 * Maps LabelDetail objects to rows of the IMAGE_CAVAS_DRAFT table for greenDAO's AbstractDao,
 * which calls these hooks to create or drop the table, bind an entity into insert and update
 * statements, and read entities back from cursor rows. The eighteen columns keep one fixed order,
 * shared by the Properties ordinals, the CREATE TABLE text, the 1-based bind indexes and the
 * 0-based cursor offsets. Only the two INTEGER id columns and five TEXT columns may hold NULL; the
 * other eleven are NOT NULL integers bound on every write. The owner id holds the _id key: SQLite
 * assigns it on insert when it is null, and updateKeyAfterInsert writes it back.
 */
package com.draterel.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.e.label.canvas.LabelDetail;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ImageCavasDraftDao extends AbstractDao<LabelDetail, Long> {
    public static final String TABLENAME = "IMAGE_CAVAS_DRAFT";

    /**
     * Properties of entity LabelDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals run 0 to 17 and equal each column's cursor offset and its bind index minus one;
         * the true flag marks _id as the primary key.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property draftId = new Property(1, Long.class, "draftId", false, "DRAFT_ID");
        /**
         * These int.class properties match NOT NULL INTEGER columns, so neither binding nor
         * reading them checks for null.
         */
        public final static Property type = new Property(2, int.class, "type", false, "TYPE");
        public final static Property width = new Property(3, int.class, "width", false, "WIDTH");
        public final static Property height = new Property(4, int.class, "height", false, "HEIGHT");
        public final static Property marginLeft = new Property(5, int.class, "marginLeft", false, "MARGIN_LEFT");
        public final static Property marginTop = new Property(6, int.class, "marginTop", false, "MARGIN_TOP");
        public final static Property centerX = new Property(7, int.class, "centerX", false, "CENTER_X");
        public final static Property centerY = new Property(8, int.class, "centerY", false, "CENTER_Y");
        /**
         * The String properties map to TEXT columns with no NOT NULL constraint, bound only when
         * the value is non-null.
         */
        public final static Property matrixString = new Property(9, String.class, "matrixString", false, "MATRIX_STRING");
        public final static Property textStyleJson = new Property(10, String.class, "textStyleJson", false, "TEXT_STYLE_JSON");
        public final static Property bitmapString = new Property(11, String.class, "bitmapString", false, "BITMAP_STRING");
        public final static Property isFill = new Property(12, int.class, "isFill", false, "IS_FILL");
        public final static Property sheetContents = new Property(13, String.class, "sheetContents", false, "SHEET_CONTENTS");
        public final static Property lineStrokeWidth = new Property(14, int.class, "lineStrokeWidth", false, "LINE_STROKE_WIDTH");
        public final static Property rowCount = new Property(15, int.class, "rowCount", false, "ROW_COUNT");
        public final static Property columnCount = new Property(16, int.class, "columnCount", false, "COLUMN_COUNT");
        public final static Property timeJson = new Property(17, String.class, "timeJson", false, "TIME_JSON");
    }

    public ImageCavasDraftDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, SQLite rejects the statement if IMAGE_CAVAS_DRAFT already
        // exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"IMAGE_CAVAS_DRAFT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DRAFT_ID\" INTEGER," + // 1: draftId
                "\"TYPE\" INTEGER NOT NULL ," + // 2: type
                "\"WIDTH\" INTEGER NOT NULL ," + // 3: width
                "\"HEIGHT\" INTEGER NOT NULL ," + // 4: height
                "\"MARGIN_LEFT\" INTEGER NOT NULL ," + // 5: marginLeft
                "\"MARGIN_TOP\" INTEGER NOT NULL ," + // 6: marginTop
                "\"CENTER_X\" INTEGER NOT NULL ," + // 7: centerX
                "\"CENTER_Y\" INTEGER NOT NULL ," + // 8: centerY
                "\"MATRIX_STRING\" TEXT," + // 9: matrixString
                "\"TEXT_STYLE_JSON\" TEXT," + // 10: textStyleJson
                "\"BITMAP_STRING\" TEXT," + // 11: bitmapString
                "\"IS_FILL\" INTEGER NOT NULL ," + // 12: isFill
                "\"SHEET_CONTENTS\" TEXT," + // 13: sheetContents
                "\"LINE_STROKE_WIDTH\" INTEGER NOT NULL ," + // 14: lineStrokeWidth
                "\"ROW_COUNT\" INTEGER NOT NULL ," + // 15: rowCount
                "\"COLUMN_COUNT\" INTEGER NOT NULL ," + // 16: columnCount
                "\"TIME_JSON\" TEXT);"); // 17: timeJson
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there fails instead of doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IMAGE_CAVAS_DRAFT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LabelDetail entity) {
        // The statement may be reused, so clearing first makes each skipped nullable value bind as
        // NULL rather than keep the last entity's value.
        stmt.clearBindings();

        // A null owner id leaves parameter 1 unbound, so an insert lets the AUTOINCREMENT _id
        // column pick a new row id.
        Long id = entity.getOwnerId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // The parent id goes to DRAFT_ID and stays NULL when absent.
        Long draftId = entity.getParentId();
        if (draftId != null) {
            stmt.bindLong(2, draftId);
        }
        // Bind index n fills the nth column of the CREATE TABLE list, so pos X lands in TYPE, pos
        // Y in WIDTH, width in HEIGHT, height in MARGIN_LEFT, rotation in MARGIN_TOP, opacity in
        // CENTER_X and z-index in CENTER_Y; the setter-based readEntity reads them back from those
        // same columns.
        stmt.bindLong(3, entity.getPosX());
        stmt.bindLong(4, entity.getPosY());
        stmt.bindLong(5, entity.getWidth());
        stmt.bindLong(6, entity.getHeight());
        stmt.bindLong(7, entity.getRotation());
        stmt.bindLong(8, entity.getOpacity());
        stmt.bindLong(9, entity.getZIndex());

        // Shape, font name and text value fill MATRIX_STRING, TEXT_STYLE_JSON and BITMAP_STRING,
        // each left NULL when its getter returns null.
        String matrixString = entity.getShape();
        if (matrixString != null) {
            stmt.bindString(10, matrixString);
        }

        String textStyleJson = entity.getFontName();
        if (textStyleJson != null) {
            stmt.bindString(11, textStyleJson);
        }

        String bitmapString = entity.getTextValue();
        if (bitmapString != null) {
            stmt.bindString(12, bitmapString);
        }
        // Font size is stored in IS_FILL and is always bound because that column is NOT NULL.
        stmt.bindLong(13, entity.getFontSize());

        String sheetContents = entity.getHint();
        if (sheetContents != null) {
            stmt.bindString(14, sheetContents);
        }
        // Line count, line color and border width fill LINE_STROKE_WIDTH, ROW_COUNT and
        // COLUMN_COUNT, all NOT NULL integers.
        stmt.bindLong(15, entity.getLineCount());
        stmt.bindLong(16, entity.getLineColor());
        stmt.bindLong(17, entity.getBorderWidth());

        // The tag fills TIME_JSON, the last column, at bind index 18.
        String timeJson = entity.getTag();
        if (timeJson != null) {
            stmt.bindString(18, timeJson);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, 0 for a plain query on this
        // table; a NULL _id yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(LabelDetail entity) {
        // An entity counts as keyed once its owner id is set, either by the caller or by
        // updateKeyAfterInsert.
        return entity.getOwnerId() != null;
    }

    /** @inheritdoc */
    @Override
    public LabelDetail readEntity(Cursor cursor, int offset) {
        // Creates a new LabelDetail from all eighteen columns in table order, turning NULL id and
        // text cells into null and reading NOT NULL integers directly.
        LabelDetail entity = new LabelDetail( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // draftId
                cursor.getInt(offset + 2), // type
                cursor.getInt(offset + 3), // width
                cursor.getInt(offset + 4), // height
                cursor.getInt(offset + 5), // marginLeft
                cursor.getInt(offset + 6), // marginTop
                cursor.getInt(offset + 7), // centerX
                cursor.getInt(offset + 8), // centerY
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // matrixString
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // textStyleJson
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // bitmapString
                cursor.getInt(offset + 12), // isFill
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // sheetContents
                cursor.getInt(offset + 14), // lineStrokeWidth
                cursor.getInt(offset + 15), // rowCount
                cursor.getInt(offset + 16), // columnCount
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17) // timeJson
        );
        return entity;
    }


    @Override
    protected final void bindValues(SQLiteStatement stmt, LabelDetail entity) {
        // Same binding as the DatabaseStatement overload, but for a raw Android SQLiteStatement;
        // both must keep identical indexes.
        stmt.clearBindings();

        Long id = entity.getOwnerId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long draftId = entity.getParentId();
        if (draftId != null) {
            stmt.bindLong(2, draftId);
        }
        stmt.bindLong(3, entity.getPosX());
        stmt.bindLong(4, entity.getPosY());
        stmt.bindLong(5, entity.getWidth());
        stmt.bindLong(6, entity.getHeight());
        stmt.bindLong(7, entity.getRotation());
        stmt.bindLong(8, entity.getOpacity());
        stmt.bindLong(9, entity.getZIndex());

        String matrixString = entity.getShape();
        if (matrixString != null) {
            stmt.bindString(10, matrixString);
        }

        String textStyleJson = entity.getFontName();
        if (textStyleJson != null) {
            stmt.bindString(11, textStyleJson);
        }

        String bitmapString = entity.getTextValue();
        if (bitmapString != null) {
            stmt.bindString(12, bitmapString);
        }
        stmt.bindLong(13, entity.getFontSize());

        String sheetContents = entity.getHint();
        if (sheetContents != null) {
            stmt.bindString(14, sheetContents);
        }
        stmt.bindLong(15, entity.getLineCount());
        stmt.bindLong(16, entity.getLineColor());
        stmt.bindLong(17, entity.getBorderWidth());

        String timeJson = entity.getTag();
        if (timeJson != null) {
            stmt.bindString(18, timeJson);
        }
    }

    @Override
    public void readEntity(Cursor cursor, LabelDetail entity, int offset) {
        // Refills an existing LabelDetail in place; each setter reads the column its matching
        // getter was bound to.
        entity.setOwnerId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setParentId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        // Each offset is one below the bind index of the same value: pos X is bound at 3 and read
        // at offset + 2.
        entity.setPosX(cursor.getInt(offset + 2));
        entity.setPosY(cursor.getInt(offset + 3));
        entity.setWidth(cursor.getInt(offset + 4));
        entity.setHeight(cursor.getInt(offset + 5));
        entity.setRotation(cursor.getInt(offset + 6));
        entity.setOpacity(cursor.getInt(offset + 7));
        entity.setZIndex(cursor.getInt(offset + 8));
        entity.setShape(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setFontName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setTextValue(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        // Font size comes back from IS_FILL, and line count, line color and border width from the
        // next three integer columns.
        entity.setFontSize(cursor.getInt(offset + 12));
        entity.setHint(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setLineCount(cursor.getInt(offset + 14));
        entity.setLineColor(cursor.getInt(offset + 15));
        entity.setBorderWidth(cursor.getInt(offset + 16));
        entity.setTag(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
    }

    @Override
    protected final Long updateKeyAfterInsert(LabelDetail entity, long rowId) {
        // Copies the row id SQLite assigned on insert into the owner id, so hasKey and getKey
        // treat the entity as stored.
        entity.setOwnerId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LabelDetail entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getOwnerId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true unconditionally, reporting to AbstractDao that LabelDetail entities can be
        // updated.
        return true;
    }
}
