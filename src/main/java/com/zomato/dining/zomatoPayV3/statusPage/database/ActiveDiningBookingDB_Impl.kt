/*
 * Room database implementation for one table, ACTIVE_TABLE_BOOKING, at schema version 1.
 * createOpenHelper wires a RoomOpenHelper delegate that creates the table and the master hash row
 * on first open, drops the table on destructive migration, and on each open checks the on-disk
 * table against an expected column map. onOpen stores the database and starts the invalidation
 * tracker, which watches only this table, before any user callbacks run. clearAllTables empties
 * the table inside a transaction, then checkpoints the WAL and vacuums.
 */
package com.zomato.dining.zomatoPayV3.statusPage.database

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


class ActiveDiningBookingDB_Impl : ActiveDiningBookingDB() {
    /**
     * ACTIVE_TABLE_BOOKING is the only observed table, with no shadow tables or views, so a write
     * to it is what notifies observers.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap = HashMap<String, String>(0)
        val _viewTables = HashMap<String, Set<String>>(0)
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "ACTIVE_TABLE_BOOKING")
    }

    public override fun clearAllTables() {
        // Rejects calls from the main thread before any database work starts.
        super.assertNotMainThread()
        val _db = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            _db.execSQL("DELETE FROM `ACTIVE_TABLE_BOOKING`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // This sits in finally, so it runs even if the delete throws. The FULL checkpoint
            // copies the WAL into the main file. VACUUM runs only when no outer transaction is
            // still open, because SQLite refuses VACUUM inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The 1 given to the delegate is the schema version. The two hash strings passed after the
        // delegate are compared with the stored row in room_master_table to detect schema changes.
        val _openCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // These column types and NOT NULL flags must match onValidateSchema exactly, or
                // validation fails on the next open. Because id is AUTOINCREMENT, an insert with a
                // null id gets the next value.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ACTIVE_TABLE_BOOKING` (`res_name` TEXT, `address` TEXT, `time` TEXT, `date` TEXT, `bookingId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `expiry_time` INTEGER NOT NULL, `data` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT)")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE keeps a single row for this key, so re-creating the tables
                // overwrites the stored hash instead of failing.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fdc5f0f9ede25d82f66baed88b1283d0')")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `ACTIVE_TABLE_BOOKING`")
                // Runs on a destructive migration. After the table is dropped, each registered
                // callback is told through onDestructiveMigration.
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
                // The database and the tracker are set before callbacks run, so queries a callback
                // makes are already observed.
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
                // Removes any FTS sync triggers before migrations run.
                dropFtsSyncTriggers(db)
            }

            override fun onPostMigrate(db: SupportSQLiteDatabase) {
            }

            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                // The expected schema mirrors the CREATE statement: notNull is true only for
                // bookingId, timestamp and expiry_time, and only id has primary-key position 1.
                // For example, a file lacking expiry_time reads back a different column map, and
                // the equality check below fails.
                val _columnsActiveTableBooking = HashMap<String, TableInfo.Column>(9)
                _columnsActiveTableBooking.put("res_name", TableInfo.Column("res_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsActiveTableBooking.put("address", TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsActiveTableBooking.put("time", TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsActiveTableBooking.put("date", TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsActiveTableBooking.put("bookingId", TableInfo.Column("bookingId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsActiveTableBooking.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsActiveTableBooking.put("expiry_time", TableInfo.Column("expiry_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsActiveTableBooking.put("data", TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsActiveTableBooking.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysActiveTableBooking = HashSet<TableInfo.ForeignKey>(0)
                val _indicesActiveTableBooking = HashSet<TableInfo.Index>(0)
                val _infoActiveTableBooking = TableInfo("ACTIVE_TABLE_BOOKING", _columnsActiveTableBooking, _foreignKeysActiveTableBooking, _indicesActiveTableBooking)
                val _existingActiveTableBooking = TableInfo.read(db, "ACTIVE_TABLE_BOOKING")
                // A mismatch returns an invalid result carrying both the expected and found
                // schemas, and that message is what the open fails with.
                if (!_infoActiveTableBooking.equals(_existingActiveTableBooking)) {
                    return RoomOpenHelper.ValidationResult(false, "ACTIVE_TABLE_BOOKING(com.zomato.dining.zomatoPayV3.statusPage.database.ActiveDiningBookingTable).\n" + " Expected:\n" + _infoActiveTableBooking + "\n" + " Found:\n" + _existingActiveTableBooking)
                }
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "fdc5f0f9ede25d82f66baed88b1283d0", "e7b48581828abc506a55325c7eeadfb0")
        // The SQLite configuration carries the database name and this callback; the factory taken
        // from config builds the actual helper.
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.Companion.builder(config.context).name(config.name).callback(_openCallback).build()
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    /**
     * There are no auto-migrations, and no auto-migration specs are required below.
     */
    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        return mutableListOf<Migration>()
    }

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
        // The DAO is registered with an empty list, meaning it needs no type converters.
        _typeConvertersMap.put(ActiveDiningBookingDao::class.java, Collections.emptyList())
        return _typeConvertersMap
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet = HashSet<Class<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }
}
