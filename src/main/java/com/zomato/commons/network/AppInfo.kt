package com.zomato.commons.network

import com.zomato.commons.common.CommonsListener
import okhttp3.Request

/**
 * The app details every request carries: the headers a tag's config and the host app give, and the
 * installed version code.
 */
object AppInfo {

    /** The host app's listener, once the network kit is initialized. */
    @JvmField
    var listener: CommonsListener? = null

    // The name the network kit's set-up writes the listener under.
    var communicator: CommonsListener?
        get() = listener
        set(value) {
            listener = value
        }

    @JvmField
    var versionCode: Int = 0

    /** The tag's query params and the app's common headers; empty for a tag not initialized. */
    @JvmStatic
    fun getHeaders(tag: String): HashMap<String, String> =
        if (NetworkConfigHolder.isTagInitialized(tag)) NetworkConfigHolder.getHeaders(tag) else HashMap()

    @JvmStatic
    fun addHeaders(builder: Request.Builder, tag: String) {
        getHeaders(tag).forEach { (name, value) -> builder.header(name, value) }
    }

    @JvmStatic
    fun addAppInfoHeaders(builder: Request.Builder, tag: String) = addHeaders(builder, tag)

    @JvmStatic
    fun addRequestInfo(builder: Request.Builder, tag: String) = addHeaders(builder, tag)
}
