package com.application.edition.commons.offline.db

import androidx.room.Database
import androidx.room.RoomDatabase

// The "crystal_db" database of cached order pages.
@Database(entities = [OfflineCrystalResponse::class], version = 1, exportSchema = false)
abstract class OfflineCrystalDB : RoomDatabase() {
    abstract fun getDao(): OfflineCrystalDao
}
