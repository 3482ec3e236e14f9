/*
 * Stores lifemarket merch lists in the sq_sco_table table through Room, keyed by a string id, with
 * each list held as a JSON string made by the type converter. The constructor prepares the
 * insert-or-replace, delete-by-id, update and delete-all helpers once. Every write method wraps
 * its helper call in a transaction that commits only if nothing throws. Two readers reverse the
 * conversion: getTable returns every row, and getLifemarketMerchListWithId returns the first row
 * matching an id, or null. Null JSON and null ids map to SQL NULL in both directions.
 */
package life.league.marketplace.repository.database.dao;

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

import life.league.marketplace.lifemarket.LifemarketMerchList;
import life.league.marketplace.repository.database.table.LifemarketMerchListTable;
import life.league.marketplace.repository.database.typeconverter.LifemarketMerchListTypeConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LifemarketMerchListDao_Impl implements LifemarketMerchListDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LifemarketMerchListTable> __insertionAdapterOfLifemarketMerchListTable;

  // Shared by the bind methods and both readers, so written and read JSON go through the same
  // converter instance.
  private final LifemarketMerchListTypeConverter __lifemarketMerchListTypeConverter = new LifemarketMerchListTypeConverter();

  private final EntityDeletionOrUpdateAdapter<LifemarketMerchListTable> __deletionAdapterOfLifemarketMerchListTable;

  private final EntityDeletionOrUpdateAdapter<LifemarketMerchListTable> __updateAdapterOfLifemarketMerchListTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LifemarketMerchListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLifemarketMerchListTable = new EntityInsertionAdapter<LifemarketMerchListTable>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE settles a uniqueness conflict by deleting the clashing row and inserting the
        // new one. For example, if id is the unique key, reinserting a list under id "a" leaves
        // one row with the newer JSON.
        return "INSERT OR REPLACE INTO `sq_sco_table` (`lifemarketMerchList`,`id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LifemarketMerchListTable value) {
        final String _tmp = __lifemarketMerchListTypeConverter.toJson(value.getLifemarketMerchList());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // A null id is bound as SQL NULL instead of throwing.
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
      }
    };
    this.__deletionAdapterOfLifemarketMerchListTable = new EntityDeletionOrUpdateAdapter<LifemarketMerchListTable>(__db) {
      @Override
      public String createQuery() {
        // Matching is on id alone. An object whose id is null matches no row, since NULL never
        // equals NULL in SQL, so it deletes nothing.
        return "DELETE FROM `sq_sco_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LifemarketMerchListTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfLifemarketMerchListTable = new EntityDeletionOrUpdateAdapter<LifemarketMerchListTable>(__db) {
      @Override
      public String createQuery() {
        // Only a row already holding the id is changed; an unknown or null id matches nothing, and
        // the update then changes nothing without error.
        return "UPDATE OR ABORT `sq_sco_table` SET `lifemarketMerchList` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LifemarketMerchListTable value) {
        final String _tmp = __lifemarketMerchListTypeConverter.toJson(value.getLifemarketMerchList());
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
        // The WHERE slot repeats the id bound to the SET slot, so an update rewrites the JSON but
        // keeps the row's key.
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
      }
    };
    // One compiled DELETE, reused across deleteAll calls.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sq_sco_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(final LifemarketMerchListTable lifemarketMerchListTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLifemarketMerchListTable.insert(lifemarketMerchListTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final LifemarketMerchListTable... lifemarketMerchListTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every row in the array is written in one transaction; if one insert throws, the earlier
      // ones are rolled back too.
      __insertionAdapterOfLifemarketMerchListTable.insert(lifemarketMerchListTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends LifemarketMerchListTable> lifemarketMerchListTables) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLifemarketMerchListTable.insert(lifemarketMerchListTables);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LifemarketMerchListTable lifemarketMerchListTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLifemarketMerchListTable.handle(lifemarketMerchListTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Collection<? extends LifemarketMerchListTable> lifemarketMerchListTables) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each object is deleted by its own id inside the one transaction; an empty collection
      // commits with no change.
      __deletionAdapterOfLifemarketMerchListTable.handleMultiple(lifemarketMerchListTables);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LifemarketMerchListTable lifemarketMerchListTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLifemarketMerchListTable.handle(lifemarketMerchListTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement is handed back even when the delete throws.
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
  public List<LifemarketMerchListTable> getTable() {
    // With no WHERE and no ORDER BY, every row is returned in whatever order SQLite yields them.
    final String _sql = "SELECT * from sq_sco_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLifemarketMerchList = CursorUtil.getColumnIndexOrThrow(_cursor, "lifemarketMerchList");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Sized from the row count up front; an empty table gives an empty list, never null.
      final List<LifemarketMerchListTable> _result = new ArrayList<LifemarketMerchListTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LifemarketMerchListTable _item;
        final LifemarketMerchList _tmpLifemarketMerchList;
        final String _tmp;
        // A NULL column becomes a null string passed to fromJson, leaving the converter to decide
        // what a missing list turns into.
        if (_cursor.isNull(_cursorIndexOfLifemarketMerchList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLifemarketMerchList);
        }
        _tmpLifemarketMerchList = __lifemarketMerchListTypeConverter.fromJson(_tmp);
        _item = new LifemarketMerchListTable(_tmpLifemarketMerchList);
        // The id is set after construction, so it comes from the id column rather than from the
        // JSON.
        _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every exit, including a conversion
      // failure thrown partway through the loop.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LifemarketMerchListTable getLifemarketMerchListWithId(final String id) {
    final String _sql = "SELECT * FROM sq_sco_table WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id binds NULL, and id=NULL is never true in SQL, so this call then returns null even
    // if rows with a NULL id exist.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLifemarketMerchList = CursorUtil.getColumnIndexOrThrow(_cursor, "lifemarketMerchList");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final LifemarketMerchListTable _result;
      // Only the first matching row is read; if several rows share an id, nothing here fixes which
      // one comes back.
      if(_cursor.moveToFirst()) {
        final LifemarketMerchListTable _item;
        final LifemarketMerchList _tmpLifemarketMerchList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLifemarketMerchList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLifemarketMerchList);
        }
        _tmpLifemarketMerchList = __lifemarketMerchListTypeConverter.fromJson(_tmp);
        _item = new LifemarketMerchListTable(_tmpLifemarketMerchList);
        _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
        _result = _item;
      } else {
        // No match gives null rather than an empty table object.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
