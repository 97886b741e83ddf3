/*
 * Process-wide holder for the last active-order list and the epoch millis when it was stored.
 */
package com.zomato.android.zcommons.aerobar.database

object ActiveOrderCache {
    var activeOrders: List<ActiveOrderTable>? = null
    var cachedAt: Long = 0
}
