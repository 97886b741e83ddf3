/*
 * Opens and checks the Room database that holds the single Z_RECENT_LOCATIONS table.
 * createOpenHelper wraps a RoomOpenHelper delegate in the platform SQLite helper. On first
 * creation the delegate builds the table and the identity row, and on every open it compares the
 * live table with the expected columns. After a migration it drops FTS sync triggers. onOpen
 * stores the connection and starts the invalidation tracker from createInvalidationTracker, which
 * watches that same table. clearAllTables empties the table and then compacts the file.
 */
package com.zomato.library.locations.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.Collections

public class ZLocationDB_Impl : ZLocationDB() {
    protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The delegate gets VERSION, and the helper gets the identity and legacy hashes.
        // RoomOpenHelper compares the stored hash with these on open to tell whether the schema
        // changed.
        val _openCallback: RoomOpenHelper = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(VERSION) {
            public override fun createAllTables(_db: SupportSQLiteDatabase) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Z_RECENT_LOCATIONS` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `EntityId` INTEGER NOT NULL, `EntityType` TEXT NOT NULL, `Timestamp` INTEGER NOT NULL, `Bundle` BLOB)")
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Storing the hash lets a later open detect a schema change, and INSERT OR REPLACE
                // keeps that row single.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0dc7a2ef2617d2f57bacb2c390cae40a')")
            }

            // Used for a destructive migration, and registered callbacks are told only after the
            // table is gone.
            public override fun dropAllTables(_db: SupportSQLiteDatabase) {
                _db.execSQL("DROP TABLE IF EXISTS `Z_RECENT_LOCATIONS`")
                if (mCallbacks != null) {
                    for (_i in mCallbacks!!.indices) {
                        mCallbacks!![_i].onDestructiveMigration(_db)
                    }
                }
            }

            public override fun onCreate(_db: SupportSQLiteDatabase) {
                if (mCallbacks != null) {
                    for (_i in mCallbacks!!.indices) {
                        mCallbacks!![_i].onCreate(_db)
                    }
                }
            }

            public override fun onOpen(_db: SupportSQLiteDatabase) {
                // mDatabase is set first, so code reached from the tracker and the callbacks finds
                // the open connection.
                mDatabase = _db
                internalInitInvalidationTracker(_db)
                if (mCallbacks != null) {
                    for (_i in mCallbacks!!.indices) {
                        mCallbacks!![_i].onOpen(_db)
                    }
                }
            }

            public override fun onPreMigrate(_db: SupportSQLiteDatabase) {
            }

            public override fun onPostMigrate(_db: SupportSQLiteDatabase) {
                dropFtsSyncTriggers(_db)
            }

            public override fun onValidateSchema(_db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                // The expected shape has id as the only primary-key column at position 1 and
                // Bundle as the only nullable column, with no foreign keys or indices.
                val _columnsZRecentLocationEntity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
                _columnsZRecentLocationEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                _columnsZRecentLocationEntity.put("EntityId", TableInfo.Column("EntityId", "INTEGER", true, 0, null, 1))
                _columnsZRecentLocationEntity.put("EntityType", TableInfo.Column("EntityType", "TEXT", true, 0, null, 1))
                _columnsZRecentLocationEntity.put("Timestamp", TableInfo.Column("Timestamp", "INTEGER", true, 0, null, 1))
                _columnsZRecentLocationEntity.put("Bundle", TableInfo.Column("Bundle", "BLOB", false, 0, null, 1))
                val _foreignKeysZRecentLocationEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesZRecentLocationEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoZRecentLocationEntity: TableInfo = TableInfo("Z_RECENT_LOCATIONS", _columnsZRecentLocationEntity, _foreignKeysZRecentLocationEntity, _indicesZRecentLocationEntity)
                val _existingZRecentLocationEntity: TableInfo = TableInfo.read(_db, "Z_RECENT_LOCATIONS")
                // Any difference in column type, nullability, key position, foreign keys or
                // indices fails validation. The message prints both shapes so the mismatch can be
                // read.
                if (!_infoZRecentLocationEntity.equals(_existingZRecentLocationEntity)) {
                    return RoomOpenHelper.ValidationResult(false, "Z_RECENT_LOCATIONS(com.zomato.library.locations.db.ZRecentLocationEntity).\n"
                            + " Expected:\n" + _infoZRecentLocationEntity + "\n"
                            + " Found:\n" + _existingZRecentLocationEntity)
                }
                return RoomOpenHelper.ValidationResult(true, null)
            }
        },
                "0dc7a2ef2617d2f57bacb2c390cae40a", "ff388b573076f5d0f4126f0b1f659f8f")
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build()
        val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
        return _helper
    }

    public override fun clearAllTables() {
        // The delete, checkpoint and VACUUM block on disk I/O, so the main thread is refused.
        super.assertNotMainThread()
        // Getting the writable database may first create or migrate the file.
        val _db = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            _db.execSQL("DELETE FROM `Z_RECENT_LOCATIONS`")
            super.setTransactionSuccessful()
        } finally {
            // endTransaction runs even if the delete throws, so the transaction is never left
            // open. The checkpoint that follows moves the write-ahead log into the main file
            // before compaction.
            super.endTransaction()
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // SQLite rejects VACUUM inside a transaction, so it runs only when no outer
            // transaction is still open on this connection.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    protected override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
        val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
        // Only Z_RECENT_LOCATIONS is observed, because there are no FTS shadow tables or views to
        // map.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Z_RECENT_LOCATIONS")
    }

    /**
     * Version 1 has no auto-migrations, so both this list and the required spec set are empty.
     */
    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        return ArrayList<Migration>()
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        return HashSet<Class<out AutoMigrationSpec>>()
    }

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
        // The DAO needs no type converters, hence the empty list.
        _typeConvertersMap.put(ZLocationDAO::class.java, Collections.emptyList())
        return _typeConvertersMap
    }

    public companion object {
        public const val VERSION: Int = 1
    }
}
