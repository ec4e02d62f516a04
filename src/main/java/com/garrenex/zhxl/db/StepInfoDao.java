/*
 * Maps StepInfo objects to the STEP_INFO table, with the SQLite row id as the key. Properties
 * fixes the column order that createTable, bindValues and readEntity follow. stepCount is a
 * primitive int, so unlike the other columns it is always written and read as a number, never
 * null.
 */
package com.garrenex.zhxl.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO of StepInfo (table "STEP_INFO"), in the form greenDAO 3.2.2 generates. */
public class StepInfoDao extends AbstractDao<StepInfo, Long> {
    public static final String TABLENAME = "STEP_INFO";

    /**
     * Each ordinal equals the column's position in createTable, its offset step in readEntity, and
     * its bind index minus one. StepCount is typed int.class to match the primitive field.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Username = new Property(1, String.class, "username", false, "USERNAME");
        public final static Property InputDate = new Property(2, String.class, "inputDate", false, "INPUT_DATE");
        public final static Property StepCount = new Property(3, int.class, "stepCount", false, "STEP_COUNT");
    }

    public StepInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // STEP_COUNT is NOT NULL to match the primitive field, which is always bound. USERNAME and
        // INPUT_DATE may be NULL.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"STEP_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"USERNAME\" TEXT," +
                "\"INPUT_DATE\" TEXT," +
                "\"STEP_COUNT\" INTEGER NOT NULL);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STEP_INFO\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StepInfo entity) {
        // Clearing first keeps a reused statement from writing an earlier entity's username or
        // date when this entity's field is null.
        stmt.clearBindings();
        if (entity.getId() != null) stmt.bindLong(1, entity.getId());
        if (entity.getUsername() != null) stmt.bindString(2, entity.getUsername());
        if (entity.getInputDate() != null) stmt.bindString(3, entity.getInputDate());
        // Always bound, because an int cannot be null. A StepInfo whose count was never set stores
        // 0.
        stmt.bindLong(4, entity.getStepCount());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, StepInfo entity) {
        // Wraps the platform statement so both overloads share one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public StepInfo readEntity(Cursor cursor, int offset) {
        StepInfo entity = new StepInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, StepInfo entity, int offset) {
        // Each column is read at offset plus its ordinal, and the nullable columns become null
        // fields when NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUsername(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setInputDate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // No NULL check here, since the column is NOT NULL.
        entity.setStepCount(cursor.getInt(offset + 3));
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column, at offset itself.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected final Long updateKeyAfterInsert(StepInfo entity, long rowId) {
        // Copies the row id SQLite assigned into the entity, so later updates and deletes by key
        // find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(StepInfo entity) {
        // A null entity gives a null key instead of an exception.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(StepInfo entity) {
        // A StepInfo with a null id counts as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update existing STEP_INFO rows by key.
        return true;
    }
}
