package com.zomato.restaurantkit.newRestaurant.uploadManager.upload.db

/**
 * A pending upload as stored: its type and status, the user and time (seconds), and the
 * serialized upload itself in data.
 */
class UploadRecord(
    val type: Int,
    val userId: Int,
    val timestamp: Long,
    val status: Int,
    var data: ByteArray
)
