package com.application.edition.commons.offline.db

import androidx.room.Dao

/**
 * Cached order pages (crystals) kept for offline viewing. Timestamps are epoch seconds; a row is
 * valid while its validityTimestamp is in the future.
 */
@Dao
interface OfflineCrystalDao {
    // Replaces the row with the same orderId and orderType.
    suspend fun insert(offlineCrystalResponse: OfflineCrystalResponse)

    // Removes rows whose validity ended before timestamp.
    suspend fun deleteByTimestamp(timestamp: Long)

    suspend fun deleteAll()

    // The oldest still-valid page of this order, or null.
    suspend fun getValidCrystalResponse(orderId: String, orderType: String, validityTimestamp: Long): OfflineCrystalResponse?

    // Every row without its page body; the listing needs only the meta data.
    suspend fun getAll(): List<OfflineCrystalResponse>

    // The names the repositories use for the same queries.
    suspend fun saveOfflineCrystal(offlineCrystalResponse: OfflineCrystalResponse) = insert(offlineCrystalResponse)

    suspend fun findOfflineCrystal(orderId: String, orderType: String, validityTimestamp: Long): OfflineCrystalResponse? =
        getValidCrystalResponse(orderId, orderType, validityTimestamp)

    suspend fun deleteExpired(timestamp: Long) = deleteByTimestamp(timestamp)
}
