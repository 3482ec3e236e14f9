/*
 * Caches one set of user flags in SQLite through Room, holding the model as JSON in the userFlags
 * column. The constructor builds the insert, delete, update and delete-all statements that the
 * write methods execute. Each write method runs inside a single transaction it opens and closes.
 * getTable is the read path: it selects the row with id 0 and decodes it with the converter that
 * encoded it.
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

import life.league.core.cache.table.UserFlagsTable;
import life.league.core.cache.typeconverter.UserFlagsConverter;
import life.league.core.model.user.UserFlags;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserFlagsDao_Impl implements UserFlagsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserFlagsTable> __insertionAdapterOfUserFlagsTable;

  // Encoding in both the insert and update binders and decoding in getTable share this one
  // converter, which keeps the stored format consistent.
  private final UserFlagsConverter __userFlagsConverter = new UserFlagsConverter();

  private final EntityDeletionOrUpdateAdapter<UserFlagsTable> __deletionAdapterOfUserFlagsTable;

  private final EntityDeletionOrUpdateAdapter<UserFlagsTable> __updateAdapterOfUserFlagsTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UserFlagsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserFlagsTable = new EntityInsertionAdapter<UserFlagsTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `UserFlagsTable` (`userFlags`,`id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserFlagsTable value) {
        // A null JSON string is bound as SQL NULL in column 1, and the id goes to column 2.
        final String _tmp = __userFlagsConverter.toJson(value.getUserFlags());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        stmt.bindLong(2, value.getId());
      }
    };
    this.__deletionAdapterOfUserFlagsTable = new EntityDeletionOrUpdateAdapter<UserFlagsTable>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `UserFlagsTable` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserFlagsTable value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfUserFlagsTable = new EntityDeletionOrUpdateAdapter<UserFlagsTable>(__db) {
      @Override
      public String createQuery() {
        // Rewrites the flags of the row matching the id. The id is set to its own value, so the
        // key never changes. An id with no row updates nothing, and OR ABORT cancels this
        // statement on a constraint conflict.
        return "UPDATE OR ABORT `UserFlagsTable` SET `userFlags` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserFlagsTable value) {
        final String _tmp = __userFlagsConverter.toJson(value.getUserFlags());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getId());
      }
    };
    // The statement has no placeholders and clears the whole table, whatever ids its rows hold.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM userflagstable";
        return _query;
      }
    };
  }

  @Override
  public void insert(final UserFlagsTable userFlagsTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserFlagsTable.insert(userFlagsTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final UserFlagsTable... userFlagsTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserFlagsTable.insert(userFlagsTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends UserFlagsTable> userFlagsTables) {
    // The whole list is inserted under one transaction, so either every row is written or, if one
    // throws, none is.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserFlagsTable.insert(userFlagsTables);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserFlagsTable userFlagsTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserFlagsTable.handle(userFlagsTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Collection<? extends UserFlagsTable> userFlagsTables) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity in the collection is deleted by its id inside the same transaction. Absent ids
      // are skipped silently.
      __deletionAdapterOfUserFlagsTable.handleMultiple(userFlagsTables);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UserFlagsTable userFlagsTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the update throws, for example on an abort, the transaction is never marked successful
      // and is rolled back when it ends.
      __updateAdapterOfUserFlagsTable.handle(userFlagsTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released after it ends, inside
    // finally, so it is returned to the pool on every path.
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
  public UserFlagsTable getTable() {
    // The row is always looked up with id 0, so flags written under another id are never returned
    // here.
    final String _sql = "SELECT * FROM userflagstable WHERE id=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied and has no cancellation signal. The cursor and the pooled query are
    // both released in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "userFlags");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final UserFlagsTable _result;
      // An empty result gives null to the caller, and only the first row is consulted.
      if(_cursor.moveToFirst()) {
        final UserFlags _tmpUserFlags;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfUserFlags)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfUserFlags);
        }
        _tmpUserFlags = __userFlagsConverter.fromJson(_tmp);
        _result = new UserFlagsTable(_tmpUserFlags);
        // The constructor takes only the flags, so the key read from the id column is set
        // afterwards.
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
