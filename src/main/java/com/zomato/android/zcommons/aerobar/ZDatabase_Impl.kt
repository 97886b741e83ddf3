package com.zomato.android.zcommons.aerobar

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * Room database over the single AeroBarCoolDownEntity table, at schema version 1.
 */
class ZDatabase_Impl : ZDatabase() {
    /**
     * The DAO is built on first access and reused after that.
     */
    private val _aeroBarCoolDownDao: Lazy<AeroBarCoolDownDao> = lazy {
        AeroBarCoolDownDao_Impl(this)
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: HashMap<String, String> = HashMap(0)
        val _viewTables: HashMap<String, Set<String>> = HashMap(0)
        // Only AeroBarCoolDownEntity is observed for invalidation. There are no shadow or view tables.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "AeroBarCoolDownEntity")
    }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
            RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // Column names, types and nullability must match onValidateSchema exactly.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AeroBarCoolDownEntity` (`id` TEXT NOT NULL, `impTimestamp` INTEGER NOT NULL, `tapTimeStamp` INTEGER NOT NULL, `impCount` INTEGER NOT NULL, `tapCount` INTEGER NOT NULL, `sessionId` TEXT NOT NULL, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // The stored identity hash must equal the first hash passed to RoomOpenHelper.
                // Room compares them on open.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a3e1c0b5f2d84e6c9b7a1d2e3f405162')")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `AeroBarCoolDownEntity`")
                // Callbacks are told about a destructive migration only after the table has been
                // dropped.
                if (mCallbacks != null) {
                    mCallbacks!!.forEach { it.onDestructiveMigration(db) }
                }
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
                if (mCallbacks != null) {
                    mCallbacks!!.forEach { it.onCreate(db) }
                }
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                // mDatabase is set before tracker setup and user callbacks, so both see the opened
                // database.
                mDatabase = db
                internalInitInvalidationTracker(db)
                if (mCallbacks != null) {
                    mCallbacks!!.forEach { it.onOpen(db) }
                }
            }

            override fun onPreMigrate(db: SupportSQLiteDatabase) {
                dropFtsSyncTriggers(db)
            }

            override fun onPostMigrate(db: SupportSQLiteDatabase) {}

            // Builds the expected table and compares it with the one read from disk. A mismatch
            // returns false with both descriptions.
            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val _columns: HashMap<String, TableInfo.Column> = HashMap(6)
                _columns["id"] = TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
                _columns["impTimestamp"] = TableInfo.Column("impTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                _columns["tapTimeStamp"] = TableInfo.Column("tapTimeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                _columns["impCount"] = TableInfo.Column("impCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                _columns["tapCount"] = TableInfo.Column("tapCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                _columns["sessionId"] = TableInfo.Column("sessionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                val _info = TableInfo("AeroBarCoolDownEntity", _columns, HashSet<TableInfo.ForeignKey>(0), HashSet<TableInfo.Index>(0))
                val _existing: TableInfo = TableInfo.read(db, "AeroBarCoolDownEntity")
                if (!_info.equals(_existing)) {
                    return RoomOpenHelper.ValidationResult(false, "AeroBarCoolDownEntity(com.zomato.android.zcommons.aerobar.AeroBarCoolDownEntity).\n"
                            + " Expected:\n" + _info + "\n"
                            + " Found:\n" + _existing)
                }
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "a3e1c0b5f2d84e6c9b7a1d2e3f405162", "5b2c9e7d1a4f3086e2d1c0b9a8f7e6d5")
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
        // The factory from the configuration chooses the SQLite implementation.
        val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
        return _helper
    }

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        return ArrayList()
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        return HashSet()
    }

    override fun getRequiredTypeConverters(): Map<Class<out Any>, List<Class<out Any>>> {
        val _typeConvertersMap: HashMap<Class<out Any>, List<Class<out Any>>> = HashMap()
        // Converters required by the DAO come from its generated implementation.
        _typeConvertersMap.put(AeroBarCoolDownDao::class.java, AeroBarCoolDownDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    override fun clearAllTables() {
        super.assertNotMainThread()
        val _db = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            _db.execSQL("DELETE FROM `AeroBarCoolDownEntity`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    override fun getAeroBarCoolDownDao(): AeroBarCoolDownDao {
        return _aeroBarCoolDownDao.value
    }
}
