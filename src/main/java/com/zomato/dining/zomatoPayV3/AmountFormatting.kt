package com.zomato.dining.zomatoPayV3

/**
 * Formats an amount for display with AmountFormats' grouping, e.g. "1234567.891" becomes
 * "12,34,567.89" and "50.0" becomes "50"; text that is not a number is shown as it is.
 */
fun String.formatAmountString(): String =
    toBigDecimalOrNull()?.let { AmountFormats.amountFormat.format(it) } ?: this
