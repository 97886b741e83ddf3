package com.zomato.performance.utils

import java.util.Locale

/** Number formatting for metric values sent as strings. */
object NumberFormatUtils {

    /** Two decimals, with a dot whatever the device locale; a missing value is 0.00. */
    @JvmStatic
    fun formatDecimal(value: Number?): String = String.format(Locale.US, "%.2f", value?.toDouble() ?: 0.0)
}
