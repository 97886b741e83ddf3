/*
 * Wraps the optional string content of a system message, read from the "content" key.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SystemMessageTextData(
    @Expose
    @SerializedName("content")
    val content: String?
) : Serializable
