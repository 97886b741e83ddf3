/*
 * Builds the Room database that holds the RECENTSEARCHES table and hands out its DAO. When Room's
 * open helper opens the file, it runs the delegate below. On a fresh file the delegate creates the
 * table and the master row. On each open it checks the live schema against the expected columns
 * and starts invalidation tracking before user callbacks run. clearAllTables empties the table off
 * the main thread and then compacts the file.
 */
package com.zomato.android.zcommons.search.db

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

class RecentSearchesDB_Impl : RecentSearchesDB() {
    /**
     * Created on the first recentSearchesDao call and kept for the life of this database object,
     * so every caller shares one DAO instance.
     */
    private val _recentSearchesDao: Lazy<RecentSearchesDao> = lazy {
        RecentSearchesDao_Impl(this)
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: HashMap<String, String> = HashMap(0)
        val _viewTables: HashMap<String, Set<String>> = HashMap(0)
        // Only RECENTSEARCHES is watched, with no shadow or view tables, so only writes to that
        // table mark observers as stale.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "RECENTSEARCHES")
    }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The 1 is the schema version. The two strings passed after the delegate are identity
        // hashes, which Room compares with the one stored in room_master_table to detect a changed
        // schema.
        val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
            RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `RECENTSEARCHES` (`Title` TEXT NOT NULL, `Deeplink` TEXT NOT NULL, `CityID` INTEGER NOT NULL, `UserID` INTEGER NOT NULL, `Timestamp` INTEGER NOT NULL, `PrefixIconCode` TEXT NOT NULL, `TrackingTableName` TEXT NOT NULL, `TrackingPayload` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE keeps room_master_table at a single row, which later opens
                // read to compare the schema identity.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '34c3d321af5a7e626bbd07eaffdb3741')")
            }

            // Runs when a destructive migration throws the data away. Registered callbacks are
            // told only after the table is gone.
            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `RECENTSEARCHES`")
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
                // The database reference and the invalidation tracker are set before the callbacks
                // run, so onOpen callbacks already see a usable database.
                mDatabase = db
                internalInitInvalidationTracker(db)
                if (mCallbacks != null) {
                    mCallbacks!!.forEach { it.onOpen(db) }
                }
            }

            override fun onPreMigrate(db: SupportSQLiteDatabase) {
                // Clears any full-text-search sync triggers before a migration changes tables.
                dropFtsSyncTriggers(db)
            }

            override fun onPostMigrate(db: SupportSQLiteDatabase) {}

            // Builds the expected table description column by column and compares it with what
            // TableInfo.read finds in the file. Any difference in name, type, nullability or
            // primary key position fails the open, and the message shows both descriptions.
            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val _columnsRecentsearches: HashMap<String, TableInfo.Column> = HashMap(9)
                _columnsRecentsearches["Title"] = TableInfo.Column("Title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                _columnsRecentsearches["Deeplink"] = TableInfo.Column("Deeplink", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                _columnsRecentsearches["CityID"] = TableInfo.Column("CityID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                _columnsRecentsearches["UserID"] = TableInfo.Column("UserID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                _columnsRecentsearches["Timestamp"] = TableInfo.Column("Timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                _columnsRecentsearches["PrefixIconCode"] = TableInfo.Column("PrefixIconCode","TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                _columnsRecentsearches["TrackingTableName"] = TableInfo.Column("TrackingTableName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                _columnsRecentsearches["TrackingPayload"] = TableInfo.Column("TrackingPayload","TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                // id is the only primary key column (position 1) and, unlike the others, is
                // nullable. This matches INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL.
                _columnsRecentsearches["id"] = TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY)
                val _foreignKeysRecentsearches: HashSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesRecentsearches: HashSet<TableInfo.Index> = HashSet(0)
                val _infoRecentsearches: TableInfo = TableInfo("RECENTSEARCHES", _columnsRecentsearches, _foreignKeysRecentsearches, _indicesRecentsearches)
                val _existingRecentsearches: TableInfo = TableInfo.read(db, "RECENTSEARCHES")
                if (!_infoRecentsearches.equals(_existingRecentsearches)) {
                    return RoomOpenHelper.ValidationResult(false, "RECENTSEARCHES(com.zomato.android.zcommons.search.db.RecentSearches).\n"
                            + " Expected:\n" + _infoRecentsearches + "\n"
                            + " Found:\n" + _existingRecentsearches)
                }
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "34c3d321af5a7e626bbd07eaffdb3741", "cdb50252bcf9d64a8fed787db57b1ade")
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
        val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
        return _helper
    }

    /**
     * No auto migrations or specs exist for this schema, so both collections are empty.
     */
    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        return ArrayList()
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        return HashSet()
    }

    override fun getRequiredTypeConverters(): Map<Class<out Any>, List<Class<out Any>>> {
        val _typeConvertersMap: HashMap<Class<out Any>, List<Class<out Any>>> = HashMap()
        // Lists the converter classes the DAO needs, so Room can match them against those supplied
        // when the database was built.
        _typeConvertersMap.put(RecentSearchesDao::class.java, RecentSearchesDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    override fun clearAllTables() {
        // Blocking writes follow, so calling this on the main thread throws.
        super.assertNotMainThread()
        val _db = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            _db.execSQL("DELETE FROM `RECENTSEARCHES`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // Checkpointing the write-ahead log and then running VACUUM shrinks the file after the
            // delete. VACUUM cannot run inside a transaction, so it is skipped while a caller's
            // outer transaction is still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    override fun recentSearchesDao(): RecentSearchesDao {
        return _recentSearchesDao.value
    }
}
