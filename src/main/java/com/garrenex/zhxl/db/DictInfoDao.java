/*
 * Maps DictInfo objects to the DICT_INFO table. Unlike the other DAOs here, the key is the
 * entity's own string id in the ID column, not a SQLite row id, and all eight columns are text.
 * bindValues and readEntity use the column order fixed in Properties. updateKeyAfterInsert keeps
 * the entity's id instead of taking the row id.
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

/** DAO of DictInfo (table "DICT_INFO"), in the form greenDAO 3.2.2 generates. */
public class DictInfoDao extends AbstractDao<DictInfo, String> {
    public static final String TABLENAME = "DICT_INFO";

    /**
     * Each ordinal is the column's position in createTable, its offset step in readEntity, and its
     * bind index minus one, so all three must change together.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Text = new Property(1, String.class, "text", false, "TEXT");
        public final static Property Pid = new Property(2, String.class, "pid", false, "PID");
        public final static Property OperType = new Property(3, String.class, "operType", false, "OPER_TYPE");
        public final static Property GroupCode = new Property(4, String.class, "groupCode", false, "GROUP_CODE");
        public final static Property TableName = new Property(5, String.class, "tableName", false, "TABLE_NAME");
        public final static Property Code = new Property(6, String.class, "code", false, "CODE");
        public final static Property Name = new Property(7, String.class, "name", false, "NAME");
    }

    public DictInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // The key is not generated: each row needs an id from the entity. A second plain insert
        // with an id already present breaks the primary key, so SQLite raises a constraint error.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"DICT_INFO\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," +
                "\"TEXT\" TEXT," +
                "\"PID\" TEXT," +
                "\"OPER_TYPE\" TEXT," +
                "\"GROUP_CODE\" TEXT," +
                "\"TABLE_NAME\" TEXT," +
                "\"CODE\" TEXT," +
                "\"NAME\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DICT_INFO\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DictInfo entity) {
        // A null field is skipped below. Clearing first keeps a reused statement from writing the
        // previous entity's value at that index.
        stmt.clearBindings();
        // A null id leaves parameter 1 NULL, which the NOT NULL key column rejects, so each
        // DictInfo needs its id set before it is inserted.
        if (entity.getId() != null) stmt.bindString(1, entity.getId());
        if (entity.getText() != null) stmt.bindString(2, entity.getText());
        if (entity.getPid() != null) stmt.bindString(3, entity.getPid());
        if (entity.getOperType() != null) stmt.bindString(4, entity.getOperType());
        if (entity.getGroupCode() != null) stmt.bindString(5, entity.getGroupCode());
        if (entity.getTableName() != null) stmt.bindString(6, entity.getTableName());
        if (entity.getCode() != null) stmt.bindString(7, entity.getCode());
        if (entity.getName() != null) stmt.bindString(8, entity.getName());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DictInfo entity) {
        // Wraps the platform statement so both overloads share one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public DictInfo readEntity(Cursor cursor, int offset) {
        DictInfo entity = new DictInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DictInfo entity, int offset) {
        // Each column is read at offset plus its ordinal. Every column is text, and a NULL becomes
        // a null field, not "".
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setText(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOperType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGroupCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTableName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the ID column at offset itself, read as a string.
        return cursor.isNull(offset) ? null : cursor.getString(offset);
    }

    @Override
    protected final String updateKeyAfterInsert(DictInfo entity, long rowId) {
        // The row id SQLite returns has no field in this entity. The key stays the id the entity
        // already holds, and the entity is left unchanged.
        return entity.getId();
    }

    @Override
    public String getKey(DictInfo entity) {
        // A null entity gives a null key instead of an exception.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(DictInfo entity) {
        // A DictInfo with a null id counts as having no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update an existing row matched by its string id.
        return true;
    }
}
