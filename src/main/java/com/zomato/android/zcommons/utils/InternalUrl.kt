package com.zomato.android.zcommons.utils

import android.net.Uri
import com.zomato.commons.network.NetworkConfigHolder

/**
 * Whether this is one of the app's own web pages: an http(s) url on the same site (the last two
 * host labels) as the base url the "Edition" network config points at, or on a web host app-config
 * whitelists (dt_webview links open those here). Anything else is opened in a browser tab instead of
 * the app's web view.
 */
fun String.isInternalUrl(): Boolean {
    val uri = Uri.parse(this)
    val scheme = uri.scheme?.lowercase()
    if (scheme != "https" && scheme != "http") return false
    if (ZCommonsUtils.canLoadInWebView(this)) return true
    val host = uri.host?.lowercase() ?: return false
    val baseUrl = runCatching { NetworkConfigHolder.accessor.getConfig("Edition").baseUrlPair.first }.getOrNull()
    val baseHost = baseUrl?.let { Uri.parse(it).host?.lowercase() } ?: return false
    val site = baseHost.split('.').takeLast(2).joinToString(".")
    return host == site || host.endsWith(".$site")
}
