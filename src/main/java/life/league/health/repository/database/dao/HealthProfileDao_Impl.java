/*
 * Keeps HealthProfileTable rows in the healthprofile SQLite table through Room, with the profile
 * stored as text from a HealthProfileTypeConverter and a numeric id. The constructor builds
 * insert, delete and update adapters and a shared delete-all statement on one RoomDatabase. Every
 * write method runs inside its own transaction, which rolls back if the adapter throws. Unlike the
 * list readers elsewhere, getTable returns only a single profile row, or null when the table is
 * empty.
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

import life.league.health.model.profile.HealthProfile;
import life.league.health.repository.database.table.HealthProfileTable;
import life.league.health.repository.database.typeconverter.HealthProfileTypeConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HealthProfileDao_Impl implements HealthProfileDao {
  private final RoomDatabase db;

  // INSERT OR REPLACE, so inserting a profile with an existing id overwrites that row.
  private final EntityInsertionAdapter<HealthProfileTable> __insertionAdapterOfHealthProfileTable;

  // Shared by the insert and update binders and by getTable, so writing and reading use the same
  // converter instance.
  private final HealthProfileTypeConverter healthProfileTypeConverter = new HealthProfileTypeConverter();

  private final EntityDeletionOrUpdateAdapter<HealthProfileTable> __deletionAdapterOfHealthProfileTable;

  private final EntityDeletionOrUpdateAdapter<HealthProfileTable> __updateAdapterOfHealthProfileTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HealthProfileDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfHealthProfileTable = new EntityInsertionAdapter<HealthProfileTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `healthprofile` (`healthProfile`,`id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HealthProfileTable value) {
        // Column order here puts healthProfile first and id second, matching the parameter
        // positions bound below.
        final String _tmp;
        _tmp = healthProfileTypeConverter.toJson(value.getHealthProfile());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // The id is bound with bindLong and no null check, which means getId yields a primitive
        // number here, unlike the string ids of the program tables.
        stmt.bindLong(2, value.getId());
      }
    };
    this.__deletionAdapterOfHealthProfileTable = new EntityDeletionOrUpdateAdapter<HealthProfileTable>(__db) {
      @Override
      public String createQuery() {
        // The row is chosen by id alone; the profile contents of the argument do not affect the
        // delete.
        return "DELETE FROM `healthprofile` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HealthProfileTable value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfHealthProfileTable = new EntityDeletionOrUpdateAdapter<HealthProfileTable>(__db) {
      @Override
      public String createQuery() {
        // Parameter 2 sets id and parameter 3 is the WHERE key; both take the same getId value, so
        // only the profile column actually changes. If no row has that id, nothing is updated.
        return "UPDATE OR ABORT `healthprofile` SET `healthProfile` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HealthProfileTable value) {
        final String _tmp;
        _tmp = healthProfileTypeConverter.toJson(value.getHealthProfile());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getId());
      }
    };
    // One compiled DELETE kept for reuse; deleteAll acquires and releases it around each run.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM healthprofile";
        return _query;
      }
    };
  }

  @Override
  public void insert(HealthProfileTable... obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // A throw here skips setTransactionSuccessful, so endTransaction discards every row from
      // this call.
      __insertionAdapterOfHealthProfileTable.insert(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insert(List<? extends HealthProfileTable> obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfHealthProfileTable.insert(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insert(HealthProfileTable obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfHealthProfileTable.insert(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(Collection<? extends HealthProfileTable> obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The whole collection is deleted within one transaction and is rolled back together on
      // failure.
      __deletionAdapterOfHealthProfileTable.handleMultiple(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(HealthProfileTable obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __deletionAdapterOfHealthProfileTable.handle(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(HealthProfileTable obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __updateAdapterOfHealthProfileTable.handle(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and handed back in finally after it ends,
    // keeping the shared slot usable after an error.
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
  public HealthProfileTable getTable() {
    // LIMIT 1 with no ORDER BY: if more than one row exists, SQLite does not specify which row
    // comes back.
    final String _sql = "SELECT * FROM healthprofile LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Throws if the result lacks either column, before any row is read.
      final int _cursorIndexOfHealthProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "healthProfile");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final HealthProfileTable _result;
      // An empty table leaves moveToFirst false and the method returns null instead of an object.
      if(_cursor.moveToFirst()) {
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfHealthProfile);
        final HealthProfile _tmpHealthProfile;
        _tmpHealthProfile = healthProfileTypeConverter.fromJson(_tmp);
        _result = new HealthProfileTable(_tmpHealthProfile);
        final int _tmpId;
        // The id is read with getInt, so a stored value outside the int range would not come back
        // as written by bindLong.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and statement are released even when the converter throws on the stored text.
      _cursor.close();
      _statement.release();
    }
  }
}
