package com.zomato.restaurantkit.newRestaurant.utils

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The local cache of server responses, one row per key in the RESPONSECACHE table. A row keeps
 * what SexyResponseQuery holds: its type (message), its lifetime in seconds (startTime), when it
 * was written (endTime), updatedAt and the serialized data.
 */
class ResponseCacheHelper(context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    companion object {
        const val DATABASE_NAME = "ResponseCache.db"
        const val DATABASE_VERSION = 1
        const val TABLE = "RESPONSECACHE"
        const val COLUMN_URL = "Url"
        const val COLUMN_TYPE = "ObjectType"
        const val COLUMN_EXPIRY = "Expiry"
        const val COLUMN_TIMESTAMP = "Timestamp"
        const val COLUMN_UPDATED_AT = "UpdatedAt"
        const val COLUMN_DATA = "Data"
    }

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE $TABLE ($COLUMN_URL TEXT PRIMARY KEY, $COLUMN_TYPE TEXT, $COLUMN_EXPIRY INTEGER, " +
                "$COLUMN_TIMESTAMP INTEGER, $COLUMN_UPDATED_AT INTEGER, $COLUMN_DATA BLOB)"
        )
    }

    // A cache can be rebuilt from the server, so an old schema is dropped rather than migrated.
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS $TABLE")
        onCreate(db)
    }

    /** The row cached under [url], or null when there is none. */
    fun getQuery(url: String): SexyResponseQuery? {
        readableDatabase.query(
            TABLE,
            arrayOf(COLUMN_TYPE, COLUMN_EXPIRY, COLUMN_TIMESTAMP, COLUMN_UPDATED_AT, COLUMN_DATA),
            "$COLUMN_URL = ?",
            arrayOf(url),
            null,
            null,
            null,
        ).use { cursor ->
            if (!cursor.moveToFirst()) return null
            return SexyResponseQuery(
                url,
                cursor.getString(0),
                cursor.getLong(1),
                cursor.getLong(2),
                cursor.getLong(3),
                cursor.getBlob(4),
            )
        }
    }

    fun insertQuery(query: SexyResponseQuery): Long =
        writableDatabase.insert(TABLE, null, query.toValues())

    fun updateQuery(query: SexyResponseQuery): Int =
        writableDatabase.update(TABLE, query.toValues(), "$COLUMN_URL = ?", arrayOf(query.key))

    private fun SexyResponseQuery.toValues(): ContentValues = ContentValues().apply {
        put(COLUMN_URL, key)
        put(COLUMN_TYPE, message)
        put(COLUMN_EXPIRY, startTime)
        put(COLUMN_TIMESTAMP, endTime)
        put(COLUMN_UPDATED_AT, updatedAt)
        put(COLUMN_DATA, data)
    }
}
