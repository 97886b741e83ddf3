/*
 * Room database, version 1, of SSIDLocationEntity rows, with SSIDLocationTypeConverter handling
 * column types.
 */
package com.zomato.android.locationkit.fetcher.ssid

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

/** The database of locations saved per Wi-Fi network. */
@Database(entities = [SSIDLocationEntity::class], version = 1, exportSchema = false)
@TypeConverters(SSIDLocationTypeConverter::class)
abstract class SSIDLocationDatabase : RoomDatabase() {
    /**
     * Room supplies this DAO's implementation.
     */
    abstract fun getDao(): SSIDLocationDao
}
