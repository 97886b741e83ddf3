/*
 * Implements the Room database for review drafts in the shape Room generates: it creates,
 * validates and clears the one drafts table and hands out the DAO. Room calls createOpenHelper
 * when the database is built. The delegate inside creates the table on first open and checks on
 * every open that the table still has the expected columns. It also runs the destructive-migration
 * and open callbacks. The version given to the delegate, the CREATE TABLE text, the validation
 * column map and the identity hash must all change together.
 */
package com.zomato.restaurantkit.newRestaurant.uploadManager.upload.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.Collections

/**
 * Room database implementation holding the single drafts table at schema version 5.
 */
class DraftDB_Impl : DraftDB() {

    /**
     * Volatile so that the unlocked read in draftDao sees a DAO fully built by another thread.
     */
    @Volatile
    private var _draftDao: DraftDao? = null

    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap = HashMap<String, String>(0)
        val _viewTables = HashMap<String, Set<String>>(0)
        // Only the drafts table is observed. There are no FTS shadow tables or views, so both maps
        // stay empty.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "drafts")
    }

    public override fun clearAllTables() {
        // The delete, checkpoint and VACUUM all block on disk I/O.
        super.assertNotMainThread()
        val _db = super.openHelper.writableDatabase
        try {
            // The DELETE runs in a transaction, so a failure rolls back and leaves every row in
            // place.
            super.beginTransaction()
            _db.execSQL("DELETE FROM `drafts`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // Runs after the transaction ends: a full WAL checkpoint writes the deletions into the
            // main file so that VACUUM can shrink it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
            // transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Version 5 is compared with the version stored in the file. On a mismatch Room looks for
        // migrations; if a destructive fallback is allowed, it calls dropAllTables and then
        // createAllTables.
        val _openCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(5) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // Column names, types and nullability must match onValidateSchema exactly.
                db.execSQL("CREATE TABLE IF NOT EXISTS `drafts` (`res_id` INTEGER NOT NULL, `rev_id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `name` TEXT, `review_unique_key` TEXT, `text` TEXT, `rating` REAL NOT NULL, `locality` TEXT, `rating_color` TEXT, `city_id` INTEGER NOT NULL, `selected_photos` TEXT, `tag_review_map` TEXT, `tag_with_user_map` TEXT, `res_thumb_url` TEXT, `unique_index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `review_tags` TEXT, `experience` TEXT, `user_id` INTEGER NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Must equal the identity hash passed to RoomOpenHelper below.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a043dd2bf06f6cbc772a4319292586f1')")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                // Drops only the drafts table, then tells registered callbacks about the
                // destructive migration so they can react to the lost data.
                db.execSQL("DROP TABLE IF EXISTS `drafts`")
                val _callbacks = mCallbacks
                if (_callbacks != null) {
                    for (_callback in _callbacks) {
                        _callback.onDestructiveMigration(db)
                    }
                }
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
                val _callbacks = mCallbacks
                if (_callbacks != null) {
                    for (_callback in _callbacks) {
                        _callback.onCreate(db)
                    }
                }
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                // The database reference and the invalidation tracker are set before the callbacks
                // run, so a callback that queries in onOpen finds them ready.
                mDatabase = db
                internalInitInvalidationTracker(db)
                val _callbacks = mCallbacks
                if (_callbacks != null) {
                    for (_callback in _callbacks) {
                        _callback.onOpen(db)
                    }
                }
            }

            override fun onPreMigrate(db: SupportSQLiteDatabase) {
                // Removes FTS sync triggers before migrations run. The drafts table is not an FTS
                // table, so none of its own triggers are affected.
                dropFtsSyncTriggers(db)
            }

            override fun onPostMigrate(db: SupportSQLiteDatabase) {
            }

            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                // Each Column gives the name, SQL type, NOT NULL flag, primary key position (0 for
                // none) and default value. The 18 entries must match createAllTables column for
                // column.
                val _columns = HashMap<String, TableInfo.Column>(18)
                _columns.put("res_id", TableInfo.Column("res_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columns.put("rev_id", TableInfo.Column("rev_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columns.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columns.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columns.put("review_unique_key", TableInfo.Column("review_unique_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columns.put("text", TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columns.put("rating", TableInfo.Column("rating", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columns.put("locality", TableInfo.Column("locality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columns.put("rating_color", TableInfo.Column("rating_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columns.put("city_id", TableInfo.Column("city_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columns.put("selected_photos", TableInfo.Column("selected_photos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columns.put("tag_review_map", TableInfo.Column("tag_review_map", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columns.put("tag_with_user_map", TableInfo.Column("tag_with_user_map", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columns.put("res_thumb_url", TableInfo.Column("res_thumb_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // The only primary key column, at position 1, declared AUTOINCREMENT in
                // createAllTables.
                _columns.put("unique_index", TableInfo.Column("unique_index", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columns.put("review_tags", TableInfo.Column("review_tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columns.put("experience", TableInfo.Column("experience", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columns.put("user_id", TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _info = TableInfo("drafts", _columns, HashSet<TableInfo.ForeignKey>(0), HashSet<TableInfo.Index>(0))
                // Reads the table as it exists in the file and compares columns, keys, foreign
                // keys and indices with the expected layout.
                val _existing = TableInfo.read(db, "drafts")
                if (!_info.equals(_existing)) {
                    // A false result makes Room refuse to open the database. The message shows
                    // both the expected and the found schema.
                    return RoomOpenHelper.ValidationResult(false, "drafts(com.zomato.restaurantkit.newRestaurant.uploadManager.upload.db.DraftEntity).\n" + " Expected:\n" + _info + "\n" + " Found:\n" + _existing)
                }
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "a043dd2bf06f6cbc772a4319292586f1", "a043dd2bf06f6cbc772a4319292586f1")
        // The file name comes from the Room configuration, and that configuration's factory
        // decides which SQLite helper opens it.
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.Companion.builder(config.context).name(config.name).callback(_openCallback).build()
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    override fun draftDao(): DraftDao {
        // Takes the fast path without locking once the DAO exists. The synchronized block checks
        // again, so two threads can never build two DAOs.
        _draftDao?.let { return it }
        synchronized(this) {
            if (_draftDao == null) {
                _draftDao = DraftDao_Impl(this)
            }
            return _draftDao!!
        }
    }

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        // No automatic migrations are declared, so leaving version 5 needs manual migrations or a
        // destructive fallback.
        return mutableListOf<Migration>()
    }

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
        // Tells Room that DraftDao needs no type converters, because DraftDao_Impl converts its
        // JSON columns to and from text itself.
        _typeConvertersMap.put(DraftDao::class.java, Collections.emptyList())
        return _typeConvertersMap
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        return HashSet<Class<out AutoMigrationSpec>>()
    }
}
