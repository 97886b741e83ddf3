package com.zomato.chatsdk.chatcorekit.utils

import com.google.gson.Gson

// A copy of map without null keys or values; a null map gives an empty one
fun toNonNullMap(map: HashMap<String, Any>?): HashMap<String, Any> {
    val result = HashMap<String, Any>()
    map?.forEach { (key, value) ->
        @Suppress("SENSELESS_COMPARISON")
        if (key != null && value != null) result[key] = value
    }
    return result
}

fun Any.toJsonString(): String = Gson().toJson(this)

// Tracking data as one string: a map as "key=value" pairs joined by commas, anything else as is
fun Any?.toTrackingString(): String = when (this) {
    null -> ""
    is Map<*, *> -> entries.joinToString(",") { "${it.key}=${it.value}" }
    else -> toString()
}
