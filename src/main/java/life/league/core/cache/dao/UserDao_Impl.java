/*
 * Persists the user model as JSON in a Room table and reads it back. The constructor prepares the
 * insert, delete, update and delete-all statements once. The public methods wrap each one in a
 * transaction on the shared database. getTable fetches only the row keyed 0 and converts its user
 * column back into a model.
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

import life.league.core.cache.table.UserTable;
import life.league.core.cache.typeconverter.UserConverter;
import life.league.core.model.user.User;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  // On an id conflict the insert replaces the existing row, so storing a user twice under the same
  // id leaves one row holding the latest JSON.
  private final EntityInsertionAdapter<UserTable> __insertionAdapterOfUserTable;

  private final UserConverter __userConverter = new UserConverter();

  private final EntityDeletionOrUpdateAdapter<UserTable> __deletionAdapterOfUserTable;

  private final EntityDeletionOrUpdateAdapter<UserTable> __updateAdapterOfUserTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserTable = new EntityInsertionAdapter<UserTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `UserTable` (`user`,`id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserTable value) {
        // The user model is turned into JSON before binding, and a null result becomes SQL NULL in
        // column 1, with the id in column 2.
        final String _tmp = __userConverter.toJson(value.getUser());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        stmt.bindLong(2, value.getId());
      }
    };
    // Deletion matches on the primary key alone, so only the entity's id matters and its user
    // payload is ignored.
    this.__deletionAdapterOfUserTable = new EntityDeletionOrUpdateAdapter<UserTable>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `UserTable` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserTable value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfUserTable = new EntityDeletionOrUpdateAdapter<UserTable>(__db) {
      @Override
      public String createQuery() {
        // The second and third placeholders both take the same id, which keeps the key fixed while
        // the user column is rewritten.
        return "UPDATE OR ABORT `UserTable` SET `user` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserTable value) {
        final String _tmp = __userConverter.toJson(value.getUser());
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
        final String _query = "DELETE FROM usertable";
        return _query;
      }
    };
  }

  @Override
  public void insert(final UserTable userTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserTable.insert(userTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final UserTable... userTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All array elements go in one transaction, so a failure on any element leaves none of them
      // written.
      __insertionAdapterOfUserTable.insert(userTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends UserTable> userTables) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserTable.insert(userTables);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserTable userTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which is discarded here. Deleting an entity
      // whose id is absent is not an error.
      __deletionAdapterOfUserTable.handle(userTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Collection<? extends UserTable> userTables) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserTable.handleMultiple(userTables);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UserTable userTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserTable.handle(userTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The compiled DELETE is shared across calls, so acquire must always be paired with the
    // release in finally.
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
  public UserTable getTable() {
    // The query is pinned to id 0, and no arguments are bound.
    final String _sql = "SELECT * FROM usertable WHERE id=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name, and a missing column throws before any row is read.
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final UserTable _result;
      if(_cursor.moveToFirst()) {
        final User _tmpUser;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfUser)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfUser);
        }
        // A NULL user column is passed on as null, so the result depends on how the converter
        // treats null.
        _tmpUser = __userConverter.fromJson(_tmp);
        _result = new UserTable(_tmpUser);
        // UserTable is built from the user alone, and its id is then copied from the cursor.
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
