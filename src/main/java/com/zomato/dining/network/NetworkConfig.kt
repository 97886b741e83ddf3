package com.zomato.dining.network

import com.zomato.commons.network.NetworkConfigHolder

/** Where the dining screens' own endpoints live: the base URL configured for the dining client. */
object NetworkConfig {

    private const val TAG = "DiningSdk"

    // Null until the dining client is set up.
    val apiBaseUrl: String?
        get() = if (NetworkConfigHolder.isTagInitialized(TAG)) NetworkConfigHolder.getBaseUrl(TAG) else null
}
