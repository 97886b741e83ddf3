/*
 * Reports the result of a dynamic node tap: a success flag, an internal message id and a Long
 * timestamp, on top of whatever ChatCoreResponse carries.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * All fields default to null, so keys missing from the reply stay null.
 */
data class DynamicNodeTapResponse(
    @Expose @SerializedName("success") val success : Boolean? = null,
    @Expose @SerializedName("internalMessageId") val internalMessageId : String? = null,
    @Expose @SerializedName("timestamp") val timestamp : Long? = null
): ChatCoreResponse(), Serializable
