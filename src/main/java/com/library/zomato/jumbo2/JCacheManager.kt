package com.library.zomato.jumbo2

import android.content.Context
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.library.zomato.jumbo2.structure.NamedTaskQueue
import org.json.JSONException
import org.json.JSONObject

/**
 * The on-device cache of Jumbo events waiting to be uploaded: one "cache" table whose rows hold the
 * event JSON and whether it was built with a device id. Inserts run on [taskQueue]; the sync
 * manager reads batches with [fetchEntries] and deletes them once sent.
 */
class JCacheManager(
    context: Context?,
    name: String,
    factory: SQLiteDatabase.CursorFactory?,
    version: Int
) : SQLiteOpenHelper(context, name, factory, version) {

    @JvmField
    var taskQueue = NamedTaskQueue("DB insert thread")

    /** One cached event as uploaded: its JSON and whether the device id was already in it. */
    class CachedEvent(val json: JSONObject, val hasDeviceId: Boolean)

    /** A cached row; [data] is null when the stored text is not valid JSON. */
    class Entry(val id: String, val data: CachedEvent?)

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS cache (id TEXT PRIMARY KEY, cache_data TEXT, device_id_present INTEGER)"
        )
    }

    // Cached analytics are disposable, so a schema change starts from an empty table.
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS cache")
        onCreate(db)
    }

    /** Up to [limit] cached rows, oldest insert first; empty when nothing is cached. */
    fun fetchEntries(limit: Int): List<Entry> {
        val entries = ArrayList<Entry>()
        readableDatabase.query(
            "cache",
            arrayOf("id", "cache_data", "device_id_present"),
            null,
            null,
            null,
            null,
            "rowid ASC",
            limit.toString()
        ).use { cursor ->
            while (cursor.moveToNext()) {
                val id = cursor.getString(0) ?: continue
                val event = try {
                    cursor.getString(1)?.let { CachedEvent(JSONObject(it), cursor.getInt(2) == 1) }
                } catch (e: JSONException) {
                    Jumbo.reportException(e)
                    null
                }
                entries.add(Entry(id, event))
            }
        }
        return entries
    }

    object Helper {
        // Quotes an id for the IN (...) list the sync manager deletes sent rows with.
        @JvmStatic
        fun formatId(id: String): String = DatabaseUtils.sqlEscapeString(id)
    }

    companion object {
        @JvmField
        var instance: JCacheManager? = null
    }
}
