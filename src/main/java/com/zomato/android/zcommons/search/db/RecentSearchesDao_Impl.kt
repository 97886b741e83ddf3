/*
 * Reads and writes the recent-searches table, keyed by city and user, through a Room database.
 * Every read goes through query, which runs its SQL with bound arguments on Room's coroutine
 * dispatch and turns each cursor row into a RecentSearches with readAll. Every write goes through
 * write, which runs on the writable database and then refreshes the invalidation tracker.
 * addSuggestion runs the interface's own addSuggestion inside one transaction, so the reads and
 * writes it makes happen together. countSuggestions is the one blocking call and must run off the
 * main thread.
 */
package com.zomato.android.zcommons.search.db

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.withTransaction
import java.util.concurrent.Callable

/**
 * The implementation of [RecentSearchesDao] over [RecentSearchesDB], written in the shape Room
 * generates: every value goes in as a bound argument.
 */
class RecentSearchesDao_Impl(private val db: RoomDatabase) : RecentSearchesDao {

    /**
     * The newest three searches of this city and user, newest first.
     */
    override suspend fun getSuggestions(cityId: Int, userId: Int): List<RecentSearches?> =
        query("SELECT * FROM RECENTSEARCHES WHERE CityID = ? AND UserID = ? ORDER BY Timestamp DESC LIMIT 3", cityId, userId)

    /**
     * The same ordering as getSuggestions, but up to fifteen rows.
     */
    override suspend fun getAllSuggestions(cityId: Int, userId: Int): List<RecentSearches?> =
        query("SELECT * FROM RECENTSEARCHES WHERE CityID = ? AND UserID = ? ORDER BY Timestamp DESC LIMIT 15", cityId, userId)

    /**
     * Matches on title and deeplink alone, across every city and user. The result is an empty list
     * when nothing matches.
     */
    override suspend fun findSuggestions(Title: String, Deeplink: String): List<RecentSearches?> =
        query("SELECT * FROM RECENTSEARCHES WHERE Title = ? AND Deeplink = ? LIMIT 1", Title, Deeplink)

    override suspend fun addSuggestion(
        title: String, deeplink: String, cityid: Int, userid: Int,
        prefixiconcode: String, trackingtable: String, trackingpayload: String
    ): Int = db.withTransaction {
        super.addSuggestion(title, deeplink, cityid, userid, prefixiconcode, trackingtable, trackingpayload)
    }

    /**
     * This is a plain blocking read, so Room's check throws when it is called on the main thread.
     */
    override fun countSuggestions(cityId: Int, userId: Int): Int {
        db.assertNotMainThread()
        // use closes the cursor even if reading fails. A cursor with no row gives 0.
        db.query("SELECT COUNT(*) FROM RECENTSEARCHES WHERE CityID = ? AND UserID = ?", arrayOf<Any?>(cityId, userId)).use { cursor ->
            return if (cursor.moveToFirst()) cursor.getInt(0) else 0
        }
    }

    /**
     * Keeps the newest limit rows of this city and user and deletes the rest, returning how many
     * went. For example, 18 rows with limit 15 deletes the 3 oldest and returns 3. The subquery
     * binds city and user a second time, which is why five arguments are passed.
     */
    override suspend fun trimSuggestions(cityId: Int, userId: Int, limit: Int): Int = write {
        it.delete(
            "RECENTSEARCHES",
            "CityID = ? AND UserID = ? AND id NOT IN (SELECT id FROM RECENTSEARCHES WHERE CityID = ? AND UserID = ? ORDER BY Timestamp DESC LIMIT ?)",
            arrayOf<Any?>(cityId, userId, cityId, userId, limit),
        )
    }

    // Refreshes a search made again: the row moves to the top by its new timestamp.
    override suspend fun updateSuggestion(recentSearches: RecentSearches, Timestamp: Long): Int = write {
        // Returns the number of rows changed, which is 0 when no row has that id any more.
        it.update(
            "RECENTSEARCHES",
            SQLiteDatabase.CONFLICT_REPLACE,
            ContentValues().apply { put("Timestamp", Timestamp) },
            "id = ?",
            arrayOf<Any?>(recentSearches.id),
        )
    }

    override suspend fun insertSuggestion(recentSearches: RecentSearches) {
        write {
            val values = ContentValues().apply {
                put("Title", recentSearches.TITLE)
                put("Deeplink", recentSearches.DEEPLINK)
                put("CityID", recentSearches.CITYID)
                put("UserID", recentSearches.USERID)
                put("Timestamp", recentSearches.TIMESTAMP)
                put("PrefixIconCode", recentSearches.PREFIX_ICON_CODE)
                put("TrackingTableName", recentSearches.TRACKING_TABLE_NAME)
                put("TrackingPayload", recentSearches.TRACKING_PAYLOAD)
                // A new row has id 0 and gets its key from the table.
                if (recentSearches.id != 0) put("id", recentSearches.id)
            }
            // The new row id is written back onto the object, so a later updateSuggestion can
            // target this row. CONFLICT_REPLACE overwrites any row that already has the same id.
            recentSearches.id = it.insert("RECENTSEARCHES", SQLiteDatabase.CONFLICT_REPLACE, values).toInt()
        }
    }

    /**
     * Deletes every row of this city and user. Other cities and users are untouched.
     */
    override suspend fun deleteAllSuggestions(cityId: Int, userId: Int) {
        write { it.delete("RECENTSEARCHES", "CityID = ? AND UserID = ?", arrayOf<Any?>(cityId, userId)) }
    }

    // Room's dispatch: inside addSuggestion's transaction the work stays on the transaction's thread,
    // which holds the database connection that another thread would wait for without end.
    private suspend fun query(sql: String, vararg args: Any?): List<RecentSearches?> = CoroutinesRoom.execute(db, false, Callable {
        db.query(sql, args.toList().toTypedArray()).use { cursor -> readAll(cursor) }
    })

    /**
     * The true flag makes Room run the block inside a transaction, so a block that throws leaves
     * the table unchanged.
     */
    private suspend fun <R> write(block: (androidx.sqlite.db.SupportSQLiteDatabase) -> R): R = CoroutinesRoom.execute(db, true, Callable {
        val database = db.openHelper.writableDatabase
        val result = block(database)
        // Observers of the table learn about the change.
        db.invalidationTracker.refreshVersionsAsync()
        result
    })

    /**
     * moveToNext starts from before the first row, so the loop visits every row once. Columns are
     * found by name, so their order in the table does not matter, and a missing column throws.
     */
    private fun readAll(cursor: Cursor): List<RecentSearches?> {
        val items = ArrayList<RecentSearches?>(cursor.count)
        while (cursor.moveToNext()) {
            items.add(
                RecentSearches(
                    TITLE = cursor.getString(cursor.getColumnIndexOrThrow("Title")),
                    DEEPLINK = cursor.getString(cursor.getColumnIndexOrThrow("Deeplink")),
                    CITYID = cursor.getInt(cursor.getColumnIndexOrThrow("CityID")),
                    USERID = cursor.getInt(cursor.getColumnIndexOrThrow("UserID")),
                    TIMESTAMP = cursor.getLong(cursor.getColumnIndexOrThrow("Timestamp")),
                    PREFIX_ICON_CODE = cursor.getString(cursor.getColumnIndexOrThrow("PrefixIconCode")),
                    TRACKING_TABLE_NAME = cursor.getString(cursor.getColumnIndexOrThrow("TrackingTableName")),
                    TRACKING_PAYLOAD = cursor.getString(cursor.getColumnIndexOrThrow("TrackingPayload")),
                ).apply { id = cursor.getInt(cursor.getColumnIndexOrThrow("id")) }
            )
        }
        return items
    }

    companion object {
        /** The type converters the DAO needs: none, every column is a plain type. */
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
