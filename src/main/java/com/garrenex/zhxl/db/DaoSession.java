/*
 * Builds one instance of each of the five DAOs from the configs DaoMaster registered. Each DAO
 * gets its own copy of its config, with an identity scope of the requested type. Each DAO is also
 * registered under its entity class, so the session's generic entity methods reach the right
 * table. The getters return these same instances for the whole life of the session.
 */
package com.garrenex.zhxl.db;

import com.raltaro.wisdomcity.entity.menu.MenuEntity;
import com.raltaro.wisdomcity.greendao.MenuEntityDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/** Session holding the app's DAOs, in the form greenDAO 3.2.2 generates. */
public class DaoSession extends AbstractDaoSession {
    private final DictInfoDao dictInfoDao;
    private final ModuleTimesDao moduleTimesDao;
    private final BookDao bookDao;
    private final StepInfoDao stepInfoDao;
    private final MenuEntityDao menuEntityDao;

    /**
     * The map comes from DaoMaster, which fills it in its constructor through registerDaoClass.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        dictInfoDao = new DictInfoDao(config(daoConfigMap, DictInfoDao.class, type), this);
        moduleTimesDao = new ModuleTimesDao(config(daoConfigMap, ModuleTimesDao.class, type), this);
        bookDao = new BookDao(config(daoConfigMap, BookDao.class, type), this);
        stepInfoDao = new StepInfoDao(config(daoConfigMap, StepInfoDao.class, type), this);
        menuEntityDao = new MenuEntityDao(config(daoConfigMap, MenuEntityDao.class, type), this);
        // Registering by entity class lets a call such as insert(book) on the session reach
        // bookDao.
        registerDao(DictInfo.class, dictInfoDao);
        registerDao(ModuleTimes.class, moduleTimesDao);
        registerDao(Book.class, bookDao);
        registerDao(StepInfo.class, stepInfoDao);
        registerDao(MenuEntity.class, menuEntityDao);
    }

    private static DaoConfig config(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> map, Class<? extends AbstractDao<?, ?>> dao, IdentityScopeType type) {
        // The clone gives this session its own identity scope instead of sharing the master's
        // config. If DaoMaster did not register the DAO class, get returns null and this line
        // throws NullPointerException.
        DaoConfig config = map.get(dao).clone();
        // Applies the scope type chosen in newSession, such as Session for a per-session entity
        // cache.
        config.initIdentityScope(type);
        return config;
    }

    public DictInfoDao getDictInfoDao() {
        return dictInfoDao;
    }

    public ModuleTimesDao getModuleTimesDao() {
        return moduleTimesDao;
    }

    public BookDao getBookDao() {
        return bookDao;
    }

    public StepInfoDao getStepInfoDao() {
        return stepInfoDao;
    }

    public MenuEntityDao getMenuEntityDao() {
        return menuEntityDao;
    }
}
