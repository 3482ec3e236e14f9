/*
 * Stores Identity objects in Room's IdentityTable, each as a JSON text column identity keyed by a
 * nullable string id. The constructor prepares insert-or-replace, delete by id, update by id and a
 * shared delete-all statement. Every write method runs its statement in a transaction that commits
 * only when no exception is thrown. getTable reads every row into a list, while getIdentityWithId
 * reads the row whose id matches; both turn the JSON back into Identity with the converter the
 * writes use. None of the methods may be called inside a suspending Room transaction.
 */
package life.league.roadrunner.repository.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import life.league.roadrunner.model.Identity;
import life.league.roadrunner.repository.database.table.IdentityTable;
import life.league.roadrunner.repository.database.typeconverter.IdentityTypeConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IdentityDao_Impl implements IdentityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<IdentityTable> __insertionAdapterOfIdentityTable;

  // Shared by writes and reads; a null from toJson is bound as SQL NULL, and a NULL column reaches
  // fromJson as null.
  private final IdentityTypeConverter __identityTypeConverter = new IdentityTypeConverter();

  private final EntityDeletionOrUpdateAdapter<IdentityTable> __deletionAdapterOfIdentityTable;

  private final EntityDeletionOrUpdateAdapter<IdentityTable> __updateAdapterOfIdentityTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public IdentityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIdentityTable = new EntityInsertionAdapter<IdentityTable>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row whose id is already present, so inserting two identities
        // under the id "a" keeps only the second.
        return "INSERT OR REPLACE INTO `IdentityTable` (`identity`,`id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IdentityTable value) {
        final String _tmp = __identityTypeConverter.toJson(value.getIdentity());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // A null id is bound as SQL NULL rather than as a string.
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
      }
    };
    this.__deletionAdapterOfIdentityTable = new EntityDeletionOrUpdateAdapter<IdentityTable>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `IdentityTable` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IdentityTable value) {
        // With a null id the WHERE clause compares id to NULL, which is never true in SQL, so
        // nothing is deleted.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfIdentityTable = new EntityDeletionOrUpdateAdapter<IdentityTable>(__db) {
      @Override
      public String createQuery() {
        // The id fills both SET and WHERE, so the row keeps its id; a row with a null id cannot be
        // matched and stays as it was.
        return "UPDATE OR ABORT `IdentityTable` SET `identity` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IdentityTable value) {
        final String _tmp = __identityTypeConverter.toJson(value.getIdentity());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        // Repeats the null check for the WHERE parameter, which must match the SET value bound
        // just above.
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
      }
    };
    // Compiled once and reused across deleteAll calls; acquire and release are paired in
    // deleteAll.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM IdentityTable";
        return _query;
      }
    };
  }

  @Override
  public void insert(final IdentityTable identityTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // insert back.
      __insertionAdapterOfIdentityTable.insert(identityTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final IdentityTable... identityTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All given rows share one transaction, so a failure on any of them rolls back the whole
      // call.
      __insertionAdapterOfIdentityTable.insert(identityTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends IdentityTable> identityTables) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIdentityTable.insert(identityTables);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final IdentityTable identityTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfIdentityTable.handle(identityTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Collection<? extends IdentityTable> identityTables) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each row is deleted by its id alone; the whole collection commits or rolls back together.
      __deletionAdapterOfIdentityTable.handleMultiple(identityTables);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final IdentityTable identityTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfIdentityTable.handle(identityTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the statement
    // returns to the pool even if the delete fails.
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
  public List<IdentityTable> getTable() {
    // There is no LIMIT, so every row is returned; an empty table gives an empty list, not null.
    final String _sql = "SELECT * FROM IdentityTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "identity");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Sized from the cursor's row count so the list does not have to grow while it fills.
      final List<IdentityTable> _result = new ArrayList<IdentityTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IdentityTable _item;
        final Identity _tmpIdentity;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfIdentity)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfIdentity);
        }
        _tmpIdentity = __identityTypeConverter.fromJson(_tmp);
        _item = new IdentityTable(_tmpIdentity);
        // The id is read with a null check because the column can hold NULL, as the writes allow.
        _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public IdentityTable getIdentityWithId(final String id) {
    final String _sql = "SELECT * FROM IdentityTable WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id is bound as NULL, and id = NULL matches no row, so the method then returns null.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "identity");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final IdentityTable _result;
      // Only the first matching row is read; with no match the result is null.
      if(_cursor.moveToFirst()) {
        final IdentityTable _item;
        final Identity _tmpIdentity;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfIdentity)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfIdentity);
        }
        _tmpIdentity = __identityTypeConverter.fromJson(_tmp);
        _item = new IdentityTable(_tmpIdentity);
        _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
        _result = _item;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and returns the pooled query on every path, including a failed
      // conversion.
      _cursor.close();
      _statement.release();
    }
  }
}
