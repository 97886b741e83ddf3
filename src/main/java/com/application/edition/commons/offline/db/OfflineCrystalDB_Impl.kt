package com.application.edition.commons.offline.db

import androidx.room.g_2
import androidx.room.l_2
import androidx.room.q
import androidx.room.util.c_2
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import java.util.Collections

/**
 * Schema setup for offline_crystal_response. The CREATE statement, the expected column table in g
 * and the identity hash must all change together with OfflineCrystalResponse.
 */
internal class OfflineCrystalDB_Impl : OfflineCrystalDB() {
    /**
     * Created on the first getDao call and reused after that. Kotlin lazy initializes it only
     * once, even under concurrent access.
     */
    private val dao: OfflineCrystalDao by lazy {
        OfflineCrystalResponseDaoImpl(this)
    }

    override fun d(): l_2 =
        l_2(
            this,
            HashMap<String, String>(0),
            HashMap<String, Set<String>>(0),
            "offline_crystal_response"
        )

    override fun i(): Set<Class<Any>> = hashSetOf()

    override fun j(): Map<Class<*>, List<Class<*>>> {
        val map = HashMap<Class<*>, List<Class<*>>>()
        map[OfflineCrystalDao::class.java] = Collections.emptyList()
        return map
    }

    override fun g(autoMigrationSpecs: LinkedHashMap<Class<*>, Any?>): MutableList<*> = mutableListOf<Any>()

    public override fun getDao(): OfflineCrystalDao = dao

    public override fun e(config: g_2): androidx.sqlite.db.e_2 {
        val builder = androidx.sqlite.db.e_2.b_2.b_3.a(config.a)
        builder.b = config.b
        builder.c = q(
            config, object : q.b_2(1) {
                override fun a(db: FrameworkSQLiteDatabase) {
                    // The column types, nullability and key order here must match the expected
                    // table info built in g, or the check there reports a mismatch.
                    db.J(
                        "CREATE TABLE IF NOT EXISTS `offline_crystal_response` (`orderId` TEXT NOT NULL, `orderType` TEXT NOT NULL, `startTimestamp` INTEGER NOT NULL, `validityTimestamp` INTEGER NOT NULL, `crystalResponse` BLOB, `metaData` BLOB, PRIMARY KEY(`orderId`, `orderType`))"
                    )
                    db.J(
                        "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)"
                    )
                    // This hash must be the same string passed as the first hash argument below.
                    // INSERT OR REPLACE keeps a single row with id 42 and overwrites it each time.
                    db.J(
                        "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '062a13361057cbc90b229e2a06f86801')"
                    )
                }

                override fun b(db: FrameworkSQLiteDatabase) {
                    // Drops all cached offline content. No rows of this table survive this path.
                    db.J("DROP TABLE IF EXISTS `offline_crystal_response`")
                    if (this@OfflineCrystalDB_Impl.g != null) {
                        for (item in this@OfflineCrystalDB_Impl.g!!) {
                            // Callbacks take no action when the tables are dropped
                        }
                    }
                }

                override fun c(db: FrameworkSQLiteDatabase) {
                    if (this@OfflineCrystalDB_Impl.g != null) {
                        for (item in this@OfflineCrystalDB_Impl.g!!) {
                            // Callbacks take no action when the tables are created
                        }
                    }
                }

                override fun d(db: FrameworkSQLiteDatabase) {
                    // The handle is assigned before l(db) and the callbacks run, so all of them
                    // see it set.
                    this@OfflineCrystalDB_Impl.a = db
                    this@OfflineCrystalDB_Impl.l(db)
                    if (this@OfflineCrystalDB_Impl.g != null) {
                        for (item in this@OfflineCrystalDB_Impl.g!!) {
                            item.a(db)
                        }
                    }
                }

                override fun e(db: FrameworkSQLiteDatabase) {
                }

                override fun f(db: FrameworkSQLiteDatabase) {
                    androidx.room.util.b_2.a(db)
                }

                override fun g(db: FrameworkSQLiteDatabase): q.c_2 {
                    // Key positions 1 and 2 follow PRIMARY KEY(orderId, orderType), and 0 marks
                    // non-key columns. Only the two BLOB columns are nullable, matching the
                    // nullable entity fields.
                    val _columnsOfflineCrystalResponse: MutableMap<String, c_2.a_2> =
                        mutableMapOf(
                            "orderId" to c_2.a_2(
                                "orderId", "TEXT", true, 1, null, 1
                            ), "orderType" to c_2.a_2(
                                "orderType", "TEXT", true, 2, null, 1
                            ), "startTimestamp" to c_2.a_2(
                                "startTimestamp",
                                "INTEGER",
                                true,
                                0,
                                null,
                                1
                            ), "validityTimestamp" to c_2.a_2(
                                "validityTimestamp",
                                "INTEGER",
                                true,
                                0,
                                null,
                                1
                            ), "crystalResponse" to c_2.a_2(
                                "crystalResponse", "BLOB", false, 0, null, 1
                            ), "metaData" to c_2.a_2(
                                "metaData", "BLOB", false, 0, null, 1
                            )
                        )
                    val _foreignKeysOfflineCrystalResponse: MutableSet<c_2.c_3> =
                        mutableSetOf()
                    val _indicesOfflineCrystalResponse: MutableSet<c_2.e_2> =
                        mutableSetOf()
                    val _infoOfflineCrystalResponse: c_2 = c_2(
                        "offline_crystal_response",
                        _columnsOfflineCrystalResponse,
                        _foreignKeysOfflineCrystalResponse,
                        _indicesOfflineCrystalResponse
                    )
                    val _existingOfflineCrystalResponse: c_2 =
                        c_2.a(db, "offline_crystal_response")
                    // Any difference in columns, types, nullability or key order fails the check.
                    // The message lists both the expected and the found table info.
                    if (!_infoOfflineCrystalResponse.equals(_existingOfflineCrystalResponse)) {
                        return q.c_2(
                            false,
                            "offline_crystal_response(com.application.edition.commons.offline.db.OfflineCrystalResponse).\n Expected:\n$_infoOfflineCrystalResponse\n Found:\n$_existingOfflineCrystalResponse"
                        )
                    }
                    return q.c_2(true, null)
                }
            }, "062a13361057cbc90b229e2a06f86801", "cfb1650d20154a591b755484dbc8db0f"
        )
        val openHelper: androidx.sqlite.db.e_2 = config.c.a(builder.a())
        return openHelper
    }
}
