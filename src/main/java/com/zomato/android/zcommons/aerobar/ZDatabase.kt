package com.zomato.android.zcommons.aerobar

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * The app's local database of aero bar cool-down records; one instance per process.
 */
@Database(entities = [AeroBarCoolDownEntity::class], version = 1, exportSchema = false)
abstract class ZDatabase : RoomDatabase() {
    abstract fun getAeroBarCoolDownDao(): AeroBarCoolDownDao

    companion object {
        private const val DB_NAME = "zdatabase"

        @Volatile
        private var instance: ZDatabase? = null

        /**
         * Built on the application context on first use; a schema change rebuilds the tables, as
         * the rows are only a cache of cool-down counts.
         */
        @JvmStatic
        fun getAppDatabase(context: Context): ZDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, ZDatabase::class.java, DB_NAME)
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { instance = it }
            }
    }
}
