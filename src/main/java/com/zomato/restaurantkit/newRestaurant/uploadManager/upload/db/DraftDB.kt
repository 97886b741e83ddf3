package com.zomato.restaurantkit.newRestaurant.uploadManager.upload.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Raising the version needs a matching Migration below, or Room fails to open existing databases.
 */
@Database(entities = [DraftEntity::class], version = 5)
@TypeConverters(DraftDBTypeConverters::class)
abstract class DraftDB : RoomDatabase() {

    abstract fun draftDao(): DraftDao

    companion object {
        @Volatile
        private var INSTANCE: DraftDB? = null

        fun getInstance(context: Context): DraftDB? {
            if (INSTANCE == null) {
                synchronized(DraftDB::class) {
                    // The application context keeps the singleton from holding an Activity for its
                    // whole life.
                    INSTANCE = Room.databaseBuilder(context.applicationContext, DraftDB::class.java, DBConstants.SQL_DB_NAME)
                            .addMigrations(object : Migration(2, 3) {
                                override fun migrate(database: SupportSQLiteDatabase) {
                                    database.execSQL("ALTER TABLE " + DBConstants.DRAFT_TABLE_NAME + " ADD COLUMN " + DBConstants.DRAFT_REVIEW_TAGS + " TEXT")
                                }
                            })
                            .addMigrations(object : Migration(3, 4) {
                                override fun migrate(database: SupportSQLiteDatabase) {
                                    database.execSQL("ALTER TABLE " + DBConstants.DRAFT_TABLE_NAME +
                                            " ADD COLUMN " + DBConstants.DRAFT_TYPE + " TEXT default 'investment'")
                                }
                            })
                            .addMigrations(object : Migration(4,5) {
                                override fun migrate(database : SupportSQLiteDatabase) {
                                    database.execSQL("ALTER TABLE " + DBConstants.DRAFT_TABLE_NAME +
                                            " ADD COLUMN " + DBConstants.DRAFT_PRIMARY_KEY_UNIQUE_INDEX + " BIGINT primary key not null autoincrement")
                                }
                            })
                            .build()

                }
            }
            return INSTANCE
        }

        /**
         * Clears the singleton, so the next getInstance call builds a new database.
         */
        fun close() {
            if (INSTANCE != null) {
                INSTANCE!!.close()
            }
            INSTANCE = null
        }
    }
}
