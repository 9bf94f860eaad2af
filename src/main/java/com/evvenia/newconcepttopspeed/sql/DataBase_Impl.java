/*
 * Builds DataBase's open helper and access object in the form Room expects. On the first open,
 * createAllTables makes the sentence table and stores the identity hash. On every open, the schema
 * is checked against the expected columns before onOpen records the database and starts
 * invalidation tracking. clearAllTables and the SqlAPI accessor then work on that opened database.
 */
package com.evvenia.newconcepttopspeed.sql;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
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

// Written by hand in the form Room's annotation processor gives DataBase (no processor runs in this
// build); Room.databaseBuilder finds it by the name DataBase_Impl.
@SuppressWarnings({"unchecked", "deprecation"})
public final class DataBase_Impl extends DataBase {
  // Created on first call to API and then reused. volatile lets the unsynchronized fast path see a
  // fully built SqlAPI_Impl.
  private volatile SqlAPI _sqlAPI;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 1 here must match the version in DataBase's @Database annotation. The two hash
    // strings at the end must match the one inserted below, or opening an existing file fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The primary key spans voaid, paraId and idIndex in that order. The int and double fields
        // and the two @NonNull strings are NOT NULL, and the other text columns may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SentenceBean_SQL` (`voaid` INTEGER NOT NULL, `lesson` INTEGER NOT NULL, `type` TEXT, `paraId` TEXT NOT NULL, `idIndex` TEXT NOT NULL, `titleCn` TEXT, `titleEn` TEXT, `endTiming` REAL NOT NULL, `sentenceCn` TEXT, `timing` REAL NOT NULL, `sentence` TEXT, PRIMARY KEY(`voaid`, `paraId`, `idIndex`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored identity hash is compared on each open with the hash given to RoomOpenHelper
        // below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8e291fb3de0c12c6bd36c3c0c9990671')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs when Room rebuilds the schema instead of migrating it, so every stored sentence is
        // lost before the callbacks are told.
        db.execSQL("DROP TABLE IF EXISTS `SentenceBean_SQL`");
        final List<? extends Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The opened database must be stored and the invalidation tracker set up before user
        // callbacks run, since they may already query.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Trigger removal before any migration is what Room's helper expects of every database,
        // whether or not it has FTS tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Expected schema, one entry per column: SQL type, not-null flag, and position in the
        // primary key, with 0 for none. voaid, paraId and idIndex get 1, 2 and 3, matching the
        // PRIMARY KEY order above.
        final HashMap<String, TableInfo.Column> _columnsSentenceBeanSQL = new HashMap<String, TableInfo.Column>(11);
        _columnsSentenceBeanSQL.put("voaid", new TableInfo.Column("voaid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSentenceBeanSQL.put("lesson", new TableInfo.Column("lesson", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSentenceBeanSQL.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSentenceBeanSQL.put("paraId", new TableInfo.Column("paraId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSentenceBeanSQL.put("idIndex", new TableInfo.Column("idIndex", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSentenceBeanSQL.put("titleCn", new TableInfo.Column("titleCn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSentenceBeanSQL.put("titleEn", new TableInfo.Column("titleEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSentenceBeanSQL.put("endTiming", new TableInfo.Column("endTiming", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSentenceBeanSQL.put("sentenceCn", new TableInfo.Column("sentenceCn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSentenceBeanSQL.put("timing", new TableInfo.Column("timing", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSentenceBeanSQL.put("sentence", new TableInfo.Column("sentence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSentenceBeanSQL = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSentenceBeanSQL = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSentenceBeanSQL = new TableInfo("SentenceBean_SQL", _columnsSentenceBeanSQL, _foreignKeysSentenceBeanSQL, _indicesSentenceBeanSQL);
        final TableInfo _existingSentenceBeanSQL = TableInfo.read(db, "SentenceBean_SQL");
        // TableInfo equality compares columns, foreign keys and indices, so any change to
        // SentenceBean_SQL's fields without a new version and hash makes this fail with both
        // layouts in the message.
        if (!_infoSentenceBeanSQL.equals(_existingSentenceBeanSQL)) {
          return new RoomOpenHelper.ValidationResult(false, "SentenceBean_SQL(com.evvenia.newconcepttopspeed.sql.SentenceBean_SQL).\n"
                  + " Expected:\n" + _infoSentenceBeanSQL + "\n"
                  + " Found:\n" + _existingSentenceBeanSQL);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8e291fb3de0c12c6bd36c3c0c9990671", "8e291fb3de0c12c6bd36c3c0c9990671");
    // The file name comes from config, which is the "sentence.db" given in DataBase.getInstence,
    // and the helper factory also comes from the builder's configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only SentenceBean_SQL is tracked, with no shadow tables or views, so only writes to it
    // notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SentenceBean_SQL");
  }

  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread, since the delete and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SentenceBean_SQL`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The WAL checkpoint runs even if the delete failed, to push pending pages into the main
      // file before VACUUM.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so when a caller's outer transaction is still
      // open the file is left unshrunk.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The list for SqlAPI is whatever SqlAPI_Impl reports, and Room checks it against the
    // converters given to the builder.
    _typeConvertersMap.put(SqlAPI.class, SqlAPI_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public SqlAPI API() {
    // Double-checked creation under this instance's lock: at most one SqlAPI_Impl is ever made per
    // database, and later calls skip the lock.
    if (_sqlAPI != null) {
      return _sqlAPI;
    } else {
      synchronized(this) {
        if(_sqlAPI == null) {
          _sqlAPI = new SqlAPI_Impl(this);
        }
        return _sqlAPI;
      }
    }
  }
}
