package com.zomato.android.locationkit.utils

/** Reads the line of business an address call names; an unknown or missing one is food (O2). */
object LineOfBusinessHelper {
    @JvmStatic
    fun lineOfBusinessFor(lineOfBusiness: String?): LineOfBusiness =
        LineOfBusiness.entries.firstOrNull { it.value.equals(lineOfBusiness, ignoreCase = true) } ?: LineOfBusiness.O2
}
