package life.league.core.cache;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import life.league.core.cache.dao.UserConfigDao;
import life.league.core.cache.dao.UserConfigDao_Impl;
import life.league.core.cache.dao.UserDao;
import life.league.core.cache.dao.UserDao_Impl;
import life.league.core.cache.dao.UserFlagsDao;
import life.league.core.cache.dao.UserFlagsDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CoreTablesDatabase_Impl extends CoreTablesDatabase {
  private volatile UserDao _userDao;
  private volatile UserFlagsDao _userFlagsDao;
  private volatile UserConfigDao _userConfigDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserTable` (`user` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserFlagsTable` (`userFlags` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserConfigTable` (`userConfig` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `UserTable`");
        _db.execSQL("DROP TABLE IF EXISTS `UserFlagsTable`");
        _db.execSQL("DROP TABLE IF EXISTS `UserConfigTable`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }
    }, "core-tables", "core-tables");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), "UserTable", "UserFlagsTable", "UserConfigTable");
  }

  @Override
  public void clearAllTables() {
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    _db.execSQL("DELETE FROM `UserTable`");
    _db.execSQL("DELETE FROM `UserFlagsTable`");
    _db.execSQL("DELETE FROM `UserConfigTable`");
  }

  @Override
  public UserDao getUserDao() {
    if (_userDao == null) {
      synchronized (this) {
        if (_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
      }
    }
    return _userDao;
  }

  @Override
  public UserFlagsDao getUserFlagsDao() {
    if (_userFlagsDao == null) {
      synchronized (this) {
        if (_userFlagsDao == null) {
          _userFlagsDao = new UserFlagsDao_Impl(this);
        }
      }
    }
    return _userFlagsDao;
  }

  @Override
  public UserConfigDao getUserConfigDao() {
    if (_userConfigDao == null) {
      synchronized (this) {
        if (_userConfigDao == null) {
          _userConfigDao = new UserConfigDao_Impl(this);
        }
      }
    }
    return _userConfigDao;
  }
}
