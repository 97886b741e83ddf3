/*
 * Reads and writes recent searches kept per city and user. addSuggestion is the write path. Inside
 * one transaction it looks the entry up by title and deeplink, updates or inserts it, then trims
 * that city and user back to the newest 10. The read queries return the newest rows first, capped
 * at 3 or 15.
 */
package com.zomato.android.zcommons.search.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.zomato.commons.helpers.CollectionHelper

@Dao
interface RecentSearchesDao {
    /**
     * SQLite matches column names without regard to case, so cityId and userId here reach the
     * CityID and UserID columns.
     */
    @Query(
        """
            SELECT * FROM RECENTSEARCHES 
            WHERE cityId = :cityId AND userId = :userId 
            ORDER BY TIMESTAMP DESC LIMIT 3
        """
    )
    suspend fun getSuggestions(cityId: Int, userId: Int): List<RecentSearches?>

    @Query(
        """
            SELECT * FROM RECENTSEARCHES 
            WHERE cityId = :cityId AND userId = :userId 
            ORDER BY TIMESTAMP DESC LIMIT 15
        """
    )
    suspend fun getAllSuggestions(cityId: Int, userId: Int): List<RecentSearches?>

    /**
     * Matches on title and deeplink alone, across all cities and users, and returns at most one
     * row. An empty list means no match.
     */
    @Query("SELECT * FROM RECENTSEARCHES WHERE TITLE = :Title AND DEEPLINK = :Deeplink LIMIT 1")
    suspend fun findSuggestions(Title: String, Deeplink: String): List<RecentSearches?>

    /**
     * Returns the update count when an entry matched, 0 after a plain insert, and the delete count
     * whenever trimming ran. For example, an 11th entry for a city and user causes one deletion
     * and a return of 1. The count and trim use the cityid and userid passed in, not those of a
     * matched row.
     */
    @Transaction
    suspend fun addSuggestion(
        title: String, deeplink: String, cityid: Int, userid: Int,
        prefixiconcode: String, trackingtable: String, trackingpayload: String
    ): Int {
        val recentSearches = findSuggestions(title, deeplink)
        val timeStamp: Long = System.currentTimeMillis()
        var rowsAffected = 0
        if (CollectionHelper.isNotEmpty<RecentSearches?>(recentSearches)) {
            rowsAffected = updateSuggestion(
                CollectionHelper.getItem<RecentSearches?>(0, recentSearches)!!, timeStamp
            )
        } else {
            insertSuggestion(
                RecentSearches(
                    title,
                    deeplink,
                    cityid,
                    userid,
                    timeStamp,
                    prefixiconcode,
                    trackingtable,
                    trackingpayload
                )
            )
        }
        // Keep at most 10 searches per city and user
        val recentSearchesCount = countSuggestions(cityid, userid)
        if (recentSearchesCount > 10) {
            rowsAffected = trimSuggestions(cityid, userid)
        }
        return rowsAffected
    }

    @Query(
        """
            SELECT COUNT(*) FROM RECENTSEARCHES 
            WHERE cityId = :cityId AND userId = :userId
        """
    )
    fun countSuggestions(cityId: Int, userId: Int): Int

    /**
     * Deletes every row for the city and user that falls outside the newest limit by Timestamp,
     * and returns how many rows went.
     */
    @Query("DELETE FROM RECENTSEARCHES WHERE CityId = :cityId AND UserId = :userId AND id NOT IN (SELECT id FROM RECENTSEARCHES WHERE CityId = :cityId  AND UserId = :userId ORDER BY Timestamp DESC LIMIT :limit)")
    suspend fun trimSuggestions(cityId: Int, userId: Int, limit: Int = 10): Int

    @Update
    suspend fun updateSuggestion(recentSearches: RecentSearches, Timestamp: Long): Int

    /**
     * With id left at 0, Room lets SQLite assign a new id, so REPLACE applies only on an id clash.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSuggestion(recentSearches: RecentSearches)

    /**
     * Removes every entry for one city and user, and leaves other pairs untouched.
     */
    @Query("DELETE FROM RECENTSEARCHES WHERE CityId = :cityId AND UserId = :userId")
    suspend fun deleteAllSuggestions(cityId: Int, userId: Int)
}
