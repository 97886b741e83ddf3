/*
 * Persistence contract for active-order rows: insert rows, prune old ones, and look up a row's id.
 */
package com.zomato.android.zcommons.aerobar.database

interface ActiveOrderDao {
    suspend fun insert(orderTable: ActiveOrderTable)

    fun deleteOlderThan(time: Long)

    suspend fun findUniqueId(type: Int, orderId: String?): Int?
}
