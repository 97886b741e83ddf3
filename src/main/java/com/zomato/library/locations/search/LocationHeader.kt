/*
 * Returns the header unchanged when the V2 header preference is on, otherwise uppercased; the
 * preference defaults to false.
 */
package com.zomato.library.locations.search

import com.zomato.commons.helpers.BasePreferencesManager

fun String.formatHeader(): String {
    val headerTitle = StringBuilder()
    if (BasePreferencesManager.getBoolean("IS_LOCATIONS_HEADER_V2_ENABLED", false)) {
        headerTitle.append(this)
    } else {
        headerTitle.append(uppercase())
    }
    return headerTitle.toString()
}
