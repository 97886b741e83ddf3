package com.zomato.commons.helpers

/** Null-safe string helpers. */
object StringHelper {

    @JvmStatic
    fun nonNull(value: String?): String = value ?: ""

    @JvmStatic
    fun nonNullString(value: String?): String = value ?: ""

    @JvmStatic
    fun nullToEmpty(value: String?): String = value ?: ""

    @JvmStatic
    fun stringify(value: Any?): String = value?.toString() ?: ""

    /** [url] trimmed, with a scheme added when it has none; empty for a blank url. */
    @JvmStatic
    fun normalizeUrl(url: String?): String {
        val trimmed = url?.trim().orEmpty()
        if (trimmed.isEmpty()) return ""
        return if (trimmed.contains("://")) trimmed else "https://$trimmed"
    }
}
