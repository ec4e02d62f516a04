/*
 * Maps Book objects to rows of the BOOK table. Properties fixes each field's ordinal and column
 * name, createTable and dropTable issue the DDL, bindValues writes an entity into a statement, and
 * readEntity reads a cursor row back in the same column order. The key is the SQLite row id in
 * _id. SQLite assigns it when a Book is inserted with a null id, and updateKeyAfterInsert copies
 * it back into the entity.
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

/** DAO of Book (table "BOOK"), in the form greenDAO 3.2.2 generates. */
public class BookDao extends AbstractDao<Book, Long> {
    public static final String TABLENAME = "BOOK";

    /**
     * Each ordinal is that column's position in createTable, its offset step in readEntity, and
     * its bind index minus one in bindValues, so all three must change together.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BookSrcId = new Property(1, String.class, "bookSrcId", false, "BOOK_SRC_ID");
        public final static Property BookTitle = new Property(2, String.class, "bookTitle", false, "BOOK_TITLE");
        public final static Property BookCover = new Property(3, String.class, "bookCover", false, "BOOK_COVER");
        public final static Property BookPath = new Property(4, String.class, "bookPath", false, "BOOK_PATH");
        public final static Property LastReadingTime = new Property(5, Long.class, "lastReadingTime", false, "LAST_READING_TIME");
    }

    public BookDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, creating over an existing table does nothing instead of failing.
        // AUTOINCREMENT stops the ids of deleted rows from being handed out again.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"BOOK\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"BOOK_SRC_ID\" TEXT," +
                "\"BOOK_TITLE\" TEXT," +
                "\"BOOK_COVER\" TEXT," +
                "\"BOOK_PATH\" TEXT," +
                "\"LAST_READING_TIME\" INTEGER);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOK\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Book entity) {
        // A null field is skipped below rather than bound. Clearing first sets every parameter to
        // NULL, so a reused statement does not write the previous entity's value at that index.
        stmt.clearBindings();
        // A null id leaves parameter 1 NULL, so SQLite picks the next row id for the new row.
        if (entity.getId() != null) stmt.bindLong(1, entity.getId());
        if (entity.getBookSrcId() != null) stmt.bindString(2, entity.getBookSrcId());
        if (entity.getBookTitle() != null) stmt.bindString(3, entity.getBookTitle());
        if (entity.getBookCover() != null) stmt.bindString(4, entity.getBookCover());
        if (entity.getBookPath() != null) stmt.bindString(5, entity.getBookPath());
        if (entity.getLastReadingTime() != null) stmt.bindLong(6, entity.getLastReadingTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Book entity) {
        // Wraps the platform statement so both overloads share one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Book readEntity(Cursor cursor, int offset) {
        Book entity = new Book();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Book entity, int offset) {
        // Each column is read at offset plus its ordinal, so the entity can begin partway through
        // a wider cursor row. A NULL column becomes a null field rather than 0 or "".
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBookSrcId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBookTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBookCover(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBookPath(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLastReadingTime(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column, at offset itself.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected final Long updateKeyAfterInsert(Book entity, long rowId) {
        // Example: a Book inserted with a null id that SQLite stores as row 7 gets id 7 here, so
        // later updates and deletes by key find its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Book entity) {
        // A null entity gives a null key instead of an exception.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(Book entity) {
        // A Book with a null id counts as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update existing BOOK rows by key.
        return true;
    }
}
