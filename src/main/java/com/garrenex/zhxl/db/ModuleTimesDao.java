/*
 * Maps ModuleTimes objects to the MODULE_TIMES table, with the SQLite row id as the key.
 * Properties fixes the column order that createTable, bindValues and readEntity all follow. A
 * ModuleTimes inserted with a null id gets its row id back from updateKeyAfterInsert.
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

/** DAO of ModuleTimes (table "MODULE_TIMES"), in the form greenDAO 3.2.2 generates. */
public class ModuleTimesDao extends AbstractDao<ModuleTimes, Long> {
    public static final String TABLENAME = "MODULE_TIMES";

    /**
     * Each ordinal equals the column's position in createTable, its offset step in readEntity, and
     * its bind index minus one.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ModuleName = new Property(1, String.class, "moduleName", false, "MODULE_NAME");
        public final static Property ClickTimes = new Property(2, String.class, "clickTimes", false, "CLICK_TIMES");
        public final static Property ClickDate = new Property(3, String.class, "clickDate", false, "CLICK_DATE");
    }

    public ModuleTimesDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // CLICK_TIMES and CLICK_DATE are TEXT columns, so SQL ordering on them compares strings.
        // For example, "10" sorts before "9". AUTOINCREMENT keeps deleted ids from being reused.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"MODULE_TIMES\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"MODULE_NAME\" TEXT," +
                "\"CLICK_TIMES\" TEXT," +
                "\"CLICK_DATE\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MODULE_TIMES\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ModuleTimes entity) {
        // Clearing first keeps a reused statement from carrying an earlier entity's value into a
        // parameter that is skipped below because its field is null.
        stmt.clearBindings();
        // A null id leaves parameter 1 NULL, so SQLite assigns a new row id.
        if (entity.getId() != null) stmt.bindLong(1, entity.getId());
        if (entity.getModuleName() != null) stmt.bindString(2, entity.getModuleName());
        if (entity.getClickTimes() != null) stmt.bindString(3, entity.getClickTimes());
        if (entity.getClickDate() != null) stmt.bindString(4, entity.getClickDate());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ModuleTimes entity) {
        // Wraps the platform statement so both overloads share one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public ModuleTimes readEntity(Cursor cursor, int offset) {
        ModuleTimes entity = new ModuleTimes();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ModuleTimes entity, int offset) {
        // Each column is read at offset plus its ordinal, and a NULL column becomes a null field.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setModuleName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setClickTimes(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setClickDate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column, at offset itself.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected final Long updateKeyAfterInsert(ModuleTimes entity, long rowId) {
        // Copies the new row id into the entity, so later updates and deletes by key reach that
        // row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ModuleTimes entity) {
        // A null entity gives a null key instead of an exception.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ModuleTimes entity) {
        // A ModuleTimes with a null id counts as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update existing rows by key.
        return true;
    }
}
