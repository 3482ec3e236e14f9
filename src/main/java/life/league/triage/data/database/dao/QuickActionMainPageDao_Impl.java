/*
 * Stores and reads rows of the quickactionmainpage table through Room, keeping the
 * QuickActionMainPage model as a JSON string column that the shared converter writes and parses.
 * The constructor builds an insert adapter, delete and update adapters keyed on id, and a reusable
 * delete-all statement, all tied to one RoomDatabase. Each write method wraps its adapter call in
 * a transaction that commits only if the call returns normally. getTable reads back at most one
 * row and rebuilds the model from its JSON.
 */
package life.league.triage.data.database.dao;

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

import life.league.triage.data.database.table.QuickActionMainPageTable;
import life.league.triage.data.database.typeconverter.QuickActionMainPageConverter;
import life.league.triage.model.QuickActionMainPage;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuickActionMainPageDao_Impl implements QuickActionMainPageDao {
  // Every adapter, statement and query runs against this database, and the write methods open
  // their transactions on it too.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<QuickActionMainPageTable> __insertionAdapterOfQuickActionMainPageTable;

  // One converter serves insert, update and read, so the JSON that toJson writes must be what
  // fromJson can parse back.
  private final QuickActionMainPageConverter __quickActionMainPageConverter = new QuickActionMainPageConverter();

  private final EntityDeletionOrUpdateAdapter<QuickActionMainPageTable> __deletionAdapterOfQuickActionMainPageTable;

  private final EntityDeletionOrUpdateAdapter<QuickActionMainPageTable> __updateAdapterOfQuickActionMainPageTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public QuickActionMainPageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuickActionMainPageTable = new EntityInsertionAdapter<QuickActionMainPageTable>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row whose id already exists instead of failing, so inserting id
        // 5 twice leaves one row holding the later JSON.
        return "INSERT OR REPLACE INTO `quickactionmainpage` (`quickactionmainpage`,`id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuickActionMainPageTable value) {
        // A null JSON result is bound with bindNull, because it cannot go through bindString.
        final String _tmp = __quickActionMainPageConverter.toJson(value.getQuickactionmainpage());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // Placeholder order follows the column list: 1 is the JSON, 2 is the id.
        stmt.bindLong(2, value.getId());
      }
    };
    this.__deletionAdapterOfQuickActionMainPageTable = new EntityDeletionOrUpdateAdapter<QuickActionMainPageTable>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone; the model inside the passed object plays no part in the
        // delete.
        return "DELETE FROM `quickactionmainpage` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuickActionMainPageTable value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfQuickActionMainPageTable = new EntityDeletionOrUpdateAdapter<QuickActionMainPageTable>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict abort this statement. If no row has the given id,
        // the table is left unchanged.
        return "UPDATE OR ABORT `quickactionmainpage` SET `quickactionmainpage` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuickActionMainPageTable value) {
        final String _tmp = __quickActionMainPageConverter.toJson(value.getQuickactionmainpage());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        stmt.bindLong(2, value.getId());
        // The id is bound twice, as the new value in slot 2 and as the WHERE key in slot 3, so the
        // row keeps its id.
        stmt.bindLong(3, value.getId());
      }
    };
    // The statement is shared across calls, so each acquire must be paired with a release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM quickactionmainpage";
        return _query;
      }
    };
  }

  @Override
  public void insert(final QuickActionMainPageTable quickActionMainPageTable) {
    // This Room check rejects the blocking call when it is made from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuickActionMainPageTable.insert(quickActionMainPageTable);
      // The transaction commits only when it is marked successful before endTransaction. If insert
      // throws, the finally block ends it unmarked and the insert is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final QuickActionMainPageTable... quickActionMainPageTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so a failure on any element rolls back the whole batch.
      __insertionAdapterOfQuickActionMainPageTable.insert(quickActionMainPageTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends QuickActionMainPageTable> quickActionMainPageTables) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuickActionMainPageTable.insert(quickActionMainPageTables);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final QuickActionMainPageTable quickActionMainPageTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfQuickActionMainPageTable.handle(quickActionMainPageTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Collection<? extends QuickActionMainPageTable> quickActionMainPageTables) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is deleted by its id inside this single transaction, so the rows are removed
      // all together or not at all.
      __deletionAdapterOfQuickActionMainPageTable.handleMultiple(quickActionMainPageTables);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final QuickActionMainPageTable quickActionMainPageTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfQuickActionMainPageTable.handle(quickActionMainPageTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released only after endTransaction, in
    // the finally block, so the next deleteAll can reuse it even after a failure.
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
  public QuickActionMainPageTable getTable() {
    // LIMIT 1 without ORDER BY returns one row, and which row that is is not fixed when several
    // exist.
    final String _sql = "SELECT * FROM quickactionmainpage LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Both lookups throw if the result lacks the named column.
      final int _cursorIndexOfQuickactionmainpage = CursorUtil.getColumnIndexOrThrow(_cursor, "quickactionmainpage");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final QuickActionMainPageTable _result;
      if(_cursor.moveToFirst()) {
        final QuickActionMainPage _tmpQuickactionmainpage;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfQuickactionmainpage)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfQuickactionmainpage);
        }
        // When the column is SQL NULL, fromJson receives null, and its result goes straight to the
        // constructor.
        _tmpQuickactionmainpage = __quickActionMainPageConverter.fromJson(_tmp);
        _result = new QuickActionMainPageTable(_tmpQuickactionmainpage);
        // The id is set after construction because the constructor takes only the model.
        _result.setId(_cursor.getInt(_cursorIndexOfId));
      } else {
        // An empty table gives null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
