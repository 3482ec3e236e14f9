/*
 * Stores and reads one user configuration record in SQLite through Room, keeping the model as JSON
 * text in the userConfig column. The constructor compiles four statements against the shared
 * database: insert-or-replace, delete by id, update by id, and delete of every row. Each write
 * method runs one of them inside its own transaction. getTable reads back only the row whose id is
 * 0 and rebuilds the model with the same converter the writers use.
 */
package life.league.core.cache.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collection;
import java.util.List;

import life.league.core.cache.table.UserConfigTable;
import life.league.core.cache.typeconverter.UserConfgTypeConverter;
import life.league.core.model.user.UserConfig;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserConfigDao_Impl implements UserConfigDao {
  private final RoomDatabase __db;

  // INSERT OR REPLACE means inserting a row whose id already exists overwrites that row instead of
  // failing, so repeated inserts under one id keep a single row.
  private final EntityInsertionAdapter<UserConfigTable> __insertionAdapterOfUserConfigTable;

  // One converter instance serves the insert binder, the update binder and getTable, so writes and
  // reads go through the same JSON mapping.
  private final UserConfgTypeConverter __userConfgTypeConverter = new UserConfgTypeConverter();

  private final EntityDeletionOrUpdateAdapter<UserConfigTable> __deletionAdapterOfUserConfigTable;

  private final EntityDeletionOrUpdateAdapter<UserConfigTable> __updateAdapterOfUserConfigTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UserConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserConfigTable = new EntityInsertionAdapter<UserConfigTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `UserConfigTable` (`userConfig`,`id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserConfigTable value) {
        // Placeholder 1 gets the JSON text, and a null from the converter is stored as SQL NULL
        // rather than as text. Placeholder 2 is the primary key.
        final String _tmp = __userConfgTypeConverter.toJson(value.getUserConfig());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        stmt.bindLong(2, value.getId());
      }
    };
    this.__deletionAdapterOfUserConfigTable = new EntityDeletionOrUpdateAdapter<UserConfigTable>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `UserConfigTable` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserConfigTable value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfUserConfigTable = new EntityDeletionOrUpdateAdapter<UserConfigTable>(__db) {
      @Override
      public String createQuery() {
        // The id is bound both as the new value and as the match key, so an update never moves a
        // row to another id. If no row has that id, nothing changes. OR ABORT undoes only this
        // statement on a constraint conflict.
        return "UPDATE OR ABORT `UserConfigTable` SET `userConfig` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserConfigTable value) {
        final String _tmp = __userConfgTypeConverter.toJson(value.getUserConfig());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM userconfigtable";
        return _query;
      }
    };
  }

  // Every write runs in the same order: assert that no suspending transaction is active, begin,
  // run the adapter, mark success, end. If the adapter throws, success is never marked and
  // endTransaction rolls the change back.
  @Override
  public void insert(final UserConfigTable userConfigTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserConfigTable.insert(userConfigTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final UserConfigTable... userConfigTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserConfigTable.insert(userConfigTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends UserConfigTable> userConfigTables) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserConfigTable.insert(userConfigTables);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserConfigTable userConfigTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserConfigTable.handle(userConfigTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Collection<? extends UserConfigTable> userConfigTables) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserConfigTable.handleMultiple(userConfigTables);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UserConfigTable userConfigTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserConfigTable.handle(userConfigTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The pooled statement is taken before the transaction and handed back in finally after it
    // ends, so it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public UserConfigTable getTable() {
    // Only id 0 is read, so a row stored under any other id is invisible to this method. The query
    // binds no arguments, hence the 0 passed to acquire.
    final String _sql = "SELECT * FROM userconfigtable WHERE id=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "userConfig");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final UserConfigTable _result;
      // With no matching row the result is null rather than an empty entity. When a row exists,
      // only the first one is read.
      if(_cursor.moveToFirst()) {
        final UserConfig _tmpUserConfig;
        final String _tmp;
        // A NULL column reaches fromJson as null, mirroring how the binders store a null JSON
        // string.
        if (_cursor.isNull(_cursorIndexOfUserConfig)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfUserConfig);
        }
        _tmpUserConfig = __userConfgTypeConverter.fromJson(_tmp);
        _result = new UserConfigTable(_tmpUserConfig);
        _result.setId(_cursor.getInt(_cursorIndexOfId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
