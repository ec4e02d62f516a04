/*
 * Maps MenuEntity to the MENU_ENTITY SQLite table for greenDAO. Properties names each field's
 * column and position, createTable and dropTable manage the schema, bindValues writes an entity
 * into a statement, and readEntity reads a cursor row back. The row id is the key, and
 * updateKeyAfterInsert puts it into the entity after an insert. The column order must match across
 * Properties, createTable, bindValues and readEntity.
 */
package com.raltaro.wisdomcity.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garrenex.zhxl.db.DaoSession;
import com.raltaro.wisdomcity.entity.menu.MenuEntity;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO of MenuEntity (table "MENU_ENTITY"), in the form greenDAO 3.2.2 generates. */
public class MenuEntityDao extends AbstractDao<MenuEntity, Long> {
    public static final String TABLENAME = "MENU_ENTITY";

    /**
     * Each Property's ordinal is its column position: the bind index is ordinal + 1 and the cursor
     * column is offset + ordinal. Only Id is the primary key, stored as _id.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MuCode = new Property(1, String.class, "muCode", false, "MU_CODE");
        public final static Property MuName = new Property(2, String.class, "muName", false, "MU_NAME");
        public final static Property MuUrl = new Property(3, String.class, "muUrl", false, "MU_URL");
        public final static Property IsLink = new Property(4, String.class, "isLink", false, "IS_LINK");
        public final static Property IconUrl = new Property(5, String.class, "iconUrl", false, "ICON_URL");
    }

    public MenuEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement does nothing on an existing table instead of failing;
        // AUTOINCREMENT gives an entity inserted with a null id a new row id.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"MENU_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"MU_CODE\" TEXT," +
                "\"MU_NAME\" TEXT," +
                "\"MU_URL\" TEXT," +
                "\"IS_LINK\" TEXT," +
                "\"ICON_URL\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MENU_ENTITY\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MenuEntity entity) {
        // Null fields are skipped below, so bindings are cleared first; otherwise a reused
        // statement would keep the previous entity's value in that slot instead of NULL.
        stmt.clearBindings();
        if (entity.getId() != null) stmt.bindLong(1, entity.getId());
        if (entity.getMuCode() != null) stmt.bindString(2, entity.getMuCode());
        if (entity.getMuName() != null) stmt.bindString(3, entity.getMuName());
        if (entity.getMuUrl() != null) stmt.bindString(4, entity.getMuUrl());
        if (entity.getIsLink() != null) stmt.bindString(5, entity.getIsLink());
        if (entity.getIconUrl() != null) stmt.bindString(6, entity.getIconUrl());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MenuEntity entity) {
        // Wraps the platform statement so both overloads share one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public MenuEntity readEntity(Cursor cursor, int offset) {
        MenuEntity entity = new MenuEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MenuEntity entity, int offset) {
        // offset is where this entity's columns start in the cursor, so with offset 0 MU_CODE is
        // column 1; isNull keeps a NULL id as null rather than 0.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMuCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMuName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMuUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsLink(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIconUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected final Long updateKeyAfterInsert(MenuEntity entity, long rowId) {
        // Stores the new row id in the entity, so later updates and deletes address its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MenuEntity entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(MenuEntity entity) {
        // A null id means the entity has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
