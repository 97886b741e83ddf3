/*
 * Holds the optional key and value that Gson reads from a web bridge call's params; each is null
 * when absent.
 */
package com.quavaren.webkit.bridges.sharedPrefs

import com.quavaren.webkit.bridges.WebBridgeParams
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SharedPrefWebPayload(
    @Expose
    @SerializedName("key")
    val key: String? = null,
    @Expose
    @SerializedName("value")
    val value: String? = null
) : WebBridgeParams
