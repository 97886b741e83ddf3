/*
 * Gson wrapper pairing a success flag with a Config; unlike the neighbouring models it has no
 * defaults, so both values must be passed, even as null.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DeferredAppConfig(
    @SerializedName("success")
    @Expose
    val success: Boolean?,
    @SerializedName("config")
    @Expose
    val config: Config?
) : Serializable
