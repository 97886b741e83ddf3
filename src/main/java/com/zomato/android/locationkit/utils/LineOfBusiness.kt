package com.zomato.android.locationkit.utils

/** The business a location search is made for; [value] is what requests send. */
enum class LineOfBusiness(val value: String) {
    O2("o2"),
    BLINKIT("blinkit"),
}
