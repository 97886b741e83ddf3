package com.zomato.commons.network.utils

import java.net.URLDecoder
import java.nio.charset.StandardCharsets

/** URL text helpers of the network kit. */
object UrlUtil {

    // A query key or value as it reads decoded (UTF-8, '+' as space).
    @JvmStatic
    fun decode(value: String): String = URLDecoder.decode(value, StandardCharsets.UTF_8.name())
}
