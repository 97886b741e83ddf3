/*
 * Implements the Room database that holds the offline_crystal_response cache table. Room calls
 * createOpenHelper first. Its RoomOpenHelper delegate creates the table on a fresh file and checks
 * the stored schema against the expected columns. On each open it records the database and starts
 * the invalidation tracker before registered callbacks run. getDao hands out one lazily built DAO
 * bound to this database, and clearAllTables empties the table in a transaction and then compacts
 * the file.
 */
package com.application.edition.commons.offline.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.Collections

internal class OfflineCrystalDB_Impl : OfflineCrystalDB() {
    /**
     * Built on the first getDao call and then reused, so every caller shares one DAO. The JvmName
     * keeps this property's getter from clashing with getDao.
     */
    @get:JvmName("lazyDao")
    private val dao: OfflineCrystalDao by lazy {
        OfflineCrystalResponseDaoImpl(this)
    }

    /**
     * Tracks changes on the single cache table only; both maps are empty because there are no
     * shadow tables or views.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(
            this,
            HashMap<String, String>(0),
            HashMap<String, Set<String>>(0),
            "offline_crystal_response"
        )

    // Empties the cache in one transaction, as Room's generated databases do.
    override fun clearAllTables() {
        // Room throws here when this is called on the main thread, because the delete and VACUUM
        // below block on disk I/O.
        super.assertNotMainThread()
        val db = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            db.execSQL("DELETE FROM `offline_crystal_response`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // Runs after the transaction ends, so the checkpoint folds the write-ahead log back
            // into the main file.
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            // SQLite rejects VACUUM inside a transaction, so compaction is skipped when an outer
            // transaction is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM")
            }
        }
    }

    /**
     * There are no auto-migrations, so no specs are required, and getAutoMigrations below returns
     * an empty list.
     */
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = hashSetOf()

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val map = HashMap<Class<*>, List<Class<*>>>()
        map[OfflineCrystalDao::class.java] = Collections.emptyList()
        return map
    }

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = mutableListOf<Migration>()

    public override fun getDao(): OfflineCrystalDao = dao

    /**
     * Room calls this while building the database. The file name and the helper factory both come
     * from the configuration, so whatever factory the builder set is used here.
     */
    public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val builder = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        builder.name(config.name)
        // The delegate's 1 is the schema version. RoomOpenHelper compares the identity hash stored
        // in the file with the two hashes passed after the delegate to decide whether to create,
        // validate or migrate.
        builder.callback(RoomOpenHelper(
            config, object : RoomOpenHelper.Delegate(1) {
                override fun createAllTables(db: SupportSQLiteDatabase) {
                    // Columns mirror OfflineCrystalResponse. The composite primary key allows one
                    // row per orderId and orderType pair, and only the two BLOB columns may be
                    // null.
                    db.execSQL(
                        "CREATE TABLE IF NOT EXISTS `offline_crystal_response` (`orderId` TEXT NOT NULL, `orderType` TEXT NOT NULL, `startTimestamp` INTEGER NOT NULL, `validityTimestamp` INTEGER NOT NULL, `crystalResponse` BLOB, `metaData` BLOB, PRIMARY KEY(`orderId`, `orderType`))"
                    )
                    db.execSQL(
                        "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)"
                    )
                    // This stored hash must match the first hash passed to RoomOpenHelper, or the
                    // next open treats the schema as changed.
                    db.execSQL(
                        "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '062a13361057cbc90b229e2a06f86801')"
                    )
                }

                override fun dropAllTables(db: SupportSQLiteDatabase) {
                    db.execSQL("DROP TABLE IF EXISTS `offline_crystal_response`")
                    if (this@OfflineCrystalDB_Impl.mCallbacks != null) {
                        for (item in this@OfflineCrystalDB_Impl.mCallbacks!!) {
                            // Callbacks take no action when the tables are dropped
                        }
                    }
                }

                override fun onCreate(db: SupportSQLiteDatabase) {
                    if (this@OfflineCrystalDB_Impl.mCallbacks != null) {
                        for (item in this@OfflineCrystalDB_Impl.mCallbacks!!) {
                            // Callbacks take no action when the tables are created
                        }
                    }
                }

                override fun onOpen(db: SupportSQLiteDatabase) {
                    // The database is stored before the tracker is initialised, because the
                    // tracker works against it; registered callbacks see it last.
                    this@OfflineCrystalDB_Impl.mDatabase = db
                    this@OfflineCrystalDB_Impl.internalInitInvalidationTracker(db)
                    if (this@OfflineCrystalDB_Impl.mCallbacks != null) {
                        for (item in this@OfflineCrystalDB_Impl.mCallbacks!!) {
                            item.onOpen(db)
                        }
                    }
                }

                override fun onPreMigrate(db: SupportSQLiteDatabase) {
                }

                override fun onPostMigrate(db: SupportSQLiteDatabase) {
                    // Drops any full-text-search sync triggers after a migration; this schema
                    // defines no FTS table.
                    androidx.room.util.dropFtsSyncTriggers(db)
                }

                override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                    // Expected columns follow the CREATE statement. The fourth argument is the
                    // primary-key position: orderId is 1, orderType is 2, and every other column
                    // is 0.
                    val _columnsOfflineCrystalResponse: MutableMap<String, TableInfo.Column> =
                        mutableMapOf(
                            "orderId" to TableInfo.Column(
                                "orderId", "TEXT", true, 1, null, 1
                            ), "orderType" to TableInfo.Column(
                                "orderType", "TEXT", true, 2, null, 1
                            ), "startTimestamp" to TableInfo.Column(
                                "startTimestamp",
                                "INTEGER",
                                true,
                                0,
                                null,
                                1
                            ), "validityTimestamp" to TableInfo.Column(
                                "validityTimestamp",
                                "INTEGER",
                                true,
                                0,
                                null,
                                1
                            ), "crystalResponse" to TableInfo.Column(
                                "crystalResponse", "BLOB", false, 0, null, 1
                            ), "metaData" to TableInfo.Column(
                                "metaData", "BLOB", false, 0, null, 1
                            )
                        )
                    val _foreignKeysOfflineCrystalResponse: MutableSet<TableInfo.ForeignKey> =
                        mutableSetOf()
                    val _indicesOfflineCrystalResponse: MutableSet<TableInfo.Index> =
                        mutableSetOf()
                    val _infoOfflineCrystalResponse: TableInfo = TableInfo(
                        "offline_crystal_response",
                        _columnsOfflineCrystalResponse,
                        _foreignKeysOfflineCrystalResponse,
                        _indicesOfflineCrystalResponse
                    )
                    val _existingOfflineCrystalResponse: TableInfo =
                        TableInfo.read(db, "offline_crystal_response")
                    // TableInfo equality covers columns, foreign keys and indices, so an added,
                    // renamed or retyped column makes the open fail with the expected and found
                    // descriptions.
                    if (!_infoOfflineCrystalResponse.equals(_existingOfflineCrystalResponse)) {
                        return RoomOpenHelper.ValidationResult(
                            false,
                            "offline_crystal_response(com.application.edition.commons.offline.db.OfflineCrystalResponse).\n Expected:\n$_infoOfflineCrystalResponse\n Found:\n$_existingOfflineCrystalResponse"
                        )
                    }
                    return RoomOpenHelper.ValidationResult(true, null)
                }
            }, "062a13361057cbc90b229e2a06f86801", "cfb1650d20154a591b755484dbc8db0f"
        ))
        val openHelper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(builder.build())
        return openHelper
    }
}
