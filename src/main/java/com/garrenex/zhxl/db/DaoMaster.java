/*
 * Links the five DAOs to one schema version. createAllTables and dropAllTables run each DAO's DDL,
 * and the constructor registers each DAO class so sessions can build it. newSession passes those
 * registered configs to a DaoSession. OpenHelper creates every table in a new database.
 * DevOpenHelper meets a version change by dropping and recreating all tables, which deletes every
 * stored row.
 */
package com.garrenex.zhxl.db;

import android.content.Context;
import android.util.Log;

import com.raltaro.wisdomcity.greendao.MenuEntityDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/** Master of the app's greenDAO schema, in the form greenDAO 3.2.2 generates. */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Raising this number makes an existing database go through onUpgrade, which in DevOpenHelper
     * wipes all five tables.
     */
    public static final int SCHEMA_VERSION = 1;

    /**
     * This list, dropAllTables and the constructor must name the same DAOs. A DAO left out of
     * registration makes DaoSession fail when it looks up that DAO's config.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        DictInfoDao.createTable(db, ifNotExists);
        ModuleTimesDao.createTable(db, ifNotExists);
        BookDao.createTable(db, ifNotExists);
        StepInfoDao.createTable(db, ifNotExists);
        MenuEntityDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        DictInfoDao.dropTable(db, ifExists);
        ModuleTimesDao.dropTable(db, ifExists);
        BookDao.dropTable(db, ifExists);
        StepInfoDao.dropTable(db, ifExists);
        MenuEntityDao.dropTable(db, ifExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(DictInfoDao.class);
        registerDaoClass(ModuleTimesDao.class);
        registerDaoClass(BookDao.class);
        registerDaoClass(StepInfoDao.class);
        registerDaoClass(MenuEntityDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The Session scope caches entities by key, so loading the same row twice in one session
        // returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /** Creates the tables in a new database. */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false, because a fresh database has none of these tables, so a plain CREATE TABLE is
            // expected to succeed.
            createAllTables(db, false);
        }
    }

    /** On a schema upgrade drops all tables and creates them anew. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists is true so that a database missing any of the tables still upgrades without
            // an error.
            dropAllTables(db, true);
            // Rebuilding through onCreate makes an upgraded database match a new install.
            onCreate(db);
        }
    }
}
