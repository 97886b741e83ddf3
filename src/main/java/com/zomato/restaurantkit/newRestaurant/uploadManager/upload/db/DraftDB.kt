package com.zomato.restaurantkit.newRestaurant.uploadManager.upload.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(entities = [DraftEntity::class], version = 5)
@TypeConverters(DraftDBTypeConverters::class)
abstract class DraftDB : RoomDatabase() {

    abstract fun draftDao(): DraftDao

    companion object {
        /**
         * Volatile so a thread reading INSTANCE sees a value another thread has written.
         */
        @Volatile
        private var INSTANCE: DraftDB? = null

        fun getInstance(context: Context): DraftDB? {
            if (INSTANCE == null) {
                synchronized(DraftDB::class) {
                    // The application context is used so the database does not keep an Activity
                    // alive.
                    INSTANCE = Room.databaseBuilder(context.applicationContext, DraftDB::class.java, DBConstants.SQL_DB_NAME)
                            .addMigrations(object : Migration(2, 3) {
                                override fun migrate(database: SupportSQLiteDatabase) {
                                    // Existing rows get NULL in the new review tags column.
                                    database.execSQL("ALTER TABLE " + DBConstants.DRAFT_TABLE_NAME + " ADD COLUMN " + DBConstants.DRAFT_REVIEW_TAGS + " TEXT")
                                }
                            })
                            .addMigrations(object : Migration(3, 4) {
                                override fun migrate(database: SupportSQLiteDatabase) {
                                    // Existing rows take 'investment' as their type through the
                                    // column default.
                                    database.execSQL("ALTER TABLE " + DBConstants.DRAFT_TABLE_NAME +
                                            " ADD COLUMN " + DBConstants.DRAFT_TYPE + " TEXT default 'investment'")
                                }
                            })
                            .addMigrations(object : Migration(4,5) {
                                override fun migrate(database : SupportSQLiteDatabase) {
                                    // SQLite cannot add a primary key column in place: the table is made anew with
                                    // it and the rows are copied over, each given its key.
                                    val columns = "res_id, rev_id, timestamp, name, review_unique_key, text, rating, locality, rating_color, city_id, selected_photos, tag_review_map, tag_with_user_map, res_thumb_url, review_tags, experience, user_id"
                                    database.execSQL("ALTER TABLE " + DBConstants.DRAFT_TABLE_NAME + " RENAME TO drafts_old")
                                    // This schema must match what Room expects for DraftEntity at
                                    // version 5, or Room's validation fails after the migration.
                                    database.execSQL("CREATE TABLE IF NOT EXISTS `drafts` (`res_id` INTEGER NOT NULL, `rev_id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `name` TEXT, `review_unique_key` TEXT, `text` TEXT, `rating` REAL NOT NULL, `locality` TEXT, `rating_color` TEXT, `city_id` INTEGER NOT NULL, `selected_photos` TEXT, `tag_review_map` TEXT, `tag_with_user_map` TEXT, `res_thumb_url` TEXT, `unique_index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `review_tags` TEXT, `experience` TEXT, `user_id` INTEGER NOT NULL)")
                                    database.execSQL("INSERT INTO " + DBConstants.DRAFT_TABLE_NAME + " (" + columns + ") SELECT " + columns + " FROM drafts_old")
                                    // The old table is dropped only after its rows are copied.
                                    database.execSQL("DROP TABLE drafts_old")
                                }
                            })
                            .build()

                }
            }
            return INSTANCE
        }

        /**
         * After this, the next getInstance call builds a new database object.
         */
        fun close() {
            if (INSTANCE != null) {
                INSTANCE!!.close()
            }
            INSTANCE = null
        }
    }
}
