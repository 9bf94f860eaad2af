/*
 * Maps SentenceBean_SQL objects to and from rows of the SentenceBean_SQL table through the Room
 * database handle given to the constructor. The constructor builds three reusable write
 * statements: an insert, an update that finds its row by voaid, paraId and idIndex, and a delete
 * by voaid. The write methods run these inside a transaction that commits only if the statement
 * finishes without throwing. The two read methods run a select, look up each column index once,
 * and copy each row into a new SentenceBean_SQL. Columns are bound and read in one fixed order:
 * voaid, lesson, type, paraId, idIndex, titleCn, titleEn, endTiming, sentenceCn, timing, sentence.
 */
package com.evvenia.newconcepttopspeed.sql;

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
import java.util.Collections;
import java.util.List;

public final class SqlAPI_Impl implements SqlAPI {
  /**
   * Shared by every method here; each transaction and query on it runs synchronously on the
   * calling thread.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert; it binds all eleven columns of one
   * object per call.
   */
  private final EntityInsertionAdapter<SentenceBean_SQL> __insertionAdapterOfSentenceBeanSQL;

  private final EntityDeletionOrUpdateAdapter<SentenceBean_SQL> __updateAdapterOfSentenceBeanSQL;

  /**
   * Holds one compiled DELETE that callers must acquire and release around each use, so the same
   * statement object is reused across calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserById;

  public SqlAPI_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSentenceBeanSQL = new EntityInsertionAdapter<SentenceBean_SQL>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict, such as inserting a row whose key already exists,
        // fail the statement with an exception instead of replacing or skipping the row.
        return "INSERT OR ABORT INTO `SentenceBean_SQL` (`voaid`,`lesson`,`type`,`paraId`,`idIndex`,`titleCn`,`titleEn`,`endTiming`,`sentenceCn`,`timing`,`sentence`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SentenceBean_SQL value) {
        // Placeholder numbers follow the column list above, from 1 for voaid to 11 for sentence.
        // voaid, lesson, endTiming and timing are bound directly with no null branch.
        stmt.bindLong(1, value.voaid);
        stmt.bindLong(2, value.lesson);
        // Each nullable string is bound as SQL NULL when the field is null, because bindString
        // does not accept a null value.
        if (value.type == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.type);
        }
        if (value.paraId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.paraId);
        }
        if (value.idIndex == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.idIndex);
        }
        if (value.titleCn == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.titleCn);
        }
        if (value.titleEn == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.titleEn);
        }
        stmt.bindDouble(8, value.endTiming);
        if (value.sentenceCn == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.sentenceCn);
        }
        stmt.bindDouble(10, value.timing);
        if (value.sentence == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.sentence);
        }
      }
    };
    this.__updateAdapterOfSentenceBeanSQL = new EntityDeletionOrUpdateAdapter<SentenceBean_SQL>(__db) {
      @Override
      public String createQuery() {
        // The SET clause writes all eleven columns from the object, and the WHERE clause matches
        // on voaid, paraId and idIndex from that same object. As a result, those three values
        // select the row and are written back unchanged.
        return "UPDATE OR ABORT `SentenceBean_SQL` SET `voaid` = ?,`lesson` = ?,`type` = ?,`paraId` = ?,`idIndex` = ?,`titleCn` = ?,`titleEn` = ?,`endTiming` = ?,`sentenceCn` = ?,`timing` = ?,`sentence` = ? WHERE `voaid` = ? AND `paraId` = ? AND `idIndex` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SentenceBean_SQL value) {
        stmt.bindLong(1, value.voaid);
        stmt.bindLong(2, value.lesson);
        if (value.type == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.type);
        }
        if (value.paraId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.paraId);
        }
        if (value.idIndex == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.idIndex);
        }
        if (value.titleCn == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.titleCn);
        }
        if (value.titleEn == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.titleEn);
        }
        stmt.bindDouble(8, value.endTiming);
        if (value.sentenceCn == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.sentenceCn);
        }
        stmt.bindDouble(10, value.timing);
        if (value.sentence == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.sentence);
        }
        // Placeholders 12 to 14 repeat the object's voaid, paraId and idIndex for the WHERE
        // clause. If paraId or idIndex is null, NULL is bound here, and SQL's `= NULL` matches no
        // row, so nothing is updated.
        stmt.bindLong(12, value.voaid);
        if (value.paraId == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.paraId);
        }
        if (value.idIndex == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.idIndex);
        }
      }
    };
    this.__preparedStmtOfDeleteUserById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite compares column names without regard to case, so voaId here refers to the voaid
        // column.
        final String _query = "DELETE FROM SentenceBean_SQL WHERE voaId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertOriSentence(final SentenceBean_SQL SentenceBean_SQL) {
    // Room's check that this blocking call is not being made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The transaction is committed only if setTransactionSuccessful runs. If the insert throws,
    // that line is skipped, endTransaction rolls the change back, and the exception reaches the
    // caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSentenceBeanSQL.insert(SentenceBean_SQL);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upDateSentence(final SentenceBean_SQL SentenceBean_SQL) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, but this method discards it. A call that
      // matches no row completes without any error.
      __updateAdapterOfSentenceBeanSQL.handle(SentenceBean_SQL);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUserById(final int voaId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction starts and returned in the finally
    // block. This keeps it available for the next call even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserById.acquire();
    int _argIndex = 1;
    // The int id is widened to a long for binding. Every row whose voaid equals it is removed, and
    // no match is not an error.
    _stmt.bindLong(_argIndex, voaId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUserById.release(_stmt);
    }
  }

  @Override
  public List<SentenceBean_SQL> getSentenceAll() {
    // Has no ORDER BY, so rows come back in whatever order SQLite returns them.
    final String _sql = "select * from SentenceBean_SQL";
    // Borrows a pooled query object sized for zero arguments. It must be released in the finally
    // block once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag leaves the cursor uncopied, and the null means no cancellation signal. Rows
    // are read directly from the database as the loop advances.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is found once before the loop. If any named column is missing from the result
      // set, getColumnIndexOrThrow throws IllegalArgumentException.
      final int _cursorIndexOfVoaid = CursorUtil.getColumnIndexOrThrow(_cursor, "voaid");
      final int _cursorIndexOfLesson = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfParaId = CursorUtil.getColumnIndexOrThrow(_cursor, "paraId");
      final int _cursorIndexOfIdIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "idIndex");
      final int _cursorIndexOfTitleCn = CursorUtil.getColumnIndexOrThrow(_cursor, "titleCn");
      final int _cursorIndexOfTitleEn = CursorUtil.getColumnIndexOrThrow(_cursor, "titleEn");
      final int _cursorIndexOfEndTiming = CursorUtil.getColumnIndexOrThrow(_cursor, "endTiming");
      final int _cursorIndexOfSentenceCn = CursorUtil.getColumnIndexOrThrow(_cursor, "sentenceCn");
      final int _cursorIndexOfTiming = CursorUtil.getColumnIndexOrThrow(_cursor, "timing");
      final int _cursorIndexOfSentence = CursorUtil.getColumnIndexOrThrow(_cursor, "sentence");
      // The row count sizes the list up front. With no rows, the loop never runs and an empty list
      // is returned, never null.
      final List<SentenceBean_SQL> _result = new ArrayList<SentenceBean_SQL>(_cursor.getCount());
      // Each row produces a new object. Strings are checked with isNull first, while voaid,
      // lesson, endTiming and timing are read directly.
      while(_cursor.moveToNext()) {
        final SentenceBean_SQL _item;
        _item = new SentenceBean_SQL();
        _item.voaid = _cursor.getInt(_cursorIndexOfVoaid);
        _item.lesson = _cursor.getInt(_cursorIndexOfLesson);
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfParaId)) {
          _item.paraId = null;
        } else {
          _item.paraId = _cursor.getString(_cursorIndexOfParaId);
        }
        if (_cursor.isNull(_cursorIndexOfIdIndex)) {
          _item.idIndex = null;
        } else {
          _item.idIndex = _cursor.getString(_cursorIndexOfIdIndex);
        }
        if (_cursor.isNull(_cursorIndexOfTitleCn)) {
          _item.titleCn = null;
        } else {
          _item.titleCn = _cursor.getString(_cursorIndexOfTitleCn);
        }
        if (_cursor.isNull(_cursorIndexOfTitleEn)) {
          _item.titleEn = null;
        } else {
          _item.titleEn = _cursor.getString(_cursorIndexOfTitleEn);
        }
        _item.endTiming = _cursor.getDouble(_cursorIndexOfEndTiming);
        if (_cursor.isNull(_cursorIndexOfSentenceCn)) {
          _item.sentenceCn = null;
        } else {
          _item.sentenceCn = _cursor.getString(_cursorIndexOfSentenceCn);
        }
        _item.timing = _cursor.getDouble(_cursorIndexOfTiming);
        if (_cursor.isNull(_cursorIndexOfSentence)) {
          _item.sentence = null;
        } else {
          _item.sentence = _cursor.getString(_cursorIndexOfSentence);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, on both the normal
      // path and the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SentenceBean_SQL> selectVoaId_sentence(final int voaId) {
    // Applies the same row-to-object copy as getSentenceAll, but keeps only rows whose voaid
    // equals the argument. An id with no rows yields an empty list.
    final String _sql = "SELECT * FROM SentenceBean_SQL WHERE  voaId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholder 1 is the single argument declared in the acquire call above. The int id is
    // widened to a long for binding.
    _statement.bindLong(_argIndex, voaId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVoaid = CursorUtil.getColumnIndexOrThrow(_cursor, "voaid");
      final int _cursorIndexOfLesson = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfParaId = CursorUtil.getColumnIndexOrThrow(_cursor, "paraId");
      final int _cursorIndexOfIdIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "idIndex");
      final int _cursorIndexOfTitleCn = CursorUtil.getColumnIndexOrThrow(_cursor, "titleCn");
      final int _cursorIndexOfTitleEn = CursorUtil.getColumnIndexOrThrow(_cursor, "titleEn");
      final int _cursorIndexOfEndTiming = CursorUtil.getColumnIndexOrThrow(_cursor, "endTiming");
      final int _cursorIndexOfSentenceCn = CursorUtil.getColumnIndexOrThrow(_cursor, "sentenceCn");
      final int _cursorIndexOfTiming = CursorUtil.getColumnIndexOrThrow(_cursor, "timing");
      final int _cursorIndexOfSentence = CursorUtil.getColumnIndexOrThrow(_cursor, "sentence");
      final List<SentenceBean_SQL> _result = new ArrayList<SentenceBean_SQL>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SentenceBean_SQL _item;
        _item = new SentenceBean_SQL();
        _item.voaid = _cursor.getInt(_cursorIndexOfVoaid);
        _item.lesson = _cursor.getInt(_cursorIndexOfLesson);
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfParaId)) {
          _item.paraId = null;
        } else {
          _item.paraId = _cursor.getString(_cursorIndexOfParaId);
        }
        if (_cursor.isNull(_cursorIndexOfIdIndex)) {
          _item.idIndex = null;
        } else {
          _item.idIndex = _cursor.getString(_cursorIndexOfIdIndex);
        }
        if (_cursor.isNull(_cursorIndexOfTitleCn)) {
          _item.titleCn = null;
        } else {
          _item.titleCn = _cursor.getString(_cursorIndexOfTitleCn);
        }
        if (_cursor.isNull(_cursorIndexOfTitleEn)) {
          _item.titleEn = null;
        } else {
          _item.titleEn = _cursor.getString(_cursorIndexOfTitleEn);
        }
        _item.endTiming = _cursor.getDouble(_cursorIndexOfEndTiming);
        if (_cursor.isNull(_cursorIndexOfSentenceCn)) {
          _item.sentenceCn = null;
        } else {
          _item.sentenceCn = _cursor.getString(_cursorIndexOfSentenceCn);
        }
        _item.timing = _cursor.getDouble(_cursorIndexOfTiming);
        if (_cursor.isNull(_cursorIndexOfSentence)) {
          _item.sentence = null;
        } else {
          _item.sentence = _cursor.getString(_cursorIndexOfSentence);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Tells Room that this class uses no type converters. Collections.emptyList returns an immutable
   * list, so callers cannot add to it.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
