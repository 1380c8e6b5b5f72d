/*
 * Maps LabelRecord objects to rows of the DRAFT_BEAN SQLite table for greenDAO's AbstractDao,
 * which calls these hooks to create and drop the table, bind an entity into insert or update
 * statements, and rebuild entities from cursor rows. The seven columns keep one fixed order,
 * shared by the Properties ordinals, the CREATE TABLE text, the 1-based bind indexes and the
 * 0-based cursor offsets, so changing a column means changing all four together. The key is the
 * SQLite row id, held in the record's label id and written back after each insert.
 */
package com.draterel.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.e.label.canvas.LabelRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class DraftBeanDao extends AbstractDao<LabelRecord, Long> {

    public static final String TABLENAME = "DRAFT_BEAN";

    /**
     * Properties of entity LabelRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal equals the column's cursor offset from the start of this entity's columns
         * and its bind index minus one; the true flag marks _id as the primary key.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property draftId = new Property(1, Long.class, "draftId", false, "DRAFT_ID");
        /**
         * draftType and tagHeight are int.class, matching NOT NULL INTEGER columns that readEntity
         * reads without a null check.
         */
        public final static Property draftType = new Property(2, int.class, "draftType", false, "DRAFT_TYPE");
        public final static Property bitmapString = new Property(3, String.class, "bitmapString", false, "BITMAP_STRING");
        public final static Property textStyleJson = new Property(4, String.class, "textStyleJson", false, "TEXT_STYLE_JSON");
        public final static Property tagHeight = new Property(5, int.class, "tagHeight", false, "TAG_HEIGHT");
        public final static Property remark = new Property(6, String.class, "remark", false, "REMARK");
    }


    public DraftBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, SQLite rejects the statement when DRAFT_BEAN already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"DRAFT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DRAFT_ID\" INTEGER," + // 1: draftId
                "\"DRAFT_TYPE\" INTEGER NOT NULL ," + // 2: draftType
                "\"BITMAP_STRING\" TEXT," + // 3: bitmapString
                "\"TEXT_STYLE_JSON\" TEXT," + // 4: textStyleJson
                "\"TAG_HEIGHT\" INTEGER NOT NULL ," + // 5: tagHeight
                "\"REMARK\" TEXT);"); // 6: remark
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DRAFT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LabelRecord entity) {
        // The statement may be reused, so clearing first makes every nullable value skipped below
        // bind as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        // A null label id leaves parameter 1 unbound, so on insert the AUTOINCREMENT _id column
        // gets a fresh row id, which updateKeyAfterInsert copies back.
        Long id = entity.getLabelId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Getters pair with columns by position, not by name: update time goes to DRAFT_ID, title
        // to BITMAP_STRING, content to TEXT_STYLE_JSON and color value to TAG_HEIGHT, and both
        // readEntity overloads use the same pairing in reverse.
        Long draftId = entity.getUpdateTime();
        if (draftId != null) {
            stmt.bindLong(2, draftId);
        }
        // The int values of type and color value are always bound, widened to long, because their
        // columns are NOT NULL.
        stmt.bindLong(3, entity.getType());
 
        String bitmapString = entity.getTitle();
        if (bitmapString != null) {
            stmt.bindString(4, bitmapString);
        }
 
        String textStyleJson = entity.getContent();
        if (textStyleJson != null) {
            stmt.bindString(5, textStyleJson);
        }
        stmt.bindLong(6, entity.getColorValue());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(7, remark);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the row, 0 for a plain query on this
        // table; a NULL _id there yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public boolean hasKey(LabelRecord entity) {
        return entity.getLabelId() != null;
    }

    /** @inheritdoc */
    @Override
    public LabelRecord readEntity(Cursor cursor, int offset) {
        // Builds a new LabelRecord from the seven columns in table order, passing null for NULL id
        // or text cells; the two NOT NULL integer columns are read directly.
        LabelRecord entity = new LabelRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // draftId
                cursor.getInt(offset + 2), // draftType
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // bitmapString
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // textStyleJson
                cursor.getInt(offset + 5), // tagHeight
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // remark
        );
        return entity;
    }
     

    @Override
    protected final void bindValues(SQLiteStatement stmt, LabelRecord entity) {
        // Same binding as the DatabaseStatement overload, but for a raw Android SQLiteStatement;
        // both must keep the same order and indexes.
        stmt.clearBindings();
 
        Long id = entity.getLabelId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long draftId = entity.getUpdateTime();
        if (draftId != null) {
            stmt.bindLong(2, draftId);
        }
        stmt.bindLong(3, entity.getType());
 
        String bitmapString = entity.getTitle();
        if (bitmapString != null) {
            stmt.bindString(4, bitmapString);
        }
 
        String textStyleJson = entity.getContent();
        if (textStyleJson != null) {
            stmt.bindString(5, textStyleJson);
        }
        stmt.bindLong(6, entity.getColorValue());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(7, remark);
        }
    }

    @Override
    public void readEntity(Cursor cursor, LabelRecord entity, int offset) {
        // Refills an existing LabelRecord in place, reading each column into the setter that
        // matches the getter bindValues wrote it from.
        entity.setLabelId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUpdateTime(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setColorValue(cursor.getInt(offset + 5));
        entity.setRemark(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }
    
    @Override
    protected final Long updateKeyAfterInsert(LabelRecord entity, long rowId) {
        // Stores the row id SQLite assigned on insert, so hasKey and getKey report the entity as
        // persisted afterwards.
        entity.setLabelId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(LabelRecord entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getLabelId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returns true unconditionally, reporting to AbstractDao that LabelRecord entities can be
        // updated.
        return true;
    }
    

}
