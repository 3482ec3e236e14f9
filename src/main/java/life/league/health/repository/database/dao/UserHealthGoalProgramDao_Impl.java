/*
 * Writes and reads rows of the program table through Room, sending every stored object through one
 * type converter in both directions. The constructor builds the insert, delete, update and
 * delete-all statement helpers once against the given database. Each write method then opens its
 * own transaction, hands the objects to the matching helper, which binds the JSON and the id as
 * parameters, and commits only if no exception escapes. getTable runs the reverse path: it turns
 * the first row's JSON back into a program object and then restores its id.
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

import java.util.Collection;
import java.util.List;

import life.league.health.model.programs.UserHealthGoalPrograms;
import life.league.health.repository.database.table.UserHealthGoalProgramTable;
import life.league.health.repository.database.typeconverter.UserHealthGoalProgramTypeConverter;

/**
 * Room DAO for the userhealthgoalprogram table, which holds the user programs as JSON with a numeric id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserHealthGoalProgramDao_Impl implements UserHealthGoalProgramDao {
  // Database that every method works against; each write opens and closes its own transaction on
  // it.
  private final RoomDatabase db;

  private final EntityInsertionAdapter<UserHealthGoalProgramTable> __insertionAdapterOfUserHealthGoalProgramTable;

  // One converter instance serves both bind methods and getTable, so JSON written and JSON read
  // pass through the same toJson and fromJson pair.
  private final UserHealthGoalProgramTypeConverter userHealthGoalProgramTypeConverter = new UserHealthGoalProgramTypeConverter();

  private final EntityDeletionOrUpdateAdapter<UserHealthGoalProgramTable> __deletionAdapterOfUserHealthGoalProgramTable;

  private final EntityDeletionOrUpdateAdapter<UserHealthGoalProgramTable> __updateAdapterOfUserHealthGoalProgramTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UserHealthGoalProgramDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // OR REPLACE settles a uniqueness conflict by deleting the clashing row and inserting the new
    // one instead of failing. For example, if id is the unique key, inserting id 1 twice leaves
    // one row holding the second JSON.
    this.__insertionAdapterOfUserHealthGoalProgramTable = new EntityInsertionAdapter<UserHealthGoalProgramTable>(__db) {
      @Override
      public String createQuery() {
        // Column order here is userHealthGoalProgramData then id, so parameter 1 is the JSON and parameter 2
        // the id, the reverse of the other DAOs.
        return "INSERT OR REPLACE INTO `userhealthgoalprogram` (`userHealthGoalProgramData`,`id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserHealthGoalProgramTable value) {
        final String _tmp;
        _tmp = userHealthGoalProgramTypeConverter.toJson(value.getUserHealthGoalProgramData());
        // A null from the converter is stored as SQL NULL rather than as text.
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        stmt.bindLong(2, value.getId());
      }
    };
    // Deletes match on id alone, so the JSON in the passed object plays no part, and an id with no
    // row deletes nothing.
    this.__deletionAdapterOfUserHealthGoalProgramTable = new EntityDeletionOrUpdateAdapter<UserHealthGoalProgramTable>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `userhealthgoalprogram` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserHealthGoalProgramTable value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // UPDATE OR ABORT on an id that has no row changes nothing and raises no error. The
    // affected-row count from handle is not passed back by update.
    this.__updateAdapterOfUserHealthGoalProgramTable = new EntityDeletionOrUpdateAdapter<UserHealthGoalProgramTable>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `userhealthgoalprogram` SET `userHealthGoalProgramData` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserHealthGoalProgramTable value) {
        final String _tmp;
        _tmp = userHealthGoalProgramTypeConverter.toJson(value.getUserHealthGoalProgramData());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        stmt.bindLong(2, value.getId());
        // The same id fills both the SET and WHERE slots, so update never changes which row holds
        // the user programs.
        stmt.bindLong(3, value.getId());
      }
    };
    // Held as a shared statement so deleteAll reuses one compiled DELETE instead of preparing it
    // on each call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM userhealthgoalprogram";
        return _query;
      }
    };
  }

  @Override
  public void insert(UserHealthGoalProgramTable... obj) {
    db.assertNotSuspendingTransaction();
    // All rows in the call go into one transaction. If any insert throws, setTransactionSuccessful
    // is skipped and endTransaction rolls every row back, so none are kept.
    db.beginTransaction();
    try {
      __insertionAdapterOfUserHealthGoalProgramTable.insert(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insert(List<? extends UserHealthGoalProgramTable> obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfUserHealthGoalProgramTable.insert(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insert(UserHealthGoalProgramTable obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfUserHealthGoalProgramTable.insert(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(Collection<? extends UserHealthGoalProgramTable> obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handleMultiple deletes each object by its id inside the single transaction opened above;
      // an empty collection commits with no change.
      __deletionAdapterOfUserHealthGoalProgramTable.handleMultiple(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(UserHealthGoalProgramTable obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __deletionAdapterOfUserHealthGoalProgramTable.handle(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(UserHealthGoalProgramTable obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __updateAdapterOfUserHealthGoalProgramTable.handle(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so the next deleteAll can reuse it even when this delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public UserHealthGoalProgramTable getTable() {
    // LIMIT 1 means only one row is read; if several rows exist, which one comes back is not
    // defined by an ORDER BY.
    final String _sql = "SELECT * FROM userhealthgoalprogram LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    // The cursor is read directly, with no copy and no cancellation signal, and is closed in
    // finally along with releasing the pooled query.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Columns are found by name, so a schema lacking either column throws here before any row is
      // read.
      final int _cursorIndexOfUserHealthGoalProgramData = CursorUtil.getColumnIndexOrThrow(_cursor, "userHealthGoalProgramData");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final UserHealthGoalProgramTable _result;
      if(_cursor.moveToFirst()) {
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfUserHealthGoalProgramData);
        final UserHealthGoalPrograms _tmpUserHealthGoalProgramData;
        _tmpUserHealthGoalProgramData = userHealthGoalProgramTypeConverter.fromJson(_tmp);
        // The object is built from the JSON alone and the id is set afterwards, so the returned id
        // comes from the id column, not from the JSON.
        _result = new UserHealthGoalProgramTable(_tmpUserHealthGoalProgramData);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        // An empty table yields null rather than an empty value.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
