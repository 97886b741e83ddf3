package com.zomato.android.locationkit.fetcher.ssid

import androidx.room.Dao

/** The saved location of each Wi-Fi network (by SSID) the user was located on. */
@Dao
interface SSIDLocationDao {

    suspend fun insert(entity: SSIDLocationEntity)

    suspend fun getAll(): List<SSIDLocationEntity>

    suspend fun getBySsid(ssid: String?): SSIDLocationEntity?

    suspend fun deleteAll(entities: List<SSIDLocationEntity>)
}
