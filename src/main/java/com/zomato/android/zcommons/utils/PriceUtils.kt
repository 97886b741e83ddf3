package com.zomato.android.zcommons.utils

import java.math.BigDecimal
import java.math.RoundingMode

/** Formats amounts for price texts. */
object PriceUtils {

    /** [amount] with at most two decimals and no trailing zeros: 120.0 is "120", 99.5 is "99.5". */
    @JvmStatic
    fun formatPrice(amount: Double): String =
        BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
}
