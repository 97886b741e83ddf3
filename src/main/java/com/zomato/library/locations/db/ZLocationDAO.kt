package com.zomato.library.locations.db

/** The recent locations the user picked, kept in Z_RECENT_LOCATIONS. */
interface ZLocationDAO {
    suspend fun insertRecentLocation(recentLocation: ZRecentLocationEntity)

    /** Clears the table in the background; nothing waits for it. */
    fun clearZlocationDB()

    /** Returns the number of rows changed. */
    suspend fun updateRecentLocation(timestamp: Long, bundle: ByteArray?, id: Int, providerType: String?): Int

    suspend fun clearAll()

    /** The newest recent locations first, at most limit of them. */
    suspend fun getRecentLocations(limit: Int): List<ZRecentLocationEntity>
}
