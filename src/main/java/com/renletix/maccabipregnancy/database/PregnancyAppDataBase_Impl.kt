/*
 * Implements the abstract PregnancyAppDataBase on Room by building the SQLite open helper,
 * defining eight tables, and handing out one DAO for each table group. Room calls
 * createOpenHelper. The RoomOpenHelper delegate built there creates the tables on a new file and
 * runs pre- and post-migration hooks. It then checks each live table against the expected shape in
 * onValidateSchema, before onOpen stores the connection and starts the invalidation tracker. The
 * DAOs are built lazily around this same instance and run their queries through it. The same table
 * names must appear in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker
 * and clearAllTables.
 */
package com.renletix.maccabipregnancy.database

import android.content.Context
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import mylists2.MyListsDao
import mylists2.MyListsDaoImpl
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet

/**
 * Concrete database class that PregnancyAppDataBase's DAO accessors resolve to. It owns the schema
 * text, the schema check and the table list used for change tracking.
 */
class PregnancyAppDataBase_Impl : PregnancyAppDataBase() {
  /**
   * Each DAO field holds a Lazy rather than an instance, so a DAO that is never asked for is never
   * constructed.
   */
  private var _pregnancyAppWeatherDataDao: Lazy<PregnancyAppWeatherDataDao>

  private var _pregnancyAppContentDataDao: Lazy<PregnancyAppContentDataDao>

  private var _pregnancyAppLeadPageDao: Lazy<PregnancyAppLeadPageDao>

  private var _pregnancyAppMetaDataDao: Lazy<PregnancyAppMetaDataDao>

  private var _pregnancyAppCleanMetaDataDao: Lazy<PregnancyAppCleanMetaDataDao>

  private var _pAFolderFileDataDao: Lazy<PAFolderFileDataDao>

  private var _dalroRoDao: Lazy<DalroRoDao>

  private var _myListsDao: Lazy<MyListsDao>

  /**
   * Kotlin's lazy defaults to synchronized mode. The first accessor call builds exactly one DAO
   * even if several threads call it at once, and later calls get that same object.
   */
  init {
     this._pregnancyAppWeatherDataDao = lazy { PregnancyAppWeatherDataDao_Impl(this@PregnancyAppDataBase_Impl) }
     this._pregnancyAppContentDataDao = lazy { PregnancyAppContentDataDao_Impl(this@PregnancyAppDataBase_Impl) }
     this._pregnancyAppLeadPageDao = lazy { PregnancyAppLeadPageDao_Impl(this@PregnancyAppDataBase_Impl) }
     this._pregnancyAppMetaDataDao = lazy { PregnancyAppMetaDataDao_Impl(this@PregnancyAppDataBase_Impl) }
     this._pregnancyAppCleanMetaDataDao = lazy { PregnancyAppCleanMetaDataDao_Impl(this@PregnancyAppDataBase_Impl) }
     this._pAFolderFileDataDao = lazy { PAFolderFileDataDao_Impl(this@PregnancyAppDataBase_Impl) }
     this._dalroRoDao = lazy { DalroRoDao_Impl(this@PregnancyAppDataBase_Impl) }
     // MyListsDaoImpl comes from the mylists2 package, but it is wired the same way as the others:
     // it receives this database and is built on first use.
     this._myListsDao = lazy { MyListsDaoImpl(this@PregnancyAppDataBase_Impl) }
  }

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Delegate(7) gives the schema version. The two strings passed after the delegate are the
    // identity hashes Room compares with the one stored in room_master_table; a file whose stored
    // hash matches neither is rejected on open.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(7) {
      // Runs on a fresh file, and again after a destructive migration has called dropAllTables. IF
      // NOT EXISTS keeps a repeated run from failing on tables that are already there.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // One row per week_id, because week_id alone is the key. Every column is NOT NULL, so
        // inserts must supply all eight values.
        db.execSQL("CREATE TABLE IF NOT EXISTS `weatherData` (`week_id` INTEGER NOT NULL, `humidity` INTEGER NOT NULL, `temp_c` REAL NOT NULL, `temp_f` REAL NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `name` TEXT NOT NULL, `region` TEXT NOT NULL, PRIMARY KEY(`week_id`))")
        // The key is item_id plus content_index, so one item can have many rows as long as their
        // content_index differs. For example, (5,0) and (5,1) can coexist, but a second (5,0)
        // collides. id is not part of the key and may repeat.
        db.execSQL("CREATE TABLE IF NOT EXISTS `contentData` (`id` INTEGER NOT NULL, `item_id` INTEGER NOT NULL, `week_number` INTEGER NOT NULL, `content_index` INTEGER NOT NULL, `text` TEXT, `type` TEXT, `path_url` TEXT, `source` TEXT, `article_data` TEXT, `bullet_id` INTEGER, `top_text` TEXT, `bottom_text` TEXT, `icon` TEXT, `children` TEXT, PRIMARY KEY(`item_id`, `content_index`))")
        // A four-column key: a row is unique only across the combination of id, week_number,
        // week_index and meta_index. Only these four columns are NOT NULL; every other column may
        // be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `metaData` (`meta_index` INTEGER NOT NULL, `id` INTEGER NOT NULL, `week_number` INTEGER NOT NULL, `week_index` INTEGER NOT NULL, `trimester` INTEGER, `trimester_index` INTEGER, `title` TEXT, `subtitle` TEXT, `icon` TEXT, `link_text` TEXT, `link_url` TEXT, `article_summery` TEXT, `image` TEXT, `topic` TEXT, `sort` TEXT, `colors` TEXT, `nested` TEXT, PRIMARY KEY(`id`, `week_number`, `week_index`, `meta_index`))")
        // Unlike metaData, this table is keyed by meta_index alone, so two rows with different id
        // but the same meta_index collide.
        db.execSQL("CREATE TABLE IF NOT EXISTS `cleanMetaData` (`meta_index` INTEGER NOT NULL, `id` INTEGER NOT NULL, `trimester` INTEGER, `trimester_Index` INTEGER, `title` TEXT, `subtitle` TEXT, `icon` TEXT, `link_text` TEXT, `link_url` TEXT, `image` TEXT, `topic` TEXT, `sort` TEXT, `colors` TEXT, `nested` TEXT, PRIMARY KEY(`meta_index`))")
        // absolute_path is the key, so each file path appears at most once. display_name and
        // thumbnail_path may be null, while folder and time_stamp may not.
        db.execSQL("CREATE TABLE IF NOT EXISTS `folderFileData` (`display_name` TEXT, `absolute_path` TEXT NOT NULL, `thumbnail_path` TEXT, `folder` TEXT NOT NULL, `time_stamp` INTEGER NOT NULL, PRIMARY KEY(`absolute_path`))")
        // Keyed by start_time, so two rows cannot share a start_time even if their end_time
        // differs.
        db.execSQL("CREATE TABLE IF NOT EXISTS `dalroRoData` (`start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `should_use_interval` INTEGER NOT NULL, PRIMARY KEY(`start_time`))")
        // itemId is the key and, with isSelected, the only NOT NULL column. All other columns may
        // be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `myLists` (`screenName` TEXT, `tabName` TEXT, `tabIndex` INTEGER, `contentIndex` INTEGER, `text` TEXT, `subText` TEXT, `isSelected` INTEGER NOT NULL, `itemId` INTEGER NOT NULL, PRIMARY KEY(`itemId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `leadFormMetaData` (`text_resources` TEXT, `cities` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // The master table holds a single row that is replaced on every run. It stores the
        // identity hash so later opens can tell whether the file was built from this schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The hash written here is the same string as the first hash passed to RoomOpenHelper
        // below, so a file created here passes the identity check on its next open.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \'9a11f19a26afc653f58a123fa0d5f735\')")
      }

      // Room calls this when it falls back to destructive migration, and createAllTables follows.
      // A table added there but left out here would survive the drop and keep its old shape.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `weatherData`")
        db.execSQL("DROP TABLE IF EXISTS `contentData`")
        db.execSQL("DROP TABLE IF EXISTS `metaData`")
        db.execSQL("DROP TABLE IF EXISTS `cleanMetaData`")
        db.execSQL("DROP TABLE IF EXISTS `folderFileData`")
        db.execSQL("DROP TABLE IF EXISTS `dalroRoData`")
        db.execSQL("DROP TABLE IF EXISTS `myLists`")
        db.execSQL("DROP TABLE IF EXISTS `leadFormMetaData`")
        if (this@PregnancyAppDataBase_Impl.mCallbacks != null) {
          for (_i: Int in this@PregnancyAppDataBase_Impl.mCallbacks!!.indices) {
            // only null-checks each registered callback
            this@PregnancyAppDataBase_Impl.mCallbacks!![_i].javaClass
          }
        }
      }

      // Called once after createAllTables on a new file. The registered callbacks are visited as
      // in dropAllTables.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        if (this@PregnancyAppDataBase_Impl.mCallbacks != null) {
          for (_i: Int in this@PregnancyAppDataBase_Impl.mCallbacks!!.indices) {
            // only null-checks each registered callback
            this@PregnancyAppDataBase_Impl.mCallbacks!![_i].javaClass
          }
        }
      }

      // Called on every open, after creation or migration and validation have finished.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        // The connection is stored before the tracker is set up because
        // internalInitInvalidationTracker works through the open database.
        this@PregnancyAppDataBase_Impl.mDatabase = db
        this@PregnancyAppDataBase_Impl.internalInitInvalidationTracker(db)
        if (this@PregnancyAppDataBase_Impl.mCallbacks != null) {
          for (_i: Int in this@PregnancyAppDataBase_Impl.mCallbacks!!.indices) {
            // User callbacks run last, so by the time they see the database, the connection is
            // stored and change tracking is ready.
            this@PregnancyAppDataBase_Impl.mCallbacks!![_i].onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Removes full-text-search sync triggers before migrations run. No table here is FTS,
        // which is also why createInvalidationTracker passes an empty shadow-table map.
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Builds the expected TableInfo for each table in turn and compares it with what
      // TableInfo.read finds in the file. It returns at the first mismatch, so only one bad table
      // is reported per open even if several differ.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // The initial capacity 8 equals the number of columns put in below.
        val _columnsWeatherData: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
        // The Column arguments used here are name, type, notNull and primary-key position. The
        // position is 1 for the only key column and 0 for columns outside the key.
        _columnsWeatherData.put("week_id", TableInfo.Column("week_id", "INTEGER", true, 1, null, 1))
        _columnsWeatherData.put("humidity", TableInfo.Column("humidity", "INTEGER", true, 0, null, 1))
        _columnsWeatherData.put("temp_c", TableInfo.Column("temp_c", "REAL", true, 0, null, 1))
        _columnsWeatherData.put("temp_f", TableInfo.Column("temp_f", "REAL", true, 0, null, 1))
        _columnsWeatherData.put("lat", TableInfo.Column("lat", "REAL", true, 0, null, 1))
        _columnsWeatherData.put("lon", TableInfo.Column("lon", "REAL", true, 0, null, 1))
        _columnsWeatherData.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsWeatherData.put("region", TableInfo.Column("region", "TEXT", true, 0, null, 1))
        // The expected foreign-key and index sets are empty, matching the CREATE statements, which
        // declare neither.
        val _foreignKeysWeatherData: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesWeatherData: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoWeatherData: TableInfo = TableInfo("weatherData", _columnsWeatherData,
            _foreignKeysWeatherData, _indicesWeatherData)
        // Reads the table as it actually exists in the database file, for comparison with the
        // expected description just built.
        val _existingWeatherData: TableInfo = TableInfo.read(db, "weatherData")
        // On a mismatch, the message carries the table name, the entity class and both
        // descriptions, so the failing column can be spotted by comparing Expected with Found.
        if (!_infoWeatherData.equals(_existingWeatherData)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              weatherData(com.renletix.maccabipregnancy.database.PregnancyAppWeatherData).
               Expected:
              """.trimIndent() + "\n" + _infoWeatherData + "\n" + " Found:\n" + _existingWeatherData)
        }
        val _columnsContentData: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(14)
        _columnsContentData.put("id", TableInfo.Column("id", "INTEGER", true, 0, null, 1))
        // item_id is position 1 and content_index (below) is position 2, following the order in
        // PRIMARY KEY(item_id, content_index). Swapping them would make validation fail against a
        // file built by createAllTables.
        _columnsContentData.put("item_id", TableInfo.Column("item_id", "INTEGER", true, 1, null, 1))
        _columnsContentData.put("week_number", TableInfo.Column("week_number", "INTEGER", true, 0, null,
            1))
        _columnsContentData.put("content_index", TableInfo.Column("content_index", "INTEGER", true, 2, null,
            1))
        // notNull false matches the columns without NOT NULL in the CREATE statement; a nullable
        // column declared true here would fail validation.
        _columnsContentData.put("text", TableInfo.Column("text", "TEXT", false, 0, null, 1))
        _columnsContentData.put("type", TableInfo.Column("type", "TEXT", false, 0, null, 1))
        _columnsContentData.put("path_url", TableInfo.Column("path_url", "TEXT", false, 0, null, 1))
        _columnsContentData.put("source", TableInfo.Column("source", "TEXT", false, 0, null, 1))
        _columnsContentData.put("article_data", TableInfo.Column("article_data", "TEXT", false, 0, null,
            1))
        _columnsContentData.put("bullet_id", TableInfo.Column("bullet_id", "INTEGER", false, 0, null,
            1))
        _columnsContentData.put("top_text", TableInfo.Column("top_text", "TEXT", false, 0, null, 1))
        _columnsContentData.put("bottom_text", TableInfo.Column("bottom_text", "TEXT", false, 0, null,
            1))
        _columnsContentData.put("icon", TableInfo.Column("icon", "TEXT", false, 0, null, 1))
        _columnsContentData.put("children", TableInfo.Column("children", "TEXT", false, 0, null, 1))
        val _foreignKeysContentData: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesContentData: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoContentData: TableInfo = TableInfo("contentData", _columnsContentData,
            _foreignKeysContentData, _indicesContentData)
        val _existingContentData: TableInfo = TableInfo.read(db, "contentData")
        if (!_infoContentData.equals(_existingContentData)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              contentData(com.renletix.maccabipregnancy.database.PregnancyAppContentData).
               Expected:
              """.trimIndent() + "\n" + _infoContentData + "\n" + " Found:\n" + _existingContentData)
        }
        val _columnsMetaData: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(17)
        // Although meta_index is declared first in the CREATE statement, its key position is 4.
        // Positions follow the PRIMARY KEY list order: id 1, week_number 2, week_index 3,
        // meta_index 4.
        _columnsMetaData.put("meta_index", TableInfo.Column("meta_index", "INTEGER", true, 4, null,
            1))
        _columnsMetaData.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsMetaData.put("week_number", TableInfo.Column("week_number", "INTEGER", true, 2, null,
            1))
        _columnsMetaData.put("week_index", TableInfo.Column("week_index", "INTEGER", true, 3, null,
            1))
        _columnsMetaData.put("trimester", TableInfo.Column("trimester", "INTEGER", false, 0, null, 1))
        _columnsMetaData.put("trimester_index", TableInfo.Column("trimester_index", "INTEGER", false, 0, null,
            1))
        _columnsMetaData.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
        _columnsMetaData.put("subtitle", TableInfo.Column("subtitle", "TEXT", false, 0, null, 1))
        _columnsMetaData.put("icon", TableInfo.Column("icon", "TEXT", false, 0, null, 1))
        _columnsMetaData.put("link_text", TableInfo.Column("link_text", "TEXT", false, 0, null, 1))
        _columnsMetaData.put("link_url", TableInfo.Column("link_url", "TEXT", false, 0, null, 1))
        _columnsMetaData.put("article_summery", TableInfo.Column("article_summery", "TEXT", false, 0, null,
            1))
        _columnsMetaData.put("image", TableInfo.Column("image", "TEXT", false, 0, null, 1))
        _columnsMetaData.put("topic", TableInfo.Column("topic", "TEXT", false, 0, null, 1))
        _columnsMetaData.put("sort", TableInfo.Column("sort", "TEXT", false, 0, null, 1))
        _columnsMetaData.put("colors", TableInfo.Column("colors", "TEXT", false, 0, null, 1))
        _columnsMetaData.put("nested", TableInfo.Column("nested", "TEXT", false, 0, null, 1))
        val _foreignKeysMetaData: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesMetaData: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoMetaData: TableInfo = TableInfo("metaData", _columnsMetaData, _foreignKeysMetaData,
            _indicesMetaData)
        val _existingMetaData: TableInfo = TableInfo.read(db, "metaData")
        if (!_infoMetaData.equals(_existingMetaData)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              metaData(com.renletix.maccabipregnancy.database.PregnancyAppMetaData).
               Expected:
              """.trimIndent() + "\n" + _infoMetaData + "\n" + " Found:\n" + _existingMetaData)
        }
        val _columnsCleanMetaData: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(14)
        // Here meta_index is the whole key at position 1, and id below is an ordinary NOT NULL
        // column with position 0.
        _columnsCleanMetaData.put("meta_index", TableInfo.Column("meta_index", "INTEGER", true, 1, null,
            1))
        _columnsCleanMetaData.put("id", TableInfo.Column("id", "INTEGER", true, 0, null, 1))
        _columnsCleanMetaData.put("trimester", TableInfo.Column("trimester", "INTEGER", false, 0, null,
            1))
        // The map key and column name must be spelled exactly as in the CREATE statement,
        // including the capital I, for the comparison to match.
        _columnsCleanMetaData.put("trimester_Index", TableInfo.Column("trimester_Index", "INTEGER", false, 0,
            null, 1))
        _columnsCleanMetaData.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
        _columnsCleanMetaData.put("subtitle", TableInfo.Column("subtitle", "TEXT", false, 0, null, 1))
        _columnsCleanMetaData.put("icon", TableInfo.Column("icon", "TEXT", false, 0, null, 1))
        _columnsCleanMetaData.put("link_text", TableInfo.Column("link_text", "TEXT", false, 0, null,
            1))
        _columnsCleanMetaData.put("link_url", TableInfo.Column("link_url", "TEXT", false, 0, null,
            1))
        _columnsCleanMetaData.put("image", TableInfo.Column("image", "TEXT", false, 0, null, 1))
        _columnsCleanMetaData.put("topic", TableInfo.Column("topic", "TEXT", false, 0, null, 1))
        _columnsCleanMetaData.put("sort", TableInfo.Column("sort", "TEXT", false, 0, null, 1))
        _columnsCleanMetaData.put("colors", TableInfo.Column("colors", "TEXT", false, 0, null, 1))
        _columnsCleanMetaData.put("nested", TableInfo.Column("nested", "TEXT", false, 0, null, 1))
        val _foreignKeysCleanMetaData: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCleanMetaData: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCleanMetaData: TableInfo = TableInfo("cleanMetaData", _columnsCleanMetaData,
            _foreignKeysCleanMetaData, _indicesCleanMetaData)
        val _existingCleanMetaData: TableInfo = TableInfo.read(db, "cleanMetaData")
        if (!_infoCleanMetaData.equals(_existingCleanMetaData)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              cleanMetaData(com.renletix.maccabipregnancy.database.PregnancyAppCleanMetaData).
               Expected:
              """.trimIndent() + "\n" + _infoCleanMetaData + "\n" + " Found:\n" + _existingCleanMetaData)
        }
        val _columnsFolderFileData: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsFolderFileData.put("display_name", TableInfo.Column("display_name", "TEXT", false, 0, null,
            1))
        // absolute_path is the sole key at position 1, and it is NOT NULL, as in the CREATE
        // statement.
        _columnsFolderFileData.put("absolute_path", TableInfo.Column("absolute_path", "TEXT", true, 1, null,
            1))
        _columnsFolderFileData.put("thumbnail_path", TableInfo.Column("thumbnail_path", "TEXT", false, 0, null,
            1))
        _columnsFolderFileData.put("folder", TableInfo.Column("folder", "TEXT", true, 0, null, 1))
        _columnsFolderFileData.put("time_stamp", TableInfo.Column("time_stamp", "INTEGER", true, 0, null,
            1))
        val _foreignKeysFolderFileData: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesFolderFileData: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoFolderFileData: TableInfo = TableInfo("folderFileData", _columnsFolderFileData,
            _foreignKeysFolderFileData, _indicesFolderFileData)
        val _existingFolderFileData: TableInfo = TableInfo.read(db, "folderFileData")
        if (!_infoFolderFileData.equals(_existingFolderFileData)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              folderFileData(com.renletix.maccabipregnancy.database.PAFolderFileData).
               Expected:
              """.trimIndent() + "\n" + _infoFolderFileData + "\n" + " Found:\n" + _existingFolderFileData)
        }
        val _columnsDalroRoData: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        // start_time is the only key column, so it gets position 1 while end_time and
        // should_use_interval get 0.
        _columnsDalroRoData.put("start_time", TableInfo.Column("start_time", "INTEGER", true, 1,
            null, 1))
        _columnsDalroRoData.put("end_time", TableInfo.Column("end_time", "INTEGER", true, 0,
            null, 1))
        _columnsDalroRoData.put("should_use_interval", TableInfo.Column("should_use_interval",
            "INTEGER", true, 0, null, 1))
        val _foreignKeysDalroRoData: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesDalroRoData: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoDalroRoData: TableInfo = TableInfo("dalroRoData",
            _columnsDalroRoData, _foreignKeysDalroRoData,
            _indicesDalroRoData)
        val _existingDalroRoData: TableInfo = TableInfo.read(db,
            "dalroRoData")
        if (!_infoDalroRoData.equals(_existingDalroRoData)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              dalroRoData(com.renletix.maccabipregnancy.database.DalroRoData).
               Expected:
              """.trimIndent() + "\n" + _infoDalroRoData + "\n" + " Found:\n" + _existingDalroRoData)
        }
        val _columnsMyLists: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
        _columnsMyLists.put("screenName", TableInfo.Column("screenName", "TEXT", false, 0, null, 1))
        _columnsMyLists.put("tabName", TableInfo.Column("tabName", "TEXT", false, 0, null, 1))
        _columnsMyLists.put("tabIndex", TableInfo.Column("tabIndex", "INTEGER", false, 0, null, 1))
        _columnsMyLists.put("contentIndex", TableInfo.Column("contentIndex", "INTEGER", false, 0, null,
            1))
        _columnsMyLists.put("text", TableInfo.Column("text", "TEXT", false, 0, null, 1))
        _columnsMyLists.put("subText", TableInfo.Column("subText", "TEXT", false, 0, null, 1))
        // isSelected and itemId are the only columns checked as NOT NULL for myLists.
        _columnsMyLists.put("isSelected", TableInfo.Column("isSelected", "INTEGER", true, 0, null,
            1))
        _columnsMyLists.put("itemId", TableInfo.Column("itemId", "INTEGER", true, 1, null, 1))
        val _foreignKeysMyLists: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesMyLists: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoMyLists: TableInfo = TableInfo("myLists", _columnsMyLists, _foreignKeysMyLists,
            _indicesMyLists)
        val _existingMyLists: TableInfo = TableInfo.read(db, "myLists")
        if (!_infoMyLists.equals(_existingMyLists)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              myLists(com.renletix.maccabipregnancy.ui.mylists.model.MyListsItemData).
               Expected:
              """.trimIndent() + "\n" + _infoMyLists + "\n" + " Found:\n" + _existingMyLists)
        }
        val _columnsLeadFormMetaData: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsLeadFormMetaData.put("text_resources", TableInfo.Column("text_resources", "TEXT", false, 0,
            null, 1))
        _columnsLeadFormMetaData.put("cities", TableInfo.Column("cities", "TEXT", false, 0, null, 1))
        // id is the sole key; text_resources and cities may be null.
        _columnsLeadFormMetaData.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        val _foreignKeysLeadFormMetaData: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesLeadFormMetaData: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoLeadFormMetaData: TableInfo = TableInfo("leadFormMetaData",
            _columnsLeadFormMetaData, _foreignKeysLeadFormMetaData, _indicesLeadFormMetaData)
        val _existingLeadFormMetaData: TableInfo = TableInfo.read(db, "leadFormMetaData")
        if (!_infoLeadFormMetaData.equals(_existingLeadFormMetaData)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              leadFormMetaData(com.renletix.maccabipregnancy.database.PregnancyAppLeadFormMetaData).
               Expected:
              """.trimIndent() + "\n" + _infoLeadFormMetaData + "\n" + " Found:\n" + _existingLeadFormMetaData)
        }
        // Reached only when all eight tables match, which lets onOpen proceed.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "9a11f19a26afc653f58a123fa0d5f735", "e81752472e01e04a057a305d4afa0d7e")
    val _context: Context = config.context
    val _sqliteConfigBuilder: SupportSQLiteOpenHelper.Configuration.Builder =
        SupportSQLiteOpenHelper.Configuration.builder(_context)
    // config.name may be null, in which case the SQLite helper opens an in-memory database instead
    // of a file.
    _sqliteConfigBuilder.name(config.name)
    _sqliteConfigBuilder.callback(_openCallback)
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = _sqliteConfigBuilder.build()
    // The factory comes from the Room configuration, so this class does not fix which SQLite
    // helper implementation is used.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Lists every table whose changes observers can be notified about. The shadow-table and view
   * maps are empty because no FTS tables or views are defined.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // These names must match the CREATE statements exactly. A table left out here would still
    // work, but writes to it would not notify observers.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "weatherData", "contentData", "metaData",
        "cleanMetaData", "folderFileData", "dalroRoData", "myLists",
        "leadFormMetaData")
  }

  /**
   * Deletes every row from all eight tables while keeping their structure, then compacts the file.
   */
  public override fun clearAllTables() {
    // Throws if called on the main thread, because the deletes and VACUUM below block.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // All eight DELETEs share one transaction, so either every table is emptied or, if one
      // statement throws, none are.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `weatherData`")
      _db.execSQL("DELETE FROM `contentData`")
      _db.execSQL("DELETE FROM `metaData`")
      _db.execSQL("DELETE FROM `cleanMetaData`")
      _db.execSQL("DELETE FROM `folderFileData`")
      _db.execSQL("DELETE FROM `dalroRoData`")
      _db.execSQL("DELETE FROM `myLists`")
      _db.execSQL("DELETE FROM `leadFormMetaData`")
      super.setTransactionSuccessful()
    } finally {
      // Runs even when a DELETE throws; without setTransactionSuccessful having run, ending the
      // transaction rolls all deletes back.
      super.endTransaction()
      // A full WAL checkpoint copies logged pages into the main file before VACUUM rebuilds it;
      // the returned cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside a transaction. If the caller still holds an outer
      // transaction, the compaction step is skipped rather than failing.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps each DAO interface to the type converter classes its implementation says it needs,
   * letting Room check that they were supplied.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>,
        List<Class<*>>>()
    _typeConvertersMap.put(PregnancyAppWeatherDataDao::class.java,
        PregnancyAppWeatherDataDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PregnancyAppContentDataDao::class.java,
        PregnancyAppContentDataDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PregnancyAppLeadPageDao::class.java,
        PregnancyAppLeadPageDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PregnancyAppMetaDataDao::class.java,
        PregnancyAppMetaDataDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PregnancyAppCleanMetaDataDao::class.java,
        PregnancyAppCleanMetaDataDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PAFolderFileDataDao::class.java,
        PAFolderFileDataDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DalroRoDao::class.java,
        DalroRoDao_Impl.getRequiredConverters())
    // MyListsDao is given an empty list directly instead of asking its implementation class.
    _typeConvertersMap.put(MyListsDao::class.java, Collections.emptyList<Class<*>>())
    return _typeConvertersMap
  }

  /**
   * An empty set: no auto-migration spec classes are required.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns no migrations, so this class adds no automatic steps between schema versions.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    return Arrays.asList(*arrayOf<Migration>())
  }

  /**
   * Each accessor returns the Lazy value: the first call constructs the DAO with this database,
   * and later calls return that same instance.
   */
  public override fun weatherDataDao(): PregnancyAppWeatherDataDao = _pregnancyAppWeatherDataDao.value

  public override fun contentDataDao(): PregnancyAppContentDataDao = _pregnancyAppContentDataDao.value

  public override fun leadPageDataDao(): PregnancyAppLeadPageDao = _pregnancyAppLeadPageDao.value

  public override fun metaDataDao(): PregnancyAppMetaDataDao = _pregnancyAppMetaDataDao.value

  public override fun cleanMetaDataDao(): PregnancyAppCleanMetaDataDao = _pregnancyAppCleanMetaDataDao.value

  public override fun folderFileDataDao(): PAFolderFileDataDao = _pAFolderFileDataDao.value

  public override fun dalroRoDao(): DalroRoDao =
      _dalroRoDao.value

  /**
   * Same pattern for MyListsDao: built once on first call, then reused.
   */
  public override fun myListsDao(): MyListsDao = _myListsDao.value
}
