/*
 * Room database backing one table, SSIDLocationTable, keyed by ssid with a nullable text column
 * ZomatoLocation. createOpenHelper wires a version-1 RoomOpenHelper delegate that creates, drops,
 * opens and validates that table, then builds the SQLite helper from the supplied config. The
 * invalidation tracker watches the same table. The DAO is built lazily on the first getDao call
 * and reused afterwards.
 */
package com.zomato.android.locationkit.fetcher.ssid

import androidx.annotation.NonNull
import androidx.room.RoomDatabase
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.Collections

@Suppress(names = ["DEPRECATION", "REDUNDANT_PROJECTION", "RemoveExplicitTypeArguments", "UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER"])
class SSIDLocationDatabase_Impl : SSIDLocationDatabase() {
  /**
   * One DAO instance per database object, constructed on first access.
   */
  private val _ssidLocationDao: Lazy<SSIDLocationDao> = lazy {
    SSIDLocationDaoImpl(this)
  }

  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Version 1 of the schema; RoomOpenHelper compares the hash stored in room_master_table with
    // the hashes passed after this delegate to decide whether the schema on disk matches.
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
      override fun createAllTables(db: SupportSQLiteDatabase) {
        // ssid is the primary key, so each ssid holds at most one row; ZomatoLocation holds the
        // string that SSIDLocationTypeConverter parses into LocationData.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SSIDLocationTable` (`ssid` TEXT NOT NULL, `ZomatoLocation` TEXT, PRIMARY KEY(`ssid`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The fixed id with INSERT OR REPLACE keeps room_master_table at a single row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '30cbbe6f8c88fa0269ece145e99fe94a')")
      }

      // Only the data table is dropped; room_master_table stays.
      override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `SSIDLocationTable`")
      }

      override fun onCreate(db: SupportSQLiteDatabase) {
      }

      override fun onOpen(db: SupportSQLiteDatabase) {
        // The handle is stored before the tracker and the registered callbacks run, so they see an
        // open database.
        this@SSIDLocationDatabase_Impl.mDatabase = db
        this@SSIDLocationDatabase_Impl.internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = this@SSIDLocationDatabase_Impl.mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      override fun onPreMigrate(db: SupportSQLiteDatabase) {
      }

      override fun onPostMigrate(db: SupportSQLiteDatabase) {
        // Clears any FTS sync triggers after a migration; this schema declares no FTS tables.
        androidx.room.util.dropFtsSyncTriggers(db)
      }

      // Validation rebuilds the expected shape and compares it with TableInfo.read. ssid must be
      // TEXT, not null, primary-key position 1; ZomatoLocation must be nullable TEXT outside the
      // key; there are no foreign keys or indices. Any mismatch returns a failure carrying the
      // expected and found descriptions.
      override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsSSIDLocationTable: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsSSIDLocationTable.put("ssid", TableInfo.Column("ssid", "TEXT", true, 1, null, 1))
        _columnsSSIDLocationTable.put("ZomatoLocation", TableInfo.Column("ZomatoLocation", "TEXT", false, 0,
            null, 1))
        val _foreignKeysSSIDLocationTable: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesSSIDLocationTable: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoSSIDLocationTable: TableInfo = TableInfo("SSIDLocationTable", _columnsSSIDLocationTable,
            _foreignKeysSSIDLocationTable, _indicesSSIDLocationTable)
        val _existingSSIDLocationTable: TableInfo = TableInfo.read(db, "SSIDLocationTable")
        if (!_infoSSIDLocationTable.equals(_existingSSIDLocationTable)) {
          return RoomOpenHelper.ValidationResult(false,
              "SSIDLocationTable(com.zomato.android.locationkit.fetcher.ssid.SSIDLocationEntity).\n Expected:\n" +
              "$_infoSSIDLocationTable\n Found:\n$_existingSSIDLocationTable")
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "30cbbe6f8c88fa0269ece145e99fe94a", "95a507b5b032552e9ea1c5002a73519c")
    val _sqliteConfigBuilder: SupportSQLiteOpenHelper.Configuration.Builder = SupportSQLiteOpenHelper.Configuration.builder(config.context)
    _sqliteConfigBuilder.name(config.name)
    _sqliteConfigBuilder.callback(_openCallback)
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = _sqliteConfigBuilder.build()
    // The helper comes from the config's factory, so the SQLite implementation is whatever the
    // builder supplied.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  @NonNull
  override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // No shadow tables or views, so only SSIDLocationTable is observed for changes.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "SSIDLocationTable")
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    return ArrayList()
  }

  @NonNull
  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    return HashSet<Class<out AutoMigrationSpec>>()
  }

  public override fun getRequiredTypeConverters(): Map<Class<out Any>, List<Class<out Any>>> {
    val _typeConvertersMap: HashMap<Class<out Any>, List<Class<out Any>>> = HashMap<Class<out
        Any>, List<Class<out Any>>>()
    // The DAO is registered with an empty list, meaning it declares no required type converters.
    _typeConvertersMap.put(SSIDLocationDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  override fun clearAllTables() {
    // Throws if called on the main thread.
    super.assertNotMainThread()
    val _db = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `SSIDLocationTable`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // The full WAL checkpoint runs after the transaction ends, and VACUUM runs only outside any
      // enclosing transaction, because SQLite rejects VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  override fun getDao(): SSIDLocationDao = _ssidLocationDao.value
}
