/*
 * Carries out DraftDao's queries against Room's SQLite helper, mapping DraftEntity fields to the
 * drafts columns in both directions. Writes bind each field by position through the insertion
 * adapter and turn list and map fields into JSON with one Gson instance. Reads go through
 * readEntity, which finds columns by name. Every method checks that it is not inside a suspending
 * transaction, and each pooled statement and cursor is released in a finally block even when the
 * query throws.
 */
package com.zomato.restaurantkit.newRestaurant.uploadManager.upload.db

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zomato.android.zcommons.data.SelectedPhoto
import com.zomato.library.mediakit.reviews.api.model.ReviewTagItemData

/**
 * The drafts table's queries; every value goes in as a bound parameter. The photo list, tag maps
 * and review tags are kept as JSON text, read back the way DraftDBTypeConverters reads tag maps.
 */
class DraftDao_Impl(private val __db: RoomDatabase) : DraftDao {

    private val gson = Gson()

    /**
     * Subclassing TypeToken keeps the full generic type at runtime, so Gson builds the element
     * classes rather than plain maps.
     */
    private class SelectedPhotosToken : TypeToken<ArrayList<SelectedPhoto>>()
    private class ReviewTagsToken : TypeToken<HashMap<String, ArrayList<ReviewTagItemData>>>()

    private val __insertionAdapterOfDraftEntity = object : EntityInsertionAdapter<DraftEntity>(__db) {
        // The column order here fixes the parameter numbers, 1 to 18, that bind uses.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `drafts` (`res_id`,`rev_id`,`timestamp`,`name`,`review_unique_key`,`text`,`rating`,`locality`,`rating_color`,`city_id`,`selected_photos`,`tag_review_map`,`tag_with_user_map`,`res_thumb_url`,`unique_index`,`review_tags`,`experience`,`user_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: DraftEntity) {
            statement.bindLong(1, entity.resid)
            statement.bindLong(2, entity.revId.toLong())
            statement.bindLong(3, entity.timestamp)
            bindText(statement, 4, entity.name)
            bindText(statement, 5, entity.reviewUniqueKey)
            bindText(statement, 6, entity.text)
            // The Float rating is stored as REAL and read back with getFloat, so the value comes
            // back unchanged.
            statement.bindDouble(7, entity.rating.toDouble())
            bindText(statement, 8, entity.locality)
            bindText(statement, 9, entity.ratingColor)
            statement.bindLong(10, entity.restaurantCityId.toLong())
            // A null list or map binds SQL NULL rather than the JSON text null, so readEntity gets
            // null back.
            bindText(statement, 11, entity.selectedPhotos?.let { gson.toJson(it) })
            bindText(statement, 12, entity.tagReviewMap?.let { gson.toJson(it) })
            bindText(statement, 13, entity.tagWithUserMap?.let { gson.toJson(it) })
            bindText(statement, 14, entity.resThumbUrl)
            // 0 becomes NULL, so the database picks the key
            statement.bindLong(15, entity.uniqueIndex)
            bindText(statement, 16, entity.reviewTags?.let { gson.toJson(it) })
            bindText(statement, 17, entity.experience)
            statement.bindLong(18, entity.userId.toLong())
        }
    }

    /**
     * A SharedSQLiteStatement compiles its SQL once and lends out the same statement through
     * acquire and release.
     */
    private val __preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String =
            "DELETE FROM drafts WHERE res_id = ? AND user_id = ? AND experience = ?"
    }

    private val __preparedStmtOfClear = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "DELETE FROM drafts WHERE user_id = ?"
    }

    private fun bindText(statement: SupportSQLiteStatement, index: Int, value: String?) {
        // bindString does not accept null, so nullable text goes through bindNull instead.
        if (value == null) statement.bindNull(index) else statement.bindString(index, value)
    }

    override fun insertOrReplace(entity: DraftEntity): Long {
        __db.assertNotSuspendingTransaction()
        // The insert and its returned id share one transaction, so a failure rolls back and
        // nothing is half written.
        __db.beginTransaction()
        try {
            // For this AUTOINCREMENT key the returned row id equals unique_index, including the
            // key the database chose when uniqueIndex was 0.
            val _result = __insertionAdapterOfDraftEntity.insertAndReturnId(entity)
            __db.setTransactionSuccessful()
            return _result
        } finally {
            __db.endTransaction()
        }
    }

    override fun getDraft(id: Int, userId: Int, experience: String): DraftEntity {
        // Acquired from Room's statement pool with 3 parameters and released in the finally block.
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM drafts WHERE res_id = ? AND user_id = ? AND experience = ? LIMIT 1", 3)
        _statement.bindLong(1, id.toLong())
        _statement.bindLong(2, userId.toLong())
        _statement.bindString(3, experience)
        __db.assertNotSuspendingTransaction()
        val _cursor = query(__db, _statement, false, null)
        try {
            // Room's generated code hands back a null row through the platform type when none
            // matches; callers check for it.
            @Suppress("UNCHECKED_CAST")
            return (if (_cursor.moveToFirst()) readEntity(_cursor) else null) as DraftEntity
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    override fun getAllDrafts(limit: Int): List<DraftEntity> {
        // With a limit of 10 and 25 stored rows, the 10 with the largest timestamps come back,
        // newest first. The result list is sized to the cursor's row count.
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM drafts ORDER BY timestamp DESC LIMIT ?", 1)
        _statement.bindLong(1, limit.toLong())
        __db.assertNotSuspendingTransaction()
        val _cursor = query(__db, _statement, false, null)
        try {
            val _result = ArrayList<DraftEntity>(_cursor.count)
            while (_cursor.moveToNext()) {
                _result.add(readEntity(_cursor))
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    override fun getCount(userId: Int): Int {
        val _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM drafts WHERE user_id = ?", 1)
        _statement.bindLong(1, userId.toLong())
        __db.assertNotSuspendingTransaction()
        val _cursor = query(__db, _statement, false, null)
        try {
            // COUNT(*) always returns one row, so the 0 fallback only covers an empty cursor.
            return if (_cursor.moveToFirst()) _cursor.getInt(0) else 0
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    override fun delete(id: Int, userId: Int, experience: String): Int {
        __db.assertNotSuspendingTransaction()
        val _stmt = __preparedStmtOfDelete.acquire()
        _stmt.bindLong(1, id.toLong())
        _stmt.bindLong(2, userId.toLong())
        _stmt.bindString(3, experience)
        // The outer try releases the shared statement even when beginTransaction or the delete
        // throws.
        try {
            __db.beginTransaction()
            try {
                // Returns the number of rows removed, which is 0 when no draft matched.
                val _result = _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
                return _result
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfDelete.release(_stmt)
        }
    }

    override fun clear(userId: Int): Int {
        __db.assertNotSuspendingTransaction()
        val _stmt = __preparedStmtOfClear.acquire()
        _stmt.bindLong(1, userId.toLong())
        try {
            __db.beginTransaction()
            try {
                val _result = _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
                return _result
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfClear.release(_stmt)
        }
    }

    private fun readEntity(cursor: Cursor): DraftEntity {
        // Checks for NULL explicitly so that nullable text columns come back as null.
        fun text(column: String): String? {
            // Throws when the column is missing from the result, for example after a schema
            // change.
            val index = getColumnIndexOrThrow(cursor, column)
            return if (cursor.isNull(index)) null else cursor.getString(index)
        }
        val entity = DraftEntity(
            resid = cursor.getLong(getColumnIndexOrThrow(cursor, "res_id")),
            revId = cursor.getInt(getColumnIndexOrThrow(cursor, "rev_id")),
            timestamp = cursor.getLong(getColumnIndexOrThrow(cursor, "timestamp")),
            name = text("name"),
            reviewUniqueKey = text("review_unique_key"),
            text = text("text"),
            rating = cursor.getFloat(getColumnIndexOrThrow(cursor, "rating")),
            locality = text("locality"),
            ratingColor = text("rating_color"),
            restaurantCityId = cursor.getInt(getColumnIndexOrThrow(cursor, "city_id")),
            selectedPhotos = text("selected_photos")?.let { gson.fromJson(it, SelectedPhotosToken().type) },
            tagReviewMap = text("tag_review_map")?.let { DraftDBTypeConverters().parseTagMap(it) },
            tagWithUserMap = text("tag_with_user_map")?.let { DraftDBTypeConverters().parseTagMap(it) },
            resThumbUrl = text("res_thumb_url"),
            uniqueIndex = cursor.getLong(getColumnIndexOrThrow(cursor, "unique_index")),
            reviewTags = text("review_tags")?.let { gson.fromJson(it, ReviewTagsToken().type) },
            experience = text("experience")
        )
        // user_id is set after construction because it is not a constructor argument.
        entity.userId = cursor.getInt(getColumnIndexOrThrow(cursor, "user_id"))
        return entity
    }
}
