/*
 * Room database with a single table, question_result, at schema version 1. createOpenHelper wires
 * a RoomOpenHelper whose delegate creates, drops, validates and opens that table and forwards
 * lifecycle events to the registered callbacks. The invalidation tracker watches the same table.
 * clearAllTables empties it inside a transaction, and questionResultDao lazily builds one
 * QuestionResultDao_Impl bound to this database that all callers share.
 */
package com.jalvoza.doug.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DougDatabase_Impl extends DougDatabase {
  // Lazily created DAO; it is volatile so a thread that reads it as non-null in questionResultDao
  // also sees a fully built object.
  private volatile QuestionResultDao _questionResultDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The 1 given to the delegate is the schema version; the two strings after the delegate are
    // identity hashes that RoomOpenHelper checks against the one stored in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // AUTOINCREMENT keeps SQLite from reusing ids of deleted rows; the other four columns are
        // NOT NULL TEXT, matching the checks in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `question_result` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chart_type` TEXT NOT NULL, `hand_title` TEXT NOT NULL, `selected_answer` TEXT NOT NULL, `selected_answer_status` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // OR REPLACE lets recreating the tables overwrite the stored hash row instead of failing
        // on its existing key.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '100d0fba9dc0235bf9849e68da11187f')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `question_result`");
        // Callbacks hear of the destructive migration only after the table is dropped; a null
        // callback list is skipped.
        final List<? extends RoomDatabase.Callback> _callbacks = DougDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = DougDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The opened database is stored and the invalidation tracker is initialised before user
        // callbacks run, so those callbacks already see a usable database.
        DougDatabase_Impl.this.mDatabase = db;
        DougDatabase_Impl.this.internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = DougDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          final SupportSQLiteDatabase db) {
        // Expected shape of question_result: the 1 on id gives its position in the primary key, 0
        // means a column is not part of the key, and true marks NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsQuestionResult = new HashMap<String, TableInfo.Column>(5);
        _columnsQuestionResult.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionResult.put("chart_type", new TableInfo.Column("chart_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionResult.put("hand_title", new TableInfo.Column("hand_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionResult.put("selected_answer", new TableInfo.Column("selected_answer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionResult.put("selected_answer_status", new TableInfo.Column("selected_answer_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionResult = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestionResult = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestionResult = new TableInfo("question_result", _columnsQuestionResult, _foreignKeysQuestionResult, _indicesQuestionResult);
        final TableInfo _existingQuestionResult = TableInfo.read(db, "question_result");
        // Any difference in columns, types, nullability, keys or indices from the live table fails
        // validation, with both descriptions in the message.
        if (!_infoQuestionResult.equals(_existingQuestionResult)) {
          return new RoomOpenHelper.ValidationResult(false, "question_result(com.jalvoza.doug.data.db.entity.QuestionResult).\n"
                  + " Expected:\n" + _infoQuestionResult + "\n"
                  + " Found:\n" + _existingQuestionResult);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "100d0fba9dc0235bf9849e68da11187f", "784d96886293aa577c02cb576a9824de");
    // Builds the platform helper from Room's configuration with the callback above, so create,
    // open and migrate events all pass through the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only question_result is tracked; there are no shadow tables or views, so both maps are
    // empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "question_result");
  }

  @Override
  public void clearAllTables() {
    // Must not run on the main thread, since the delete, checkpoint and VACUUM all do disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `question_result`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint is forced. VACUUM runs only when no
      // outer transaction is still open, because SQLite refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters, so its entry is an empty list.
    _typeConvertersMap.put(QuestionResultDao.class, QuestionResultDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // No auto-migrations are declared, so this set and the list below stay empty.
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public QuestionResultDao questionResultDao() {
    // Double-checked locking: the unlocked read serves the common case, and the second check under
    // the lock stops two threads from each creating a DAO.
    if (_questionResultDao != null) {
      return _questionResultDao;
    } else {
      synchronized(this) {
        if(_questionResultDao == null) {
          _questionResultDao = new QuestionResultDao_Impl(this);
        }
        return _questionResultDao;
      }
    }
  }
}
