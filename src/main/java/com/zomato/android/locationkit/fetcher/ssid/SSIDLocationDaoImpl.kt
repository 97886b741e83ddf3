/*
 * Stores and reads SSID-to-location rows in SSIDLocationTable through Room, keeping each location
 * as a JSON string in the ZomatoLocation column. Writes serialize it with the converter's gson and
 * reads turn it back with parseLocation, so both sides must agree on that JSON form. Every method
 * runs its work inside CoroutinesRoom.execute: writes are flagged as transactional, and reads get
 * a cancellation signal.
 */
package com.zomato.android.locationkit.fetcher.ssid

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

class SSIDLocationDaoImpl(private val database: RoomDatabase) : SSIDLocationDao {

    private val converter = SSIDLocationTypeConverter()

    /**
     * Binds one entity to the two placeholders, ssid at index 1 and the location JSON at index 2.
     * Because of OR REPLACE, a row that collides with an existing row on a unique key replaces it
     * instead of failing.
     */
    private val insertAdapter = object : EntityInsertionAdapter<SSIDLocationEntity>(database) {
        override fun createQuery(): String {
            return "INSERT OR REPLACE INTO `SSIDLocationTable` (`ssid`,`ZomatoLocation`) VALUES (?,?)"
        }

        override fun bind(statement: SupportSQLiteStatement, value: SSIDLocationEntity) {
            if (value.ssid == null) {
                statement.bindNull(1)
            } else {
                statement.bindString(1, value.ssid)
            }
            val locationJson = converter.gson.toJson(value.location)
            if (locationJson == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, locationJson)
            }
        }
    }

    private val deleteStatement = SSIDLocationDeleteStatement(database)

    /**
     * Deletes the row for each entity's ssid inside one transaction. If any delete throws,
     * setTransactionSuccessful is skipped and endTransaction rolls all of the deletes back. An
     * empty list commits an empty transaction.
     */
    override suspend fun deleteAll(entities: List<SSIDLocationEntity>) {
        CoroutinesRoom.execute(database, true, Callable {
            // begin transaction
            database.beginTransaction()
            try {
                // One acquired statement is reused for every entity, and each bind overwrites the
                // previous ssid before executing. The finally block releases the statement even
                // when a delete throws.
                val stmt = deleteStatement.acquire()
                try {
                    for (entity in entities) {
                        if (entity.ssid == null) {
                            stmt.bindNull(1)
                        } else {
                            stmt.bindString(1, entity.ssid)
                        }
                        stmt.executeUpdateDelete()
                    }
                } finally {
                    deleteStatement.release(stmt)
                }
                // mark transaction successful
                database.setTransactionSuccessful()
                // The Callable must return a value, so Unit is returned for the suspend function's
                // empty result.
                Unit
            } finally {
                // end transaction
                database.endTransaction()
            }
        })
    }

    override suspend fun insert(entity: SSIDLocationEntity) {
        CoroutinesRoom.execute(database, true, Callable {
            insertAdapter.insert(entity)
            Unit
        })
    }

    override suspend fun getAll(): List<SSIDLocationEntity> {
        val sql = "SELECT * FROM SSIDLocationTable"
        // Takes zero bound arguments, and the finally block below releases it together with the
        // cursor.
        val statement = RoomSQLiteQuery.acquire(sql, 0)
        val cancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(database, false, cancellationSignal, Callable {
            val cursor: Cursor = query(database, statement, false, null)
            try {
                val ssidIndex = getColumnIndexOrThrow(cursor, "ssid")
                val locationIndex = getColumnIndexOrThrow(cursor, "ZomatoLocation")
                // Presized to the row count so that adding the rows does not make the list regrow.
                val result = ArrayList<SSIDLocationEntity>(cursor.count)
                while (cursor.moveToNext()) {
                    val ssid = cursor.getString(ssidIndex)
                    // A SQL NULL in the location column reaches parseLocation as null instead of
                    // being read as a string.
                    val locationJson = if (cursor.isNull(locationIndex)) null else cursor.getString(locationIndex)
                    val location = converter.parseLocation(locationJson)
                    result.add(SSIDLocationEntity(ssid, location))
                }
                result
            } finally {
                cursor.close()
                statement.release()
            }
        })
    }

    override suspend fun getBySsid(ssid: String?): SSIDLocationEntity? {
        val sql = "Select * From SSIDLocationTable WHERE ssid = ?"
        val statement = RoomSQLiteQuery.acquire(sql, 1)
        // A null ssid binds NULL. Since ssid = NULL is never true in SQL, that lookup matches no
        // row and the method returns null.
        if (ssid == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, ssid)
        }
        val cancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(database, false, cancellationSignal, Callable {
            val cursor: Cursor = query(database, statement, false, null)
            try {
                val ssidIndex = getColumnIndexOrThrow(cursor, "ssid")
                val locationIndex = getColumnIndexOrThrow(cursor, "ZomatoLocation")
                // Only the first matching row is read, and with no match the result is null.
                if (cursor.moveToFirst()) {
                    val resolvedSsid = cursor.getString(ssidIndex)
                    val locationJson = if (cursor.isNull(locationIndex)) null else cursor.getString(locationIndex)
                    val location = converter.parseLocation(locationJson)
                    SSIDLocationEntity(resolvedSsid, location)
                } else {
                    null
                }
            } finally {
                cursor.close()
                statement.release()
            }
        })
    }
}
