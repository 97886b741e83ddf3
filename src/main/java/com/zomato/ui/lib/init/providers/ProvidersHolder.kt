package com.zomato.ui.lib.init.providers

/**
 * Entry point of the kit's provider helpers for code outside the kit.
 */
object ProvidersHolder {
    /** The JSON object string as a map; null when it does not parse. */
    fun parseMap(json: String): HashMap<String, Any>? = MapJsonProvider.parseJsonMap(json)
}
