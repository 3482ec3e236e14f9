/*
 * Defines the app's Room database at schema version 30. It has twelve tables, each with one text
 * payload column and an id primary key. createOpenHelper wires the create, migrate and open steps
 * into the SQLite helper taken from the configuration. createInvalidationTracker lets observers
 * hear of writes to those tables, and clearAllTables empties all of them in one transaction. Each
 * DAO getter builds its implementation on first use and returns that same instance afterwards. The
 * same table names appear in the create, drop, tracker and clear lists, so a table that is added
 * or renamed has to change in all four.
 */
package life.league.roadrunner.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

import life.league.core.cache.dao.UserConfigDao;
import life.league.core.cache.dao.UserConfigDao_Impl;
import life.league.core.cache.dao.UserDao;
import life.league.core.cache.dao.UserDao_Impl;
import life.league.core.cache.dao.UserFlagsDao;
import life.league.core.cache.dao.UserFlagsDao_Impl;
import life.league.health.repository.database.dao.HealthGoalProgramCategoryDao;
import life.league.health.repository.database.dao.HealthGoalProgramCategoryDao_Impl;
import life.league.health.repository.database.dao.HealthGoalProgramDao;
import life.league.health.repository.database.dao.HealthGoalProgramDao_Impl;
import life.league.health.repository.database.dao.HealthProfileDao;
import life.league.health.repository.database.dao.HealthProfileDao_Impl;
import life.league.health.repository.database.dao.UserHealthGoalProgramDao;
import life.league.health.repository.database.dao.UserHealthGoalProgramDao_Impl;
import life.league.marketplace.repository.database.dao.LifemarketMerchListDao;
import life.league.marketplace.repository.database.dao.LifemarketMerchListDao_Impl;
import life.league.roadrunner.repository.database.dao.HouseholdPointsDao;
import life.league.roadrunner.repository.database.dao.HouseholdPointsDao_Impl;
import life.league.roadrunner.repository.database.dao.IdentityDao;
import life.league.roadrunner.repository.database.dao.IdentityDao_Impl;
import life.league.roadrunner.repository.database.dao.MemberDao;
import life.league.roadrunner.repository.database.dao.MemberDao_Impl;
import life.league.triage.data.database.dao.QuickActionMainPageDao;
import life.league.triage.data.database.dao.QuickActionMainPageDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoadRunnerDatabase_Impl extends RoadRunnerDatabase {
  // Each DAO field is volatile, so the double-checked getters below see a fully built instance
  // once another thread has set it.
  private volatile UserHealthGoalProgramDao _userHealthGoalProgramDao;

  private volatile HealthGoalProgramDao _healthGoalProgramDao;

  private volatile HealthGoalProgramCategoryDao _healthGoalProgramCategoryDao;

  private volatile HealthProfileDao _healthProfileDao;

  private volatile LifemarketMerchListDao _marketplaceMerchListDao;

  private volatile UserConfigDao _userConfigDao;

  private volatile UserFlagsDao _userFlagsDao;

  private volatile UserDao _userDao;

  private volatile MemberDao _memberDao;

  private volatile IdentityDao _identityDao;

  private volatile HouseholdPointsDao _householdPointsDao;

  private volatile QuickActionMainPageDao _quickActionMainPageDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Room compares version 30 with the version stored in the file to decide whether to create,
    // migrate or simply open it.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(30) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS lets this run on a file that already holds some of the tables. Eight
        // tables use INTEGER ids; healthgoalprogram, healthgoalprogramcategory, IdentityTable and
        // sq_sco_table use TEXT ids.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HouseholdPointsTable` (`householdPoints` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `healthprofile` (`healthProfile` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `healthgoalprogram` (`id` TEXT NOT NULL, `healthGoalProgram` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `healthgoalprogramcategory` (`id` TEXT NOT NULL, `healthGoalProgramCategory` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `userhealthgoalprogram` (`userHealthGoalProgramData` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserTable` (`user` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserFlagsTable` (`userFlags` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserConfigTable` (`userConfig` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MemberTable` (`member` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `IdentityTable` (`identity` TEXT NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sq_sco_table` (`lifemarketMerchList` TEXT NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `quickactionmainpage` (`quickactionmainpage` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops every table that createAllTables makes, so a destructive migration leaves an empty
        // file for createAllTables to fill again.
        _db.execSQL("DROP TABLE IF EXISTS `HouseholdPointsTable`");
        _db.execSQL("DROP TABLE IF EXISTS `healthprofile`");
        _db.execSQL("DROP TABLE IF EXISTS `healthgoalprogram`");
        _db.execSQL("DROP TABLE IF EXISTS `healthgoalprogramcategory`");
        _db.execSQL("DROP TABLE IF EXISTS `userhealthgoalprogram`");
        _db.execSQL("DROP TABLE IF EXISTS `UserTable`");
        _db.execSQL("DROP TABLE IF EXISTS `UserFlagsTable`");
        _db.execSQL("DROP TABLE IF EXISTS `UserConfigTable`");
        _db.execSQL("DROP TABLE IF EXISTS `MemberTable`");
        _db.execSQL("DROP TABLE IF EXISTS `IdentityTable`");
        _db.execSQL("DROP TABLE IF EXISTS `sq_sco_table`");
        _db.execSQL("DROP TABLE IF EXISTS `quickactionmainpage`");
        // Callbacks hear of the destructive migration only after every table is gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs after the tables are created for a new file, and hands the database to each
        // registered callback in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase and the invalidation tracker are set before any callback's onOpen runs, so a
        // callback can already query the database and be observed.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before a migration runs. This schema has no FTS tables, which
        // matches the empty shadow map in createInvalidationTracker.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "roadrunner-database-30", "roadrunner-database-30");
    // The file name comes from the configuration. A null name gives the helper an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration chooses the helper type. The callback above receives that
    // helper's create, upgrade and open events.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views, so each tracked
    // name below is a plain table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // This list must name the same twelve tables as createAllTables. A table left out here would
    // change without notifying its observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "HouseholdPointsTable", "healthprofile", "healthgoalprogram", "healthgoalprogramcategory", "userhealthgoalprogram", "UserTable", "UserFlagsTable", "UserConfigTable", "MemberTable", "IdentityTable", "sq_sco_table", "quickactionmainpage");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes, the checkpoint and VACUUM below
    // all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All twelve deletes share one transaction, so either every table is emptied or, if an
      // exception is thrown, none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `HouseholdPointsTable`");
      _db.execSQL("DELETE FROM `healthprofile`");
      _db.execSQL("DELETE FROM `healthgoalprogram`");
      _db.execSQL("DELETE FROM `healthgoalprogramcategory`");
      _db.execSQL("DELETE FROM `userhealthgoalprogram`");
      _db.execSQL("DELETE FROM `UserTable`");
      _db.execSQL("DELETE FROM `UserFlagsTable`");
      _db.execSQL("DELETE FROM `UserConfigTable`");
      _db.execSQL("DELETE FROM `MemberTable`");
      _db.execSQL("DELETE FROM `IdentityTable`");
      _db.execSQL("DELETE FROM `sq_sco_table`");
      _db.execSQL("DELETE FROM `quickactionmainpage`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached; otherwise the deletes
      // roll back. The steps after it run in both cases.
      super.endTransaction();
      // The FULL checkpoint writes the write-ahead log back into the main file before VACUUM
      // compacts it. The cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while the caller still holds
      // an outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UserHealthGoalProgramDao getUserHealthGoalProgramDao() {
    // Double-checked locking: the unlocked read serves the usual case, and the second check under
    // the lock stops two threads from each building a DAO.
    if (_userHealthGoalProgramDao != null) {
      return _userHealthGoalProgramDao;
    } else {
      synchronized(this) {
        if(_userHealthGoalProgramDao == null) {
          // The DAO is given this database, and it is built at most once for each database
          // instance.
          _userHealthGoalProgramDao = new UserHealthGoalProgramDao_Impl(this);
        }
        return _userHealthGoalProgramDao;
      }
    }
  }

  @Override
  public HealthGoalProgramDao getHealthGoalProgramDao() {
    if (_healthGoalProgramDao != null) {
      return _healthGoalProgramDao;
    } else {
      synchronized(this) {
        if(_healthGoalProgramDao == null) {
          _healthGoalProgramDao = new HealthGoalProgramDao_Impl(this);
        }
        return _healthGoalProgramDao;
      }
    }
  }

  @Override
  public HealthGoalProgramCategoryDao getHealthGoalProgramCategoryDao() {
    if (_healthGoalProgramCategoryDao != null) {
      return _healthGoalProgramCategoryDao;
    } else {
      synchronized(this) {
        if(_healthGoalProgramCategoryDao == null) {
          _healthGoalProgramCategoryDao = new HealthGoalProgramCategoryDao_Impl(this);
        }
        return _healthGoalProgramCategoryDao;
      }
    }
  }

  @Override
  public HealthProfileDao getHealthProfileDao() {
    if (_healthProfileDao != null) {
      return _healthProfileDao;
    } else {
      synchronized(this) {
        if(_healthProfileDao == null) {
          _healthProfileDao = new HealthProfileDao_Impl(this);
        }
        return _healthProfileDao;
      }
    }
  }

  // The field and getter are named for the marketplace, while the type is LifemarketMerchListDao.
  @Override
  public LifemarketMerchListDao getMarketplaceMerchListDao() {
    if (_marketplaceMerchListDao != null) {
      return _marketplaceMerchListDao;
    } else {
      synchronized(this) {
        if(_marketplaceMerchListDao == null) {
          _marketplaceMerchListDao = new LifemarketMerchListDao_Impl(this);
        }
        return _marketplaceMerchListDao;
      }
    }
  }

  @Override
  public UserConfigDao getUserConfigDao() {
    if (_userConfigDao != null) {
      return _userConfigDao;
    } else {
      synchronized(this) {
        if(_userConfigDao == null) {
          _userConfigDao = new UserConfigDao_Impl(this);
        }
        return _userConfigDao;
      }
    }
  }

  @Override
  public UserFlagsDao getUserFlagsDao() {
    if (_userFlagsDao != null) {
      return _userFlagsDao;
    } else {
      synchronized(this) {
        if(_userFlagsDao == null) {
          _userFlagsDao = new UserFlagsDao_Impl(this);
        }
        return _userFlagsDao;
      }
    }
  }

  @Override
  public UserDao getUserDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  // This follows the same pattern: the first caller on any thread builds MemberDao_Impl, and every
  // later caller gets that instance.
  @Override
  public MemberDao getMemberDao() {
    if (_memberDao != null) {
      return _memberDao;
    } else {
      synchronized(this) {
        if(_memberDao == null) {
          _memberDao = new MemberDao_Impl(this);
        }
        return _memberDao;
      }
    }
  }

  @Override
  public IdentityDao getIdentityDao() {
    if (_identityDao != null) {
      return _identityDao;
    } else {
      synchronized(this) {
        if(_identityDao == null) {
          _identityDao = new IdentityDao_Impl(this);
        }
        return _identityDao;
      }
    }
  }

  @Override
  public HouseholdPointsDao getHouseholdPointsDao() {
    if (_householdPointsDao != null) {
      return _householdPointsDao;
    } else {
      synchronized(this) {
        if(_householdPointsDao == null) {
          _householdPointsDao = new HouseholdPointsDao_Impl(this);
        }
        return _householdPointsDao;
      }
    }
  }

  // Like each getter above, this returns the cached QuickActionMainPageDao without locking once it
  // exists.
  @Override
  public QuickActionMainPageDao getQuickActionMainPageDao() {
    if (_quickActionMainPageDao != null) {
      return _quickActionMainPageDao;
    } else {
      synchronized(this) {
        if(_quickActionMainPageDao == null) {
          _quickActionMainPageDao = new QuickActionMainPageDao_Impl(this);
        }
        return _quickActionMainPageDao;
      }
    }
  }
}
