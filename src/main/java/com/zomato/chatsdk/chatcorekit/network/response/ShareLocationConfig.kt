package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The share location sheet as the app config sets it; missing texts fall back to the SDK's own.
 */
data class ShareLocationConfig(
    @Expose @SerializedName("shareLocationData") val shareLocationData: ShareLocationData? = null
) : Serializable
