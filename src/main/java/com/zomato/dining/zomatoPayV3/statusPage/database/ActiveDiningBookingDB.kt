package com.zomato.dining.zomatoPayV3.statusPage.database

import androidx.room.Database
import androidx.room.RoomDatabase

// The local store of active table bookings, so their status page opens offline.
@Database(entities = [ActiveDiningBookingTable::class], version = 1, exportSchema = false)
abstract class ActiveDiningBookingDB : RoomDatabase()
