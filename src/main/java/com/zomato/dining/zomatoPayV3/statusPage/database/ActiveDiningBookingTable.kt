/*
 * Room entity for one row of active_dining_booking_data, with bookingId required and the other
 * columns defaulting to null or 0.
 */
package com.zomato.dining.zomatoPayV3.statusPage.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "active_dining_booking_data")
data class ActiveDiningBookingTable(
    var resName: String? = null,
    var address: String? = null,
    var time: String? = null,
    var date: String? = null,
    var bookingId: String,
    var timestamp: Long = 0,
    var expiryTime: Long = 0,
    var data: String? = null
): Serializable {

    /**
     * Null on a new object, so Room generates the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "unique_id")
    var uniqueId: Int? = null
}
