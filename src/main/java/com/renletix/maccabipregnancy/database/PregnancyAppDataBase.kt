/*
 * Defines the app's Room database at schema version 7 with seven entity tables and hands out one
 * shared instance through getInstance. Each step from version 1 to 7 has a Migration that creates
 * or rebuilds tables with raw SQL. createInstance registers all six migrations so Room can chain
 * them when the database opens. The tables these migrations create must match the entity
 * definitions column for column, because Room checks the schema after migrating and fails if it
 * differs.
 */
package com.renletix.maccabipregnancy.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import mylists2.MyListsDao
import com.renletix.maccabipregnancy.ui.mylists.model.MyListsItemData

/**
 * This version must equal the end version of the last migration below. No destructive fallback is
 * configured, so raising it without a matching Migration makes opening an existing database fail.
 */
@Database(
    entities = [PregnancyAppMetaData::class, PregnancyAppContentData::class, PregnancyAppCleanMetaData::class,
        PAFolderFileData::class, DalroRoData::class, MyListsItemData::class, PregnancyAppLeadFormMetaData::class],
    version = 7
)
/**
 * Room needs the registered converters for columns whose Kotlin type it cannot store directly,
 * such as the list fields of the lead form entity, which sit in TEXT columns.
 */
@TypeConverters(Converters::class)
abstract class PregnancyAppDataBase : RoomDatabase() {

    abstract fun metaDataDao(): PregnancyAppMetaDataDao
    abstract fun contentDataDao(): PregnancyAppContentDataDao
    abstract fun cleanMetaDataDao(): PregnancyAppCleanMetaDataDao

    abstract fun weatherDataDao(): PregnancyAppWeatherDataDao

    abstract fun folderFileDataDao(): PAFolderFileDataDao
    abstract fun dalroRoDao(): DalroRoDao
    abstract fun myListsDao(): MyListsDao
    abstract fun leadPageDataDao(): PregnancyAppLeadPageDao

    companion object {

        /**
         * Volatile makes a write from one thread visible to the others. Every read and write also
         * happens inside synchronized, and that lock is what keeps two threads from building two
         * instances.
         */
        @Volatile
        private var INSTANCE: PregnancyAppDataBase? = null

        private val DB_NAME = "maccabipregnancy.db"

        /**
         * Returns the single database instance, creating it on first use.
         */
        fun getInstance(context: Context): PregnancyAppDataBase {
            // The lock is taken on every call, not only the first. Only the call that creates the
            // instance uses its context; later calls ignore theirs.
            synchronized(this) {
                if (INSTANCE == null) {
                    INSTANCE = createInstance(context)
                }
                return INSTANCE!!
            }
        }


        /**
         * Adds the folder file table keyed by absolute_path, so two rows with the same path cannot
         * both exist.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `folderFileData` (`display_name` TEXT, `absolute_path` TEXT NOT NULL, `thumbnail_path` TEXT, `folder` TEXT NOT NULL, `time_stamp` INTEGER NOT NULL, PRIMARY KEY(`absolute_path`))")
            }
        }

        /**
         * Adds dalroRoData keyed by start_time, so each start time holds at most one row.
         */
        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `dalroRoData` (`start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `should_use_interval` INTEGER NOT NULL, PRIMARY KEY(`start_time`))")

            }
        }

        private val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {

                // The tables are dropped before the CREATE IF NOT EXISTS statements run. Without
                // the drops, the old tables would stay and the new columns and keys would never
                // apply. No rows are copied, so these cached tables are empty after this step.
                database.execSQL("DROP TABLE cleanMetaData")
                database.execSQL("DROP TABLE metaData")
                database.execSQL("DROP TABLE contentData")

                database.execSQL("CREATE TABLE IF NOT EXISTS `metaData` (`meta_index` INTEGER NOT NULL, `id` INTEGER NOT NULL, `week_number` INTEGER NOT NULL, `week_index` INTEGER NOT NULL, `trimester` INTEGER, `trimester_index` INTEGER, `title` TEXT, `subtitle` TEXT, `icon` TEXT, `link_text` TEXT, `link_url` TEXT, `article_summery` TEXT, `image` TEXT, `topic` TEXT, `sort` TEXT, `colors` TEXT, `nested` TEXT, PRIMARY KEY(`id`, `week_number`, `week_index`))")

                database.execSQL("CREATE TABLE IF NOT EXISTS `cleanMetaData` (`meta_index` INTEGER NOT NULL, `id` INTEGER NOT NULL, `trimester` INTEGER, `trimester_Index` INTEGER, `title` TEXT, `subtitle` TEXT, `icon` TEXT, `link_text` TEXT, `link_url` TEXT, `image` TEXT, `topic` TEXT, `sort` TEXT, `colors` TEXT, `nested` TEXT, PRIMARY KEY(`meta_index`))")

                database.execSQL("CREATE TABLE IF NOT EXISTS `contentData` (`id` INTEGER NOT NULL, `item_id` INTEGER NOT NULL, `week_number` INTEGER NOT NULL, `content_index` INTEGER NOT NULL, `text` TEXT, `type` TEXT, `path_url` TEXT, `source` TEXT, `article_data` TEXT, `bullet_id` INTEGER, `top_text` TEXT, `bottom_text` TEXT, `icon` TEXT, `children` TEXT, PRIMARY KEY(`item_id`, `content_index`))")
            }
        }

        private val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {

                // Same drop-and-recreate as the previous step. The only schema change is that
                // metaData's primary key gains meta_index, so rows equal in id, week_number and
                // week_index but different in meta_index can now both be stored.
                database.execSQL("DROP TABLE cleanMetaData")
                database.execSQL("DROP TABLE metaData")
                database.execSQL("DROP TABLE contentData")

                database.execSQL("CREATE TABLE IF NOT EXISTS `contentData` (`id` INTEGER NOT NULL, `item_id` INTEGER NOT NULL, `week_number` INTEGER NOT NULL, `content_index` INTEGER NOT NULL, `text` TEXT, `type` TEXT, `path_url` TEXT, `source` TEXT, `article_data` TEXT, `bullet_id` INTEGER, `top_text` TEXT, `bottom_text` TEXT, `icon` TEXT, `children` TEXT, PRIMARY KEY(`item_id`, `content_index`))")

                database.execSQL("CREATE TABLE IF NOT EXISTS `metaData` (`meta_index` INTEGER NOT NULL, `id` INTEGER NOT NULL, `week_number` INTEGER NOT NULL, `week_index` INTEGER NOT NULL, `trimester` INTEGER, `trimester_index` INTEGER, `title` TEXT, `subtitle` TEXT, `icon` TEXT, `link_text` TEXT, `link_url` TEXT, `article_summery` TEXT, `image` TEXT, `topic` TEXT, `sort` TEXT, `colors` TEXT, `nested` TEXT, PRIMARY KEY(`id`, `week_number`, `week_index`, `meta_index`))")

                database.execSQL("CREATE TABLE IF NOT EXISTS `cleanMetaData` (`meta_index` INTEGER NOT NULL, `id` INTEGER NOT NULL, `trimester` INTEGER, `trimester_Index` INTEGER, `title` TEXT, `subtitle` TEXT, `icon` TEXT, `link_text` TEXT, `link_url` TEXT, `image` TEXT, `topic` TEXT, `sort` TEXT, `colors` TEXT, `nested` TEXT, PRIMARY KEY(`meta_index`))")
            }
        }

        private val MIGRATION_5_6 = object : Migration(5, 6) {

            override fun migrate(database: SupportSQLiteDatabase) {

                // Adds the list items table with an autoincrement itemId; isSelected is the only
                // NOT NULL column besides the key.
                database.execSQL("CREATE TABLE IF NOT EXISTS `myLists` (`itemId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `screenName` TEXT, `tabName` TEXT, `tabIndex` INTEGER, `contentIndex` INTEGER, `text` TEXT, `subText` TEXT, `isSelected` INTEGER NOT NULL)")
            }
        }

        private val MIGRATION_6_7 = object : Migration(6, 7) {

            override fun migrate(database: SupportSQLiteDatabase) {

                // Adds the lead form table; its autoincrement id matches the entity's autoGenerate
                // key.
                database.execSQL("CREATE TABLE IF NOT EXISTS `leadFormMetaData` (`text_resources` TEXT, `cities` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
            }
        }

        /**
         * Room runs the registered migrations in sequence from the stored version, so a database
         * at version 3 runs 3_4, 4_5, 5_6 and 6_7 in that order. A fresh install skips the
         * migrations and builds every table straight from the entities.
         */
        private fun createInstance(context: Context) =
            Room.databaseBuilder(
                context,
                PregnancyAppDataBase::class.java,
                DB_NAME
            ).addMigrations(
                MIGRATION_1_2,
                MIGRATION_2_3,
                MIGRATION_3_4,
                MIGRATION_4_5,
                MIGRATION_5_6,
                MIGRATION_6_7).build()
    }
}
