/*
 * A Room table row for one aerobar's cool-down record, keyed by bar id. The companion's extension
 * maps the in-memory record to this row field by field, the reverse of the cache helper's mapping.
 */
package com.zomato.android.zcommons.aerobar

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class AeroBarCoolDownEntity(
    @PrimaryKey val id: String,
    val impTimestamp: Long,
    val tapTimeStamp: Long,
    val impCount: Int,
    val tapCount: Int,
    val sessionId: String
) {
    companion object {
        fun AeroBarCoolDownData.toAeroBarCoolDownEntity() = AeroBarCoolDownEntity(
            id = aeroBarId,
            impTimestamp = impressionTimeStamp,
            tapTimeStamp = tapTimeStamp,
            impCount = impressionCount,
            tapCount = tapCount,
            sessionId = sessionId
        )
    }
}
