package com.zomato.android.locationkit.fetcher.ssid

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/** Deletes the row of one SSID, bound as the statement's only argument. */
class SSIDLocationDeleteStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "DELETE FROM `SSIDLocationTable` WHERE `ssid` = ?"
}
