package com.zomato.android.locationkit.fetcher.ssid

import androidx.annotation.NonNull
import androidx.room.RoomDatabase
import androidx.room.g_2
import androidx.room.l_2
import androidx.room.q
import androidx.room.util.c_2
import androidx.sqlite.db.e_2
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import java.util.Collections

@Suppress(names = ["DEPRECATION", "REDUNDANT_PROJECTION", "RemoveExplicitTypeArguments", "UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER"])
class SSIDLocationDatabase_Impl : SSIDLocationDatabase() {
  private val _ssidLocationDao: Lazy<SSIDLocationDao> = lazy {
    SSIDLocationDao_Impl(this)
  }

  /**
   * The two hashes passed to the open callback let Room detect a schema change when the file is
   * opened.
   */
  override fun e(config: g_2): e_2 {
    val _openCallback: q = q(config, object : q.b_2(1) {
      override fun a(db: FrameworkSQLiteDatabase) {
        db.J("CREATE TABLE IF NOT EXISTS `SSIDLocationTable` (`ssid` TEXT NOT NULL, `ZomatoLocation` TEXT, PRIMARY KEY(`ssid`))")
        db.J("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Row 42 stores the identity hash that every later open compares with the compiled schema.
        db.J("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '30cbbe6f8c88fa0269ece145e99fe94a')")
      }

      override fun b(db: FrameworkSQLiteDatabase) {
        // Dropping the table means a destructive migration loses every cached SSID location.
        db.J("DROP TABLE IF EXISTS `SSIDLocationTable`")
      }

      override fun c(db: FrameworkSQLiteDatabase) {
      }

      override fun d(db: FrameworkSQLiteDatabase) {
        // Runs on every open: the database is stored, internal setup runs, then user callbacks run
        // last.
        this@SSIDLocationDatabase_Impl.a = db
        this@SSIDLocationDatabase_Impl.l(db)
        val _callbacks: List<RoomDatabase.Callback>? = this@SSIDLocationDatabase_Impl.g
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.a(db)
          }
        }
      }

      override fun e(db: FrameworkSQLiteDatabase) {
      }

      override fun f(db: FrameworkSQLiteDatabase) {
        androidx.room.util.b_2.a(db)
      }

      // Checks the table on disk against the expected shape: ssid is a non-null, single-column
      // primary key and ZomatoLocation is nullable, with no foreign keys or indices. Any
      // difference returns a failed result that holds both descriptions.
      override fun g(db: FrameworkSQLiteDatabase): q.c_2 {
        val _columnsSSIDLocationTable: HashMap<String, c_2.a_2> = HashMap<String, c_2.a_2>(2)
        _columnsSSIDLocationTable.put("ssid", c_2.a_2("ssid", "TEXT", true, 1, null, 1))
        _columnsSSIDLocationTable.put("ZomatoLocation", c_2.a_2("ZomatoLocation", "TEXT", false, 0,
            null, 1))
        val _foreignKeysSSIDLocationTable: HashSet<c_2.c_3> = HashSet<c_2.c_3>(0)
        val _indicesSSIDLocationTable: HashSet<c_2.e_2> = HashSet<c_2.e_2>(0)
        val _infoSSIDLocationTable: c_2 = c_2("SSIDLocationTable", _columnsSSIDLocationTable,
            _foreignKeysSSIDLocationTable, _indicesSSIDLocationTable)
        val _existingSSIDLocationTable: c_2 = c_2.a(db, "SSIDLocationTable")
        if (!_infoSSIDLocationTable.equals(_existingSSIDLocationTable)) {
          return q.c_2(false,
              "SSIDLocationTable(com.zomato.android.locationkit.fetcher.ssid.SSIDLocationEntity).\n Expected:\n" +
              "$_infoSSIDLocationTable\n Found:\n$_existingSSIDLocationTable")
        }
        return q.c_2(true, null)
      }
    }, "30cbbe6f8c88fa0269ece145e99fe94a", "95a507b5b032552e9ea1c5002a73519c")
    val _sqliteConfigBuilder: e_2.b_2.a_2 = e_2.b_2.b_3.a(config.a)
    _sqliteConfigBuilder.b = config.b
    _sqliteConfigBuilder.c = _openCallback
    val _sqliteConfig: e_2.b_2 = _sqliteConfigBuilder.a()
    val _helper: e_2 = config.c.a(_sqliteConfig)
    return _helper
  }

  @NonNull
  override fun d(): l_2 {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return l_2(this, _shadowTablesMap, _viewTables, "SSIDLocationTable")
  }

  public override fun g(autoMigrationSpecs: LinkedHashMap<Class<out Any>, Any>):
      List<Any> {
    return ArrayList()
  }

  @NonNull
  override fun i(): Set<Class<Any>> {
    return HashSet<Class<Any>>()
  }

  public override fun j(): Map<Class<out Any>, List<Class<out Any>>> {
    val _typeConvertersMap: HashMap<Class<out Any>, List<Class<out Any>>> = HashMap<Class<out
        Any>, List<Class<out Any>>>()
    // The DAO declares no type converters of its own.
    _typeConvertersMap.put(SSIDLocationDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  override fun getDao(): SSIDLocationDao = _ssidLocationDao.value
}
