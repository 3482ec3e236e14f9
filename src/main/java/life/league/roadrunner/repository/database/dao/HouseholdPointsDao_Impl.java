/*
 * Stores HouseholdPoints in Room's HouseholdPointsTable as a JSON text column householdPoints next
 * to an integer id. The constructor prepares an adapter for each statement: insert-or-replace,
 * delete by id, update by id and a shared delete-all. Every write method runs its statement inside
 * a transaction that commits only if no exception is thrown. getTable reads back one row and turns
 * its JSON into HouseholdPoints with the same converter the writes use. All methods block and must
 * not run inside a suspending Room transaction.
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

import life.league.roadrunner.model.HouseholdPoints;
import life.league.roadrunner.repository.database.table.HouseholdPointsTable;
import life.league.roadrunner.repository.database.typeconverter.HouseholdPointsTypeConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HouseholdPointsDao_Impl implements HouseholdPointsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HouseholdPointsTable> __insertionAdapterOfHouseholdPointsTable;

  // One converter serves both directions; a null from toJson is stored as SQL NULL, and a NULL
  // column is passed to fromJson as null.
  private final HouseholdPointsTypeConverter __householdPointsTypeConverter = new HouseholdPointsTypeConverter();

  private final EntityDeletionOrUpdateAdapter<HouseholdPointsTable> __deletionAdapterOfHouseholdPointsTable;

  private final EntityDeletionOrUpdateAdapter<HouseholdPointsTable> __updateAdapterOfHouseholdPointsTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HouseholdPointsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHouseholdPointsTable = new EntityInsertionAdapter<HouseholdPointsTable>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes inserting a row whose id already exists overwrite that row instead of
        // failing, so storing points again under id 1 replaces the old ones.
        return "INSERT OR REPLACE INTO `HouseholdPointsTable` (`householdPoints`,`id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HouseholdPointsTable value) {
        final String _tmp = __householdPointsTypeConverter.toJson(value.getHouseholdPoints());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // The int id from getId() is widened to long for binding; getTable reads it back with
        // getInt.
        stmt.bindLong(2, value.getId());
      }
    };
    this.__deletionAdapterOfHouseholdPointsTable = new EntityDeletionOrUpdateAdapter<HouseholdPointsTable>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `HouseholdPointsTable` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HouseholdPointsTable value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfHouseholdPointsTable = new EntityDeletionOrUpdateAdapter<HouseholdPointsTable>(__db) {
      @Override
      public String createQuery() {
        // The id is bound both as the new value and in the WHERE clause, so an update never
        // changes a row's id; if no row has that id, nothing is updated.
        return "UPDATE OR ABORT `HouseholdPointsTable` SET `householdPoints` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HouseholdPointsTable value) {
        final String _tmp = __householdPointsTypeConverter.toJson(value.getHouseholdPoints());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getId());
      }
    };
    // The delete-all statement is compiled once and reused; each acquire must be paired with a
    // release, as deleteAll does in its finally block.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM HouseholdPointsTable";
        return _query;
      }
    };
  }

  @Override
  public void insert(final HouseholdPointsTable householdPointsTable) {
    // Throws if called within a suspending transaction; otherwise, if the insert throws,
    // setTransactionSuccessful is skipped and endTransaction in finally rolls the insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHouseholdPointsTable.insert(householdPointsTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final HouseholdPointsTable... householdPointsTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so one failing row rolls back every row of the call.
      __insertionAdapterOfHouseholdPointsTable.insert(householdPointsTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends HouseholdPointsTable> householdPointsTables) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHouseholdPointsTable.insert(householdPointsTables);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final HouseholdPointsTable householdPointsTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only the id of the given row is bound, so any row with that id is deleted whatever its
      // points hold.
      __deletionAdapterOfHouseholdPointsTable.handle(householdPointsTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Collection<? extends HouseholdPointsTable> householdPointsTables) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfHouseholdPointsTable.handleMultiple(householdPointsTables);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final HouseholdPointsTable householdPointsTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHouseholdPointsTable.handle(householdPointsTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after endTransaction, so it
    // goes back to the pool even when the delete fails.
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
  public HouseholdPointsTable getTable() {
    // LIMIT 1 with no ORDER BY returns one row, not a particular one, if the table holds several;
    // an empty table gives null.
    final String _sql = "SELECT * FROM HouseholdPointsTable LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The two trailing arguments ask for no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws IllegalArgumentException if the column is missing from the result.
      final int _cursorIndexOfHouseholdPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "householdPoints");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final HouseholdPointsTable _result;
      if(_cursor.moveToFirst()) {
        final HouseholdPointsTable _item;
        final HouseholdPoints _tmpHouseholdPoints;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfHouseholdPoints)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfHouseholdPoints);
        }
        _tmpHouseholdPoints = __householdPointsTypeConverter.fromJson(_tmp);
        _item = new HouseholdPointsTable(_tmpHouseholdPoints);
        // The constructor is called with the points alone, so the id is set afterward from the
        // cursor.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result = _item;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every path, so the cursor is closed and the pooled query returned even when
      // reading or converting throws.
      _cursor.close();
      _statement.release();
    }
  }
}
