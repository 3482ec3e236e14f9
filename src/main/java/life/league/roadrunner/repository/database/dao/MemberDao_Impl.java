/*
 * Stores a Member in Room's MemberTable as a JSON text column member next to an integer id. The
 * constructor prepares insert-or-replace, delete by id, update by id and a shared delete-all
 * statement. Each write method wraps its statement in a transaction that is committed only when no
 * exception is thrown. getTable reads back at most one row and converts its JSON to Member with
 * the converter the writes use. The methods block and must not be called inside a suspending Room
 * transaction.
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

import life.league.roadrunner.model.Member;
import life.league.roadrunner.repository.database.table.MemberTable;
import life.league.roadrunner.repository.database.typeconverter.MemberTypeConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MemberDao_Impl implements MemberDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MemberTable> __insertionAdapterOfMemberTable;

  // A null from toJson is stored as SQL NULL; a NULL column comes back to fromJson as null.
  private final MemberTypeConverter __memberTypeConverter = new MemberTypeConverter();

  private final EntityDeletionOrUpdateAdapter<MemberTable> __deletionAdapterOfMemberTable;

  private final EntityDeletionOrUpdateAdapter<MemberTable> __updateAdapterOfMemberTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MemberDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMemberTable = new EntityInsertionAdapter<MemberTable>(__db) {
      @Override
      public String createQuery() {
        // Inserting with an id already present replaces that row, so saving a member twice under
        // id 1 keeps only the second.
        return "INSERT OR REPLACE INTO `MemberTable` (`member`,`id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MemberTable value) {
        final String _tmp = __memberTypeConverter.toJson(value.getMember());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // The int id is bound as a long; getTable reads it back with getInt.
        stmt.bindLong(2, value.getId());
      }
    };
    this.__deletionAdapterOfMemberTable = new EntityDeletionOrUpdateAdapter<MemberTable>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MemberTable` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MemberTable value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMemberTable = new EntityDeletionOrUpdateAdapter<MemberTable>(__db) {
      @Override
      public String createQuery() {
        // The id is bound to both SET and WHERE, so the row keeps its id; an id with no row
        // updates nothing.
        return "UPDATE OR ABORT `MemberTable` SET `member` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MemberTable value) {
        final String _tmp = __memberTypeConverter.toJson(value.getMember());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getId());
      }
    };
    // Compiled once and reused; deleteAll pairs each acquire with a release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MemberTable";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MemberTable memberTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An exception here skips setTransactionSuccessful, so endTransaction in finally rolls the
      // insert back.
      __insertionAdapterOfMemberTable.insert(memberTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final MemberTable... memberTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMemberTable.insert(memberTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends MemberTable> memberTables) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction and commits or fails together.
      __insertionAdapterOfMemberTable.insert(memberTables);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MemberTable memberTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches by id only, so the member JSON of the given row plays no part.
      __deletionAdapterOfMemberTable.handle(memberTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Collection<? extends MemberTable> memberTables) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMemberTable.handleMultiple(memberTables);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MemberTable memberTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMemberTable.handle(memberTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released after it ends in finally, returning the
    // statement to the pool even when the delete fails.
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
  public MemberTable getTable() {
    // LIMIT 1 without ORDER BY yields some row when several exist, and null when the table is
    // empty.
    final String _sql = "SELECT * FROM MemberTable LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws IllegalArgumentException if the column is absent from the result.
      final int _cursorIndexOfMember = CursorUtil.getColumnIndexOrThrow(_cursor, "member");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final MemberTable _result;
      if(_cursor.moveToFirst()) {
        final MemberTable _item;
        final Member _tmpMember;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMember)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMember);
        }
        _tmpMember = __memberTypeConverter.fromJson(_tmp);
        _item = new MemberTable(_tmpMember);
        // Set after construction because the constructor is called with the member alone.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result = _item;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every path, closing the cursor and returning the pooled query even when conversion
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
