/*
 * Reads and writes the aerobar cool-down table by hand on top of a RoomDatabase, and every call
 * switches to Dispatchers.IO first. getAll copies each row into an AeroBarCoolDownEntity, looking
 * each column up by name. insertAeroBarCoolDownData writes one entity as ContentValues, replacing
 * any row it clashes with, then asks the invalidation tracker to refresh so that observers of the
 * table see the change.
 */
package com.zomato.android.zcommons.aerobar

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The implementation of [AeroBarCoolDownDao] over [ZDatabase], written in the shape Room generates:
 * values go in as bound arguments.
 */
class AeroBarCoolDownDao_Impl(private val db: RoomDatabase) : AeroBarCoolDownDao {

    override suspend fun getAll(): List<AeroBarCoolDownEntity?> = withContext(Dispatchers.IO) {
        // use closes the cursor when the block ends, including when a column lookup throws part
        // way through.
        db.query("SELECT * FROM `AeroBarCoolDownEntity`", arrayOf<Any?>()).use { cursor ->
            val items = ArrayList<AeroBarCoolDownEntity?>(cursor.count)
            while (cursor.moveToNext()) {
                // getColumnIndexOrThrow throws if a column is missing, so one absent column fails
                // the whole read; an empty table gives an empty list.
                items.add(
                    AeroBarCoolDownEntity(
                        id = cursor.getString(cursor.getColumnIndexOrThrow("id")),
                        impTimestamp = cursor.getLong(cursor.getColumnIndexOrThrow("impTimestamp")),
                        tapTimeStamp = cursor.getLong(cursor.getColumnIndexOrThrow("tapTimeStamp")),
                        impCount = cursor.getInt(cursor.getColumnIndexOrThrow("impCount")),
                        tapCount = cursor.getInt(cursor.getColumnIndexOrThrow("tapCount")),
                        sessionId = cursor.getString(cursor.getColumnIndexOrThrow("sessionId")),
                    )
                )
            }
            items
        }
    }

    override suspend fun insertAeroBarCoolDownData(entity: AeroBarCoolDownEntity) {
        withContext(Dispatchers.IO) {
            val values = ContentValues().apply {
                put("id", entity.id)
                put("impTimestamp", entity.impTimestamp)
                put("tapTimeStamp", entity.tapTimeStamp)
                put("impCount", entity.impCount)
                put("tapCount", entity.tapCount)
                put("sessionId", entity.sessionId)
            }
            // With CONFLICT_REPLACE, a row that clashes on a unique key is deleted and the new one
            // inserted, so a bar written again under the same id keeps a single row holding its
            // latest counts.
            db.openHelper.writableDatabase.insert("AeroBarCoolDownEntity", SQLiteDatabase.CONFLICT_REPLACE, values)
            // Observers of the table learn about the change.
            db.invalidationTracker.refreshVersionsAsync()
        }
    }

    companion object {
        /** The type converters the DAO needs: none, every column is a plain type. */
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
