/*
 * Holds presence data that Gson reads from a response: the presencePubsubConfig key goes into
 * presencePubsubInfo, with the current status beside it, and both are nullable.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Presence(
    @Expose
    @SerializedName("presencePubsubConfig")
    val presencePubsubInfo: PubsubInfo?,

    @Expose
    @SerializedName("currentStatus")
    val currentStatus: PresenceCurrentStatus?,

    ) : Serializable
