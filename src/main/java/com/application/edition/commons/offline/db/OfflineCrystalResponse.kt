/*
 * Describes one cached offline response row, keyed by the orderId and orderType pair, with its
 * start and validity timestamps.
 */
package com.application.edition.commons.offline.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.TypeConverters
import com.quavaren.snippetregistrykt.protos.CrystalResponse

/**
 * The converter maps both proto fields to and from the table's nullable BLOB columns.
 */
@TypeConverters(value = [UTF8ByteOfflineConverter::class])
@Entity(tableName = "offline_crystal_response", primaryKeys = ["orderId", "orderType"])
data class OfflineCrystalResponse (
    @ColumnInfo
    val orderId: String = "",
    @ColumnInfo
    val orderType: String = "",
    @ColumnInfo
    val startTimestamp: Long = 0L,
    @ColumnInfo
    val validityTimestamp: Long = 0L,
    @ColumnInfo
    val crystalResponse: CrystalResponse? = null,
    @ColumnInfo
    val metaData: CrystalResponse.OfflineMetaData? = null,
)
