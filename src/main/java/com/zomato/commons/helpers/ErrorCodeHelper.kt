package com.zomato.commons.helpers

/**
 * Sub codes for error metrics: the caller's prefix (what kind of failure) followed by the client
 * that saw it, so one error code splits by source. GUESS: the exact format.
 */
object ErrorCodeHelper {

    @JvmStatic
    fun getErrorSubCode(prefix: String?, source: String?): String {
        val parts = listOf(prefix, source).filter { !it.isNullOrEmpty() }
        return parts.joinToString("_")
    }
}
