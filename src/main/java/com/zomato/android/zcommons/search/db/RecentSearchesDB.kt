package com.zomato.android.zcommons.search.db

import androidx.room.Database
import androidx.room.RoomDatabase

/** The recent searches database: one table of the searches a user made per city. */
@Database(entities = [RecentSearches::class], version = 1, exportSchema = false)
abstract class RecentSearchesDB : RoomDatabase() {
    abstract fun recentSearchesDao(): RecentSearchesDao
}
