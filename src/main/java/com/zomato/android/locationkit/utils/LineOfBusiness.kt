package com.zomato.android.locationkit.utils

/** The line of business a location search serves, as the value the server takes. */
enum class LineOfBusiness(val value: String) {
    O2("O2"),
    BLINKIT("BLINKIT"),
}
