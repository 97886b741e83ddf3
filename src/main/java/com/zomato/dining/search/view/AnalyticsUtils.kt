package com.zomato.dining.search.view

/** Event types and names the search page's taps report with (AnalyticsClickData). */
object AnalyticsUtils {
    const val EVENT_TYPE_RESERVATION_FILTER_PRESSED = "reservation_filter_pressed"
    const val BOOKING_OPEN_FILTER_SCREEN = "booking_open_filter_screen"
}
