/*
 * Holds one shared amount formatter that groups digits, shows up to two decimals and never rounds
 * a value up.
 */
package com.zomato.dining.zomatoPayV3

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

object AmountFormats {
    val amountFormat: DecimalFormat

    init {
        val formatter = DecimalFormatSymbols.getInstance()

        amountFormat = DecimalFormat("##,##,##0.##", formatter)
        // FLOOR drops extra decimals, so 1234.567 prints as 1,234.56, not 1,234.57.
        amountFormat.roundingMode = RoundingMode.FLOOR

        val decimalSep = DecimalFormatSymbols.getInstance()

        DecimalFormat("###,###,##0.##", decimalSep).roundingMode = RoundingMode.FLOOR
    }
}
