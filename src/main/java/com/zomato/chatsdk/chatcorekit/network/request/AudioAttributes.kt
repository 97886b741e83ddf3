/*
 * Carries an audio attachment's duration, which may be null, under the JSON key duration.
 */
package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AudioAttributes(
    @Expose
    @SerializedName("duration")
    val duration: Int?
) : Serializable
