package com.zomato.android.zcommons.aerobar

/**
 * How often an aerobar was shown and tapped, kept per bar id (stored as [AeroBarCoolDownEntity]);
 * timestamps are in seconds.
 */
data class AeroBarCoolDownData(
    val aeroBarId: String,
    var impressionTimeStamp: Long,
    var tapTimeStamp: Long,
    var impressionCount: Int,
    var tapCount: Int,
    var sessionId: String,
)
