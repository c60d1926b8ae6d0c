/*
 * Room DAO over question_result with one insert and three COUNT queries. Each method first asserts
 * that it is not inside a suspending transaction. The insert runs in its own transaction. Each
 * query acquires a pooled RoomSQLiteQuery, reads the single count column, and releases the cursor
 * and statement in finally, returning 0 if the cursor is empty.
 */
package com.jalvoza.doug.data.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalvoza.doug.data.db.entity.QuestionResult;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuestionResultDao_Impl implements QuestionResultDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<QuestionResult> __insertionAdapterOfQuestionResult;

  public QuestionResultDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // One insertion adapter is built per DAO and reused for every insert; it compiles the
    // statement from createQuery and fills it through bind.
    this.__insertionAdapterOfQuestionResult = new EntityInsertionAdapter<QuestionResult>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the next AUTOINCREMENT id; any
        // other id is inserted as given, and OR ABORT fails on a clash. Example: id 0 gets a fresh
        // id, while id 5 aborts if row 5 already exists.
        return "INSERT OR ABORT INTO `question_result` (`id`,`chart_type`,`hand_title`,`selected_answer`,`selected_answer_status`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final QuestionResult entity) {
        statement.bindLong(1, entity.getId());
        // A null field is bound as NULL, which the NOT NULL column rejects, so the insert aborts.
        if (entity.getChartType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getChartType());
        }
        if (entity.getHandTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getHandTitle());
        }
        if (entity.getSelectedAnswer() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSelectedAnswer());
        }
        if (entity.getSelectedAnswerStatus() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSelectedAnswerStatus());
        }
      }
    };
  }

  @Override
  public void insert(final QuestionResult questionResult) {
    __db.assertNotSuspendingTransaction();
    // Because the insert runs in a transaction, a throw from the adapter skips
    // setTransactionSuccessful and the insert is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuestionResult.insert(questionResult);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int getTotalNum() {
    final String _sql = "SELECT COUNT(*) FROM question_result";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the 0 fallback covers only an empty cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNumOfStatus(final String status) {
    final String _sql = "SELECT COUNT(*) FROM question_result WHERE selected_answer_status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null status binds NULL, and a comparison with = NULL is never true in SQL, so the count
    // comes back 0.
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNumOfStatusAndChartType(final String status, final String chart) {
    final String _sql = "SELECT COUNT(*) FROM question_result WHERE selected_answer_status = ? AND chart_type = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    // The chart type goes to the second placeholder, and a row counts only if both filters match.
    _argIndex = 2;
    if (chart == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chart);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because no type converters are needed; DougDatabase_Impl reports this
  // list for the DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
