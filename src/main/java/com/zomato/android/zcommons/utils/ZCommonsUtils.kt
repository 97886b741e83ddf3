package com.zomato.android.zcommons.utils

import android.net.Uri
import com.zomato.android.zcommons.init.CommonsKitRegistry
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.NetworkConfigHolder

/** URL helpers of the commons kit: the server base of a kit, and which pages may open in the app's web view. */
object ZCommonsUtils {

    private const val DEFAULT_NETWORK_TAG = "Edition"

    /** The base URL of the network [tag] (the app's own when null); empty when the tag isn't set up. */
    @JvmStatic
    fun getBaseUrl(tag: String?): String {
        val networkTag = tag ?: DEFAULT_NETWORK_TAG
        return if (NetworkConfigHolder.isTagInitialized(networkTag)) NetworkConfigHolder.getBaseUrl(networkTag).orEmpty() else ""
    }

    /** The base URL of the network tag a commons kit is registered with. */
    @JvmStatic
    fun getCommonsUrl(commonsKitTag: String): String = getBaseUrl(CommonsKitRegistry.getTag(commonsKitTag))

    @JvmStatic
    fun addServerUrlIfNeeded(commonsKitTag: String): String = getCommonsUrl(commonsKitTag)

    /**
     * True for http(s) URLs whose host is one of the whitelisted web hosts (or a subdomain of one); other
     * pages open outside the app.
     */
    @JvmStatic
    fun canLoadInWebView(url: String?): Boolean {
        val uri = url?.let { runCatching { Uri.parse(it) }.getOrNull() } ?: return false
        if (uri.scheme != "http" && uri.scheme != "https") return false
        val host = uri.host ?: return false
        val whitelist = BasePreferencesManager.sharedPreferences.getStringSet(WHITELIST_KEY, null)
        if (whitelist.isNullOrEmpty()) return false
        return whitelist.any { host == it || host.endsWith(".$it") }
    }

    @JvmStatic
    fun shouldOpenInAppWebView(url: String?): Boolean = canLoadInWebView(url)

    private const val WHITELIST_KEY = "whitelisted_web_view_urls"
}
