/*
 * Persists HealthGoalProgramTable rows in the healthgoalprogram SQLite table through Room, storing
 * a string id beside the program serialized to text by a HealthGoalProgramTypeConverter. The
 * constructor prepares insert, delete and update adapters and a reusable delete-all statement
 * against one RoomDatabase. Every write method wraps its single adapter call in begin,
 * mark-successful and end steps, so a throw rolls the whole call back. Two read paths, getTable
 * for all rows and getGoalById for one, both rebuild the table object from the parsed program and
 * then set its id.
 */
package life.league.health.repository.database.dao;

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

import life.league.health.model.programs.HealthGoalProgram;
import life.league.health.repository.database.table.HealthGoalProgramTable;
import life.league.health.repository.database.typeconverter.HealthGoalProgramTypeConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HealthGoalProgramDao_Impl implements HealthGoalProgramDao {
  private final RoomDatabase db;

  // INSERT OR REPLACE means that inserting an existing id replaces the stored program instead of
  // raising a constraint error.
  private final EntityInsertionAdapter<HealthGoalProgramTable> __insertionAdapterOfHealthGoalProgramTable;

  // The same converter instance is used to write JSON in the binders and to parse it in both
  // queries.
  private final HealthGoalProgramTypeConverter healthGoalProgramTypeConverter = new HealthGoalProgramTypeConverter();

  private final EntityDeletionOrUpdateAdapter<HealthGoalProgramTable> __deletionAdapterOfHealthGoalProgramTable;

  private final EntityDeletionOrUpdateAdapter<HealthGoalProgramTable> __updateAdapterOfHealthGoalProgramTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HealthGoalProgramDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfHealthGoalProgramTable = new EntityInsertionAdapter<HealthGoalProgramTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `healthgoalprogram` (`id`,`healthGoalProgram`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HealthGoalProgramTable value) {
        // A null id is bound as SQL NULL; only non-null values reach bindString.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final String _tmp;
        // A null result from toJson is stored as a NULL column value rather than as text.
        _tmp = healthGoalProgramTypeConverter.toJson(value.getHealthGoalProgram());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__deletionAdapterOfHealthGoalProgramTable = new EntityDeletionOrUpdateAdapter<HealthGoalProgramTable>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id only; the program value on the argument is ignored.
        return "DELETE FROM `healthgoalprogram` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HealthGoalProgramTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfHealthGoalProgramTable = new EntityDeletionOrUpdateAdapter<HealthGoalProgramTable>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 and 3 are both the object's own id, so the key is rewritten to the same
        // value and only the program column changes. An id with no matching row updates nothing,
        // and no exception is raised for that.
        return "UPDATE OR ABORT `healthgoalprogram` SET `id` = ?,`healthGoalProgram` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HealthGoalProgramTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final String _tmp;
        _tmp = healthGoalProgramTypeConverter.toJson(value.getHealthGoalProgram());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
      }
    };
    // Compiled once and shared between calls; the acquire and release in deleteAll must stay
    // paired.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM healthgoalprogram";
        return _query;
      }
    };
  }

  @Override
  public void insert(HealthGoalProgramTable... obj) {
    // Throws when called while a suspending transaction is open, before this blocking transaction
    // begins.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // If insertion throws, setTransactionSuccessful never runs and endTransaction rolls back
      // every row from this call.
      __insertionAdapterOfHealthGoalProgramTable.insert(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insert(List<? extends HealthGoalProgramTable> obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfHealthGoalProgramTable.insert(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insert(HealthGoalProgramTable obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfHealthGoalProgramTable.insert(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(Collection<? extends HealthGoalProgramTable> obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Each element is deleted in this single transaction, so the batch is removed in full or not
      // at all.
      __deletionAdapterOfHealthGoalProgramTable.handleMultiple(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(HealthGoalProgramTable obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __deletionAdapterOfHealthGoalProgramTable.handle(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(HealthGoalProgramTable obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __updateAdapterOfHealthGoalProgramTable.handle(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    // Acquired before beginTransaction and released in finally after endTransaction, so the shared
    // statement is returned even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    db.beginTransaction();
    try {
      // The count of deleted rows is ignored; running this on an empty table simply removes
      // nothing.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<HealthGoalProgramTable> getTable() {
    final String _sql = "SELECT * FROM healthgoalprogram";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // These lookups throw if the result has no column of the expected name, before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHealthGoalProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "healthGoalProgram");
      // Pre-sized to the cursor's row count; with no rows the method returns an empty list, not
      // null.
      final List<HealthGoalProgramTable> _result = new ArrayList<HealthGoalProgramTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HealthGoalProgramTable _item;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfHealthGoalProgram);
        final HealthGoalProgram _tmpHealthGoalProgram;
        _tmpHealthGoalProgram = healthGoalProgramTypeConverter.fromJson(_tmp);
        // The model goes in through the constructor and the id is applied afterward with setId.
        _item = new HealthGoalProgramTable(_tmpHealthGoalProgram);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup sits in finally so the cursor closes and the query is released even if parsing a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public HealthGoalProgramTable getGoalById(String id) {
    // LIMIT 1 caps the result at one row, so the method returns at most one match even if several
    // rows share the id.
    final String _sql = "SELECT * FROM healthgoalprogram WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and since "id = NULL" is never true in SQL, a null argument always
    // finds no row and the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHealthGoalProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "healthGoalProgram");
      final HealthGoalProgramTable _result;
      // No matching row leaves moveToFirst false, so a missing id such as "abc" returns null
      // rather than throwing.
      if(_cursor.moveToFirst()) {
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfHealthGoalProgram);
        final HealthGoalProgram _tmpHealthGoalProgram;
        _tmpHealthGoalProgram = healthGoalProgramTypeConverter.fromJson(_tmp);
        _result = new HealthGoalProgramTable(_tmpHealthGoalProgram);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and pooled statement are freed on every path, including the not-found one.
      _cursor.close();
      _statement.release();
    }
  }
}
