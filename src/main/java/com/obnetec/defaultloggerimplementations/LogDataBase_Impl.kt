/*
 * Supplies the concrete Room database for the logData table. Room calls createOpenHelper to build
 * the SQLite helper, whose callback creates, drops, opens and validates the schema, and calls
 * createInvalidationTracker to watch logData for changes. The identity hash is written into
 * room_master_table when the tables are created and is compared on later opens. The CREATE
 * statement, the expected columns in onValidateSchema and the hash strings must therefore change
 * together. clearAllTables empties the table inside a transaction, and getLogDao lazily builds one
 * DAO per database instance.
 */
package com.obnetec.defaultloggerimplementations

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import logging.LogDao
import logging.PasswordUpdateListener
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet

@Suppress("PropertyName", "FunctionName", "LocalVariableName", "CascadeIf")
class LogDataBase_Impl : LogDataBase() {
  /**
   * Built on the first getLogDao call and reused afterwards; lazy's default mode is synchronized,
   * so concurrent first calls still get a single instance.
   */
  private val _logDao: Lazy<LogDao> = lazy {
    PasswordUpdateListener(this)
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Delegate version 1 matches the @Database version, and the two hash strings passed after the
    // delegate let Room detect an on-disk schema that differs from this one.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `logData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data` TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE overwrites any earlier stored hash, so the row holds only the current
        // identity hash.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c000d28e1ac5ac0cad2219b1beb373dc')")
      }

      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        // Only logData is dropped, and every registered callback is then told that a destructive
        // migration has wiped the data.
        db.execSQL("DROP TABLE IF EXISTS `logData`")
        if (mCallbacks != null) {
          for (_i in 0..mCallbacks!!.size - 1) {
            mCallbacks!!.get(_i).onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        if (mCallbacks != null) {
          for (_i in 0..mCallbacks!!.size - 1) {
            mCallbacks!!.get(_i).onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // mDatabase must be set before the invalidation tracker is initialized and before the user
        // callbacks run, so that they see the open database.
        mDatabase = db
        internalInitInvalidationTracker(db)
        if (mCallbacks != null) {
          for (_i in 0..mCallbacks!!.size - 1) {
            mCallbacks!!.get(_i).onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Removes full-text-search sync triggers before a migration alters the tables.
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsLogData: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        // The id column is INTEGER, NOT NULL and primary-key position 1; data is nullable TEXT and
        // is not part of the key.
        _columnsLogData.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLogData.put("data", TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLogData: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesLogData: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoLogData: TableInfo = TableInfo("logData", _columnsLogData, _foreignKeysLogData,
            _indicesLogData)
        val _existingLogData: TableInfo = TableInfo.read(db, "logData")
        // If the table read from the live file differs in any column, key or index, a failed
        // result carrying both descriptions is returned, and Room reports it as an error.
        if (!_infoLogData.equals(_existingLogData)) {
          return RoomOpenHelper.ValidationResult(false, """
              |logData(com.obnetec.defaultloggerimplementations.LogData).
              | Expected:
              |""".trimMargin() + _infoLogData + """
              |
              | Found:
              |""".trimMargin() + _existingLogData)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "c000d28e1ac5ac0cad2219b1beb373dc", "9f1f4f00c34e2c81f878454819992140")
    // The two false flags disable the no-backup directory and disallow data loss during corruption
    // recovery.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false)
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // No shadow tables or views exist, so only logData is tracked for invalidation.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "logData")
  }

  public override fun clearAllTables() {
    // Calls on the main thread are rejected because the delete, the checkpoint and VACUUM all
    // block on disk I/O.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `logData`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // The checkpoint and VACUUM run in finally, so they run even if the delete failed; VACUUM is
      // skipped while an outer transaction is still open, because SQLite refuses to run it inside
      // a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    // LogDao needs no type converters, so it maps to an empty list.
    _typeConvertersMap.put(LogDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * No auto-migrations are defined, so the spec map is ignored and an empty list is returned.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = Arrays.asList()
    return _autoMigrations
  }

  public override fun getLogDao(): LogDao = _logDao.value
}
