/*
 * Room DAO for the active_dining_booking_data table, with insert, update, clear and lookup queries
 * plus a combined addDiningBooking routine. addDiningBooking first resets the bookingCache held by
 * ActiveDiningBookingDataHelper. It then looks up rows by bookingId and takes the insert branch
 * when there are none, or rewrites only the data column of the first match. The
 * clearAllDiningBookingsAndCache extension empties both the table and that cache.
 */
package com.zomato.dining.zomatoPayV3.statusPage.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ActiveDiningBookingDao {

    // insert
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertDiningBooking(activeDiningBooking: ActiveDiningBookingTable)

    // update
    @Query("Update active_dining_booking_data Set data = :data where unique_id = :uniqueId")
    suspend fun updateDiningBooking(uniqueId:Int, data: String?):Int

    //delete
    @Query("Delete from active_dining_booking_data")
    fun clearAllDiningBookings()

    // get
    @Query("Select * from active_dining_booking_data where bookingId=:bookingId")
    suspend fun getDiningBookings(bookingId: String): List<ActiveDiningBookingTable>

    suspend fun addDiningBooking(resName: String?,
                          address: String?,
                          time: String?,
                          date: String?,
                          bookingId: String,
                          data: String?) {

        // Reset before the read and write so the cache cannot keep a list from before this change.
        ActiveDiningBookingDataHelper.bookingCache = null

        val timestamp = System.currentTimeMillis()
        val expiryTime = 0L

        val activeBooking: List<ActiveDiningBookingTable> = getDiningBookings(bookingId)
        if (activeBooking.isEmpty()) {
            if(expiryTime > timestamp)
                insertDiningBooking(
                    ActiveDiningBookingTable(
                        resName = resName,
                        address = address,
                        time = time,
                        date = date,
                        bookingId = bookingId,
                        timestamp = timestamp,
                        expiryTime = expiryTime,
                        data = data,
                    )
                )
        } else {
            // With several rows for one bookingId, only the first is updated; a null uniqueId
            // returns without writing.
            val uniqueId = activeBooking.getOrNull(0)?.uniqueId ?: return

            // updating data
            updateDiningBooking(
                uniqueId = uniqueId,
                data = data
            )
        }

    }


}

fun ActiveDiningBookingDao.clearAllDiningBookingsAndCache(){
    clearAllDiningBookings()
    ActiveDiningBookingDataHelper.bookingCache = null
}
