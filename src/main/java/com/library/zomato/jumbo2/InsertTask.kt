package com.library.zomato.jumbo2

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

/** Writes one event row into the cache on the insert thread, then tells [callback]. */
class InsertTask(
    private val cacheManager: JCacheManager,
    private val db: SQLiteDatabase,
    private val values: ContentValues,
    private val callback: InsertCallback
) : Runnable {

    override fun run() {
        val inserted = try {
            db.insertWithOnConflict("cache", null, values, SQLiteDatabase.CONFLICT_REPLACE) != -1L
        } catch (e: Exception) {
            Jumbo.reportException(e)
            false
        }
        callback.onInserted(cacheManager, inserted)
    }
}
