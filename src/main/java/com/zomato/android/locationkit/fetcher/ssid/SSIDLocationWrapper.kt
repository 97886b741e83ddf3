package com.zomato.android.locationkit.fetcher.ssid

import androidx.room.Room
import com.zomato.commons.helpers.ResourceUtils
import kotlinx.coroutines.runBlocking

/**
 * Remembers where the user was located on each Wi-Fi network, so a later session on the same
 * network can start from that location before GPS answers.
 */
object SSIDLocationWrapper {

    private const val DB_NAME = "ssid_location_db"

    private val database: SSIDLocationDatabase by lazy {
        Room.databaseBuilder(ResourceUtils.getContext().applicationContext, SSIDLocationDatabase::class.java, DB_NAME)
            .fallbackToDestructiveMigration()
            .build()
    }

    /** Saves [location] for the network [ssid]; nothing is saved off Wi-Fi (no SSID). */
    suspend fun saveLocationForSsid(ssid: String?, location: SSIDLocationEntity.LocationData) {
        if (ssid.isNullOrEmpty()) return
        database.getDao().insert(SSIDLocationEntity(ssid, location))
    }

    /** The location saved for the network [ssid], or null. Blocks; call it off the main thread. */
    fun getLocationForSsid(ssid: String?): SSIDLocationEntity.LocationData? {
        if (ssid.isNullOrEmpty()) return null
        return runBlocking { database.getDao().getBySsid(ssid)?.location }
    }
}
