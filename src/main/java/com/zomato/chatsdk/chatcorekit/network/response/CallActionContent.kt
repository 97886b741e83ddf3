/*
 * Gson-read payload pairing a phone number with a deeplink.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both fields are nullable and stay null when their JSON key is absent.
 */
data class CallActionContent(
        @Expose @SerializedName("phone") val phone: String?,
        @Expose @SerializedName("deeplink") val deeplink: String?
) : Serializable
