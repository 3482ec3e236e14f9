/*
 * Stores and reads HealthGoalProgramCategoryTable rows in the healthgoalprogramcategory SQLite
 * table through Room. Each row holds a string id and the category, turned into text by a
 * HealthGoalProgramCategoryTypeConverter. The constructor builds an insert adapter, a delete
 * adapter, an update adapter and a shared delete-all statement, all on the same RoomDatabase. Each
 * write method runs its work inside its own transaction, which commits only when the adapter call
 * returns without throwing. getTable reads every row back, parsing the text column with the same
 * converter instance.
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

import life.league.health.model.programs.HealthGoalProgramCategory;
import life.league.health.repository.database.table.HealthGoalProgramCategoryTable;
import life.league.health.repository.database.typeconverter.HealthGoalProgramCategoryTypeConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HealthGoalProgramCategoryDao_Impl implements HealthGoalProgramCategoryDao {
  private final RoomDatabase db;

  // Uses INSERT OR REPLACE, so inserting a row whose id already exists overwrites that row instead
  // of failing on the key.
  private final EntityInsertionAdapter<HealthGoalProgramCategoryTable> __insertionAdapterOfHealthGoalProgramCategoryTable;

  // A single converter instance serves both the write binders and getTable, so stored text and
  // parsed text pass through the same object.
  private final HealthGoalProgramCategoryTypeConverter healthGoalProgramCategoryTypeConverter = new HealthGoalProgramCategoryTypeConverter();

  private final EntityDeletionOrUpdateAdapter<HealthGoalProgramCategoryTable> __deletionAdapterOfHealthGoalProgramCategoryTable;

  private final EntityDeletionOrUpdateAdapter<HealthGoalProgramCategoryTable> __updateAdapterOfHealthGoalProgramCategoryTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HealthGoalProgramCategoryDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfHealthGoalProgramCategoryTable = new EntityInsertionAdapter<HealthGoalProgramCategoryTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `healthgoalprogramcategory` (`id`,`healthGoalProgramCategory`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HealthGoalProgramCategoryTable value) {
        // bindString is only reached with a non-null id; a null id is bound as SQL NULL instead.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final String _tmp;
        // The converter's output is checked for null below, and a null result is stored as a NULL
        // column value rather than as text.
        _tmp = healthGoalProgramCategoryTypeConverter.toJson(value.getHealthGoalProgramCategory());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    // Deletion matches on the id column alone, so the category value on the passed object plays no
    // part in which row is removed.
    this.__deletionAdapterOfHealthGoalProgramCategoryTable = new EntityDeletionOrUpdateAdapter<HealthGoalProgramCategoryTable>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `healthgoalprogramcategory` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HealthGoalProgramCategoryTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfHealthGoalProgramCategoryTable = new EntityDeletionOrUpdateAdapter<HealthGoalProgramCategoryTable>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice: parameter 1 is the new id and parameter 3 is the WHERE key. Both
        // come from the same getId call, so the id is written back unchanged and only the category
        // column changes. No row is touched if the id is absent.
        return "UPDATE OR ABORT `healthgoalprogramcategory` SET `id` = ?,`healthGoalProgramCategory` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HealthGoalProgramCategoryTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final String _tmp;
        _tmp = healthGoalProgramCategoryTypeConverter.toJson(value.getHealthGoalProgramCategory());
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
    // Holds one compiled DELETE that is reused across calls; every acquire must be matched by a
    // release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM healthgoalprogramcategory";
        return _query;
      }
    };
  }

  @Override
  public void insert(HealthGoalProgramCategoryTable... obj) {
    // Throws if this blocking call is made while a suspending transaction is open, before any
    // transaction work starts.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // If any row fails to insert, setTransactionSuccessful is skipped and endTransaction rolls
      // back, so none of the varargs rows are kept.
      __insertionAdapterOfHealthGoalProgramCategoryTable.insert(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insert(List<? extends HealthGoalProgramCategoryTable> obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfHealthGoalProgramCategoryTable.insert(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insert(HealthGoalProgramCategoryTable obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfHealthGoalProgramCategoryTable.insert(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(Collection<? extends HealthGoalProgramCategoryTable> obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // All rows in the collection are deleted inside this one transaction, so a failure on a
      // later row also undoes the earlier deletes.
      __deletionAdapterOfHealthGoalProgramCategoryTable.handleMultiple(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(HealthGoalProgramCategoryTable obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __deletionAdapterOfHealthGoalProgramCategoryTable.handle(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(HealthGoalProgramCategoryTable obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __updateAdapterOfHealthGoalProgramCategoryTable.handle(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in the finally block
    // after endTransaction, so it goes back to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    db.beginTransaction();
    try {
      // The count of removed rows is discarded; an empty table is not an error.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<HealthGoalProgramCategoryTable> getTable() {
    final String _sql = "SELECT * FROM healthgoalprogramcategory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are looked up once per query, and the lookup throws if the cursor lacks a
      // column of that name.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHealthGoalProgramCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "healthGoalProgramCategory");
      // Sized to the row count. An empty table yields an empty list, never null.
      final List<HealthGoalProgramCategoryTable> _result = new ArrayList<HealthGoalProgramCategoryTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HealthGoalProgramCategoryTable _item;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfHealthGoalProgramCategory);
        final HealthGoalProgramCategory _tmpHealthGoalProgramCategory;
        _tmpHealthGoalProgramCategory = healthGoalProgramCategoryTypeConverter.fromJson(_tmp);
        // The constructor takes only the model, so the id is set on the object afterward through
        // its setter.
        _item = new HealthGoalProgramCategoryTable(_tmpHealthGoalProgramCategory);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally runs even when the converter throws
      // partway through the rows.
      _cursor.close();
      _statement.release();
    }
  }
}
