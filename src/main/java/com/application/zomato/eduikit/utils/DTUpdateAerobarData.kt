/*
 * Carries an optional delay and query parameters, empty by default.
 */
package com.application.zomato.eduikit.utils

data class DTUpdateAerobarData(
    val delay: Double? = null,
    val queryParams: Map<String, String> = emptyMap<String, String>(),
) {
    companion object
}
