package com.zomato.dining.zomatoPayV3.statusPage.database

/**
 * Background step that yields no bookings.
 */
object ActiveDiningBookingsEmptyProvider : (() -> List<ActiveDiningBookingTable>?) {
    /**
     * Always returns null, so the booking view binder returns before caching or changing any view.
     */
    override fun invoke(): List<ActiveDiningBookingTable>? = null
}
