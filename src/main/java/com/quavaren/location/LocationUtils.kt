package com.quavaren.location

import java.util.Locale

/** Small location answers for the payment kits, built on [LocationHelper]. */
object LocationUtils {

    /** The device's language (ISO 639 code), which the payment SDK localises with. */
    @JvmStatic
    fun getLanguageCode(): String = Locale.getDefault().language

    /** "lat,lng" of the resolved location, or null when there is none yet. */
    @JvmStatic
    fun getLocationString(): String? =
        LocationHelper.getLocation()?.let { "${it.latitude},${it.longitude}" }
}
