package com.zomato.commons.helpers

/** Null-safe string helpers. */
object StringUtils {

    @JvmStatic
    fun orEmpty(value: String?): String = value ?: ""

    @JvmStatic
    fun toSafeString(value: Any?): String = value?.toString() ?: ""

    /** [prefix] and [suffix] joined with a dot, the form platform names take ("com.zomato.Edition"). */
    @JvmStatic
    fun concat(prefix: String?, suffix: String?): String =
        listOfNotNull(prefix?.takeIf { it.isNotEmpty() }, suffix?.takeIf { it.isNotEmpty() }).joinToString(".")
}
